/*
 * Holds typed references to the views of the activity_find_distance_new_actitvty layout, together
 * with one bindable SearchModel variable. Callers get an instance through an inflate overload or
 * bind(View); each passes the layout id to the data binding library, which builds the concrete
 * subclass and fills these final fields through the protected constructor. The model is written
 * through the abstract setModel and read back through getModel. getModel returns whatever mModel
 * holds, which stays null unless a subclass stores a model there.
 */
package com.cyrilio.bluetoothscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * Abstract because the variable setter and the rebind logic belong to the concrete subclass that
 * inflateInternal or bind creates.
 */
public abstract class ActivityFindDistanceNewActitvtyBinding extends ViewDataBinding {

    @NonNull
    public final TextView adTv;

    @NonNull
    public final MaterialCardView cardDistance;

    @NonNull
    public final MaterialCardView infoCardNew;

    @NonNull
    public final ImageView ivAppIcon;

    @NonNull
    public final ImageView ivBAckArrowTopNew;

    @NonNull
    public final ImageView ivDistance;

    @NonNull
    public final FrameLayout nativeAdLayoutMain;

    @NonNull
    public final TextView statusDetail;

    @NonNull
    public final TextView tvAppNameDetail;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvDistanceCount;

    @NonNull
    public final TextView tvMetres;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTop;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvTypeDetail;

    /**
     * Protected so a subclass can write it; nothing in this class assigns it, so it stays null
     * until a subclass does.
     */
    @Bindable
    protected SearchModel mModel;

    protected ActivityFindDistanceNewActitvtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                     TextView adTv, MaterialCardView cardDistance,
                                                     MaterialCardView infoCardNew, ImageView ivAppIcon,
                                                     ImageView ivBAckArrowTopNew, ImageView ivDistance,
                                                     FrameLayout nativeAdLayoutMain, TextView statusDetail, TextView tvAppNameDetail,
                                                     TextView tvDistance, TextView tvDistanceCount, TextView tvMetres,
                                                     TextView tvStatus, TextView tvTop, TextView tvType, TextView tvTypeDetail) {
        super(_bindingComponent, _root, _localFieldCount);

        this.adTv = adTv;
        this.cardDistance = cardDistance;
        this.infoCardNew = infoCardNew;
        this.ivAppIcon = ivAppIcon;
        this.ivBAckArrowTopNew = ivBAckArrowTopNew;
        this.ivDistance = ivDistance;
        this.nativeAdLayoutMain = nativeAdLayoutMain;
        this.statusDetail = statusDetail;
        this.tvAppNameDetail = tvAppNameDetail;
        this.tvDistance = tvDistance;
        this.tvDistanceCount = tvDistanceCount;
        this.tvMetres = tvMetres;
        this.tvStatus = tvStatus;
        this.tvTop = tvTop;
        this.tvType = tvType;
        this.tvTypeDetail = tvTypeDetail;
    }

    /**
     * Declared here so callers can set the model through this type without knowing which concrete
     * subclass they hold.
     */
    public abstract void setModel(@Nullable SearchModel model);

    @Nullable
    public SearchModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityFindDistanceNewActitvtyBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns the component registered with
        // DataBindingUtil.setDefaultComponent, or null if none was registered, and that value is
        // passed through unchanged.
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
    public static ActivityFindDistanceNewActitvtyBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false the inflated view is not added to root, although root can
        // still supply its layout parameters; when root is null, none are applied.
        return ViewDataBinding.<ActivityFindDistanceNewActitvtyBinding>inflateInternal(inflater, R.layout.activity_find_distance_new_actitvty, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFindDistanceNewActitvtyBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ActivityFindDistanceNewActitvtyBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object component) {
        // Passes a null parent and false, so the layout's root gets no parent layout parameters
        // and is returned unattached.
        return ViewDataBinding.<ActivityFindDistanceNewActitvtyBinding>inflateInternal(inflater, R.layout.activity_find_distance_new_actitvty, null, false, component);
    }

    public static ActivityFindDistanceNewActitvtyBinding bind(@NonNull View view) {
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
    public static ActivityFindDistanceNewActitvtyBinding bind(@NonNull View view,
                                                              @Nullable Object component) {
        // Casts the library's result to this type; the layout id tells the library which concrete
        // binding to create for the view.
        return (ActivityFindDistanceNewActitvtyBinding)bind(component, view, R.layout.activity_find_distance_new_actitvty);
    }
}
