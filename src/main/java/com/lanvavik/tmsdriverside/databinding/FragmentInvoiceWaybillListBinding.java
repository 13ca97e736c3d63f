/*
 * Gives typed access to four views of fragment_invoice_waybill_list: a LinearLayout, a
 * ProgressBar, a RecyclerView and a SwipeRefreshLayout. It declares no bindable variables, so
 * callers drive these views directly after inflating or binding. The inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout, and the bind overloads look up the same
 * resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvavik.tmsdriverside.R;

public abstract class FragmentInvoiceWaybillListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Stores the views in the order given and passes _localFieldCount unchanged to ViewDataBinding.
   */
  protected FragmentInvoiceWaybillListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llEmpty, ProgressBar progressLoading,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.progressLoading = progressLoading;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentInvoiceWaybillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceWaybillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInvoiceWaybillListBinding>inflateInternal(inflater, R.layout.fragment_invoice_waybill_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvoiceWaybillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceWaybillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view comes back detached.
    return ViewDataBinding.<FragmentInvoiceWaybillListBinding>inflateInternal(inflater, R.layout.fragment_invoice_waybill_list, null, false, component);
  }

  public static FragmentInvoiceWaybillListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoiceWaybillListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_invoice_waybill_list.
    return (FragmentInvoiceWaybillListBinding)bind(component, view, R.layout.fragment_invoice_waybill_list);
  }
}
