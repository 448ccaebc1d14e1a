/*
 * Concrete binding for found_item_item that writes only the SearchModel's device name into
 * textName; the pair icon and address text are reachable as fields but are never set here. Changes
 * flow through mDirtyFlags: setModel and invalidateAll set bits under the instance lock and
 * request a rebind, and executeBindings clears them and writes the name if either bit was set. The
 * constructor finds the card and name views by binding tag and the other two by id, then forces a
 * first full bind.
 */
package com.cyrilio.bluetoothscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrilio.bluetoothscanner.R;
import com.cyrilio.bluetoothscanner.models.SearchModel;

public class FoundItemItemBindingImpl extends FoundItemItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // textAdress and ivPair carry no binding tag, so mapBindings finds them by id and stores
        // them at slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textAdress, 2);
        sViewsWithIds.put(R.id.ivPair, 3);
    }

    public FoundItemItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FoundItemItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 1 hold the card root and the tagged name text; the argument order maps slot
        // 3 to ivPair and slot 1 to textName, matching the superclass parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only the two tagged views had binding tags to clear; the views found by id keep their
        // tags.
        this.cardView.setTag(null);
        this.textName.setTag(null);
        setRootTag(root);
        // Sets 0x2 over the all-ones default, so the first pass binds the name even with no model.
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
            // A value that is not a SearchModel throws ClassCastException; any id other than 1
            // returns false.
            setModel((SearchModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SearchModel Model) {
        // The model is stored before the bit is set, so a pass that sees the bit also reads the
        // new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a change made during this pass set new bits for the
            // next one.
            mDirtyFlags = 0;
        }
        SearchModel model = mModel;
        java.lang.String modelDeviceName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the name null, so textName is given null text.
                if (model != null) {
                    // read model.deviceName
                    modelDeviceName = model.getDeviceName();
                }
        }
        // Runs for either bit, for example dirtyFlags 0x2 after invalidateAll gives 0x2 & 0x3 = 2,
        // which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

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
