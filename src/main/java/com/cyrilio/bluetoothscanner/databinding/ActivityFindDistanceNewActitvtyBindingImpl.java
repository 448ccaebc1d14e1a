/*
 * Concrete binding for the new distance-detail layout. Sixteen view ids take slots 1 to 16, and
 * the root LinearLayout takes slot 0. The private constructor casts the seventeen slots filled by
 * mapBindings and passes them on in the superclass's order. The layout's single variable, model,
 * is routed through setVariable to setModel, and setModel stores it without marking anything
 * dirty. mDirtyFlags is the only pass state: invalidateAll sets it, hasPendingBindings tests it
 * and executeBindings clears it, always under the binding's lock.
 */
package com.cyrilio.bluetoothscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrilio.bluetoothscanner.BR;
import com.cyrilio.bluetoothscanner.R;

public class ActivityFindDistanceNewActitvtyBindingImpl extends ActivityFindDistanceNewActitvtyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout; the views below are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBAckArrowTopNew, 1);
        sViewsWithIds.put(R.id.tvTop, 2);
        sViewsWithIds.put(R.id.infoCardNew, 3);
        sViewsWithIds.put(R.id.ivAppIcon, 4);
        sViewsWithIds.put(R.id.tvAppNameDetail, 5);
        sViewsWithIds.put(R.id.tvType, 6);
        sViewsWithIds.put(R.id.tvTypeDetail, 7);
        sViewsWithIds.put(R.id.tvStatus, 8);
        sViewsWithIds.put(R.id.statusDetail, 9);
        sViewsWithIds.put(R.id.cardDistance, 10);
        sViewsWithIds.put(R.id.ivDistance, 11);
        sViewsWithIds.put(R.id.tvDistance, 12);
        sViewsWithIds.put(R.id.tvDistanceCount, 13);
        sViewsWithIds.put(R.id.tvMetres, 14);
        sViewsWithIds.put(R.id.ad_tv, 15);
        sViewsWithIds.put(R.id.native_ad_layout_main, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFindDistanceNewActitvtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 is the sixteen mapped ids plus root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityFindDistanceNewActitvtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's order, not slot order. ad_tv (slot 15) comes first,
        // followed by cardDistance (slot 10) and infoCardNew (slot 3), and both card slots are
        // cast to MaterialCardView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flag with 0x1 and requests the first pass before the
        // constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is a long, and Java does not guarantee that a long write is atomic, so it is
        // only touched while this binding's lock is held.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // For example, setVariable(BR.model, aSearchModel) stores the model and returns true,
        // while any other id leaves mModel as it was and returns false. With BR.model, a value
        // that is not a SearchModel throws at the cast, and null passes the cast and clears the
        // stored model.
        if (BR.model == variableId) {
            setModel((com.cyrilio.bluetoothscanner.models.SearchModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.cyrilio.bluetoothscanner.models.SearchModel Model) {
        // No view is bound to the model; it is only kept for getModel.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so this never dirties the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to run, so a pass only clears the flag, and
            // hasPendingBindings stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
