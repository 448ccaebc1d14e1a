/*
 * Holds the views of the search_list_item layout, a card with a device icon, a name text and an
 * address text, together with the SearchModel that fills them. Callers get an instance from one of
 * the static inflate overloads or from bind on an existing view, and every one of these passes
 * R.layout.search_list_item to the data binding library. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(). The view fields are set once, while the
 * model is replaced through setModel.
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
import com.cyrilio.bluetoothscanner.models.SearchModel;
import com.google.android.material.card.MaterialCardView;

public abstract class SearchListItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final TextView textAdress;

  @NonNull
  public final TextView textName;

  @Bindable
  protected SearchModel mModel;

  /**
   * Called by the subclass with views already found in the inflated layout, so each view field
   * stays fixed for the life of the binding.
   */
  protected SearchListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ImageView ivDeviceIcon, TextView textAdress, TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivDeviceIcon = ivDeviceIcon;
    this.textAdress = textAdress;
    this.textName = textName;
  }

  /**
   * Abstract so that the subclass can both store the model and mark the binding dirty to schedule
   * a rebind; null is accepted.
   */
  public abstract void setModel(@Nullable SearchModel model);

  @Nullable
  public SearchModel getModel() {
    // Returns the last model given to setModel, or null if none has been set.
    return mModel;
  }

  @NonNull
  public static SearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: when attachToRoot is false, root
    // only supplies layout parameters.
    return ViewDataBinding.<SearchListItemBinding>inflateInternal(inflater, R.layout.search_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<SearchListItemBinding>inflateInternal(inflater, R.layout.search_list_item, null, false, component);
  }

  public static SearchListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a search_list_item layout.
    return (SearchListItemBinding)bind(component, view, R.layout.search_list_item);
  }
}
