/*
 * Gives typed access to the fragment_site_detail_custom layout. Each view with an id is a public
 * final field, including connect-info, contact-phone, site and show-all views that
 * FragmentSiteDetailBinding does not have. Two bindable fields hold the waybill and the route. The
 * static inflate and bind methods pass that layout resource to the ViewDataBinding helpers, and a
 * subclass supplies the resolved views through the protected constructor and implements the two
 * abstract setters.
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

public abstract class FragmentSiteDetailCustomBinding extends ViewDataBinding {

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
    public final android.widget.LinearLayout llConnectInfo;

    @NonNull
    public final android.widget.LinearLayout llOperation;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView mtvConnectInfo;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView mtvContactPhone;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView mtvDistributionCompany;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView mtvIsShowAll;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView mtvSite;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView mtvTempDetail;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvInfo;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView title;

    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    /**
     * Waybill shown by the layout; it is null until setWaybillInfo runs and is returned unchanged
     * by getWaybillInfo.
     */
    @Bindable
    protected TaskData mWaybillInfo;

    /**
     * Named mRoute here, so the setter and getter are setRoute and getRoute rather than the
     * routeInfo pair of FragmentSiteDetailBinding; callers switching between the two handles must
     * use the matching name.
     */
    @Bindable
    protected Route mRoute;

    /**
     * Each view argument is stored in the same-named field. Nine are MaterialTextView and two are
     * LinearLayout, so only the caller's argument order decides which of those views lands in
     * which field.
     */
    protected FragmentSiteDetailCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.button.MaterialButton btnOption,
        com.google.android.material.card.MaterialCardView cardSiteInfo,
        com.google.android.material.chip.Chip chipOrderStatus,
        androidx.constraintlayout.widget.ConstraintLayout content,
        com.google.android.material.textview.MaterialTextView labelInfo,
        com.google.android.material.textview.MaterialTextView labelTaskInfo,
        android.widget.LinearLayout llConnectInfo,
        android.widget.LinearLayout llOperation,
        com.google.android.material.textview.MaterialTextView mtvConnectInfo,
        com.google.android.material.textview.MaterialTextView mtvContactPhone,
        com.google.android.material.textview.MaterialTextView mtvDistributionCompany,
        com.google.android.material.textview.MaterialTextView mtvIsShowAll,
        com.google.android.material.textview.MaterialTextView mtvSite,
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
        this.llConnectInfo = llConnectInfo;
        this.llOperation = llOperation;
        this.mtvConnectInfo = mtvConnectInfo;
        this.mtvContactPhone = mtvContactPhone;
        this.mtvDistributionCompany = mtvDistributionCompany;
        this.mtvIsShowAll = mtvIsShowAll;
        this.mtvSite = mtvSite;
        this.mtvTempDetail = mtvTempDetail;
        this.rvInfo = rvInfo;
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * Left to the subclass; the getters below only return whatever these setters stored.
     */
    public abstract void setWaybillInfo(@Nullable TaskData WaybillInfo);
    public abstract void setRoute(@Nullable Route Route);

    @Nullable
    public TaskData getWaybillInfo() {
        return mWaybillInfo;
    }

    @Nullable
    public Route getRoute() {
        return mRoute;
    }

    /**
     * Uses the default component from DataBindingUtil; with attachToRoot true, the inflated tree
     * is added to root.
     */
    @NonNull
    public static FragmentSiteDetailCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Variant with an explicit component, which the three-argument overload delegates to.
     */
    @NonNull
    @Deprecated
    public static FragmentSiteDetailCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSiteDetailCustomBinding>inflateInternal(inflater, R.layout.fragment_site_detail_custom, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static FragmentSiteDetailCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false for attachToRoot to the same helper the other inflate
     * variants use.
     */
    @NonNull
    @Deprecated
    public static FragmentSiteDetailCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSiteDetailCustomBinding>inflateInternal(inflater, R.layout.fragment_site_detail_custom, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one, using the
     * default component.
     */
    public static FragmentSiteDetailCustomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSiteDetailCustomBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSiteDetailCustomBinding)bind(component, view, R.layout.fragment_site_detail_custom);
    }
}
