/*
 * Declares the typed handle for the change-password screen. It holds eight view fields (three
 * password inputs, three check boxes, the submit button and the toolbar) plus a @Bindable
 * MineViewModel slot. The subclass implements setViewModel to store the model and schedule a
 * rebind. After that rebind, the layout reads and writes the model's password LiveData. All static
 * inflate and bind factories resolve to R.layout.fragment_change_password.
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
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.lanvavik.tmsdriverside.R;
import com.lanvavik.tmsdriverside.ui.mine.MineViewModel;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox cbNewPasswordEye;

  @NonNull
  public final MaterialCheckBox cbNewPasswordEyeAgain;

  @NonNull
  public final MaterialCheckBox cbPasswordEye;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final TextInputEditText etNewPasswordAgain;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final MaterialButton mbtnSubmit;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Written through the subclass's setViewModel, which also marks the binding dirty; assigning the
   * field directly would skip that rebind.
   */
  @Bindable
  protected MineViewModel mViewModel;

  /**
   * Parameters follow the field names in alphabetical order, not layout order; the subclass passes
   * each slot of its bindings array into the matching position.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox cbNewPasswordEye, MaterialCheckBox cbNewPasswordEyeAgain, MaterialCheckBox cbPasswordEye, TextInputEditText etNewPassword, TextInputEditText etNewPasswordAgain, TextInputEditText etPassword, MaterialButton mbtnSubmit, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbNewPasswordEye = cbNewPasswordEye;
    this.cbNewPasswordEyeAgain = cbNewPasswordEyeAgain;
    this.cbPasswordEye = cbPasswordEye;
    this.etNewPassword = etNewPassword;
    this.etNewPasswordAgain = etNewPasswordAgain;
    this.etPassword = etPassword;
    this.mbtnSubmit = mbtnSubmit;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the model, sets its dirty bit and requests a rebind, so the three
   * edit texts reload from the new model.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  /**
   * Returns null until setViewModel has been called.
   */
  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience overload that supplies the default binding component.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this class can only be produced from
    // fragment_change_password.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller must place the returned root view.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_change_password rather than inflating a new
   * one.
   */
  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
