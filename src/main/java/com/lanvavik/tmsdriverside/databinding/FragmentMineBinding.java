/*
 * Declares typed handles for the views of the fragment_mine layout, plus a bindable MineViewModel
 * variable, and static factories that inflate the layout or bind an existing view. Each inflate
 * overload ends in inflateInternal with R.layout.fragment_mine, and each bind overload ends in the
 * component-taking bind. A concrete subclass supplies setViewModel and the rebinding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.lanvavik.tmsdriverside.R;
import com.lanvavik.tmsdriverside.ui.mine.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final Chip chipWxAuthorizationStatus;

  @NonNull
  public final ImageView ivWxStatus;

  @NonNull
  public final LinearLayout llOtherFunction;

  @NonNull
  public final MaterialTextView mtvFindNewVersion;

  @NonNull
  public final MaterialTextView mtvUserName;

  @NonNull
  public final MaterialTextView mtvVersion;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlAccountSetting;

  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final ConstraintLayout rlCheckForUpdate;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlLogout;

  @NonNull
  public final RelativeLayout rlOnlineService;

  @NonNull
  public final RelativeLayout rlPolicy;

  @NonNull
  public final RelativeLayout rlPolicyAndAgreement;

  @NonNull
  public final NestedScrollView svMine;

  /**
   * Holds whatever setViewModel last stored; getViewModel returns null until a view model has been
   * set.
   */
  @Bindable
  protected MineViewModel mViewModel;

  /**
   * Each view is stored once in a final field; _localFieldCount goes straight to ViewDataBinding,
   * which uses it to size its observable slots.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip chipWxAuthorizationStatus, ImageView ivWxStatus, LinearLayout llOtherFunction,
      MaterialTextView mtvFindNewVersion, MaterialTextView mtvUserName,
      MaterialTextView mtvVersion, RelativeLayout rlAccount, RelativeLayout rlAccountSetting,
      RelativeLayout rlAgreement, ConstraintLayout rlCheckForUpdate, RelativeLayout rlFeedback,
      RelativeLayout rlLogout, RelativeLayout rlOnlineService, RelativeLayout rlPolicy,
      RelativeLayout rlPolicyAndAgreement, NestedScrollView svMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipWxAuthorizationStatus = chipWxAuthorizationStatus;
    this.ivWxStatus = ivWxStatus;
    this.llOtherFunction = llOtherFunction;
    this.mtvFindNewVersion = mtvFindNewVersion;
    this.mtvUserName = mtvUserName;
    this.mtvVersion = mtvVersion;
    this.rlAccount = rlAccount;
    this.rlAccountSetting = rlAccountSetting;
    this.rlAgreement = rlAgreement;
    this.rlCheckForUpdate = rlCheckForUpdate;
    this.rlFeedback = rlFeedback;
    this.rlLogout = rlLogout;
    this.rlOnlineService = rlOnlineService;
    this.rlPolicy = rlPolicy;
    this.rlPolicyAndAgreement = rlPolicyAndAgreement;
    this.svMine = svMine;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component set globally in DataBindingUtil, which may be null.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; attachToRoot decides whether the inflated view is also added to
    // root.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the layout root gets no layout params from
    // a parent.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_mine layout for this cast to hold.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
