/*
 * Abstract binding for popupwindow_message with one RecyclerView field, rvEquipmentType, and no
 * bindable variables. The public factories supply the default data-binding component and hand off
 * to deprecated overloads. Those overloads pass R.layout.popupwindow_message to
 * ViewDataBinding.inflateInternal or to bind.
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

public abstract class PopupwindowMessageBinding extends ViewDataBinding {
  /**
   * Non-null and final, filled once from the subclass constructor.
   */
  @NonNull
  public final RecyclerView rvEquipmentType;

  /**
   * Takes the located RecyclerView so the field can be final; the field count goes to
   * ViewDataBinding as given.
   */
  protected PopupwindowMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvEquipmentType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvEquipmentType = rvEquipmentType;
  }

  @NonNull
  public static PopupwindowMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupwindowMessageBinding>inflateInternal(inflater, R.layout.popupwindow_message, root, attachToRoot, component);
  }

  /**
   * Without a parent, the inflated root is not attached anywhere until a caller adds it to a
   * container.
   */
  @NonNull
  public static PopupwindowMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupwindowMessageBinding>inflateInternal(inflater, R.layout.popupwindow_message, null, false, component);
  }

  /**
   * Binds an existing view; the cast fails if the view was not inflated from popupwindow_message.
   */
  @NonNull
  public static PopupwindowMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupwindowMessageBinding)bind(component, view, R.layout.popupwindow_message);
  }
}
