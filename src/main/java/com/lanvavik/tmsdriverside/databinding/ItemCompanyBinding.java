/*
 * Wraps a view inflated from the item_company layout. It exposes its MaterialCheckBox as a field
 * and holds one bindable CompanyInfo variable. inflate and bind resolve through ViewDataBinding
 * with R.layout.item_company. A subclass implements setCompanyInfo, and getCompanyInfo returns the
 * stored field.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.lanvavik.tmsdriverside.R;
import com.lanvavik.tmsdriverside.model.CompanyInfo;

public abstract class ItemCompanyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkbox;

  /**
   * Null until setCompanyInfo stores a value.
   */
  @Bindable
  protected CompanyInfo mCompanyInfo;

  /**
   * Stores the checkbox as passed, with no null check. _localFieldCount goes to the base, which
   * sizes its tracking of observable objects from it.
   */
  protected ItemCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  /**
   * Abstract: storage and any view refresh are left to the implementing subclass.
   */
  public abstract void setCompanyInfo(@Nullable CompanyInfo companyInfo);

  public CompanyInfo getCompanyInfo() {
    return mCompanyInfo;
  }

  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater. With false, root only provides layout parameters for
    // the inflated view.
    return ViewDataBinding.<ItemCompanyBinding>inflateInternal(inflater, R.layout.item_company, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the inflated root is detached and has no container layout
    // parameters.
    return ViewDataBinding.<ItemCompanyBinding>inflateInternal(inflater, R.layout.item_company, null, false, component);
  }

  public static ItemCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding found for R.layout.item_company is not an
    // ItemCompanyBinding.
    return (ItemCompanyBinding)bind(component, view, R.layout.item_company);
  }
}
