/*
 * Typed access to the card, icon and two text views of the bluetooth_found_item layout, plus one
 * bindable variable holding a BluetoothFoundModel. Callers create the binding with inflate, or
 * with bind on an existing view, then call setModel; the concrete subclass records the change and
 * later copies the model's values into the views. getModel reads back whatever was last set, which
 * is null before the first setModel or after setModel(null).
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
import com.cyrilio.bluetoothscanner.models.BluetoothFoundModel;
import com.google.android.material.card.MaterialCardView;

public abstract class BluetoothFoundItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final TextView textAdress;

  @NonNull
  public final TextView textName;

  @Bindable
  protected BluetoothFoundModel mModel;

  /**
   * Field order here is alphabetical, with textAdress before textName, and a subclass must pass
   * its looked-up views in this order or the two text fields swap silently.
   */
  protected BluetoothFoundItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ImageView ivDeviceIcon, TextView textAdress, TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivDeviceIcon = ivDeviceIcon;
    this.textAdress = textAdress;
    this.textName = textName;
  }

  /**
   * The shown subclass stores the model, marks it dirty and schedules a rebind; a null model is
   * allowed and binds icon resource 0 and null texts on the next pass.
   */
  public abstract void setModel(@Nullable BluetoothFoundModel model);

  @Nullable
  public BluetoothFoundModel getModel() {
    return mModel;
  }

  @NonNull
  public static BluetoothFoundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BluetoothFoundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths with a component end here; the layout id decides which view tree is built
    // and which binding class is returned.
    return ViewDataBinding.<BluetoothFoundItemBinding>inflateInternal(inflater, R.layout.bluetooth_found_item, root, attachToRoot, component);
  }

  @NonNull
  public static BluetoothFoundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BluetoothFoundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent for layout parameters and nothing attached.
    return ViewDataBinding.<BluetoothFoundItemBinding>inflateInternal(inflater, R.layout.bluetooth_found_item, null, false, component);
  }

  public static BluetoothFoundItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BluetoothFoundItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a bluetooth_found_item tree for the cast to hold.
    return (BluetoothFoundItemBinding)bind(component, view, R.layout.bluetooth_found_item);
  }
}
