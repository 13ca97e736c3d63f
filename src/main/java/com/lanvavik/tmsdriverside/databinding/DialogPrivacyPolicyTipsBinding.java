/*
 * Holds typed references to the views of the dialog_privacy_policy_tips layout, which are two
 * buttons, three text views and a scroll container, so callers reach them without looking views up
 * by id. Instances come only from the static inflate and bind factories, which hand the layout
 * resource to ViewDataBinding. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one, so both
 * paths end in the same inflateInternal or bind call.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanvavik.tmsdriverside.R;

public abstract class DialogPrivacyPolicyTipsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton mbtnAgree;

  @NonNull
  public final MaterialButton mbtnDisagree;

  @NonNull
  public final MaterialTextView mtvContent;

  @NonNull
  public final MaterialTextView mtvTips;

  @NonNull
  public final MaterialTextView mtvTitle;

  @NonNull
  public final NestedScrollView scrollContent;

  /**
   * Receives views that are already located and stores each in a final field. The binding
   * component and _localFieldCount go to ViewDataBinding unchanged.
   */
  protected DialogPrivacyPolicyTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton mbtnAgree, MaterialButton mbtnDisagree,
      MaterialTextView mtvContent, MaterialTextView mtvTips, MaterialTextView mtvTitle,
      NestedScrollView scrollContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mbtnAgree = mbtnAgree;
    this.mbtnDisagree = mbtnDisagree;
    this.mtvContent = mtvContent;
    this.mtvTips = mtvTips;
    this.mtvTitle = mtvTitle;
    this.scrollContent = scrollContent;
  }

  @NonNull
  public static DialogPrivacyPolicyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPrivacyPolicyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root. With false,
    // root only supplies layout parameters.
    return ViewDataBinding.<DialogPrivacyPolicyTipsBinding>inflateInternal(inflater, R.layout.dialog_privacy_policy_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrivacyPolicyTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPrivacyPolicyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<DialogPrivacyPolicyTipsBinding>inflateInternal(inflater, R.layout.dialog_privacy_policy_tips, null, false, component);
  }

  public static DialogPrivacyPolicyTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivacyPolicyTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout, passing the layout id to
    // ViewDataBinding.bind and casting the result to this type.
    return (DialogPrivacyPolicyTipsBinding)bind(component, view, R.layout.dialog_privacy_policy_tips);
  }
}
