/*
 * Renders a MainScreenModel's name and image into one item. The views are located by layout tags,
 * since sViewsWithIds is null, and cast into MainScreenItemBinding's fields, while the root
 * LinearLayout is kept privately. setModel sets dirty bit 0x1 and invalidateAll sets bit 0x2; each
 * pass snapshots and clears the flags under this binding's lock and, when either bit was set,
 * pushes the model's drawable and name into the views.
 */
package com.cyrilio.bluetoothscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MainScreenItemBindingImpl extends MainScreenItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Bit 0x1 marks a new model and bit 0x2 a full refresh.
   */
  private long mDirtyFlags = -1L;

  public MainScreenItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: the root LinearLayout at 0, the image at 1 and the name at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MainScreenItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.ivItemImage.setTag(null);
    this.tvItemName.setTag(null);
    setRootTag(root);
    // Leaves 0x2 set, so the first pass runs even without a model and shows no drawable and null
    // text.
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
    // Only BR.model (1) is accepted.
    if (1 == variableId) {
      // A value of the wrong type throws ClassCastException here.
      setModel((com.cyrilio.bluetoothscanner.models.MainScreenModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.cyrilio.bluetoothscanner.models.MainScreenModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // OR keeps a pending 0x2, so after construction and one setModel the flags read 0x3.
      mDirtyFlags |= 0x1L;
    }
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
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock lets a setModel made during the pass re-mark the binding for the
      // next one.
      mDirtyFlags = 0;
    }
    java.lang.String modelMainScreenName = null;
    android.graphics.drawable.Drawable modelMainScreenImage = null;
    com.cyrilio.bluetoothscanner.models.MainScreenModel model = mModel;

    // Either bit triggers the reads; a null model leaves both values null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (model != null) {
          // read model.mainScreenName
          modelMainScreenName = model.getMainScreenName();
          // read model.mainScreenImage
          modelMainScreenImage = model.getMainScreenImage();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // A null drawable and null text from an empty model clear both views.
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivItemImage, modelMainScreenImage);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemName, modelMainScreenName);
    }
  }
}
