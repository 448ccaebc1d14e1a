/*
 * Exposes the sixteen views of the activity_privacy_policy layout as public final fields and
 * provides static inflate and bind factories that produce instances. The public factories without
 * a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 * Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_privacy_policy. No variable field, setter or getter is declared, so the class
 * carries view references only.
 */
package com.cyrilio.bluetoothscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrilio.bluetoothscanner.R;

public abstract class ActivityPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final TextView acceptance;

  @NonNull
  public final TextView btnPolicyDeny;

  /**
   * Typed as AppCompatButton, whereas btnPolicyDeny is a plain TextView; changing either widget
   * type in the layout requires changing the field and the subclass cast together.
   */
  @NonNull
  public final AppCompatButton btnPolicyStart;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView headingPrivacy;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final TextView privacyPolicyConsent;

  /**
   * Typed as ConstraintLayout; the subclass casts slot 4 of its bindings array to this type.
   */
  @NonNull
  public final ConstraintLayout scrollPrivacy;

  @NonNull
  public final TextView tvAdConsent;

  @NonNull
  public final TextView tvBluetoothDetail;

  @NonNull
  public final TextView tvBluetoothPermission;

  @NonNull
  public final TextView tvInternetDetail;

  @NonNull
  public final TextView tvInternetPermission;

  @NonNull
  public final TextView tvLocationPermission;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvdetailLocation;

  /**
   * Parameters are sorted by field name in character-code order, which is why tvTerms precedes
   * tvdetailLocation. A subclass must pass its views in exactly this order.
   */
  protected ActivityPrivacyPolicyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView acceptance, TextView btnPolicyDeny,
      AppCompatButton btnPolicyStart, CardView cardView, TextView headingPrivacy,
      ImageView ivPrivacy, TextView privacyPolicyConsent, ConstraintLayout scrollPrivacy,
      TextView tvAdConsent, TextView tvBluetoothDetail, TextView tvBluetoothPermission,
      TextView tvInternetDetail, TextView tvInternetPermission, TextView tvLocationPermission,
      TextView tvTerms, TextView tvdetailLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptance = acceptance;
    this.btnPolicyDeny = btnPolicyDeny;
    this.btnPolicyStart = btnPolicyStart;
    this.cardView = cardView;
    this.headingPrivacy = headingPrivacy;
    this.ivPrivacy = ivPrivacy;
    this.privacyPolicyConsent = privacyPolicyConsent;
    this.scrollPrivacy = scrollPrivacy;
    this.tvAdConsent = tvAdConsent;
    this.tvBluetoothDetail = tvBluetoothDetail;
    this.tvBluetoothPermission = tvBluetoothPermission;
    this.tvInternetDetail = tvInternetDetail;
    this.tvInternetPermission = tvInternetPermission;
    this.tvLocationPermission = tvLocationPermission;
    this.tvTerms = tvTerms;
    this.tvdetailLocation = tvdetailLocation;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called
    // beforehand.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters for the inflated tree, which is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityPrivacyPolicyBinding>inflateInternal(inflater, R.layout.activity_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a container itself.
    return ViewDataBinding.<ActivityPrivacyPolicyBinding>inflateInternal(inflater, R.layout.activity_privacy_policy, null, false, component);
  }

  public static ActivityPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for the root view of an inflated activity_privacy_policy layout; the base
    // result is cast to this type.
    return (ActivityPrivacyPolicyBinding)bind(component, view, R.layout.activity_privacy_policy);
  }
}
