/*
 * Gives typed access to the views of the scan-register layout and holds one bindable company-name
 * value. Callers get an instance from an inflate overload or from bind on an existing view. Every
 * overload hands R.layout.fragment_scan_register to the data binding library, which inflates or
 * maps the layout and returns the generated subclass. The overloads not marked deprecated pass the
 * default component from DataBindingUtil. The company name is written through the abstract setter,
 * which the concrete binding implements so that the change reaches the view, and the getter reads
 * it back.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.lanvavik.tmsdriverside.R;

public abstract class FragmentScanRegisterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final MaterialCheckBox cbAgreement;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Backing value for the company name. Only the subclass setter writes it, and it stays null
   * until the first set.
   */
  @Bindable
  protected String mCompanyName;

  /**
   * The subclass passes in the views it already found in the inflated hierarchy. The local field
   * count tells the base class how many observable fields it must track.
   */
  protected FragmentScanRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnRegister, MaterialCheckBox cbAgreement, EditText etPhone, EditText etVerificationCode, ImageView ivBack, TextView tvAgreement, TextView tvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.cbAgreement = cbAgreement;
    this.etPhone = etPhone;
    this.etVerificationCode = etVerificationCode;
    this.ivBack = ivBack;
    this.tvAgreement = tvAgreement;
    this.tvGetCode = tvGetCode;
  }

  /**
   * Implementations store the value and schedule a rebind so the displayed text follows it.
   */
  public abstract void setCompanyName(@Nullable String companyName);

  @Nullable
  public String getCompanyName() {
    return mCompanyName;
  }

  @NonNull
  public static FragmentScanRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScanRegisterBinding>inflateInternal(inflater, R.layout.fragment_scan_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentScanRegisterBinding>inflateInternal(inflater, R.layout.fragment_scan_register, null, false, component);
  }

  /**
   * Meant for a view that was already inflated from this layout, where the library can map its
   * views back to these fields.
   */
  public static FragmentScanRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScanRegisterBinding)bind(component, view, R.layout.fragment_scan_register);
  }
}
