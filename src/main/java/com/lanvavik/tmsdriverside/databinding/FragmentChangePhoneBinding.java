/*
 * Declares the typed handle for the change-phone screen. It holds public view fields for the
 * new-phone and SMS-code inputs, the get-code text view, the submit button and the toolbar, plus a
 * @Bindable ChangePhoneViewModel slot. Callers obtain an instance through inflate or bind, then
 * call setViewModel and read the inputs through these fields. Every factory resolves to
 * R.layout.fragment_change_phone.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanvavik.tmsdriverside.R;
import com.lanvavik.tmsdriverside.ui.mine.ChangePhoneViewModel;

public abstract class FragmentChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * Both input fields are plain EditText rather than Material text inputs, so only the EditText
   * API is available on them.
   */
  @NonNull
  public final EditText etNewPhone;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView tvGetCode;

  /**
   * Read back by getViewModel and written only by the subclass's setViewModel.
   */
  @Bindable
  protected ChangePhoneViewModel mViewModel;

  /**
   * Fields are assigned once here from the subclass's mapped slots; _localFieldCount tells the
   * base class how many observed fields to track.
   */
  protected FragmentChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSubmit, EditText etNewPhone, EditText etSmsCode, MaterialToolbar toolbar, MaterialTextView tvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etNewPhone = etNewPhone;
    this.etSmsCode = etSmsCode;
    this.toolbar = toolbar;
    this.tvGetCode = tvGetCode;
  }

  /**
   * The implementation only stores the reference; no view in this layout reads it.
   */
  public abstract void setViewModel(@Nullable ChangePhoneViewModel viewModel);

  /**
   * Returns null until setViewModel has been called.
   */
  @Nullable
  public ChangePhoneViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root only supplies layout
   * params.
   */
  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePhoneBinding>inflateInternal(inflater, R.layout.fragment_change_phone, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller must place the root view.
   */
  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePhoneBinding>inflateInternal(inflater, R.layout.fragment_change_phone, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_change_phone.
   */
  public static FragmentChangePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChangePhoneBinding)bind(component, view, R.layout.fragment_change_phone);
  }
}
