/*
 * Exposes thirteen views of the activity_self_bluetooth_info layout, among them a
 * MaterialCardView, two image views, a FrameLayout and text views, through public final fields. It
 * also provides static inflate and bind factories. The public overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to deprecated ones that call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_self_bluetooth_info. No binding variable is declared, so the class holds view
 * references only.
 */
package com.cyrilio.bluetoothscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrilio.bluetoothscanner.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivitySelfBluetoothInfoBinding extends ViewDataBinding {
  /**
   * Its capitalised name sorts ahead of every lower-case field, which is why it comes first in the
   * constructor's parameter list.
   */
  @NonNull
  public final TextView TypeDetail;

  @NonNull
  public final TextView adTv;

  @NonNull
  public final MaterialCardView infoCardNew;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivArrowBack;

  /**
   * A FrameLayout container rather than a text or image view; the subclass casts slot 13 to this
   * type.
   */
  @NonNull
  public final FrameLayout nativeAdLayoutMain;

  @NonNull
  public final TextView tvAppNameDetail;

  @NonNull
  public final TextView tvMAcDetail;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvStrength;

  @NonNull
  public final TextView tvStrengthDetail;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters follow character-code order of the field names, so TypeDetail leads and tvMAcDetail
   * precedes tvMac because upper-case A sorts before lower-case a. A subclass must match this
   * order exactly.
   */
  protected ActivitySelfBluetoothInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView TypeDetail, TextView adTv, MaterialCardView infoCardNew,
      ImageView ivAppIcon, ImageView ivArrowBack, FrameLayout nativeAdLayoutMain,
      TextView tvAppNameDetail, TextView tvMAcDetail, TextView tvMac, TextView tvStrength,
      TextView tvStrengthDetail, TextView tvTop, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TypeDetail = TypeDetail;
    this.adTv = adTv;
    this.infoCardNew = infoCardNew;
    this.ivAppIcon = ivAppIcon;
    this.ivArrowBack = ivArrowBack;
    this.nativeAdLayoutMain = nativeAdLayoutMain;
    this.tvAppNameDetail = tvAppNameDetail;
    this.tvMAcDetail = tvMAcDetail;
    this.tvMac = tvMac;
    this.tvStrength = tvStrength;
    this.tvStrengthDetail = tvStrengthDetail;
    this.tvTop = tvTop;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivitySelfBluetoothInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called
    // beforehand.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfBluetoothInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters, and the inflated tree is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivitySelfBluetoothInfoBinding>inflateInternal(inflater, R.layout.activity_self_bluetooth_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelfBluetoothInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfBluetoothInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller must add the returned root view to a container.
    return ViewDataBinding.<ActivitySelfBluetoothInfoBinding>inflateInternal(inflater, R.layout.activity_self_bluetooth_info, null, false, component);
  }

  public static ActivitySelfBluetoothInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelfBluetoothInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of an inflated activity_self_bluetooth_info layout; the base result
    // is cast to this type.
    return (ActivitySelfBluetoothInfoBinding)bind(component, view, R.layout.activity_self_bluetooth_info);
  }
}
