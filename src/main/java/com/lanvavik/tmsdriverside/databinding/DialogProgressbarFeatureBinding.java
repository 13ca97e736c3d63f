/*
 * Exposes the description text view and the circular progress bar of the
 * dialog_progressbar_feature layout as final fields. It mirrors the plain progress-bar binding,
 * but it is tied to a different layout resource. Instances come only from the static inflate and
 * bind factories. The overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * and call the deprecated overloads, which pass R.layout.dialog_progressbar_feature to
 * ViewDataBinding.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lanvavik.tmsdriverside.R;

public abstract class DialogProgressbarFeatureBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView mtvDes;

  @NonNull
  public final ProgressBar progressCircular;

  /**
   * Stores the located views in final fields. Everything else is left to ViewDataBinding.
   */
  protected DialogProgressbarFeatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView mtvDes, ProgressBar progressCircular) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mtvDes = mtvDes;
    this.progressCircular = progressCircular;
  }

  @NonNull
  public static DialogProgressbarFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the full inflate overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProgressbarFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    return ViewDataBinding.<DialogProgressbarFeatureBinding>inflateInternal(inflater, R.layout.dialog_progressbar_feature, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProgressbarFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProgressbarFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<DialogProgressbarFeatureBinding>inflateInternal(inflater, R.layout.dialog_progressbar_feature, null, false, component);
  }

  public static DialogProgressbarFeatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProgressbarFeatureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view already inflated from dialog_progressbar_feature and casts the binding
    // ViewDataBinding returns to this type.
    return (DialogProgressbarFeatureBinding)bind(component, view, R.layout.dialog_progressbar_feature);
  }
}
