/*
 * Gives typed access to the settings layout: four row containers, a toolbar and a bindable
 * settings view model. Instances come from the inflate or bind overloads. Each overload hands
 * R.layout.fragment_settings to the data binding library and returns the subclass it generates,
 * and the shorter overloads supply the default component from DataBindingUtil. The view model sits
 * in a protected field that only the implementation of the abstract setter writes. The getter
 * returns whatever was last set, or null before that.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.lanvavik.tmsdriverside.R;
import com.lanvavik.tmsdriverside.ui.mine.SettingsViewModel;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * Row containers located by id. This class only stores them; any behaviour is attached by the
   * code that uses the binding.
   */
  @NonNull
  public final LinearLayout rlChangePhone;

  @NonNull
  public final LinearLayout rlLogout;

  @NonNull
  public final LinearLayout rlPrivacyPolicy;

  @NonNull
  public final LinearLayout rlUserAgreement;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The last view model passed to setViewModel, or null until one is set.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * The subclass passes in the views it found in the inflated hierarchy. Because the fields are
   * final, they stay tied to that one hierarchy.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rlChangePhone, LinearLayout rlLogout, LinearLayout rlPrivacyPolicy, LinearLayout rlUserAgreement, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlChangePhone = rlChangePhone;
    this.rlLogout = rlLogout;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlUserAgreement = rlUserAgreement;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model and request a rebind so the bound expressions read it again.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root gets no layout params from a container and is
    // not attached to one.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
