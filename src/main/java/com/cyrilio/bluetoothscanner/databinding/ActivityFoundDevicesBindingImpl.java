/*
 * Concrete binding for the found-devices layout. Eleven view ids take slots 1 to 11 and the root
 * LinearLayout takes slot 0. mapBindings fills a twelve-slot array, which the private constructor
 * casts and passes on in ActivityFoundDevicesBinding's parameter order. No variables exist, so
 * mDirtyFlags alone tracks whether a pass is pending. invalidateAll sets it, hasPendingBindings
 * tests it and executeBindings clears it.
 */
package com.cyrilio.bluetoothscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrilio.bluetoothscanner.R;

public class ActivityFoundDevicesBindingImpl extends ActivityFoundDevicesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout; the views below are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivArrowBackTop, 1);
        sViewsWithIds.put(R.id.ivRefresh, 2);
        sViewsWithIds.put(R.id.animationView, 3);
        sViewsWithIds.put(R.id.ivFoundDevices, 4);
        sViewsWithIds.put(R.id.ivFoundBtn, 5);
        sViewsWithIds.put(R.id.animationViewEmpty, 6);
        sViewsWithIds.put(R.id.tvSearching, 7);
        sViewsWithIds.put(R.id.tvNoDeviceFound, 8);
        sViewsWithIds.put(R.id.tvFoundDevices, 9);
        sViewsWithIds.put(R.id.tvFoundDevicesCount, 10);
        sViewsWithIds.put(R.id.recyclerViewSearchList, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFoundDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 covers root slot 0 and the eleven table ids, so it must rise whenever an id
        // is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFoundDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // animationView has slot 3 but is the first argument, because the arguments follow the
        // superclass constructor, not the table. Likewise, ivArrowBackTop (slot 1) is the third
        // argument.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones initial flag with 0x1 and schedules the first pass, so the
        // new binding reports pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A long write is not guaranteed to be atomic in Java, so the flag is read and written
        // only while this binding's lock is held.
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
        // Nothing observable is registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
