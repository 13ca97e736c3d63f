/*
 * Gives typed access to the site detail layout. Each view with an id is exposed as a public final
 * field, and two bindable fields hold the route and the waybill the layout shows. The static
 * inflate and bind methods pass R.layout.fragment_site_detail to the ViewDataBinding helpers. A
 * subclass such as FragmentSiteDetailBindingImpl hands the resolved views to the protected
 * constructor and implements the two setters, which store the value and request a rebind.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvavik.tmsdriverside.R;
import com.lanvavik.tmsdriverside.model.Route;
import com.lanvavik.tmsdriverside.model.TaskData;

public abstract class FragmentSiteDetailBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnOption;

    @NonNull
    public final com.google.android.material.card.MaterialCardView cardSiteInfo;

    @NonNull
    public final com.google.android.material.chip.Chip chipOrderStatus;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout content;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView labelInfo;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView labelTaskInfo;

    @NonNull
    public final android.widget.LinearLayout llOperation;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView mtvDistributionCompany;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView mtvOrderNumber;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView mtvTempDetail;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvInfo;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView title;

    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    /**
     * Route whose point name, address and arrival state the layout displays or uses; it is null
     * until setRouteInfo runs.
     */
    @Bindable
    protected Route mRouteInfo;

    /**
     * Waybill whose type and status pick the title, section label and status chip; it is null
     * until set.
     */
    @Bindable
    protected TaskData mWaybillInfo;

    /**
     * Each view argument is stored in the same-named field. Six of them are MaterialTextView, so
     * only the caller's argument order, not the type, decides which text view lands in which
     * field.
     */
    protected FragmentSiteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.button.MaterialButton btnOption,
        com.google.android.material.card.MaterialCardView cardSiteInfo,
        com.google.android.material.chip.Chip chipOrderStatus,
        androidx.constraintlayout.widget.ConstraintLayout content,
        com.google.android.material.textview.MaterialTextView labelInfo,
        com.google.android.material.textview.MaterialTextView labelTaskInfo,
        android.widget.LinearLayout llOperation,
        com.google.android.material.textview.MaterialTextView mtvDistributionCompany,
        com.google.android.material.textview.MaterialTextView mtvOrderNumber,
        com.google.android.material.textview.MaterialTextView mtvTempDetail,
        androidx.recyclerview.widget.RecyclerView rvInfo,
        com.google.android.material.textview.MaterialTextView title,
        com.google.android.material.appbar.MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOption = btnOption;
        this.cardSiteInfo = cardSiteInfo;
        this.chipOrderStatus = chipOrderStatus;
        this.content = content;
        this.labelInfo = labelInfo;
        this.labelTaskInfo = labelTaskInfo;
        this.llOperation = llOperation;
        this.mtvDistributionCompany = mtvDistributionCompany;
        this.mtvOrderNumber = mtvOrderNumber;
        this.mtvTempDetail = mtvTempDetail;
        this.rvInfo = rvInfo;
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * FragmentSiteDetailBindingImpl implements both by storing the value, setting a dirty bit and
     * requesting a rebind; the getters below only return what was stored.
     */
    public abstract void setRouteInfo(@Nullable Route RouteInfo);
    public abstract void setWaybillInfo(@Nullable TaskData WaybillInfo);

    @Nullable
    public Route getRouteInfo() {
        return mRouteInfo;
    }

    @Nullable
    public TaskData getWaybillInfo() {
        return mWaybillInfo;
    }

    /**
     * Uses the default component from DataBindingUtil; with attachToRoot true, the inflated tree
     * is added to root.
     */
    @NonNull
    public static FragmentSiteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Variant with an explicit component, which the three-argument overload delegates to.
     */
    @NonNull
    @Deprecated
    public static FragmentSiteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSiteDetailBinding>inflateInternal(inflater, R.layout.fragment_site_detail, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static FragmentSiteDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false for attachToRoot to the same helper the other inflate
     * variants use.
     */
    @NonNull
    @Deprecated
    public static FragmentSiteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSiteDetailBinding>inflateInternal(inflater, R.layout.fragment_site_detail, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentSiteDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSiteDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds against R.layout.fragment_site_detail and casts the result to this type.
        return (FragmentSiteDetailBinding)bind(component, view, R.layout.fragment_site_detail);
    }
}
