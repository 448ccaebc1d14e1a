/*
 * Renders a BluetoothFoundModel into one row. sViewsWithIds is null, so the five views are found
 * through their layout tags and cast into the ListRowDbBinding fields. setModel stores the model,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2; executeBindings
 * snapshots and clears both bits under the lock, then, if either was set, reads the name, address,
 * time and icon resource from the model and writes them to the views. The flags are the state
 * shared between the thread that sets the model and the binding pass.
 */
package com.cyrilio.bluetoothscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListRowDbBindingImpl extends ListRowDbBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // A null map means no view is looked up by id; mapBindings places the views by their layout
    // tags instead.
    sViewsWithIds = null;
  }

  // Bit 0x1 marks a new model and bit 0x2 a full refresh.
  private long mDirtyFlags = -1L;

  public ListRowDbBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The root card and four tagged views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ListRowDbBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 is the icon, 2 the name, 3 the address and 4 the time.
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the tags mapBindings used to place each view, once mapping is done.
    this.cardView.setTag(null);
    this.ivDeviceIcon.setTag(null);
    this.textAdress.setTag(null);
    this.textName.setTag(null);
    this.tvTime.setTag(null);
    setRootTag(root);
    // Starting at 0x2 means the first pass writes the views even if setModel is never called; with
    // a null model they get no image and null text.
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
    // Returns true only for the model id; the cast throws ClassCastException if the value is not a
    // BluetoothFoundModel.
    boolean variableSet = true;
    // 1 is BR.model.
    if (1 == variableId) {
      setModel((com.cyrilio.bluetoothscanner.models.BluetoothFoundModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.cyrilio.bluetoothscanner.models.BluetoothFoundModel Model) {
    this.mModel = Model;
    // ORs rather than assigns so that a pending 0x2 refresh survives: after construction the flags
    // are 0x2, and setModel makes them 0x3.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property 1, the same id setVariable accepts for the model.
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
      // Snapshot then zero under the lock, so a setModel that lands during the pass sets 0x1 again
      // and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelDeviceName = null;
    java.lang.String modelDeviceAdress = null;
    java.lang.String modelDeviceTime = null;
    int modelDeviceIconResource = 0;
    // Reads mModel once so the whole pass works from a single reference even if setModel replaces
    // it meanwhile.
    com.cyrilio.bluetoothscanner.models.BluetoothFoundModel model = mModel;

    // Either bit selects the full update; with a null model the locals keep null and 0, which
    // blanks every view.
    if ((dirtyFlags & 0x3L) != 0) {

        if (model != null) {
          // read model.deviceName
          modelDeviceName = model.getDeviceName();
          // read model.deviceAdress
          modelDeviceAdress = model.getDeviceAdress();
          // read model.deviceTime
          modelDeviceTime = model.getDeviceTime();
          // read model.deviceIconResource
          modelDeviceIconResource = model.getDeviceIconResource();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The icon is a drawable id; 0 (no icon, or a null model) clears the image.
      if (modelDeviceIconResource != 0) {
        this.ivDeviceIcon.setImageResource(modelDeviceIconResource);
      }
      else {
        this.ivDeviceIcon.setImageDrawable(null);
      }
      // A null string from a missing model clears the text of each view.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAdress, modelDeviceAdress);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, modelDeviceName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, modelDeviceTime);
    }
  }
}
