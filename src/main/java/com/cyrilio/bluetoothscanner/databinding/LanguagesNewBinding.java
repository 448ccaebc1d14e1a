/*
 * Binding holder for the languages_new layout, exposing thirty-five views: ten card views, ten
 * image views and ten text views told apart by a numeric suffix or none, plus a constraint layout,
 * a frame layout, a relative layout and two further text views. Inflate overloads build the tree
 * from that layout and return the binding, while bind attaches one to an existing tree.
 * Component-free overloads fetch DataBindingUtil's default component and forward to the deprecated
 * Object-typed forms. No binding variables are declared, so any text, images or listeners have to
 * be set on the fields by the caller.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrilio.bluetoothscanner.R;
import com.google.android.material.card.MaterialCardView;

public abstract class LanguagesNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView adTv;

  @NonNull
  public final ConstraintLayout cardConstraint;

  /**
   * The unsuffixed card plus cardView2 through cardView10 make ten cards; the class links a card
   * to the image and text with the same suffix only by name, and the layout decides any nesting.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialCardView cardView10;

  @NonNull
  public final MaterialCardView cardView2;

  @NonNull
  public final MaterialCardView cardView3;

  @NonNull
  public final MaterialCardView cardView4;

  @NonNull
  public final MaterialCardView cardView5;

  @NonNull
  public final MaterialCardView cardView6;

  @NonNull
  public final MaterialCardView cardView7;

  @NonNull
  public final MaterialCardView cardView8;

  @NonNull
  public final MaterialCardView cardView9;

  /**
   * Ten image views, unsuffixed and 2 through 10, each declared non-null once the binding is
   * built.
   */
  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivLanguage10;

  @NonNull
  public final ImageView ivLanguage2;

  @NonNull
  public final ImageView ivLanguage3;

  @NonNull
  public final ImageView ivLanguage4;

  @NonNull
  public final ImageView ivLanguage5;

  @NonNull
  public final ImageView ivLanguage6;

  @NonNull
  public final ImageView ivLanguage7;

  @NonNull
  public final ImageView ivLanguage8;

  @NonNull
  public final ImageView ivLanguage9;

  @NonNull
  public final FrameLayout nativeAdLayoutMain;

  @NonNull
  public final RelativeLayout relativeLayoutLanguageAd;

  @NonNull
  public final TextView tvBlockerSpecific;

  /**
   * Ten text views follow the same suffix pattern as the cards and images.
   */
  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLanguage10;

  @NonNull
  public final TextView tvLanguage2;

  @NonNull
  public final TextView tvLanguage3;

  @NonNull
  public final TextView tvLanguage4;

  @NonNull
  public final TextView tvLanguage5;

  @NonNull
  public final TextView tvLanguage6;

  @NonNull
  public final TextView tvLanguage7;

  @NonNull
  public final TextView tvLanguage8;

  @NonNull
  public final TextView tvLanguage9;

  /**
   * Parameters are in string order of the field names, so cardView10 comes right after cardView
   * and before cardView2, and the same holds for ivLanguage10 and tvLanguage10; a subclass passing
   * views by position must follow that order, and because neighbouring parameters share a type a
   * mistake would compile and point fields at the wrong views.
   */
  protected LanguagesNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adTv, ConstraintLayout cardConstraint, MaterialCardView cardView,
      MaterialCardView cardView10, MaterialCardView cardView2, MaterialCardView cardView3,
      MaterialCardView cardView4, MaterialCardView cardView5, MaterialCardView cardView6,
      MaterialCardView cardView7, MaterialCardView cardView8, MaterialCardView cardView9,
      ImageView ivLanguage, ImageView ivLanguage10, ImageView ivLanguage2, ImageView ivLanguage3,
      ImageView ivLanguage4, ImageView ivLanguage5, ImageView ivLanguage6, ImageView ivLanguage7,
      ImageView ivLanguage8, ImageView ivLanguage9, FrameLayout nativeAdLayoutMain,
      RelativeLayout relativeLayoutLanguageAd, TextView tvBlockerSpecific, TextView tvLanguage,
      TextView tvLanguage10, TextView tvLanguage2, TextView tvLanguage3, TextView tvLanguage4,
      TextView tvLanguage5, TextView tvLanguage6, TextView tvLanguage7, TextView tvLanguage8,
      TextView tvLanguage9) {
    // The base class keeps the component and root; _localFieldCount tells it how many observable
    // fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.adTv = adTv;
    this.cardConstraint = cardConstraint;
    this.cardView = cardView;
    this.cardView10 = cardView10;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.cardView6 = cardView6;
    this.cardView7 = cardView7;
    this.cardView8 = cardView8;
    this.cardView9 = cardView9;
    this.ivLanguage = ivLanguage;
    this.ivLanguage10 = ivLanguage10;
    this.ivLanguage2 = ivLanguage2;
    this.ivLanguage3 = ivLanguage3;
    this.ivLanguage4 = ivLanguage4;
    this.ivLanguage5 = ivLanguage5;
    this.ivLanguage6 = ivLanguage6;
    this.ivLanguage7 = ivLanguage7;
    this.ivLanguage8 = ivLanguage8;
    this.ivLanguage9 = ivLanguage9;
    this.nativeAdLayoutMain = nativeAdLayoutMain;
    this.relativeLayoutLanguageAd = relativeLayoutLanguageAd;
    this.tvBlockerSpecific = tvBlockerSpecific;
    this.tvLanguage = tvLanguage;
    this.tvLanguage10 = tvLanguage10;
    this.tvLanguage2 = tvLanguage2;
    this.tvLanguage3 = tvLanguage3;
    this.tvLanguage4 = tvLanguage4;
    this.tvLanguage5 = tvLanguage5;
    this.tvLanguage6 = tvLanguage6;
    this.tvLanguage7 = tvLanguage7;
    this.tvLanguage8 = tvLanguage8;
    this.tvLanguage9 = tvLanguage9;
  }

  @NonNull
  public static LanguagesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null default component is accepted by the forwarded overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LanguagesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path with a component ends here; with attachToRoot true the new tree is added
    // to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<LanguagesNewBinding>inflateInternal(inflater, R.layout.languages_new, root, attachToRoot, component);
  }

  @NonNull
  public static LanguagesNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LanguagesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root itself.
    return ViewDataBinding.<LanguagesNewBinding>inflateInternal(inflater, R.layout.languages_new, null, false, component);
  }

  public static LanguagesNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LanguagesNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a languages_new tree; the layout id selects
    // the binding class.
    return (LanguagesNewBinding)bind(component, view, R.layout.languages_new);
  }
}
