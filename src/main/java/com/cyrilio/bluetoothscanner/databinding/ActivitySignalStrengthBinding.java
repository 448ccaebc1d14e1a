/*
 * Holds typed references to the eleven views of the activity_signal_strength layout and offers
 * static ways to create or attach that binding. The inflate overloads build the view tree from the
 * layout resource and return a binding whose fields point into it, while bind wraps a view tree
 * that already exists. Overloads without a component argument fetch the process-wide default
 * component from DataBindingUtil and forward to the deprecated Object-typed overloads, which do
 * the work through ViewDataBinding. The class declares no binding variables, so once built it only
 * exposes views and never pushes data into them itself.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrilio.bluetoothscanner.R;

/**
 * Abstract, so a concrete subclass has to supply the looked-up views; callers outside the package
 * obtain an instance through inflate or bind because the constructor is protected.
 */
public abstract class ActivitySignalStrengthBinding extends ViewDataBinding {
  @NonNull
  public final TextView adTv;

  @NonNull
  public final LottieAnimationView animationViewEmpty;

  @NonNull
  public final LottieAnimationView animationViewScanning;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final FrameLayout nativeAdLayoutMain;

  @NonNull
  public final RecyclerView recyclerViewSearchList;

  @NonNull
  public final ConstraintLayout scrollConstraint;

  @NonNull
  public final TextView tvBluetoothDevice;

  @NonNull
  public final TextView tvNoDeviceFound;

  @NonNull
  public final TextView tvScanning;

  /**
   * Parameters follow the field order, so a subclass must pass its views in exactly this sequence;
   * with several TextView and ImageView parameters of the same type, a swapped pair would still
   * compile and point fields at the wrong views.
   */
  protected ActivitySignalStrengthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adTv, LottieAnimationView animationViewEmpty, LottieAnimationView animationViewScanning,
      ImageView ivBackArrow, ImageView ivRefresh, FrameLayout nativeAdLayoutMain,
      RecyclerView recyclerViewSearchList, ConstraintLayout scrollConstraint,
      TextView tvBluetoothDevice, TextView tvNoDeviceFound, TextView tvScanning) {
    // The base class keeps the component and root view; _localFieldCount tells it how many
    // observable fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.adTv = adTv;
    this.animationViewEmpty = animationViewEmpty;
    this.animationViewScanning = animationViewScanning;
    this.ivBackArrow = ivBackArrow;
    this.ivRefresh = ivRefresh;
    this.nativeAdLayoutMain = nativeAdLayoutMain;
    this.recyclerViewSearchList = recyclerViewSearchList;
    this.scrollConstraint = scrollConstraint;
    this.tvBluetoothDevice = tvBluetoothDevice;
    this.tvNoDeviceFound = tvNoDeviceFound;
    this.tvScanning = tvScanning;
  }

  @NonNull
  public static ActivitySignalStrengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been registered, which the four-argument
    // overload accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySignalStrengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path with a parent ends here; with attachToRoot true the new tree is added to
    // root, otherwise root only supplies layout parameters and the caller attaches the returned
    // view later.
    return ViewDataBinding.<ActivitySignalStrengthBinding>inflateInternal(inflater, R.layout.activity_signal_strength, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignalStrengthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySignalStrengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and its layout
    // parameters are not resolved against any container.
    return ViewDataBinding.<ActivitySignalStrengthBinding>inflateInternal(inflater, R.layout.activity_signal_strength, null, false, component);
  }

  public static ActivitySignalStrengthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySignalStrengthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_signal_strength tree; the
    // layout id tells the base class which binding class to build.
    return (ActivitySignalStrengthBinding)bind(component, view, R.layout.activity_signal_strength);
  }
}
