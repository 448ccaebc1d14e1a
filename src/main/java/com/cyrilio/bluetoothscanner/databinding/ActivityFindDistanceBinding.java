package com.cyrilio.bluetoothscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Holds references to the views of activity_find_distance. All fields are final and non-null, so
 * the layout must contain every one of them.
 */
public abstract class ActivityFindDistanceBinding extends ViewDataBinding {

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
    public final androidx.constraintlayout.widget.ConstraintLayout scrollConstraint;

    @NonNull
    public final TextView tvDistanceFinder;

    @NonNull
    public final TextView tvNoDeviceFound;

    @NonNull
    public final TextView tvScanning;

    /**
     * Parameters are matched by position, not by name. A subclass must pass views in this order,
     * and reordering two TextView parameters would still compile but bind each field to the wrong
     * view.
     */
    protected ActivityFindDistanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TextView adTv, LottieAnimationView animationViewEmpty,
                                          LottieAnimationView animationViewScanning, ImageView ivBackArrow,
                                          ImageView ivRefresh, FrameLayout nativeAdLayoutMain, RecyclerView recyclerViewSearchList,
                                          androidx.constraintlayout.widget.ConstraintLayout scrollConstraint, TextView tvDistanceFinder,
                                          TextView tvNoDeviceFound, TextView tvScanning) {
        // The local field count is handed to the base class unchanged.
        super(_bindingComponent, _root, _localFieldCount);

        this.adTv = adTv;
        this.animationViewEmpty = animationViewEmpty;
        this.animationViewScanning = animationViewScanning;
        this.ivBackArrow = ivBackArrow;
        this.ivRefresh = ivRefresh;
        this.nativeAdLayoutMain = nativeAdLayoutMain;
        this.recyclerViewSearchList = recyclerViewSearchList;
        this.scrollConstraint = scrollConstraint;
        this.tvDistanceFinder = tvDistanceFinder;
        this.tvNoDeviceFound = tvNoDeviceFound;
        this.tvScanning = tvScanning;
    }

    /**
     * Inflates with the default binding component. When attachToRoot is true the view is added to
     * root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ActivityFindDistanceBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object and is used by the
     * DataBinding Library.
     * <p>
     * If you are using DataBinding library your activity should be bound using:
     * DataBindingUtil.bind( ... )
     *
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityFindDistanceBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFindDistanceBinding>inflateInternal(inflater, R.layout.activity_find_distance, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and no attach, so the root view gets no parent layout
     * parameters.
     */
    @NonNull
    public static ActivityFindDistanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object and is used by the
     * DataBinding Library.
     * <p>
     * If you are using DataBinding library your activity should be bound using:
     * DataBindingUtil.bind( ... )
     *
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivityFindDistanceBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        return ViewDataBinding.<ActivityFindDistanceBinding>inflateInternal(inflater, R.layout.activity_find_distance, null, false, component);
    }

    /**
     * Binds an existing view inflated from activity_find_distance instead of inflating a new one.
     */
    public static ActivityFindDistanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object and is used by the
     * DataBinding Library.
     * <p>
     * If you are using DataBinding library your activity should be bound using:
     * DataBindingUtil.bind( ... )
     *
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityFindDistanceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for activity_find_distance is of this type.
        return (ActivityFindDistanceBinding)bind(component, view, R.layout.activity_find_distance);
    }
}
