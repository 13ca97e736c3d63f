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
import com.lanvavik.tmsdriverside.model.GoodsBean;

/**
 * Abstract binding for layout item_goods_custom. It holds the GoodsBean and IsShow variables and
 * eight text views, and the setters and the actual binding live in a subclass.
 */
public abstract class ItemGoodsCustomBinding extends ViewDataBinding {

    // variables
    @Bindable protected GoodsBean mGoodsBean;
    /**
     * IsShow is a boxed Boolean, so it stays null until a value is set, and callers must not
     * assume false.
     */
    @Bindable protected Boolean mIsShow;
    public final com.google.android.material.textview.MaterialTextView mtvGoodsAmount;
    public final com.google.android.material.textview.MaterialTextView mtvGoodsCode;
    public final com.google.android.material.textview.MaterialTextView mtvOrderNumber;
    public final com.google.android.material.textview.MaterialTextView mtvProductSpecifications;
    public final com.google.android.material.textview.MaterialTextView mtvRemark;
    public final com.google.android.material.textview.MaterialTextView mtvTemperatureType;
    public final com.google.android.material.textview.MaterialTextView mtvTotalPrice;
    public final com.google.android.material.textview.MaterialTextView mtvUnitPrice;
    public GoodsBean getGoodsBean() {
        return mGoodsBean;
    }

    public Boolean getIsShow() {
        return mIsShow;
    }

    public abstract void setGoodsBean(@Nullable GoodsBean GoodsBean);
    public abstract void setIsShow(@Nullable Boolean IsShow);
    /**
     * The view arguments must arrive in exactly this order, because each one is stored in the
     * field of the same name. _localFieldCount is the number of observable fields the base class
     * tracks.
     */
    protected ItemGoodsCustomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView mtvGoodsAmount
        , com.google.android.material.textview.MaterialTextView mtvGoodsCode
        , com.google.android.material.textview.MaterialTextView mtvOrderNumber
        , com.google.android.material.textview.MaterialTextView mtvProductSpecifications
        , com.google.android.material.textview.MaterialTextView mtvRemark
        , com.google.android.material.textview.MaterialTextView mtvTemperatureType
        , com.google.android.material.textview.MaterialTextView mtvTotalPrice
        , com.google.android.material.textview.MaterialTextView mtvUnitPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mtvGoodsAmount = mtvGoodsAmount;
        this.mtvGoodsCode = mtvGoodsCode;
        this.mtvOrderNumber = mtvOrderNumber;
        this.mtvProductSpecifications = mtvProductSpecifications;
        this.mtvRemark = mtvRemark;
        this.mtvTemperatureType = mtvTemperatureType;
        this.mtvTotalPrice = mtvTotalPrice;
        this.mtvUnitPrice = mtvUnitPrice;
    }

    /**
     * Inflates and binds the layout <code>com.lanvavik.tmsdriverside.R.layout.item_goods_custom</code>
     * with the default binding component.
     * @param inflater The LayoutInflater instance that will be used to inflate the layout
     * @param root The viewgroup to use for the ViewDataBinding.getRoot(). inflater will use the LayoutParams from {@code root}
     * @param attachToRoot true if the inflated layout should be attached to the root as a side-effect; false otherwise.
     * @return The ItemGoodsCustomBinding for the inflated layout.
     */
    public static ItemGoodsCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, so this gives the same result as the four-argument
        // overload called with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds the layout <code>com.lanvavik.tmsdriverside.R.layout.item_goods_custom</code>.
     * The returned ViewDataBinding will be bound to {@code bindingComponent}.
     * @param inflater The LayoutInflater instance that will be used to inflate the layout
     * @param root The viewgroup to use for the ViewDataBinding.getRoot(). inflater will use the LayoutParams from {@code root}
     * @param attachToRoot true if the inflated layout should be attached to the root as a side-effect; false otherwise.
     * @param bindingComponent The DataBindingComponent to bind this layout to.
     * @return The ItemGoodsCustomBinding for the inflated layout.
     */
    @Deprecated
    public static ItemGoodsCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies the LayoutParams. When attachToRoot is true, the inflated view is also
        // added to root.
        return (ItemGoodsCustomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_goods_custom, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates and binds the layout <code>com.lanvavik.tmsdriverside.R.layout.item_goods_custom</code>
     * with the default binding component.
     * @param inflater The LayoutInflater instance that will be used to inflate the layout
     * @return The ItemGoodsCustomBinding for the inflated layout.
     */
    public static ItemGoodsCustomBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent, so it behaves like the three-argument overload with a null root and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds the layout <code>com.lanvavik.tmsdriverside.R.layout.item_goods_custom</code>.
     * The returned ViewDataBinding will be bound to {@code bindingComponent}.
     * @param inflater The LayoutInflater instance that will be used to inflate the layout
     * @param bindingComponent The DataBindingComponent to bind this layout to.
     * @return The ItemGoodsCustomBinding for the inflated layout.
     */
    @Deprecated
    public static ItemGoodsCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and attachToRoot false, the layout gets no parent LayoutParams and is
        // not attached anywhere.
        return (ItemGoodsCustomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_goods_custom, null, false, bindingComponent);
    }

    /**
     * Binds the given view with the default binding component.
     * @param view The root view of the layout.
     * @return The ItemGoodsCustomBinding for the view.
     */
    public static ItemGoodsCustomBinding bind(@NonNull View view) {
        // Uses the default binding component, the same as the deprecated overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the given view and returns a ViewDataBinding instance for the view.
     * The returned ViewDataBinding will be bound to {@code bindingComponent}.
     * @param view The root view of the layout.
     * @param bindingComponent The DataBindingComponent to bind this view.
     * @return The ItemGoodsCustomBinding for the view.
     */
    @Deprecated
    public static ItemGoodsCustomBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id is passed so the view is bound as an item_goods_custom root. view should
        // be the root of that layout.
        return (ItemGoodsCustomBinding) bind(bindingComponent, view, R.layout.item_goods_custom);
    }
}
