/*
 * Exposes the views of the fragment_pdf_viewer layout as typed fields: a toolbar, a ViewPager2 for
 * pages, a page indicator, and progress, loading and error views. Unlike the other screens it
 * declares no bindable variable, so it carries no data and the owner drives every view directly.
 * Instances come from the static inflate or bind methods, which go through ViewDataBinding with
 * this one layout id.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.lanvavik.tmsdriverside.R;

public abstract class FragmentPdfViewerBinding extends ViewDataBinding {
  /**
   * All fields are final and filled once by the constructor, so the references never change after
   * construction.
   */
  @NonNull
  public final LinearLayout llPageIndicator;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView tvError;

  @NonNull
  public final MaterialTextView tvLoading;

  @NonNull
  public final MaterialTextView tvPageIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Initialises the base class with component, root and observed-field count before storing the
   * seven views in declaration order.
   */
  protected FragmentPdfViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPageIndicator, ProgressBar progressBar, MaterialToolbar toolbar,
      MaterialTextView tvError, MaterialTextView tvLoading, MaterialTextView tvPageIndicator,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPageIndicator = llPageIndicator;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvError = tvError;
    this.tvLoading = tvLoading;
    this.tvPageIndicator = tvPageIndicator;
    this.viewPager = viewPager;
  }

  /**
   * Forwards root and attachToRoot as given and adds the default binding component; attachToRoot
   * true needs a non-null root.
   */
  @NonNull
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPdfViewerBinding>inflateInternal(inflater, R.layout.fragment_pdf_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPdfViewerBinding>inflateInternal(inflater, R.layout.fragment_pdf_viewer, null, false, component);
  }

  @NonNull
  public static FragmentPdfViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdfViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding that the base bind returns for this layout id; a mismatch throws
    // ClassCastException.
    return (FragmentPdfViewerBinding)bind(component, view, R.layout.fragment_pdf_viewer);
  }
}
