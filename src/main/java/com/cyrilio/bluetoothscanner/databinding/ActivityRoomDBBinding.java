/*
 * Gives typed access to four views of the activity_room_d_b layout: a back-arrow image, a
 * RecyclerView and two text views. Static factories either inflate that layout or bind an already
 * inflated root. The overloads without a component argument fall through to the deprecated ones
 * with DataBindingUtil.getDefaultComponent(). Because the class is abstract, a subclass must
 * locate the views and pass them to the protected constructor.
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

import com.cyrilio.bluetoothscanner.R;

public abstract class ActivityRoomDBBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackArrowHistory;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvHistory;

  /**
   * Views arrive in field-name order: back arrow, list, clear-all text, then history text. A
   * subclass supplying them in another order would assign the wrong references or fail its casts.
   */
  protected ActivityRoomDBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackArrowHistory, RecyclerView recyclerView, TextView tvClearAll,
      TextView tvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackArrowHistory = ivBackArrowHistory;
    this.recyclerView = recyclerView;
    this.tvClearAll = tvClearAll;
    this.tvHistory = tvHistory;
  }

  @NonNull
  public static ActivityRoomDBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomDBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory resolves to R.layout.activity_room_d_b; root supplies layout parameters, and
    // the tree joins root only when attachToRoot is true.
    return ViewDataBinding.<ActivityRoomDBBinding>inflateInternal(inflater, R.layout.activity_room_d_b, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomDBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomDBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving the caller to attach the returned root view.
    return ViewDataBinding.<ActivityRoomDBBinding>inflateInternal(inflater, R.layout.activity_room_d_b, null, false, component);
  }

  public static ActivityRoomDBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomDBBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_room_d_b layout; the base result is cast
    // to this type.
    return (ActivityRoomDBBinding)bind(component, view, R.layout.activity_room_d_b);
  }
}
