/*
 * Abstract binding that gives the intro-slide screen its pager and three buttons as final fields.
 * The static inflate overloads pass R.layout.activity_intro_slide to inflateInternal, and the bind
 * overloads pass it to the base bind. Each result is cast to this type. Overloads that take no
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.cyrilio.bluetoothscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyrilio.bluetoothscanner.R;

/**
 * Holds the views of R.layout.activity_intro_slide.
 */
public abstract class ActivityIntroSlideBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGetStarted;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views are matched to fields by position only, so a subclass that swaps two Buttons compiles
   * but exposes the wrong button under each name.
   */
  protected ActivityIntroSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGetStarted, Button btnNext, Button btnSkip, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetStarted = btnGetStarted;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityIntroSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component defaults to the one set through DataBindingUtil.setDefaultComponent, or null
    // if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityIntroSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes the layout parameters of the inflated view. With
    // true, the view is also added to root.
    return ViewDataBinding.<ActivityIntroSlideBinding>inflateInternal(inflater, R.layout.activity_intro_slide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntroSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityIntroSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view's XML layout parameters are not applied until it is added to
    // one.
    return ViewDataBinding.<ActivityIntroSlideBinding>inflateInternal(inflater, R.layout.activity_intro_slide, null, false, component);
  }

  public static ActivityIntroSlideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityIntroSlideBinding bind(@NonNull View view, @Nullable Object component) {
    // Because the lookup uses this layout's id, the returned binding can be cast to this type.
    return (ActivityIntroSlideBinding)bind(component, view, R.layout.activity_intro_slide);
  }
}
