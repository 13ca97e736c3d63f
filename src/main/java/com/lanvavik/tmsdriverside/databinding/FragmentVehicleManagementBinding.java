/*
 * Gives typed access to the four id'd views of the fragment_vehicle_management layout: toolbar,
 * vehicle list, empty-state container and add button. It also holds one bindable
 * VehicleManagementViewModel variable. The static inflate and bind methods reach ViewDataBinding
 * with R.layout.fragment_vehicle_management. The overloads without a component use
 * DataBindingUtil's default. setViewModel is abstract and is implemented in
 * FragmentVehicleManagementBindingImpl, which stores the value in mViewModel for getViewModel to
 * return.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.lanvavik.tmsdriverside.R;
import com.lanvavik.tmsdriverside.ui.mine.VehicleManagementViewModel;

public abstract class FragmentVehicleManagementBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddVehicle;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvVehicles;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Null until setViewModel stores a value. The implementing subclass writes it directly.
   */
  @Bindable
  protected VehicleManagementViewModel mViewModel;

  /**
   * The subclass passes the views it found through mapBindings. They are stored unchecked and
   * never reassigned.
   */
  protected FragmentVehicleManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAddVehicle, LinearLayout llEmpty,
      RecyclerView rvVehicles, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddVehicle = btnAddVehicle;
    this.llEmpty = llEmpty;
    this.rvVehicles = rvVehicles;
    this.toolbar = toolbar;
  }

  /**
   * Implemented in FragmentVehicleManagementBindingImpl, where it only assigns the field and
   * triggers no rebind.
   */
  public abstract void setViewModel(@Nullable VehicleManagementViewModel viewModel);

  public VehicleManagementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVehicleManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehicleManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVehicleManagementBinding>inflateInternal(inflater, R.layout.fragment_vehicle_management, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVehicleManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the two-argument overload below passes a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehicleManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVehicleManagementBinding>inflateInternal(inflater, R.layout.fragment_vehicle_management, null, false, component);
  }

  /**
   * For a view already holding this layout's tree. The lookup is keyed by
   * R.layout.fragment_vehicle_management.
   */
  public static FragmentVehicleManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVehicleManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for this layout id is another
    // type.
    return (FragmentVehicleManagementBinding)bind(component, view, R.layout.fragment_vehicle_management);
  }
}
