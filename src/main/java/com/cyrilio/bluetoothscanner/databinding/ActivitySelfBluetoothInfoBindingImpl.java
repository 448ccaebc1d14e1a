/*
 * Completes the activity_self_bluetooth_info binding. Its constructor scans the inflated tree once
 * with mapBindings, filling a fourteen-slot array in which sViewsWithIds decides each identified
 * view's slot, and forwards the views to the parent in parameter order. One dirty-flag word
 * records whether a rebind is pending. executeBindings clears that word without touching any view,
 * and setVariable stores nothing.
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

public class ActivitySelfBluetoothInfoBindingImpl extends ActivitySelfBluetoothInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slot 0 belongs to the root layout, so the thirteen ids occupy slots 1 through 13.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivArrowBack, 1);
    sViewsWithIds.put(R.id.tvTop, 2);
    sViewsWithIds.put(R.id.infoCardNew, 3);
    sViewsWithIds.put(R.id.ivAppIcon, 4);
    sViewsWithIds.put(R.id.tvMac, 5);
    sViewsWithIds.put(R.id.tvMAcDetail, 6);
    sViewsWithIds.put(R.id.tvType, 7);
    sViewsWithIds.put(R.id.TypeDetail, 8);
    sViewsWithIds.put(R.id.tvAppNameDetail, 9);
    sViewsWithIds.put(R.id.tvStrength, 10);
    sViewsWithIds.put(R.id.tvStrengthDetail, 11);
    sViewsWithIds.put(R.id.ad_tv, 12);
    sViewsWithIds.put(R.id.native_ad_layout_main, 13);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivitySelfBluetoothInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is the root slot plus thirteen mapped ids; a smaller count would leave some views without
    // a slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivitySelfBluetoothInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot indices are not in argument order: TypeDetail comes from bindings[8], adTv from
    // bindings[12] and ivArrowBack from bindings[1]. A wrong index throws ClassCastException or
    // binds the wrong view.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (com.google.android.material.card.MaterialCardView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[13]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's plain tag once lookup is done, then setRootTag attaches this binding to
    // the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero flag keeps hasPendingBindings true until executeBindings resets it to 0.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns true for every variableId without storing the value.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 there are no observed fields, so no field change can request a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
    /**
     * Starts with all bits set, so a rebind is pending from construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
