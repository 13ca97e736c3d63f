/*
 * Declares the typed view fields and factory methods for the driver license layout. Each static
 * inflate or bind call resolves through ViewDataBinding, which builds the layout-specific subclass
 * and hands the thirteen views to the protected constructor. Callers then reach views through the
 * public final fields and attach a DriverLicenseViewModel with setViewModel, which the subclass
 * implements.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lanvavik.tmsdriverside.R;
import com.lanvavik.tmsdriverside.ui.mine.DriverLicenseViewModel;

public abstract class FragmentDriverLicenseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final MaterialCardView cardMainSide;

  @NonNull
  public final MaterialCardView cardSubSide;

  @NonNull
  public final ImageView ivDeleteMain;

  @NonNull
  public final ImageView ivDeleteSub;

  @NonNull
  public final ImageView ivMainSide;

  @NonNull
  public final ImageView ivSubSide;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final EditText tvLicenseNo;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final EditText tvValidFrom;

  @NonNull
  public final EditText tvValidUntil;

  @NonNull
  public final EditText tvVehicleType;

  @Bindable
  protected DriverLicenseViewModel mViewModel;

  /**
   * Parameters follow field names alphabetically, not screen order, and five of them share the
   * EditText type, so a caller that swaps two of them still compiles but wires the wrong field.
   */
  protected FragmentDriverLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSubmit, MaterialCardView cardMainSide, MaterialCardView cardSubSide, ImageView ivDeleteMain, ImageView ivDeleteSub, ImageView ivMainSide, ImageView ivSubSide, MaterialToolbar toolbar, EditText tvLicenseNo, EditText tvName, EditText tvValidFrom, EditText tvValidUntil, EditText tvVehicleType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cardMainSide = cardMainSide;
    this.cardSubSide = cardSubSide;
    this.ivDeleteMain = ivDeleteMain;
    this.ivDeleteSub = ivDeleteSub;
    this.ivMainSide = ivMainSide;
    this.ivSubSide = ivSubSide;
    this.toolbar = toolbar;
    this.tvLicenseNo = tvLicenseNo;
    this.tvName = tvName;
    this.tvValidFrom = tvValidFrom;
    this.tvValidUntil = tvValidUntil;
    this.tvVehicleType = tvVehicleType;
  }

  public abstract void setViewModel(@Nullable DriverLicenseViewModel viewModel);

  @Nullable
  public DriverLicenseViewModel getViewModel() {
    // Null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentDriverLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the process-wide default component, which may be null when none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout resource fixes which binding class is produced; root and attachToRoot behave as
    // in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentDriverLicenseBinding>inflateInternal(inflater, R.layout.fragment_driver_license, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDriverLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with no parent means the root's layout_ attributes are not applied until the
    // caller adds the view to a container.
    return ViewDataBinding.<FragmentDriverLicenseBinding>inflateInternal(inflater, R.layout.fragment_driver_license, null, false, component);
  }

  public static FragmentDriverLicenseBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_driver_license instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDriverLicenseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDriverLicenseBinding)bind(component, view, R.layout.fragment_driver_license);
  }
}
