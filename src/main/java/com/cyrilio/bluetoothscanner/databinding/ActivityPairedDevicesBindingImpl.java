/*
 * Completes the activity_paired_devices binding. Its constructor walks the inflated tree once with
 * mapBindings, which places each identified view at its fixed slot of a nine-element array, then
 * hands those views to the parent constructor. A dirty-flag word decides whether a rebind is
 * pending, and executeBindings only clears that word without writing to any view. setVariable
 * routes variable id 1 to setModel, which stores the model reference.
 */
package com.cyrilio.bluetoothscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrilio.bluetoothscanner.R;

public class ActivityPairedDevicesBindingImpl extends ActivityPairedDevicesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 belongs to the root layout, so the
   * ids take slots 1 through 8.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.animationViewEmpty, 1);
    sViewsWithIds.put(R.id.tvEmptyPairedList, 2);
    sViewsWithIds.put(R.id.tvTop, 3);
    sViewsWithIds.put(R.id.ivBack, 4);
    sViewsWithIds.put(R.id.recyclerViewSearchList, 5);
    sViewsWithIds.put(R.id.relativeLayout, 6);
    sViewsWithIds.put(R.id.ad_tv, 7);
    sViewsWithIds.put(R.id.native_ad_layout_main, 8);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityPairedDevicesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots are needed: the root at index 0 plus the eight ids registered in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityPairedDevicesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order: adTv comes from
    // bindings[7] and animationViewEmpty from bindings[1]. A wrong index either throws
    // ClassCastException or wires the wrong view.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.FrameLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's plain tag once mapBindings has used it to find the root, then setRootTag
    // stores this binding on the root view so it can be looked up from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means a rebind is pending; 0x2 stays set until executeBindings resets
        // it to 0.
        mDirtyFlags = 0x2L;
    }
    // Schedules the pending bindings to run later rather than executing them immediately.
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
    // 1 is the generated id of the "model" variable
    if (1 == variableId) {
      // A value that is neither null nor a PairedDevicesModel throws ClassCastException here
      // instead of returning false.
      setModel((com.cyrilio.bluetoothscanner.models.PairedDevicesModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.cyrilio.bluetoothscanner.models.PairedDevicesModel Model) {
    this.mModel = Model;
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
  /**
   * Starts with all 64 bits set, so hasPendingBindings is true from construction until the
   * constructor's invalidateAll narrows the flags to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
