/*
 * Declares the typed view fields, the view model slot and the factory methods for the home layout.
 * Static inflate and bind calls go through ViewDataBinding, which creates the layout-specific
 * subclass and passes the twenty-seven views into the protected constructor. The subclass
 * implements setViewModel; callers read views through the public final fields and the view model
 * through getViewModel.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.chip.Chip;
import com.lanvavik.tmsdriverside.R;
import com.lanvavik.tmsdriverside.ui.home.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardInvoice;

  @NonNull
  public final CardView cardTms;

  @NonNull
  public final LinearLayout llCompleted;

  @NonNull
  public final LinearLayout llExecuting;

  @NonNull
  public final LinearLayout llInTransit;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final LinearLayout llInvoiceCompleted;

  @NonNull
  public final LinearLayout llInvoiceRow1;

  @NonNull
  public final LinearLayout llInvoiceRow2;

  @NonNull
  public final LinearLayout llPending;

  @NonNull
  public final LinearLayout llPendingLoading;

  @NonNull
  public final LinearLayout llPendingOrder;

  @NonNull
  public final LinearLayout llTmsStatus;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvCompletedBadge;

  @NonNull
  public final TextView tvExecutingBadge;

  @NonNull
  public final TextView tvInTransitCount;

  @NonNull
  public final TextView tvInvoiceCompletedCount;

  /**
   * A Chip rather than a TextView despite the tv prefix, so chip-specific calls are available on
   * it.
   */
  @NonNull
  public final Chip tvInvoiceQuery;

  @NonNull
  public final TextView tvInvoiceTitle;

  @NonNull
  public final TextView tvJieMember;

  @NonNull
  public final TextView tvPendingBadge;

  @NonNull
  public final TextView tvPendingLoadingCount;

  @NonNull
  public final TextView tvPendingOrderCount;

  /**
   * Also a Chip, like tvInvoiceQuery.
   */
  @NonNull
  public final Chip tvTmsQuery;

  @NonNull
  public final TextView tvTmsTitle;

  /**
   * A ViewPager2, which needs an adapter set before it shows pages.
   */
  @NonNull
  public final ViewPager2 vpBanner;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Parameters are alphabetical by field name; eleven are LinearLayout and ten are TextView, so a
   * misordered call still compiles but binds the wrong views.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardInvoice, CardView cardTms, LinearLayout llCompleted, LinearLayout llExecuting, LinearLayout llInTransit, LinearLayout llIndicator, LinearLayout llInvoiceCompleted, LinearLayout llInvoiceRow1, LinearLayout llInvoiceRow2, LinearLayout llPending, LinearLayout llPendingLoading, LinearLayout llPendingOrder, LinearLayout llTmsStatus, Space space, TextView tvCompletedBadge, TextView tvExecutingBadge, TextView tvInTransitCount, TextView tvInvoiceCompletedCount, Chip tvInvoiceQuery, TextView tvInvoiceTitle, TextView tvJieMember, TextView tvPendingBadge, TextView tvPendingLoadingCount, TextView tvPendingOrderCount, Chip tvTmsQuery, TextView tvTmsTitle, ViewPager2 vpBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardInvoice = cardInvoice;
    this.cardTms = cardTms;
    this.llCompleted = llCompleted;
    this.llExecuting = llExecuting;
    this.llInTransit = llInTransit;
    this.llIndicator = llIndicator;
    this.llInvoiceCompleted = llInvoiceCompleted;
    this.llInvoiceRow1 = llInvoiceRow1;
    this.llInvoiceRow2 = llInvoiceRow2;
    this.llPending = llPending;
    this.llPendingLoading = llPendingLoading;
    this.llPendingOrder = llPendingOrder;
    this.llTmsStatus = llTmsStatus;
    this.space = space;
    this.tvCompletedBadge = tvCompletedBadge;
    this.tvExecutingBadge = tvExecutingBadge;
    this.tvInTransitCount = tvInTransitCount;
    this.tvInvoiceCompletedCount = tvInvoiceCompletedCount;
    this.tvInvoiceQuery = tvInvoiceQuery;
    this.tvInvoiceTitle = tvInvoiceTitle;
    this.tvJieMember = tvJieMember;
    this.tvPendingBadge = tvPendingBadge;
    this.tvPendingLoadingCount = tvPendingLoadingCount;
    this.tvPendingOrderCount = tvPendingOrderCount;
    this.tvTmsQuery = tvTmsQuery;
    this.tvTmsTitle = tvTmsTitle;
    this.vpBanner = vpBanner;
  }

  /**
   * Implemented by the layout-specific subclass, which decides whether setting it marks bindings
   * dirty.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // R.layout.fragment_home decides which binding class inflateInternal builds; root and
    // attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes wait until the view is added to
    // a container.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Binds to an existing view inflated from fragment_home instead of creating a new hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects the FragmentHomeBinding subclass.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
