/*
 * Abstract binding for the popupwindow_multi_choice_vehicle_small layout, with no bindable
 * variables. It exposes a submit button, a select-all check box, a divider and a vehicle
 * RecyclerView as final fields. Each public factory adds DataBindingUtil.getDefaultComponent() and
 * delegates to a deprecated overload that inflates or binds with the layout id. The concrete
 * instance therefore comes from the data-binding runtime.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.divider.MaterialDivider;
import com.lanvavik.tmsdriverside.R;

public abstract class PopupwindowMultiChoiceVehicleSmallBinding extends ViewDataBinding {
  /**
   * All four view fields are set only in the constructor and are non-null, so listeners can be
   * attached to them directly after inflation.
   */
  @NonNull
  public final MaterialButton mbtnSubmit;

  @NonNull
  public final RecyclerView rvVehicles;

  @NonNull
  public final MaterialCheckBox selectAll;

  @NonNull
  public final MaterialDivider sivLineHolder;

  /**
   * Arguments come in the order button, RecyclerView, check box, divider; each has a distinct
   * type, so passing them in the wrong order fails to compile.
   */
  protected PopupwindowMultiChoiceVehicleSmallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton mbtnSubmit, RecyclerView rvVehicles,
      MaterialCheckBox selectAll, MaterialDivider sivLineHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mbtnSubmit = mbtnSubmit;
    this.rvVehicles = rvVehicles;
    this.selectAll = selectAll;
    this.sivLineHolder = sivLineHolder;
  }

  /**
   * attachToRoot only takes effect when root is non-null.
   */
  @NonNull
  public static PopupwindowMultiChoiceVehicleSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowMultiChoiceVehicleSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupwindowMultiChoiceVehicleSmallBinding>inflateInternal(inflater, R.layout.popupwindow_multi_choice_vehicle_small, root, attachToRoot, component);
  }

  /**
   * Inflates the popup content detached, so the caller places the view itself.
   */
  @NonNull
  public static PopupwindowMultiChoiceVehicleSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowMultiChoiceVehicleSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupwindowMultiChoiceVehicleSmallBinding>inflateInternal(inflater, R.layout.popupwindow_multi_choice_vehicle_small, null, false, component);
  }

  @NonNull
  public static PopupwindowMultiChoiceVehicleSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view belongs to popupwindow_multi_choice_vehicle_small.
   */
  @NonNull
  @Deprecated
  public static PopupwindowMultiChoiceVehicleSmallBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopupwindowMultiChoiceVehicleSmallBinding)bind(component, view, R.layout.popupwindow_multi_choice_vehicle_small);
  }
}
