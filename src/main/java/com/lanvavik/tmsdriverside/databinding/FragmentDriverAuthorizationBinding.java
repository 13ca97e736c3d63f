/*
 * Declares the typed handle for the driver authorization screen. It holds view fields for the
 * agree button, a NestedScrollView, the toolbar and two text views, and declares no bindable
 * variables. Every inflate and bind overload resolves to R.layout.fragment_driver_authorization,
 * through either ViewDataBinding.inflateInternal or ViewDataBinding.bind. The returned object
 * exposes the views once the subclass constructor has assigned them.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanvavik.tmsdriverside.R;

public abstract class FragmentDriverAuthorizationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAgree;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView tvAgreementContent;

  @NonNull
  public final MaterialTextView tvAuthTips;

  /**
   * Fields are assigned once here; _localFieldCount comes from the subclass and sizes the base
   * class's table of observed fields.
   */
  protected FragmentDriverAuthorizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAgree, NestedScrollView scrollView, MaterialToolbar toolbar, MaterialTextView tvAgreementContent, MaterialTextView tvAuthTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAgreementContent = tvAgreementContent;
    this.tvAuthTips = tvAuthTips;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root only supplies layout
   * params and the caller attaches the view.
   */
  @NonNull
  public static FragmentDriverAuthorizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads take an explicit component and go straight to inflateInternal with
   * this layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentDriverAuthorizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDriverAuthorizationBinding>inflateInternal(inflater, R.layout.fragment_driver_authorization, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root view must be placed by the
   * caller.
   */
  @NonNull
  public static FragmentDriverAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverAuthorizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDriverAuthorizationBinding>inflateInternal(inflater, R.layout.fragment_driver_authorization, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_driver_authorization instead of inflating a new
   * one.
   */
  public static FragmentDriverAuthorizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDriverAuthorizationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDriverAuthorizationBinding)bind(component, view, R.layout.fragment_driver_authorization);
  }
}
