/*
 * Abstract binding for dialog_print_option that exposes the probe list, the print button and two
 * text views as public final fields, and holds one bindable Integer, type. The concrete subclass
 * finds the views it passes to the constructor. It also implements setType so that a new value
 * marks the binding dirty and schedules a rebind. The static inflate and bind overloads resolve
 * R.layout.dialog_print_option through ViewDataBinding, with the default component filled in when
 * none is given.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanvavik.tmsdriverside.R;

/**
 * Binding for dialog_print_option, the print popup: probe choices, two print switches and the
 * print button. The type variable is the shown data type (0 temperature, 1 humidity).
 */
public abstract class DialogPrintOptionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView btnCustomerServiceTelephoneNumbers;

  @NonNull
  public final MaterialButton btnPrint;

  @NonNull
  public final MaterialTextView btnPrintStatistics;

  @NonNull
  public final RecyclerView rvSelectProbe;

  /**
   * Nullable; the concrete bind pass reads null as 0 through safeUnbox.
   */
  @Bindable
  protected Integer mType;

  /**
   * The parameter order differs from the view slots, so a subclass must pass each view in exactly
   * this position.
   */
  protected DialogPrintOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView btnCustomerServiceTelephoneNumbers, MaterialButton btnPrint,
      MaterialTextView btnPrintStatistics, RecyclerView rvSelectProbe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCustomerServiceTelephoneNumbers = btnCustomerServiceTelephoneNumbers;
    this.btnPrint = btnPrint;
    this.btnPrintStatistics = btnPrintStatistics;
    this.rvSelectProbe = rvSelectProbe;
  }

  /**
   * Implementations must flag the binding dirty and request a rebind, or the heading will not
   * change.
   */
  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    // Returns the last value set, which may be null.
    return mType;
  }

  @NonNull
  public static DialogPrintOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrintOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPrintOptionBinding>inflateInternal(inflater, R.layout.dialog_print_option, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrintOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrintOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view itself.
    return ViewDataBinding.<DialogPrintOptionBinding>inflateInternal(inflater, R.layout.dialog_print_option, null, false, component);
  }

  public static DialogPrintOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrintOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPrintOptionBinding)bind(component, view, R.layout.dialog_print_option);
  }
}
