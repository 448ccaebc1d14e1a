/*
 * Abstract binding that exposes eleven views of activity_found_devices as final fields, each
 * assigned once in the constructor. All the static inflate and bind overloads end in one of two
 * calls: inflateInternal with R.layout.activity_found_devices, or the base bind with the same
 * layout id. Either result is cast to this type. Overloads that take no component argument fill it
 * in from DataBindingUtil.getDefaultComponent(). A subclass must pass the views in exactly this
 * constructor's parameter order, since the parameters are matched by position only.
 */
package com.cyrilio.bluetoothscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrilio.bluetoothscanner.R;

/**
 * Holds the views of R.layout.activity_found_devices that FoundDevicesActivity uses.
 */
public abstract class ActivityFoundDevicesBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LottieAnimationView animationViewEmpty;

  @NonNull
  public final ImageView ivArrowBackTop;

  @NonNull
  public final ImageView ivFoundBtn;

  @NonNull
  public final ImageView ivFoundDevices;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final RecyclerView recyclerViewSearchList;

  @NonNull
  public final TextView tvFoundDevices;

  @NonNull
  public final TextView tvFoundDevicesCount;

  @NonNull
  public final TextView tvNoDeviceFound;

  @NonNull
  public final TextView tvSearching;

  /**
   * _localFieldCount goes to the base class as the number of observable fields. The subclass
   * passes 0, because this layout has no variables.
   */
  protected ActivityFoundDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, LottieAnimationView animationViewEmpty,
      ImageView ivArrowBackTop, ImageView ivFoundBtn, ImageView ivFoundDevices, ImageView ivRefresh,
      RecyclerView recyclerViewSearchList, TextView tvFoundDevices, TextView tvFoundDevicesCount,
      TextView tvNoDeviceFound, TextView tvSearching) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.animationViewEmpty = animationViewEmpty;
    this.ivArrowBackTop = ivArrowBackTop;
    this.ivFoundBtn = ivFoundBtn;
    this.ivFoundDevices = ivFoundDevices;
    this.ivRefresh = ivRefresh;
    this.recyclerViewSearchList = recyclerViewSearchList;
    this.tvFoundDevices = tvFoundDevices;
    this.tvFoundDevicesCount = tvFoundDevicesCount;
    this.tvNoDeviceFound = tvNoDeviceFound;
    this.tvSearching = tvSearching;
  }

  @NonNull
  public static ActivityFoundDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last set through DataBindingUtil.setDefaultComponent,
    // or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFoundDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated root view.
    // When it is true, the inflated tree is also added to root.
    return ViewDataBinding.<ActivityFoundDevicesBinding>inflateInternal(inflater, R.layout.activity_found_devices, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFoundDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFoundDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from its XML until it is
    // added to a parent.
    return ViewDataBinding.<ActivityFoundDevicesBinding>inflateInternal(inflater, R.layout.activity_found_devices, null, false, component);
  }

  public static ActivityFoundDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFoundDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is made with this layout's id, which is why the result can be cast to this type.
    return (ActivityFoundDevicesBinding)bind(component, view, R.layout.activity_found_devices);
  }
}
