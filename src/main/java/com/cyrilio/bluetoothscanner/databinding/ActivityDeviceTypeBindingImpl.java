/*
 * Connects the activity_device_type layout to its abstract binding. A static id-to-slot table
 * drives a single view lookup, and the results are cast and passed to the parent constructor while
 * the root ConstraintLayout is kept privately. No variables or observed fields are bound, so the
 * dirty flag only records whether a rebind is pending: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
 */
package com.cyrilio.bluetoothscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrilio.bluetoothscanner.R;

public class ActivityDeviceTypeBindingImpl extends ActivityDeviceTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eleven ids take slots 1 to 11 and the root takes slot 0, hence the array size 12 passed
        // to mapBindings; for example, id ad_tv maps to slot 10, and that view becomes the first
        // parent argument, adTv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivRefresh, 1);
        sViewsWithIds.put(R.id.ivBAckArrow, 2);
        sViewsWithIds.put(R.id.tvDeviceFound, 3);
        sViewsWithIds.put(R.id.animationViewScanning, 4);
        sViewsWithIds.put(R.id.tvScanning, 5);
        sViewsWithIds.put(R.id.animationViewEmpty, 6);
        sViewsWithIds.put(R.id.tvNoDeviceFound, 7);
        sViewsWithIds.put(R.id.scrollConstraint, 8);
        sViewsWithIds.put(R.id.recyclerViewSearchList, 9);
        sViewsWithIds.put(R.id.ad_tv, 10);
        sViewsWithIds.put(R.id.native_ad_layout_main, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDeviceTypeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are registered, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called only after every field is assigned, so the rebind it schedules never sees unset
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones start value the field holds before
            // the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
