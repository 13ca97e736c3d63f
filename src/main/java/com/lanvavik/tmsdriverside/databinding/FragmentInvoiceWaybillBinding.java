/*
 * Holds the four views of the invoice waybill layout (a back image, a toolbar container, a tab
 * layout and a ViewPager2) and provides static factories that inflate fragment_invoice_waybill or
 * bind an existing view. The overloads without a component pass DataBindingUtil's default
 * component to deprecated overloads, which call inflateInternal or ViewDataBinding.bind. No
 * binding variables are declared.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvavik.tmsdriverside.R;

public abstract class FragmentInvoiceWaybillBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout toolbar;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * _localFieldCount sizes the observed-field slots in ViewDataBinding; the view references are
     * final and set only here.
     */
    protected FragmentInvoiceWaybillBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.constraintlayout.widget.ConstraintLayout toolbar
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    /**
     * attachToRoot decides whether the inflated layout is added to root or root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentInvoiceWaybillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInvoiceWaybillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentInvoiceWaybillBinding>inflateInternal(inflater, R.layout.fragment_invoice_waybill, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller attaches the returned root view.
     */
    @NonNull
    public static FragmentInvoiceWaybillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInvoiceWaybillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false attach mean the root's layout parameters are not resolved against
        // a container.
        return androidx.databinding.ViewDataBinding.<FragmentInvoiceWaybillBinding>inflateInternal(inflater, R.layout.fragment_invoice_waybill, null, false, component);
    }

    /**
     * For a view already inflated from fragment_invoice_waybill, returns its binding with the
     * default component.
     */
    @NonNull
    public static FragmentInvoiceWaybillBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInvoiceWaybillBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentInvoiceWaybillBinding)bind(component, view, R.layout.fragment_invoice_waybill);
    }
}
