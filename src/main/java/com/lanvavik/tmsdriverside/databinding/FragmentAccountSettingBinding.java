/*
 * Defines the abstract binding for the fragment_account_setting layout, holding five final view
 * references and a bindable MineViewModel. The inflate overloads create the view tree through
 * inflateInternal with this layout id, and the bind overloads wrap a view that already exists.
 * Each overload without a component argument first fetches DataBindingUtil's default component and
 * delegates to its deprecated sibling. A subclass locates the views, passes them to the
 * constructor and implements setViewModel.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.lanvavik.tmsdriverside.R;
import com.lanvavik.tmsdriverside.ui.mine.MineViewModel;

public abstract class FragmentAccountSettingBinding extends ViewDataBinding {

    @NonNull
    public final Chip chipWxAuthorizationStatus;

    @NonNull
    public final RelativeLayout rlChangePassword;

    @NonNull
    public final RelativeLayout rlWxAuthorization;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final MaterialToolbar toolbar;


    /**
     * getViewModel reads this field, and only subclasses write it, through setViewModel.
     */
    @Bindable
    protected MineViewModel mViewModel;

    protected FragmentAccountSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Chip chipWxAuthorizationStatus, RelativeLayout rlChangePassword, RelativeLayout rlWxAuthorization,
        MaterialTextView title, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipWxAuthorizationStatus = chipWxAuthorizationStatus;
        this.rlChangePassword = rlChangePassword;
        this.rlWxAuthorization = rlWxAuthorization;
        this.title = title;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable MineViewModel viewModel);

    @Nullable
    public MineViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot keeps its LayoutInflater meaning: when true the inflated view is added to
        // root, and when false root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_account_setting, so the result's real class
        // is whatever binding is registered for that layout.
        return ViewDataBinding.<FragmentAccountSettingBinding>inflateInternal(inflater, R.layout.fragment_account_setting, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets no parent-derived layout
        // parameters.
        return ViewDataBinding.<FragmentAccountSettingBinding>inflateInternal(inflater, R.layout.fragment_account_setting, null, false, component);
    }

    public static FragmentAccountSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAccountSettingBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only when view is the root of a fragment_account_setting layout; a view
        // from another layout yields a different binding type or none.
        return (FragmentAccountSettingBinding)bind(component, view, R.layout.fragment_account_setting);
    }
}
