/*
 * Declares the typed view fields and factory methods for the driver signature layout, which has no
 * bound variables. The static inflate and bind methods resolve through ViewDataBinding to the
 * concrete subclass, which passes seven views into the protected constructor. Callers then work
 * with those views directly through the public final fields.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanvavik.tmsdriverside.R;

public abstract class FragmentDriverSignatureBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final FrameLayout flSignatureContainer;

  @NonNull
  public final ImageView ivSignaturePreview;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvDocumentContent;

  @NonNull
  public final MaterialTextView tvSignaturePlaceholder;

  /**
   * Parameters follow field names alphabetically; the three MaterialTextView arguments can be
   * swapped without a compile error, so their order must match the subclass's casts.
   */
  protected FragmentDriverSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnConfirm, FrameLayout flSignatureContainer, ImageView ivSignaturePreview, MaterialToolbar toolbar, MaterialTextView tvDate, MaterialTextView tvDocumentContent, MaterialTextView tvSignaturePlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.flSignatureContainer = flSignatureContainer;
    this.ivSignaturePreview = ivSignaturePreview;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvDocumentContent = tvDocumentContent;
    this.tvSignaturePlaceholder = tvSignaturePlaceholder;
  }

  @NonNull
  public static FragmentDriverSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // R.layout.fragment_driver_signature selects the binding class; root and attachToRoot behave
    // as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentDriverSignatureBinding>inflateInternal(inflater, R.layout.fragment_driver_signature, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDriverSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not applied until the view is added to a
    // container.
    return ViewDataBinding.<FragmentDriverSignatureBinding>inflateInternal(inflater, R.layout.fragment_driver_signature, null, false, component);
  }

  public static FragmentDriverSignatureBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_driver_signature rather than inflating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDriverSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id producing a FragmentDriverSignatureBinding.
    return (FragmentDriverSignatureBinding)bind(component, view, R.layout.fragment_driver_signature);
  }
}
