/*
 * Abstract binding for list_row_db whose concrete subclass writes a BluetoothFoundModel into the
 * row's card, icon, address, name and time views. The static inflate overloads inflate
 * R.layout.list_row_db with or without a parent, and bind wraps a view already inflated from that
 * layout; the overloads without a component pass DataBindingUtil's default component on to the
 * deprecated ones that take one. The view fields are final and set once in the constructor, so
 * only the model changes after creation.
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

/**
 * Holds the views of the list_row_db layout (one history row) and the BluetoothFoundModel they
 * display.
 */
public abstract class ListRowDbBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final TextView textAdress;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView tvTime;

  /**
   * Stays null until setModel is called.
   */
  @Bindable
  protected BluetoothFoundModel mModel;

  /**
   * The view arguments come already cast from the subclass's bindings array; _localFieldCount is
   * the number of observable fields the subclass tracks.
   */
  protected ListRowDbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ImageView ivDeviceIcon, TextView textAdress, TextView textName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivDeviceIcon = ivDeviceIcon;
    this.textAdress = textAdress;
    this.textName = textName;
    this.tvTime = tvTime;
  }

  /**
   * ListRowDbBindingImpl stores the model, marks it dirty and requests a rebind; a null model
   * leaves the views blank on the next pass.
   */
  public abstract void setModel(@Nullable BluetoothFoundModel model);

  @Nullable
  public BluetoothFoundModel getModel() {
    // Returns whatever setModel last stored, or null before the first call.
    return mModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the row is not added to it.
   */
  @NonNull
  public static ListRowDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListRowDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListRowDbBinding>inflateInternal(inflater, R.layout.list_row_db, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view itself.
   */
  @NonNull
  public static ListRowDbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListRowDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListRowDbBinding>inflateInternal(inflater, R.layout.list_row_db, null, false, component);
  }

  /**
   * Looks up the binding for list_row_db on the given view using the default component.
   */
  public static ListRowDbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListRowDbBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListRowDbBinding)bind(component, view, R.layout.list_row_db);
  }
}
