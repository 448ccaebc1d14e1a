/*
 * Fills the search list item views from a SearchModel, using dirty flags to defer the work until
 * executeBindings runs. setModel and invalidateAll record what changed while holding a lock on
 * this object, then request a rebind. executeBindings takes a snapshot of the flags, clears them
 * under the same lock, and if a relevant bit is set, reads the model and writes the icon, name and
 * address into the views. No observable fields are tracked, so a change inside the model shows
 * only after another setModel or invalidateAll.
 */
package com.cyrilio.bluetoothscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchListItemBindingImpl extends SearchListItemBinding {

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

  public SearchListItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the number of views to locate; both lookup tables are null, so no views come from
    // included layouts or extra id lookups.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SearchListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 matches onFieldChange, which never reacts to a field; bindings[3]
    // becomes textAdress and bindings[2] becomes textName.
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.cardView.setTag(null);
    this.ivDeviceIcon.setTag(null);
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
    // Only variable id 1 is accepted; any other id returns false to tell the caller it was not
    // applied, and the value is cast without a type check.
    if (1 == variableId) {
      setModel((com.cyrilio.bluetoothscanner.models.SearchModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.cyrilio.bluetoothscanner.models.SearchModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of id 1, the same id that setVariable accepts, before the rebind is
    // scheduled.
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
      // Copying and clearing under the lock means a setModel that arrives while the views are
      // updating sets a fresh flag and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelDeviceName = null;
    com.cyrilio.bluetoothscanner.models.SearchModel model = mModel;
    java.lang.String modelTypeDevice = null;
    java.lang.String modelDeviceAdress = null;
    android.graphics.drawable.Drawable modelDeviceIcon = null;
    java.lang.String javaLangStringModelDeviceAdressModelTypeDevice = null;

    // Mask 0x3 covers both bits, so either a new model or an invalidation makes the model be read;
    // address and type are joined with no separator, so "AA:BB" and "LE" give "AA:BBLE".
    if ((dirtyFlags & 0x3L) != 0) {

        // When the model is null every value stays null, so the icon and name are cleared and the
        // string concatenation yields "nullnull".
        if (model != null) {
          // read model.deviceName
          modelDeviceName = model.getDeviceName();
          // read model.deviceIcon
          modelDeviceIcon = model.getDeviceIcon();
          // read model.deviceAdress
          modelDeviceAdress = model.getDeviceAdress();
          // read model.typeDevice
          modelTypeDevice = model.getTypeDevice();
        }

        // read (model.deviceAdress) + (model.typeDevice)
        javaLangStringModelDeviceAdressModelTypeDevice = (modelDeviceAdress) + (modelTypeDevice);
    }
    // Views are written only when the mask matched, so a pass with no dirty bits leaves them as
    // they are.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDeviceIcon, modelDeviceIcon);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAdress, javaLangStringModelDeviceAdressModelTypeDevice);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, modelDeviceName);
    }
  }
}
