/*
 * Holds the four views of the fragment_splash layout that other code reaches directly, with static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in inflateInternal or bind with R.layout.fragment_splash, and the overloads without
 * a component pass DataBindingUtil's default component. No data variables are declared, so an
 * instance only provides typed view access.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanvavik.tmsdriverside.R;

public abstract class FragmentSplashBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAd;

  @NonNull
  public final RelativeLayout rlLogoAndSlogan;

  @NonNull
  public final MaterialTextView tvAdTag;

  @NonNull
  public final MaterialTextView tvSkip;

  /**
   * Only a subclass calls this, passing views it has already located in the inflated layout; they
   * are kept in the final fields.
   */
  protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAd, RelativeLayout rlLogoAndSlogan, MaterialTextView tvAdTag,
      MaterialTextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAd = ivAd;
    this.rlLogoAndSlogan = rlLogoAndSlogan;
    this.tvAdTag = tvAdTag;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_splash and returns the binding for it, cast to this
   * type.
   */
  public static FragmentSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSplashBinding)bind(component, view, R.layout.fragment_splash);
  }
}
