/*
 * Abstract binding for activity_main_screen that exposes six views as final fields: two
 * MaterialButtons, a SwitchCompat, two ImageViews and a RecyclerView. The inflate overloads pass
 * R.layout.activity_main_screen to inflateInternal, and the bind overloads pass it to the base
 * bind. Each result is cast to this type. Overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the constructor,
 * which assigns every field exactly once.
 */
package com.cyrilio.bluetoothscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrilio.bluetoothscanner.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of R.layout.activity_main_screen.
 */
public abstract class ActivityMainScreenBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnFindDistance;

  @NonNull
  public final MaterialButton btnSignalStrength;

  @NonNull
  public final SwitchCompat btnSwitchMain;

  @NonNull
  public final ImageView hamburger;

  @NonNull
  public final ImageView ivTapBluetooth;

  @NonNull
  public final RecyclerView recyclerViewMainScreen;

  /**
   * Parameters are matched to fields by position. A subclass passing btnFindDistance and
   * btnSignalStrength in swapped order would compile, since both are MaterialButton, but each
   * field would hold the other view.
   */
  protected ActivityMainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnFindDistance, MaterialButton btnSignalStrength,
      SwitchCompat btnSwitchMain, ImageView hamburger, ImageView ivTapBluetooth,
      RecyclerView recyclerViewMainScreen) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFindDistance = btnFindDistance;
    this.btnSignalStrength = btnSignalStrength;
    this.btnSwitchMain = btnSwitchMain;
    this.hamburger = hamburger;
    this.ivTapBluetooth = ivTapBluetooth;
    this.recyclerViewMainScreen = recyclerViewMainScreen;
  }

  @NonNull
  public static ActivityMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component falls back to the one set through DataBindingUtil.setDefaultComponent, or null
    // if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated tree
    // is also added to root.
    return ViewDataBinding.<ActivityMainScreenBinding>inflateInternal(inflater, R.layout.activity_main_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view's XML layout parameters take effect only once it is
    // added to a parent.
    return ViewDataBinding.<ActivityMainScreenBinding>inflateInternal(inflater, R.layout.activity_main_screen, null, false, component);
  }

  public static ActivityMainScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMainScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is made with R.layout.activity_main_screen, which is why the result can be cast
    // to this type. The view passed in should be the root of that layout.
    return (ActivityMainScreenBinding)bind(component, view, R.layout.activity_main_screen);
  }
}
