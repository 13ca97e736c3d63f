/*
 * Abstract binding for popupwindow_single_choice_vehicle that exposes one RecyclerView,
 * rvVehicles, and has no bindable variables. The public inflate and bind overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads that take an explicit
 * component. Those overloads pass R.layout.popupwindow_single_choice_vehicle to ViewDataBinding.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvavik.tmsdriverside.R;

public abstract class PopupwindowSingleChoiceVehicleBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never null, so it refers to the same list for the binding's
   * lifetime.
   */
  @NonNull
  public final RecyclerView rvVehicles;

  /**
   * The subclass looks up the RecyclerView and passes it in; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected PopupwindowSingleChoiceVehicleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvVehicles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvVehicles = rvVehicles;
  }

  /**
   * With attachToRoot false the view is returned unattached, though a non-null root still supplies
   * its layout params.
   */
  @NonNull
  public static PopupwindowSingleChoiceVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowSingleChoiceVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupwindowSingleChoiceVehicleBinding>inflateInternal(inflater, R.layout.popupwindow_single_choice_vehicle, root, attachToRoot, component);
  }

  /**
   * No parent at all, so the caller adds the view where it is needed.
   */
  @NonNull
  public static PopupwindowSingleChoiceVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowSingleChoiceVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupwindowSingleChoiceVehicleBinding>inflateInternal(inflater, R.layout.popupwindow_single_choice_vehicle, null, false, component);
  }

  @NonNull
  public static PopupwindowSingleChoiceVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, so a view from another layout makes this fail.
   */
  @NonNull
  @Deprecated
  public static PopupwindowSingleChoiceVehicleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopupwindowSingleChoiceVehicleBinding)bind(component, view, R.layout.popupwindow_single_choice_vehicle);
  }
}
