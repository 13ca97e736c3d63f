/*
 * Abstract binding for dialog_common that exposes its title, message, cancel and confirm text
 * views as public final fields and binds no variables. A concrete subclass finds the views and
 * passes them to the constructor. The static inflate and bind overloads resolve
 * R.layout.dialog_common through ViewDataBinding and use the default component when none is given.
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

public abstract class DialogCommonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvCancel;

  @NonNull
  public final MaterialTextView tvConfirm;

  @NonNull
  public final MaterialTextView tvMessage;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Views arrive in the order cancel, confirm, message, title, which differs from their slot
   * order, so a subclass must pass them in exactly this order.
   */
  protected DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView tvCancel, MaterialTextView tvConfirm, MaterialTextView tvMessage, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated dialog view is added to root.
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout's root-level layout parameters are not generated, and the caller
    // must attach the view itself.
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, null, false, component);
  }

  public static DialogCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCommonBinding)bind(component, view, R.layout.dialog_common);
  }
}
