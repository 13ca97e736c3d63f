/*
 * Declares the view fields for the filter dialog layout and the static factories that create them.
 * The inflate overloads inflate dialogfragment_index_filter through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that already holds that
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, so each path ends in one of two library calls. Subclasses supply the views
 * through the protected constructor, which stores them in final fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.chip.Chip;
import com.lanvavik.tmsdriverside.R;

/**
 * Binding for dialogfragment_index_filter: date chips, the company list with its select-all box,
 * and the filter button. It declares no variables.
 */
public abstract class DialogfragmentIndexFilterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox cbSelectAll;

  @NonNull
  public final Chip chipAll;

  @NonNull
  public final Chip chipCustom;

  @NonNull
  public final Chip chipTheNextSevenDays;

  @NonNull
  public final Chip chipTheNextThreeDays;

  @NonNull
  public final Chip chipToday;

  @NonNull
  public final Chip chipTomorrow;

  @NonNull
  public final MaterialButton mbtnFilter;

  @NonNull
  public final RecyclerView rvCompanys;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Parameters are in alphabetical field order, from cbSelectAll to toolbar; callers pass views by
   * position, so a subclass must match this order exactly.
   */
  protected DialogfragmentIndexFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCheckBox cbSelectAll, Chip chipAll, Chip chipCustom,
      Chip chipTheNextSevenDays, Chip chipTheNextThreeDays, Chip chipToday, Chip chipTomorrow,
      MaterialButton mbtnFilter, RecyclerView rvCompanys, MaterialToolbar toolbar) {
    // _localFieldCount is the number of observable fields the base class tracks; the shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.chipAll = chipAll;
    this.chipCustom = chipCustom;
    this.chipTheNextSevenDays = chipTheNextSevenDays;
    this.chipTheNextThreeDays = chipTheNextThreeDays;
    this.chipToday = chipToday;
    this.chipTomorrow = chipTomorrow;
    this.mbtnFilter = mbtnFilter;
    this.rvCompanys = rvCompanys;
    this.toolbar = toolbar;
  }

  @NonNull
  public static DialogfragmentIndexFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component set through DataBindingUtil, which is null unless the app has
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogfragmentIndexFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id into root as requested and returns the binding, typed
    // by the explicit type argument.
    return ViewDataBinding.<DialogfragmentIndexFilterBinding>inflateInternal(inflater, R.layout.dialogfragment_index_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogfragmentIndexFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, like the three-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogfragmentIndexFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it.
    return ViewDataBinding.<DialogfragmentIndexFilterBinding>inflateInternal(inflater, R.layout.dialogfragment_index_filter, null, false, component);
  }

  public static DialogfragmentIndexFilterBinding bind(@NonNull View view) {
    // Uses the default component before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogfragmentIndexFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id on the given view; the cast
    // narrows it to this type.
    return (DialogfragmentIndexFilterBinding)bind(component, view, R.layout.dialogfragment_index_filter);
  }
}
