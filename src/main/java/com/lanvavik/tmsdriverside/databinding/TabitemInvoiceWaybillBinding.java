/*
 * Abstract binding for tabitem_invoice_waybill: it exposes the tab's title text view and holds a
 * bindable String title. A subclass implements the setter for that title, and getTitle returns the
 * stored value. Every inflate and bind overload resolves to ViewDataBinding with
 * R.layout.tabitem_invoice_waybill, using the default component unless the caller supplies one.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lanvavik.tmsdriverside.R;

public abstract class TabitemInvoiceWaybillBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView mtvTabTitle;

  /**
   * Null until setTitle is called; getTitle returns this field unchanged.
   */
  @Bindable
  protected String mTitle;

  protected TabitemInvoiceWaybillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView mtvTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mtvTabTitle = mtvTabTitle;
  }

  /**
   * Abstract, so how the title reaches mtvTabTitle depends on the implementing subclass; this
   * class only holds the value for getTitle.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Adds the default component and delegates; the view joins root only when attachToRoot is true
   * and root is non-null.
   */
  @NonNull
  public static TabitemInvoiceWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabitemInvoiceWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabitemInvoiceWaybillBinding>inflateInternal(inflater, R.layout.tabitem_invoice_waybill, root, attachToRoot, component);
  }

  /**
   * Inflated without a parent, so the caller must add the view itself.
   */
  @NonNull
  public static TabitemInvoiceWaybillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabitemInvoiceWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabitemInvoiceWaybillBinding>inflateInternal(inflater, R.layout.tabitem_invoice_waybill, null, false, component);
  }

  @NonNull
  public static TabitemInvoiceWaybillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from tabitem_invoice_waybill; the component argument
   * replaces the default.
   */
  @NonNull
  @Deprecated
  public static TabitemInvoiceWaybillBinding bind(@NonNull View view, @Nullable Object component) {
    return (TabitemInvoiceWaybillBinding)bind(component, view, R.layout.tabitem_invoice_waybill);
  }
}
