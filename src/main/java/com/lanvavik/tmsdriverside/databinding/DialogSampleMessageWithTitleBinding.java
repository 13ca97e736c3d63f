/*
 * Gives typed access to the title, message and confirm text views of the
 * dialog_sample_message_with_title layout. Unlike the plain message dialog it has a title and no
 * cancel view. Callers use the static inflate and bind factories. The component-free overloads
 * supply DataBindingUtil.getDefaultComponent() to deprecated overloads that call ViewDataBinding
 * with R.layout.dialog_sample_message_with_title.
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

public abstract class DialogSampleMessageWithTitleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvConfirm;

  @NonNull
  public final MaterialTextView tvMessage;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Stores the three views in final fields. The component and field count go to the superclass.
   */
  protected DialogSampleMessageWithTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView tvConfirm, MaterialTextView tvMessage,
      MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSampleMessageWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSampleMessageWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes root's layout
    // parameters.
    return ViewDataBinding.<DialogSampleMessageWithTitleBinding>inflateInternal(inflater, R.layout.dialog_sample_message_with_title, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSampleMessageWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSampleMessageWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root view detached.
    return ViewDataBinding.<DialogSampleMessageWithTitleBinding>inflateInternal(inflater, R.layout.dialog_sample_message_with_title, null, false, component);
  }

  public static DialogSampleMessageWithTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSampleMessageWithTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (DialogSampleMessageWithTitleBinding)bind(component, view, R.layout.dialog_sample_message_with_title);
  }
}
