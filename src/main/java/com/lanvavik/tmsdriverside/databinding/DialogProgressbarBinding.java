/*
 * Gives typed access to the description text and the circular progress bar of the
 * dialog_progressbar layout. Callers obtain an instance through the inflate or bind factories.
 * Each factory without a component argument forwards DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart, and that counterpart calls into ViewDataBinding with
 * R.layout.dialog_progressbar.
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

public abstract class DialogProgressbarBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView mtvDes;

  @NonNull
  public final ProgressBar progressCircular;

  /**
   * Stores the two views it is handed. The component and field count are passed to the superclass
   * as they are.
   */
  protected DialogProgressbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView mtvDes, ProgressBar progressCircular) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mtvDes = mtvDes;
    this.progressCircular = progressCircular;
  }

  @NonNull
  public static DialogProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component so that inflation follows one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or whether root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogProgressbarBinding>inflateInternal(inflater, R.layout.dialog_progressbar, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view is not attached anywhere.
    return ViewDataBinding.<DialogProgressbarBinding>inflateInternal(inflater, R.layout.dialog_progressbar, null, false, component);
  }

  public static DialogProgressbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProgressbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from dialog_progressbar and casts the result to this type.
    return (DialogProgressbarBinding)bind(component, view, R.layout.dialog_progressbar);
  }
}
