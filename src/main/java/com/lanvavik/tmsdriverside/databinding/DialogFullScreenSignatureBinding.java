/*
 * Abstract binding for dialog_full_screen_signature that exposes a SignaturePad, a hint text and
 * cancel, confirm and resign buttons as public final fields, with no data variables. The concrete
 * subclass finds these views and hands them to the constructor. Every static inflate and bind
 * overload resolves R.layout.dialog_full_screen_signature through ViewDataBinding and fills in the
 * default component when none is given.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanvavik.tmsdriverside.R;

public abstract class DialogFullScreenSignatureBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnResign;

  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final MaterialTextView tvHint;

  /**
   * Parameters run btnCancel, btnConfirm, btnResign, signaturePad, tvHint; a subclass must keep
   * this order even though the view slots are numbered differently.
   */
  protected DialogFullScreenSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnConfirm, MaterialButton btnResign, SignaturePad signaturePad, MaterialTextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnResign = btnResign;
    this.signaturePad = signaturePad;
    this.tvHint = tvHint;
  }

  @NonNull
  public static DialogFullScreenSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFullScreenSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFullScreenSignatureBinding>inflateInternal(inflater, R.layout.dialog_full_screen_signature, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFullScreenSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFullScreenSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view itself.
    return ViewDataBinding.<DialogFullScreenSignatureBinding>inflateInternal(inflater, R.layout.dialog_full_screen_signature, null, false, component);
  }

  public static DialogFullScreenSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFullScreenSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this binding type for that layout id.
    return (DialogFullScreenSignatureBinding)bind(component, view, R.layout.dialog_full_screen_signature);
  }
}
