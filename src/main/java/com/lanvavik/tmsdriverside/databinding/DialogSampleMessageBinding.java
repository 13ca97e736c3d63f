/*
 * Exposes the cancel, confirm and message text views of the dialog_sample_message layout as final
 * fields. Instances come only from the static inflate and bind factories. Each overload without a
 * component supplies DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload,
 * and that overload passes R.layout.dialog_sample_message to ViewDataBinding.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lanvavik.tmsdriverside.R;

public abstract class DialogSampleMessageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvCancel;

  @NonNull
  public final MaterialTextView tvConfirm;

  @NonNull
  public final MaterialTextView tvMessage;

  /**
   * Stores the three located text views. The component and field count are left to
   * ViewDataBinding.
   */
  protected DialogSampleMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvCancel, MaterialTextView tvConfirm, MaterialTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static DialogSampleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSampleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new view is added to root. Otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<DialogSampleMessageBinding>inflateInternal(inflater, R.layout.dialog_sample_message, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSampleMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSampleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<DialogSampleMessageBinding>inflateInternal(inflater, R.layout.dialog_sample_message, null, false, component);
  }

  public static DialogSampleMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSampleMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from dialog_sample_message and casts the result to this type.
    return (DialogSampleMessageBinding)bind(component, view, R.layout.dialog_sample_message);
  }
}
