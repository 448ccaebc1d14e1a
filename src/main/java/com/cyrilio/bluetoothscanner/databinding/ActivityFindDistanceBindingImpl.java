/*
 * Concrete binding for the distance-finder layout. The static table gives eleven view ids slots 1
 * to 11, and the root LinearLayout takes slot 0. mapBindings fills a twelve-slot array from the
 * inflated tree, and the private constructor casts each slot and passes it on in the superclass's
 * parameter order. The layout declares no variables, so the only state is mDirtyFlags:
 * invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it.
 */
package com.cyrilio.bluetoothscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrilio.bluetoothscanner.R;

public class ActivityFindDistanceBindingImpl extends ActivityFindDistanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout; the views below are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBackArrow, 1);
        sViewsWithIds.put(R.id.tvDistanceFinder, 2);
        sViewsWithIds.put(R.id.ivRefresh, 3);
        sViewsWithIds.put(R.id.scrollConstraint, 4);
        sViewsWithIds.put(R.id.recyclerViewSearchList, 5);
        sViewsWithIds.put(R.id.animationViewScanning, 6);
        sViewsWithIds.put(R.id.tvScanning, 7);
        sViewsWithIds.put(R.id.animationViewEmpty, 8);
        sViewsWithIds.put(R.id.tvNoDeviceFound, 9);
        sViewsWithIds.put(R.id.ad_tv, 10);
        sViewsWithIds.put(R.id.native_ad_layout_main, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFindDistanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 is root slot 0 plus the eleven ids in sViewsWithIds. An id added to the
        // table without raising this count would get a slot index the array has no room for.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFindDistanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. ad_tv has slot 10 in
        // the table, so bindings[10] is the first view passed. A view whose type differs from its
        // cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The plain tag is no longer needed once mapping is done, so it is cleared before
        // setRootTag links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags gets its all-ones initializer only after super returns. This call replaces
        // that value with 0x1 and schedules the first pass before the binding is handed out.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Java does not guarantee that a plain long write is atomic, so every read and write of
        // the flag happens inside a block locked on this binding.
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
        // The layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no binding expressions to evaluate, a pass only clears the flag, and
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
