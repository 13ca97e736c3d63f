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
import com.lanvavik.tmsdriverside.model.MessageData;

/**
 * Abstract binding for layout item_message. It holds one MessageData variable and exposes ten
 * views, including the content layout, menuRight and the delete and icon buttons.
 */
public abstract class ItemMessageBinding extends ViewDataBinding {

    // variables
    @Bindable protected MessageData mMessageData;
    public final androidx.constraintlayout.widget.ConstraintLayout content;
    public final com.google.android.material.button.MaterialButton mbtnDelete;
    public final com.google.android.material.button.MaterialButton mbtnIcon;
    public final android.widget.LinearLayout menuRight;
    public final com.google.android.material.textview.MaterialTextView mtvCompanyName;
    public final com.google.android.material.textview.MaterialTextView mtvOrderNumber;
    public final com.google.android.material.textview.MaterialTextView mtvPlannedDeliveryDate;
    public final com.google.android.material.textview.MaterialTextView mtvStartingAndEndingCity;
    public final com.google.android.material.divider.MaterialDivider sivLineHolder;
    public final com.google.android.material.imageview.ShapeableImageView sivReadStatus;
    public MessageData getMessageData() {
        return mMessageData;
    }

    /**
     * Implementations store the value and schedule a rebind. Views update on the next binding
     * pass, not during this call.
     */
    public abstract void setMessageData(@Nullable MessageData MessageData);
    /**
     * Views must be supplied in exactly this parameter order, because each is stored in the field
     * of the same name. _localFieldCount is the number of observable fields tracked by the base
     * class.
     */
    protected ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout content
        , com.google.android.material.button.MaterialButton mbtnDelete
        , com.google.android.material.button.MaterialButton mbtnIcon
        , android.widget.LinearLayout menuRight
        , com.google.android.material.textview.MaterialTextView mtvCompanyName
        , com.google.android.material.textview.MaterialTextView mtvOrderNumber
        , com.google.android.material.textview.MaterialTextView mtvPlannedDeliveryDate
        , com.google.android.material.textview.MaterialTextView mtvStartingAndEndingCity
        , com.google.android.material.divider.MaterialDivider sivLineHolder
        , com.google.android.material.imageview.ShapeableImageView sivReadStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.mbtnDelete = mbtnDelete;
        this.mbtnIcon = mbtnIcon;
        this.menuRight = menuRight;
        this.mtvCompanyName = mtvCompanyName;
        this.mtvOrderNumber = mtvOrderNumber;
        this.mtvPlannedDeliveryDate = mtvPlannedDeliveryDate;
        this.mtvStartingAndEndingCity = mtvStartingAndEndingCity;
        this.sivLineHolder = sivLineHolder;
        this.sivReadStatus = sivReadStatus;
    }

    /**
     * Inflates and binds the layout <code>com.lanvavik.tmsdriverside.R.layout.item_message</code>
     * with the default binding component.
     * @param inflater The LayoutInflater instance that will be used to inflate the layout
     * @param root The viewgroup to use for the ViewDataBinding.getRoot(). inflater will use the LayoutParams from {@code root}
     * @param attachToRoot true if the inflated layout should be attached to the root as a side-effect; false otherwise.
     * @return The ItemMessageBinding for the inflated layout.
     */
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil.getDefaultComponent() as the binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds the layout <code>com.lanvavik.tmsdriverside.R.layout.item_message</code>.
     * The returned ViewDataBinding will be bound to {@code bindingComponent}.
     * @param inflater The LayoutInflater instance that will be used to inflate the layout
     * @param root The viewgroup to use for the ViewDataBinding.getRoot(). inflater will use the LayoutParams from {@code root}
     * @param attachToRoot true if the inflated layout should be attached to the root as a side-effect; false otherwise.
     * @param bindingComponent The DataBindingComponent to bind this layout to.
     * @return The ItemMessageBinding for the inflated layout.
     */
    @Deprecated
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root provides the LayoutParams. When attachToRoot is true, the inflated layout is also
        // added to root.
        return (ItemMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_message, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates and binds the layout <code>com.lanvavik.tmsdriverside.R.layout.item_message</code>
     * with the default binding component.
     * @param inflater The LayoutInflater instance that will be used to inflate the layout
     * @return The ItemMessageBinding for the inflated layout.
     */
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so this equals the three-argument form with a null root and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds the layout <code>com.lanvavik.tmsdriverside.R.layout.item_message</code>.
     * The returned ViewDataBinding will be bound to {@code bindingComponent}.
     * @param inflater The LayoutInflater instance that will be used to inflate the layout
     * @param bindingComponent The DataBindingComponent to bind this layout to.
     * @return The ItemMessageBinding for the inflated layout.
     */
    @Deprecated
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The layout gets no parent LayoutParams and is not attached to any view group.
        return (ItemMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_message, null, false, bindingComponent);
    }

    /**
     * Binds the given view with the default binding component.
     * @param view The root view of the layout.
     * @return The ItemMessageBinding for the view.
     */
    public static ItemMessageBinding bind(@NonNull View view) {
        // Uses the default binding component, the same as the deprecated overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the given view and returns a ViewDataBinding instance for the view.
     * The returned ViewDataBinding will be bound to {@code bindingComponent}.
     * @param view The root view of the layout.
     * @param bindingComponent The DataBindingComponent to bind this view.
     * @return The ItemMessageBinding for the view.
     */
    @Deprecated
    public static ItemMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id is passed along, so view must be the root of item_message for the cast to
        // this type to hold.
        return (ItemMessageBinding) bind(bindingComponent, view, R.layout.item_message);
    }
}
