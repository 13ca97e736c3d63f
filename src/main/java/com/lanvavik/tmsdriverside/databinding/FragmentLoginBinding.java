/*
 * Declares the typed view handle for the login layout: one final field per view with an id, plus a
 * bindable UserViewModel. The views include the phone, password and verification-code inputs, the
 * remember-password and agreement checkboxes, the driver-type radio group and the header and
 * content backgrounds. The constructor is the only place those fields are assigned, and a concrete
 * subclass supplies the views in its fixed parameter order. The static inflate and bind methods
 * are the entry points. Each overload without a component argument forwards to its deprecated twin
 * with the default component, which then inflates or binds R.layout.fragment_login through
 * ViewDataBinding.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.lanvavik.tmsdriverside.R;
import com.lanvavik.tmsdriverside.ui.login.UserViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierInputBottom;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialCheckBox cbAgreement;

  @NonNull
  public final MaterialCheckBox cbRememberPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView ivTogglePassword;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llPasswordInput;

  @NonNull
  public final LinearLayout llPhoneInput;

  @NonNull
  public final LinearLayout llRememberPassword;

  @NonNull
  public final LinearLayout llScanRegister;

  @NonNull
  public final LinearLayout llVerificationCodeInput;

  @NonNull
  public final RadioButton rbExternalDriver;

  @NonNull
  public final RadioButton rbInternalDriver;

  @NonNull
  public final RadioGroup rgDriverType;

  /**
   * Typed as a plain View, so callers get no subclass-specific methods for this background.
   */
  @NonNull
  public final View sivContentBg;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvRememberPassword;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final View viewHeaderBg;

  /**
   * Backing field returned by getUserViewModel. It holds null until a subclass assigns it, for
   * example from setUserViewModel.
   */
  @Bindable
  protected UserViewModel mUserViewModel;

  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrierInputBottom, MaterialButton btnLogin, MaterialCheckBox cbAgreement, MaterialCheckBox cbRememberPassword, EditText etPassword, EditText etPhone, EditText etVerificationCode, ImageView ivTogglePassword, LinearLayout llAgreement, LinearLayout llPasswordInput, LinearLayout llPhoneInput, LinearLayout llRememberPassword, LinearLayout llScanRegister, LinearLayout llVerificationCodeInput, RadioButton rbExternalDriver, RadioButton rbInternalDriver, RadioGroup rgDriverType, View sivContentBg, TextView tvAgreement, TextView tvBrandName, TextView tvGetCode, TextView tvRememberPassword, TextView tvSubtitle, TextView tvWelcome, View viewHeaderBg) {
    // The local field count goes to the superclass, which sizes its storage for observable
    // listeners from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierInputBottom = barrierInputBottom;
    this.btnLogin = btnLogin;
    this.cbAgreement = cbAgreement;
    this.cbRememberPassword = cbRememberPassword;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etVerificationCode = etVerificationCode;
    this.ivTogglePassword = ivTogglePassword;
    this.llAgreement = llAgreement;
    this.llPasswordInput = llPasswordInput;
    this.llPhoneInput = llPhoneInput;
    this.llRememberPassword = llRememberPassword;
    this.llScanRegister = llScanRegister;
    this.llVerificationCodeInput = llVerificationCodeInput;
    this.rbExternalDriver = rbExternalDriver;
    this.rbInternalDriver = rbInternalDriver;
    this.rgDriverType = rgDriverType;
    this.sivContentBg = sivContentBg;
    this.tvAgreement = tvAgreement;
    this.tvBrandName = tvBrandName;
    this.tvGetCode = tvGetCode;
    this.tvRememberPassword = tvRememberPassword;
    this.tvSubtitle = tvSubtitle;
    this.tvWelcome = tvWelcome;
    this.viewHeaderBg = viewHeaderBg;
  }

  /**
   * Abstract, so each concrete binding decides how assigning the model affects its dirty flags.
   */
  public abstract void setUserViewModel(@Nullable UserViewModel userViewModel);

  @Nullable
  public UserViewModel getUserViewModel() {
    return mUserViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_login and returns the binding for its root. A non-null
    // root still supplies layout params when attachToRoot is false.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast because ViewDataBinding.bind returns the general binding type for the
    // given layout id.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
