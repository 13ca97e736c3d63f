package com.lanvavik.tmsdriverside.databinding;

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

import com.lanvavik.tmsdriverside.R;
import com.lanvavik.tmsdriverside.ui.invoice.model.InvoiceWaybillItem;

/**
 * Abstract binding for layout item_invoice_waybill. A single InvoiceWaybillItem variable feeds the
 * text views, and ivArrow is exposed as a field only.
 */
public abstract class ItemInvoiceWaybillBinding extends ViewDataBinding {

    // variables
    @Bindable protected InvoiceWaybillItem mItem;
    public final TextView btnAction;
    public final ImageView ivArrow;
    public final TextView tvCompany;
    public final TextView tvDispatchTime;
    public final TextView tvEndLocation;
    public final TextView tvGoodsInfo;
    public final TextView tvLoadingTime;
    public final TextView tvStartLocation;
    public final TextView tvVehicleInfo;
    public final TextView tvWaybillNo;
    public InvoiceWaybillItem getItem() {
        return mItem;
    }

    /**
     * Implementations store the item and schedule a rebind, so views change on the next binding
     * pass rather than during this call.
     */
    public abstract void setItem(@Nullable InvoiceWaybillItem Item);
    /**
     * Views must be passed in this parameter order, which is not the order of their slots in the
     * bindings array. _localFieldCount is the number of observable fields the base class tracks.
     */
    protected ItemInvoiceWaybillBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnAction
        , ImageView ivArrow
        , TextView tvCompany
        , TextView tvDispatchTime
        , TextView tvEndLocation
        , TextView tvGoodsInfo
        , TextView tvLoadingTime
        , TextView tvStartLocation
        , TextView tvVehicleInfo
        , TextView tvWaybillNo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.ivArrow = ivArrow;
        this.tvCompany = tvCompany;
        this.tvDispatchTime = tvDispatchTime;
        this.tvEndLocation = tvEndLocation;
        this.tvGoodsInfo = tvGoodsInfo;
        this.tvLoadingTime = tvLoadingTime;
        this.tvStartLocation = tvStartLocation;
        this.tvVehicleInfo = tvVehicleInfo;
        this.tvWaybillNo = tvWaybillNo;
    }

    /**
     * Inflates and binds the layout <code>com.lanvavik.tmsdriverside.R.layout.item_invoice_waybill</code>
     * with the default binding component.
     * @param inflater The LayoutInflater instance that will be used to inflate the layout
     * @param root The viewgroup to use for the ViewDataBinding.getRoot(). inflater will use the LayoutParams from {@code root}
     * @param attachToRoot true if the inflated layout should be attached to the root as a side-effect; false otherwise.
     * @return The ItemInvoiceWaybillBinding for the inflated layout.
     */
    public static ItemInvoiceWaybillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil.getDefaultComponent() as the binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds the layout <code>com.lanvavik.tmsdriverside.R.layout.item_invoice_waybill</code>.
     * The returned ViewDataBinding will be bound to {@code bindingComponent}.
     * @param inflater The LayoutInflater instance that will be used to inflate the layout
     * @param root The viewgroup to use for the ViewDataBinding.getRoot(). inflater will use the LayoutParams from {@code root}
     * @param attachToRoot true if the inflated layout should be attached to the root as a side-effect; false otherwise.
     * @param bindingComponent The DataBindingComponent to bind this layout to.
     * @return The ItemInvoiceWaybillBinding for the inflated layout.
     */
    @Deprecated
    public static ItemInvoiceWaybillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root provides the LayoutParams. attachToRoot decides whether the inflated card is added
        // to root as well.
        return (ItemInvoiceWaybillBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_invoice_waybill, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates and binds the layout <code>com.lanvavik.tmsdriverside.R.layout.item_invoice_waybill</code>
     * with the default binding component.
     * @param inflater The LayoutInflater instance that will be used to inflate the layout
     * @return The ItemInvoiceWaybillBinding for the inflated layout.
     */
    public static ItemInvoiceWaybillBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent, so this is the three-argument form with a null root and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds the layout <code>com.lanvavik.tmsdriverside.R.layout.item_invoice_waybill</code>.
     * The returned ViewDataBinding will be bound to {@code bindingComponent}.
     * @param inflater The LayoutInflater instance that will be used to inflate the layout
     * @param bindingComponent The DataBindingComponent to bind this layout to.
     * @return The ItemInvoiceWaybillBinding for the inflated layout.
     */
    @Deprecated
    public static ItemInvoiceWaybillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The layout is inflated without parent LayoutParams and is left detached.
        return (ItemInvoiceWaybillBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_invoice_waybill, null, false, bindingComponent);
    }

    /**
     * Binds the given view with the default binding component.
     * @param view The root view of the layout.
     * @return The ItemInvoiceWaybillBinding for the view.
     */
    public static ItemInvoiceWaybillBinding bind(@NonNull View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the given view and returns a ViewDataBinding instance for the view.
     * The returned ViewDataBinding will be bound to {@code bindingComponent}.
     * @param view The root view of the layout.
     * @param bindingComponent The DataBindingComponent to bind this view.
     * @return The ItemInvoiceWaybillBinding for the view.
     */
    @Deprecated
    public static ItemInvoiceWaybillBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view is expected to be the root of item_invoice_waybill, and the layout id passed here
        // says so.
        return (ItemInvoiceWaybillBinding) bind(bindingComponent, view, R.layout.item_invoice_waybill);
    }
}
