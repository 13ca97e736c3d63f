/*
 * Holds typed references to the views of the fragment_poilcy_and_agreement layout: two
 * RelativeLayout rows, a title and a toolbar. It declares no bindable variables, so it only
 * locates views and any click handling must be attached by its owner. Instances come from the
 * static inflate or bind methods, each resolving through ViewDataBinding with this layout id and a
 * binding component.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.lanvavik.tmsdriverside.R;

public abstract class FragmentPoilcyAndAgreementBinding extends ViewDataBinding {
  /**
   * Both rows are final and non-null, so an owner can attach listeners right after inflation.
   */
  @NonNull
  public final RelativeLayout rlPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlUserAgreement;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The base constructor runs first; the four views are then stored in the order they are
   * declared.
   */
  protected FragmentPoilcyAndAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlPrivacyPolicy, RelativeLayout rlUserAgreement,
      MaterialTextView title, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlUserAgreement = rlUserAgreement;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Common entry point, adding the default component; root and attachToRoot keep LayoutInflater's
   * rules.
   */
  @NonNull
  public static FragmentPoilcyAndAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPoilcyAndAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPoilcyAndAgreementBinding>inflateInternal(inflater, R.layout.fragment_poilcy_and_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPoilcyAndAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller owns placing the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPoilcyAndAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPoilcyAndAgreementBinding>inflateInternal(inflater, R.layout.fragment_poilcy_and_agreement, null, false, component);
  }

  @NonNull
  public static FragmentPoilcyAndAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPoilcyAndAgreementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id; the cast throws
    // ClassCastException if it is another type.
    return (FragmentPoilcyAndAgreementBinding)bind(component, view, R.layout.fragment_poilcy_and_agreement);
  }
}
