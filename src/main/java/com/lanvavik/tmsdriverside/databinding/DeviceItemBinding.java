/*
 * Abstract binding for device_item that stores a single bindable BluetoothInfoBean. The concrete
 * subclass implements the setter so that changing the bean flags the binding dirty and schedules a
 * rebind. The static inflate and bind overloads resolve R.layout.device_item through
 * ViewDataBinding and fill in the default component when none is given.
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

import com.lanvavik.tmsdriverside.R;
import com.lanvavik.tmsdriverside.model.BluetoothInfoBean;

/**
 * Binding for device_item: one Bluetooth device row. It has no view fields, only the
 * bluetoothInfoBean variable.
 */
public abstract class DeviceItemBinding extends ViewDataBinding {
  @Bindable
  protected BluetoothInfoBean mBluetoothInfoBean;

  protected DeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation must mark the binding dirty and request a rebind, or the row keeps showing
   * the old bean.
   */
  public abstract void setBluetoothInfoBean(@Nullable BluetoothInfoBean bluetoothInfoBean);

  @Nullable
  public BluetoothInfoBean getBluetoothInfoBean() {
    // Returns whatever was last set, which is null until a setter runs.
    return mBluetoothInfoBean;
  }

  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceItemBinding>inflateInternal(inflater, R.layout.device_item, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view itself.
    return ViewDataBinding.<DeviceItemBinding>inflateInternal(inflater, R.layout.device_item, null, false, component);
  }

  public static DeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceItemBinding)bind(component, view, R.layout.device_item);
  }
}
