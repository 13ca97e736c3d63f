/*
 * Holds the six views of the invoice authorization result layout (a status icon and text, a hint,
 * a progress bar, an action button and a toolbar) and provides static factories that inflate
 * fragment_invoice_auth_result or bind an existing view. Two inflate overloads and one bind
 * overload fetch DataBindingUtil's default component and delegate to deprecated overloads that
 * take the component explicitly, ending in inflateInternal or ViewDataBinding.bind. No binding
 * variables are declared, so the class only exposes views.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvavik.tmsdriverside.R;

public abstract class FragmentInvoiceAuthResultBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnAction;
    @NonNull
    public final android.widget.ImageView ivStatus;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    @NonNull
    public final android.widget.TextView tvHint;
    @NonNull
    public final android.widget.TextView tvStatus;

    /**
     * _localFieldCount is handed to ViewDataBinding to size its observed-field slots; the views
     * are stored once and never reassigned.
     */
    protected FragmentInvoiceAuthResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnAction
        , android.widget.ImageView ivStatus
        , android.widget.ProgressBar progressBar
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , android.widget.TextView tvHint
        , android.widget.TextView tvStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.ivStatus = ivStatus;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.tvHint = tvHint;
        this.tvStatus = tvStatus;
    }

    /**
     * attachToRoot decides whether the inflated layout is added to root or root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentInvoiceAuthResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInvoiceAuthResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentInvoiceAuthResultBinding>inflateInternal(inflater, R.layout.fragment_invoice_auth_result, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, leaving the caller to attach the returned root view.
     */
    @NonNull
    public static FragmentInvoiceAuthResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInvoiceAuthResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent with false attach, so the root's layout parameters are not resolved against
        // any container.
        return androidx.databinding.ViewDataBinding.<FragmentInvoiceAuthResultBinding>inflateInternal(inflater, R.layout.fragment_invoice_auth_result, null, false, component);
    }

    /**
     * For a view already inflated from fragment_invoice_auth_result, returns its binding with the
     * default component.
     */
    @NonNull
    public static FragmentInvoiceAuthResultBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInvoiceAuthResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id passed in matching this class.
        return (FragmentInvoiceAuthResultBinding)bind(component, view, R.layout.fragment_invoice_auth_result);
    }
}
