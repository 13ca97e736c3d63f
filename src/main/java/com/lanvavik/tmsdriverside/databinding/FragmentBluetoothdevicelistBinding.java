/*
 * Declares the typed handle for the Bluetooth device list screen. It holds three public final view
 * fields, which a subclass constructor fills once. Static factories either inflate
 * R.layout.fragment_bluetoothdevicelist or attach to a view that is already inflated. Each inflate
 * overload ends in ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind,
 * both with this layout id.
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

import com.bisiness.yijie.ui.bluetoothprint.RecyclerViewWithContextMenu;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.lanvavik.tmsdriverside.R;

/**
 * Binding for fragment_bluetoothdevicelist: the scan button and the printer list. It declares no
 * variables.
 */
public abstract class FragmentBluetoothdevicelistBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonScan;

  @NonNull
  public final RecyclerViewWithContextMenu pairedDevices;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * _localFieldCount is forwarded to ViewDataBinding so it can size its table of observed fields;
   * the implementation passes 0 because this layout observes nothing.
   */
  protected FragmentBluetoothdevicelistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonScan, RecyclerViewWithContextMenu pairedDevices,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonScan = buttonScan;
    this.pairedDevices = pairedDevices;
    this.toolbar = toolbar;
  }

  /**
   * Uses the process-wide default binding component; when attachToRoot is false, root only
   * supplies layout params and the caller adds the view itself.
   */
  @NonNull
  public static FragmentBluetoothdevicelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument variant below, so the layout id
   * appears only in these calls and in bind.
   */
  @NonNull
  @Deprecated
  public static FragmentBluetoothdevicelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBluetoothdevicelistBinding>inflateInternal(inflater, R.layout.fragment_bluetoothdevicelist, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root view still has to be
   * placed by the caller.
   */
  @NonNull
  public static FragmentBluetoothdevicelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBluetoothdevicelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBluetoothdevicelistBinding>inflateInternal(inflater, R.layout.fragment_bluetoothdevicelist, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_bluetoothdevicelist instead of inflating
   * a new one.
   */
  public static FragmentBluetoothdevicelistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBluetoothdevicelistBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBluetoothdevicelistBinding)bind(component, view, R.layout.fragment_bluetoothdevicelist);
  }
}
