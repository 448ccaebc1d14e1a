/*
 * Typed access to the card, pair icon and two text views of the found_item_item layout, together
 * with one bindable SearchModel variable. Callers inflate the layout or bind an existing view,
 * then call setModel; the concrete subclass stores the model and later pushes its values into the
 * views. getModel returns the last model set, or null before any.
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

public abstract class FoundItemItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView ivPair;

  @NonNull
  public final TextView textAdress;

  @NonNull
  public final TextView textName;

  @Bindable
  protected SearchModel mModel;

  /**
   * Views must be passed in field order, ivPair before textAdress before textName; the two
   * TextView parameters share a type, so swapping them would still compile.
   */
  protected FoundItemItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ImageView ivPair, TextView textAdress, TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivPair = ivPair;
    this.textAdress = textAdress;
    this.textName = textName;
  }

  /**
   * The shown subclass accepts null and then binds a null name.
   */
  public abstract void setModel(@Nullable SearchModel model);

  @Nullable
  public SearchModel getModel() {
    return mModel;
  }

  @NonNull
  public static FoundItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; the four-argument overload accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FoundItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree joins root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FoundItemItemBinding>inflateInternal(inflater, R.layout.found_item_item, root, attachToRoot, component);
  }

  @NonNull
  public static FoundItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FoundItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent for layout parameters and no attach.
    return ViewDataBinding.<FoundItemItemBinding>inflateInternal(inflater, R.layout.found_item_item, null, false, component);
  }

  public static FoundItemItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FoundItemItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a found_item_item tree; the layout id selects
    // the binding class.
    return (FoundItemItemBinding)bind(component, view, R.layout.found_item_item);
  }
}
