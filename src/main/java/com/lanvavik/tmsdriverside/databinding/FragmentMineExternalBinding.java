/*
 * Declares the view references and factory methods for the fragment_mine_external layout, plus one
 * bindable MineViewModel slot. Callers get an instance through inflate or bind, each of which ends
 * in the data binding library with R.layout.fragment_mine_external. The concrete subclass passes
 * the views to the protected constructor and implements setViewModel. The view fields are final
 * and set once, so each keeps pointing at the same view for the binding's lifetime.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanvavik.tmsdriverside.R;
import com.lanvavik.tmsdriverside.ui.mine.MineViewModel;

/**
 * Holds only view references and the view model field; how a view model reaches the views is left
 * to the subclass that implements setViewModel.
 */
public abstract class FragmentMineExternalBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardDriverLicense;

  @NonNull
  public final CardView cardQualification;

  @NonNull
  public final CardView cardVehicle;

  @NonNull
  public final Chip chipAuthorizationStatus;

  @NonNull
  public final Chip chipNotice;

  @NonNull
  public final Chip chipVerificationStatus;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivDriverLicense;

  @NonNull
  public final ImageView ivQualification;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivVehicle;

  @NonNull
  public final ImageView ivVersionUpdate;

  @NonNull
  public final LinearLayout llAuthorization;

  @NonNull
  public final LinearLayout llVerification;

  @NonNull
  public final RelativeLayout rlCustomerService;

  @NonNull
  public final RelativeLayout rlSettings;

  @NonNull
  public final RelativeLayout rlVersionUpdate;

  @NonNull
  public final NestedScrollView svMineExternal;

  @NonNull
  public final MaterialTextView tvFindNewVersion;

  @NonNull
  public final MaterialTextView tvGoAuthorize;

  @NonNull
  public final MaterialTextView tvGoVerify;

  @NonNull
  public final MaterialTextView tvLicenseStatus;

  @NonNull
  public final MaterialTextView tvPhone;

  @NonNull
  public final MaterialTextView tvQualificationStatus;

  @NonNull
  public final MaterialTextView tvVehicleStatus;

  @Bindable
  protected MineViewModel mViewModel;

  /**
   * Views arrive in alphabetical order of field name after _localFieldCount, and a subclass must
   * pass array slots in exactly this order, since several parameters share a type and a swap would
   * still compile.
   */
  protected FragmentMineExternalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardDriverLicense, CardView cardQualification, CardView cardVehicle,
      Chip chipAuthorizationStatus, Chip chipNotice, Chip chipVerificationStatus,
      ShapeableImageView ivAvatar, ImageView ivCustomerService, ImageView ivDriverLicense,
      ImageView ivQualification, ImageView ivSettings, ImageView ivVehicle,
      ImageView ivVersionUpdate, LinearLayout llAuthorization, LinearLayout llVerification,
      RelativeLayout rlCustomerService, RelativeLayout rlSettings, RelativeLayout rlVersionUpdate,
      NestedScrollView svMineExternal, MaterialTextView tvFindNewVersion,
      MaterialTextView tvGoAuthorize, MaterialTextView tvGoVerify, MaterialTextView tvLicenseStatus,
      MaterialTextView tvPhone, MaterialTextView tvQualificationStatus,
      MaterialTextView tvVehicleStatus) {
    // The base constructor runs before any view field below is assigned, so the fields are still
    // unset during it.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDriverLicense = cardDriverLicense;
    this.cardQualification = cardQualification;
    this.cardVehicle = cardVehicle;
    this.chipAuthorizationStatus = chipAuthorizationStatus;
    this.chipNotice = chipNotice;
    this.chipVerificationStatus = chipVerificationStatus;
    this.ivAvatar = ivAvatar;
    this.ivCustomerService = ivCustomerService;
    this.ivDriverLicense = ivDriverLicense;
    this.ivQualification = ivQualification;
    this.ivSettings = ivSettings;
    this.ivVehicle = ivVehicle;
    this.ivVersionUpdate = ivVersionUpdate;
    this.llAuthorization = llAuthorization;
    this.llVerification = llVerification;
    this.rlCustomerService = rlCustomerService;
    this.rlSettings = rlSettings;
    this.rlVersionUpdate = rlVersionUpdate;
    this.svMineExternal = svMineExternal;
    this.tvFindNewVersion = tvFindNewVersion;
    this.tvGoAuthorize = tvGoAuthorize;
    this.tvGoVerify = tvGoVerify;
    this.tvLicenseStatus = tvLicenseStatus;
    this.tvPhone = tvPhone;
    this.tvQualificationStatus = tvQualificationStatus;
    this.tvVehicleStatus = tvVehicleStatus;
  }

  /**
   * Implemented by the subclass; null is allowed.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineExternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineExternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_mine_external and returns its binding; the new view is attached
    // to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentMineExternalBinding>inflateInternal(inflater, R.layout.fragment_mine_external, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineExternalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineExternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view is not attached anywhere.
    return ViewDataBinding.<FragmentMineExternalBinding>inflateInternal(inflater, R.layout.fragment_mine_external, null, false, component);
  }

  @NonNull
  public static FragmentMineExternalBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineExternalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from R.layout.fragment_mine_external, the
    // layout id handed to bind here.
    return (FragmentMineExternalBinding)bind(component, view, R.layout.fragment_mine_external);
  }
}
