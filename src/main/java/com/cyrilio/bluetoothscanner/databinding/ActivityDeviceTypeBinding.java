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
 * Holds references to the views of activity_device_type. Every field is final and non-null, so
 * each view must be present in that layout.
 */
public abstract class ActivityDeviceTypeBinding extends ViewDataBinding {

    @NonNull
    public final TextView adTv;

    @NonNull
    public final LottieAnimationView animationViewEmpty;

    @NonNull
    public final LottieAnimationView animationViewScanning;

    @NonNull
    public final ImageView ivBAckArrow;

    @NonNull
    public final ImageView ivRefresh;

    @NonNull
    public final FrameLayout nativeAdLayoutMain;

    @NonNull
    public final RecyclerView recyclerViewSearchList;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout scrollConstraint;

    @NonNull
    public final TextView tvDeviceFound;

    @NonNull
    public final TextView tvNoDeviceFound;

    @NonNull
    public final TextView tvScanning;

    /**
     * The argument order is fixed. The subclass fills it from bindings slots 10, 6, 4, 2, 1, 11,
     * 9, 8, 3, 7, 5. Reordering parameters here without changing that list would bind the wrong
     * views.
     */
    protected ActivityDeviceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextView adTv, LottieAnimationView animationViewEmpty,
                                        LottieAnimationView animationViewScanning, ImageView ivBAckArrow,
                                        ImageView ivRefresh, FrameLayout nativeAdLayoutMain, RecyclerView recyclerViewSearchList,
                                        androidx.constraintlayout.widget.ConstraintLayout scrollConstraint, TextView tvDeviceFound,
                                        TextView tvNoDeviceFound, TextView tvScanning) {
        // The subclass passes 0 local fields because no observable data is tracked.
        super(_bindingComponent, _root, _localFieldCount);

        this.adTv = adTv;
        this.animationViewEmpty = animationViewEmpty;
        this.animationViewScanning = animationViewScanning;
        this.ivBAckArrow = ivBAckArrow;
        this.ivRefresh = ivRefresh;
        this.nativeAdLayoutMain = nativeAdLayoutMain;
        this.recyclerViewSearchList = recyclerViewSearchList;
        this.scrollConstraint = scrollConstraint;
        this.tvDeviceFound = tvDeviceFound;
        this.tvNoDeviceFound = tvNoDeviceFound;
        this.tvScanning = tvScanning;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * parameters and the view is not added to it.
     */
    @NonNull
    public static ActivityDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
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
    public static ActivityDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDeviceTypeBinding>inflateInternal(inflater, R.layout.activity_device_type, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no parent layout parameters reach the root view.
     */
    @NonNull
    public static ActivityDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ActivityDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        return ViewDataBinding.<ActivityDeviceTypeBinding>inflateInternal(inflater, R.layout.activity_device_type, null, false, component);
    }

    /**
     * Attaches a binding to a view that is already inflated from this layout.
     */
    public static ActivityDeviceTypeBinding bind(@NonNull View view) {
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
    public static ActivityDeviceTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for activity_device_type is this type.
        return (ActivityDeviceTypeBinding)bind(component, view, R.layout.activity_device_type);
    }
}
