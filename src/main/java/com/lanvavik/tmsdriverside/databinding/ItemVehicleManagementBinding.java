/*
 * Abstract binding for the item_vehicle_management layout. It exposes four child views as final
 * fields and holds an ExternalVehicle variable, and a subclass supplies the setter for that
 * variable. Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or bind
 * with the layout id. The instance returned therefore comes from the data-binding runtime, not
 * from a constructor called here.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvavik.tmsdriverside.R;
import com.lanvavik.tmsdriverside.model.ExternalVehicle;

public abstract class ItemVehicleManagementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvGrossMass;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvVehicleType;

  /**
   * Written through setVehicle and read back unchanged by getVehicle; null until a vehicle is set.
   */
  @Bindable
  protected ExternalVehicle mVehicle;

  /**
   * The four views arrive already located by the subclass, so the fields can be final and
   * non-null; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemVehicleManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEdit, TextView tvGrossMass, TextView tvLicensePlate, TextView tvVehicleType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.tvGrossMass = tvGrossMass;
    this.tvLicensePlate = tvLicensePlate;
    this.tvVehicleType = tvVehicleType;
  }

  /**
   * Implementations store the vehicle, mark it dirty and schedule a rebind rather than writing the
   * views directly.
   */
  public abstract void setVehicle(@Nullable ExternalVehicle vehicle);

  @Nullable
  public ExternalVehicle getVehicle() {
    return mVehicle;
  }

  /**
   * Adds the default component from DataBindingUtil and delegates; attachToRoot only takes effect
   * when root is non-null.
   */
  @NonNull
  public static ItemVehicleManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehicleManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVehicleManagementBinding>inflateInternal(inflater, R.layout.item_vehicle_management, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view stays unattached until a caller adds it somewhere.
   */
  @NonNull
  public static ItemVehicleManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehicleManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVehicleManagementBinding>inflateInternal(inflater, R.layout.item_vehicle_management, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the two-argument overload assumes the view
   * came from item_vehicle_management.
   */
  @NonNull
  public static ItemVehicleManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehicleManagementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVehicleManagementBinding)bind(component, view, R.layout.item_vehicle_management);
  }
}
