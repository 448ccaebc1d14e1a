/*
 * Holds typed references to the views of the activity_paired_devices layout and a nullable
 * PairedDevicesModel, and offers static inflate and bind factories that return an instance. Each
 * public factory without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated overload. Those overloads end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_paired_devices. A concrete subclass supplies the
 * located views to the protected constructor and implements setModel, which writes the mModel
 * field that getModel reads.
 */
package com.cyrilio.bluetoothscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrilio.bluetoothscanner.R;
import com.cyrilio.bluetoothscanner.models.PairedDevicesModel;

public abstract class ActivityPairedDevicesBinding extends ViewDataBinding {
  @NonNull
  public final TextView adTv;

  @NonNull
  public final LottieAnimationView animationViewEmpty;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout nativeAdLayoutMain;

  @NonNull
  public final RecyclerView recyclerViewSearchList;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvEmptyPairedList;

  @NonNull
  public final TextView tvTop;

  @Bindable
  protected PairedDevicesModel mModel;

  /**
   * Stores each view the subclass located; _localFieldCount tells the base class how many
   * observable fields it must track for change notifications.
   */
  protected ActivityPairedDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adTv, LottieAnimationView animationViewEmpty, ImageView ivBack,
      FrameLayout nativeAdLayoutMain, RecyclerView recyclerViewSearchList,
      RelativeLayout relativeLayout, TextView tvEmptyPairedList, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adTv = adTv;
    this.animationViewEmpty = animationViewEmpty;
    this.ivBack = ivBack;
    this.nativeAdLayoutMain = nativeAdLayoutMain;
    this.recyclerViewSearchList = recyclerViewSearchList;
    this.relativeLayout = relativeLayout;
    this.tvEmptyPairedList = tvEmptyPairedList;
    this.tvTop = tvTop;
  }

  public abstract void setModel(@Nullable PairedDevicesModel model);

  @Nullable
  public PairedDevicesModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityPairedDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called
    // beforehand.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPairedDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated tree, which is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityPairedDevicesBinding>inflateInternal(inflater, R.layout.activity_paired_devices, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPairedDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPairedDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ActivityPairedDevicesBinding>inflateInternal(inflater, R.layout.activity_paired_devices, null, false, component);
  }

  public static ActivityPairedDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPairedDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_paired_devices layout; the base lookup
    // returns a ViewDataBinding that is cast to this type.
    return (ActivityPairedDevicesBinding)bind(component, view, R.layout.activity_paired_devices);
  }
}
