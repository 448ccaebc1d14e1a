package com.cyrilio.bluetoothscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrilio.bluetoothscanner.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds references to the views of activity_bluetooth_info_activty. Every field is final and
 * non-null, so each of these views must exist in that layout.
 */
public abstract class ActivityBluetoothInfoActivtyBinding extends ViewDataBinding {

    @NonNull
    public final TextView TypeDetail;

    @NonNull
    public final AppCompatButton btnPair;

    @NonNull
    public final MaterialCardView infoCardNew;

    @NonNull
    public final ImageView ivAppIcon;

    @NonNull
    public final ImageView ivArrowBack;

    @NonNull
    public final TextView tvAppNameDetail;

    @NonNull
    public final TextView tvMAcDetail;

    @NonNull
    public final TextView tvMac;

    @NonNull
    public final TextView tvPaired;

    @NonNull
    public final TextView tvStrength;

    @NonNull
    public final TextView tvStrengthDetail;

    @NonNull
    public final TextView tvTop;

    @NonNull
    public final TextView tvType;

    /**
     * The parameters are positional. The subclass passes views taken from its bindings array in
     * exactly this order. Swapping two TextView parameters would still compile but would attach
     * each field to the wrong view.
     */
    protected ActivityBluetoothInfoActivtyBinding(Object _bindingComponent, View _root, int _localFieldCount,

                                                  TextView TypeDetail,
                                                  AppCompatButton btnPair, MaterialCardView infoCardNew, ImageView ivAppIcon,
                                                  ImageView ivArrowBack, TextView tvAppNameDetail,

                                                  TextView tvMAcDetail,
                                                  TextView tvMac,
                                                  TextView tvPaired, TextView tvStrength, TextView tvStrengthDetail, TextView tvTop,
                                                  TextView tvType) {
        // The local field count goes to the base class unchanged. The subclass passes 0 because it
        // observes nothing.
        super(_bindingComponent, _root, _localFieldCount);

        this.TypeDetail = TypeDetail;
        this.btnPair = btnPair;
        this.infoCardNew = infoCardNew;
        this.ivAppIcon = ivAppIcon;
        this.ivArrowBack = ivArrowBack;
        this.tvAppNameDetail = tvAppNameDetail;
        this.tvMAcDetail = tvMAcDetail;
        this.tvMac = tvMac;
        this.tvPaired = tvPaired;
        this.tvStrength = tvStrength;
        this.tvStrengthDetail = tvStrengthDetail;
        this.tvTop = tvTop;
        this.tvType = tvType;
    }

    /**
     * Inflates using the default binding component. When attachToRoot is true, the new view is
     * added to root; when it is false, root only supplies layout parameters.
     */
    @NonNull
    public static ActivityBluetoothInfoActivtyBinding inflate(@NonNull LayoutInflater inflater,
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
    public static ActivityBluetoothInfoActivtyBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBluetoothInfoActivtyBinding>inflateInternal(inflater, R.layout.activity_bluetooth_info_activty, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so no parent layout parameters are applied to
     * the root view.
     */
    @NonNull
    public static ActivityBluetoothInfoActivtyBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ActivityBluetoothInfoActivtyBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object component) {
        return ViewDataBinding.<ActivityBluetoothInfoActivtyBinding>inflateInternal(inflater, R.layout.activity_bluetooth_info_activty, null, false, component);
    }

    /**
     * Wraps a view that is already inflated from this layout instead of inflating a new one.
     */
    public static ActivityBluetoothInfoActivtyBinding bind(@NonNull View view) {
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
    public static ActivityBluetoothInfoActivtyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding returned for activity_bluetooth_info_activty is of this
        // type.
        return (ActivityBluetoothInfoActivtyBinding)bind(component, view, R.layout.activity_bluetooth_info_activty);
    }
}
