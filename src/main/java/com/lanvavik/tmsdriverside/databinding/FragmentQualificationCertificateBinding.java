/*
 * Binds the fragment_qualification_certificate layout: a photo card with a delete icon, a
 * qualification-number text field, a recognition-error text, a submit button and a toolbar. It
 * also carries a QualificationCertificateViewModel variable. Instances come only from the static
 * inflate or bind methods, which resolve through ViewDataBinding with this layout id. The view
 * model is written through the abstract setViewModel and read back by getViewModel, which returns
 * null until it is set.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.lanvavik.tmsdriverside.R;
import com.lanvavik.tmsdriverside.ui.mine.QualificationCertificateViewModel;

public abstract class FragmentQualificationCertificateBinding extends ViewDataBinding {
  /**
   * Each view field is final, assigned once in the constructor and marked non-null; divider is
   * typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final CardView cardPhoto;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etQualificationNo;

  @NonNull
  public final ImageView ivDeletePhoto;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvRecognitionError;

  @Bindable
  protected QualificationCertificateViewModel mViewModel;

  /**
   * The base class is initialised before the eight views are stored in parameter order;
   * ivDeletePhoto and ivPhoto share the type ImageView, so swapping them would still compile.
   */
  protected FragmentQualificationCertificateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnSubmit, CardView cardPhoto, View divider,
      EditText etQualificationNo, ImageView ivDeletePhoto, ImageView ivPhoto,
      MaterialToolbar toolbar, TextView tvRecognitionError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cardPhoto = cardPhoto;
    this.divider = divider;
    this.etQualificationNo = etQualificationNo;
    this.ivDeletePhoto = ivDeletePhoto;
    this.ivPhoto = ivPhoto;
    this.toolbar = toolbar;
    this.tvRecognitionError = tvRecognitionError;
  }

  /**
   * The concrete binding decides how the view model is stored and what it rebinds; passing null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable QualificationCertificateViewModel viewModel);

  @Nullable
  public QualificationCertificateViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Adds the default component and forwards root and attachToRoot; attachToRoot true needs a
   * non-null root.
   */
  @NonNull
  public static FragmentQualificationCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQualificationCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the inflated XML to fragment_qualification_certificate, which is what lets the typed
    // fields above match real views.
    return ViewDataBinding.<FragmentQualificationCertificateBinding>inflateInternal(inflater, R.layout.fragment_qualification_certificate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQualificationCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQualificationCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQualificationCertificateBinding>inflateInternal(inflater, R.layout.fragment_qualification_certificate, null, false, component);
  }

  @NonNull
  public static FragmentQualificationCertificateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQualificationCertificateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general binding the base bind returns for this layout id is cast here, and the cast
    // throws ClassCastException if the types differ.
    return (FragmentQualificationCertificateBinding)bind(component, view, R.layout.fragment_qualification_certificate);
  }
}
