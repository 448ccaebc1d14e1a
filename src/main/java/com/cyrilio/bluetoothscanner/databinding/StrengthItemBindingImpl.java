/*
 * Fills the strength item views from a StrengthDevicesModel, using dirty flags to defer the work
 * until executeBindings runs. setModel and invalidateAll record what changed while holding a lock
 * on this object, then request a rebind. executeBindings takes a snapshot of the flags, clears
 * them under the same lock, and if a relevant bit is set, reads the model and writes the two icons
 * and two texts into the views. No observable fields are tracked, so a change inside the model
 * shows only after another setModel or invalidateAll.
 */
package com.cyrilio.bluetoothscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StrengthItemBindingImpl extends StrengthItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Bit 0x1 marks a new model and bit 0x2 a full invalidation; starting at -1L sets every bit, so
   * hasPendingBindings reports pending work from the start.
   */
  private long mDirtyFlags = -1L;

  public StrengthItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the number of views to locate; both lookup tables are null, so no views come from
    // included layouts or extra id lookups.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private StrengthItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 matches onFieldChange returning false; bindings[4] becomes
    // ivSignal, and bindings[3] and bindings[2] become textAdress and textName.
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.cardView.setTag(null);
    this.ivDeviceIcon.setTag(null);
    this.ivSignal.setTag(null);
    this.textAdress.setTag(null);
    this.textName.setTag(null);
    setRootTag(root);
    // Makes the first bind pass run even if setModel is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, which drops a pending 0x1 bit; 0x2 on its own is enough to make
      // executeBindings rebind everything.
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
    // Only variable id 1 is accepted; any other id returns false, and the value is cast without a
    // type check.
    if (1 == variableId) {
      setModel((com.cyrilio.bluetoothscanner.models.StrengthDevicesModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.cyrilio.bluetoothscanner.models.StrengthDevicesModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of id 1 before the rebind is scheduled.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setModel that arrives during the update sets a
      // fresh flag and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelAdress = null;
    android.graphics.drawable.Drawable modelDeviceIcon = null;
    android.graphics.drawable.Drawable modelSignalIcon = null;
    com.cyrilio.bluetoothscanner.models.StrengthDevicesModel model = mModel;
    java.lang.String modelDeviceName = null;

    // Mask 0x3 covers both bits, so either a new model or an invalidation makes the model be read.
    if ((dirtyFlags & 0x3L) != 0) {

        // When the model is null all four values stay null, so both images and both texts are
        // cleared.
        if (model != null) {
          // read model.signalIcon
          modelSignalIcon = model.getSignalIcon();
          // read model.deviceName
          modelDeviceName = model.getDeviceName();
          // read model.adress
          modelAdress = model.getAdress();
          // read model.deviceIcon
          modelDeviceIcon = model.getDeviceIcon();
        }
    }
    // Views are written only when the mask matched, so a pass with no dirty bits leaves them as
    // they are.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDeviceIcon, modelDeviceIcon);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSignal, modelSignalIcon);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAdress, modelAdress);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, modelDeviceName);
    }
  }
}
