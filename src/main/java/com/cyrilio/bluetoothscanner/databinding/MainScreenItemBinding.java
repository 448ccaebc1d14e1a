/*
 * Abstract binding for main_screen_item whose concrete subclass renders a MainScreenModel into the
 * item's image and name views. The static inflate overloads inflate R.layout.main_screen_item with
 * or without a parent, and bind wraps an existing view of that layout; the overloads without a
 * component delegate to the deprecated ones using DataBindingUtil's default component.
 */
package com.cyrilio.bluetoothscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrilio.bluetoothscanner.R;
import com.cyrilio.bluetoothscanner.models.MainScreenModel;

/**
 * Holds the views of the main_screen_item layout and the MainScreenModel they display.
 */
public abstract class MainScreenItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final TextView tvItemName;

  @Bindable
  protected MainScreenModel mModel;

  /**
   * The views arrive already cast from the subclass's bindings array; only the image and name are
   * exposed here, not the root.
   */
  protected MainScreenItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemImage, TextView tvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemImage = ivItemImage;
    this.tvItemName = tvItemName;
  }

  /**
   * MainScreenItemBindingImpl stores the model, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setModel(@Nullable MainScreenModel model);

  @Nullable
  public MainScreenModel getModel() {
    // Returns whatever setModel last stored, or null before the first call.
    return mModel;
  }

  /**
   * attachToRoot true adds the item to root; false only borrows root's layout parameters.
   */
  @NonNull
  public static MainScreenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainScreenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainScreenItemBinding>inflateInternal(inflater, R.layout.main_screen_item, root, attachToRoot, component);
  }

  @NonNull
  public static MainScreenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainScreenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainScreenItemBinding>inflateInternal(inflater, R.layout.main_screen_item, null, false, component);
  }

  /**
   * Uses the default component to find or create the binding for a view of this layout.
   */
  public static MainScreenItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainScreenItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainScreenItemBinding)bind(component, view, R.layout.main_screen_item);
  }
}
