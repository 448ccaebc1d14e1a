/*
 * Binds one row of the paired-devices list: an abstract ViewDataBinding that holds the card, icon
 * and two text views of the paired_devices_item layout, plus the model they show. Every inflate
 * and bind factory ends in ViewDataBinding.inflateInternal or bind with that layout id, and that
 * call hands back the concrete subclass. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Callers hand a model to setModel, whose subclass code
 * schedules the view refresh; getModel only reads the field.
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
import com.cyrilio.bluetoothscanner.models.PairedDevicesModel;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of the paired_devices_item layout and the PairedDevicesModel they display.
 */
public abstract class PairedDevicesItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final TextView textAdress;

  @NonNull
  public final TextView textName;

  /**
   * Stays null until setModel is called.
   */
  @Bindable
  protected PairedDevicesModel mModel;

  /**
   * The subclass finds the four views and passes them in. _localFieldCount tells the base class
   * how many observable fields it must track.
   */
  protected PairedDevicesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ImageView ivDeviceIcon, TextView textAdress, TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivDeviceIcon = ivDeviceIcon;
    this.textAdress = textAdress;
    this.textName = textName;
  }

  /**
   * Implementations store the model and mark the binding dirty, so the views pick up its values at
   * the next rebind. A null model clears them.
   */
  public abstract void setModel(@Nullable PairedDevicesModel model);

  @Nullable
  public PairedDevicesModel getModel() {
    return mModel;
  }

  @NonNull
  public static PairedDevicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater's rules: a non-null root with false supplies layout
    // params without adding the row to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PairedDevicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PairedDevicesItemBinding>inflateInternal(inflater, R.layout.paired_devices_item, root, attachToRoot, component);
  }

  @NonNull
  public static PairedDevicesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root and false, so the inflated card gets no layout params from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PairedDevicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PairedDevicesItemBinding>inflateInternal(inflater, R.layout.paired_devices_item, null, false, component);
  }

  public static PairedDevicesItemBinding bind(@NonNull View view) {
    // The view must already come from paired_devices_item; the cast in the overload below relies
    // on the layout id matching.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PairedDevicesItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PairedDevicesItemBinding)bind(component, view, R.layout.paired_devices_item);
  }
}
