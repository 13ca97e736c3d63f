/*
 * Declares the update dialog's six views (a button, a close button, a progress bar and three text
 * views) as final fields, plus the static factories for dialogfragment_update. The inflate
 * overloads go through ViewDataBinding.inflateInternal and the bind overloads through
 * ViewDataBinding.bind, each with the layout id. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.lanvavik.tmsdriverside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanvavik.tmsdriverside.R;

public abstract class DialogfragmentUpdateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnUpdate;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvSize;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Views are taken by position in the order btnUpdate, ibClose, progressBar, tvDescription,
   * tvSize, tvTitle; the subclass must pass them in that order.
   */
  protected DialogfragmentUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnUpdate, ImageButton ibClose, ProgressBar progressBar, MaterialTextView tvDescription, MaterialTextView tvSize, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.ibClose = ibClose;
    this.progressBar = progressBar;
    this.tvDescription = tvDescription;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogfragmentUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogfragmentUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true; either way the binding is returned.
    return ViewDataBinding.<DialogfragmentUpdateBinding>inflateInternal(inflater, R.layout.dialogfragment_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogfragmentUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogfragmentUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach, so the caller must place the returned root.
    return ViewDataBinding.<DialogfragmentUpdateBinding>inflateInternal(inflater, R.layout.dialogfragment_update, null, false, component);
  }

  public static DialogfragmentUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogfragmentUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates this layout's binding on an existing view and narrows its type.
    return (DialogfragmentUpdateBinding)bind(component, view, R.layout.dialogfragment_update);
  }
}
