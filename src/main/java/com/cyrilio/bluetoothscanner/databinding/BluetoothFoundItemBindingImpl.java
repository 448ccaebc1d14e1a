/*
 * Concrete binding for bluetooth_found_item that copies a BluetoothFoundModel's icon resource,
 * name and address into the item's views. setModel and invalidateAll set bits in mDirtyFlags under
 * the instance lock and ask for a rebind; executeBindings later takes and clears those bits and,
 * if either is set, reads the model once and writes all three views. The constructor locates the
 * four views through their binding tags, clears the tags and forces an initial full bind.
 */
package com.cyrilio.bluetoothscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrilio.bluetoothscanner.models.BluetoothFoundModel;

public class BluetoothFoundItemBindingImpl extends BluetoothFoundItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null for both: no included layouts and no views found by id alone, so mapBindings finds
        // every view by its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public BluetoothFoundItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: index 0 is the card root, 1 the icon, 2 the name text and 3 the address
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BluetoothFoundItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The binding tags were only needed for lookup; clearing them leaves each view's tag free
        // for other use.
        this.cardView.setTag(null);
        this.ivDeviceIcon.setTag(null);
        this.textAdress.setTag(null);
        this.textName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field default with 0x2, so the first executeBindings pass writes
        // every view even when no model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; there are no included bindings to
            // ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id of model
        if (1 == variableId) {
            // A value of another type throws ClassCastException here; any other id returns false
            // and changes nothing.
            setModel((BluetoothFoundModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable BluetoothFoundModel Model) {
        // Assigned before the flag is set under the lock, so a bind pass that sees the bit also
        // sees the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 1 matches the model id used in setVariable, so property listeners learn that the
        // model reference changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field-change callbacks never mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock means a setModel that lands during this
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BluetoothFoundModel model = mModel;
        java.lang.String modelDeviceName = null;
        java.lang.String modelDeviceAdress = null;
        int modelDeviceIconResource = 0;

        // 0x3 covers both the model bit and the invalidate bit; after setModel alone dirtyFlags is
        // 0x1, and 0x1 & 0x3 is 1, so the views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stay: icon resource 0 and null for both texts.
                if (model != null) {
                    // read model.deviceIconResource
                    modelDeviceIconResource = model.getDeviceIconResource();
                    // read model.deviceName
                    modelDeviceName = model.getDeviceName();
                    // read model.deviceAdress
                    modelDeviceAdress = model.getDeviceAdress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are written whenever this block runs; there is no check for which
            // model value actually changed.
            this.ivDeviceIcon.setImageResource(modelDeviceIconResource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAdress, modelDeviceAdress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, modelDeviceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
