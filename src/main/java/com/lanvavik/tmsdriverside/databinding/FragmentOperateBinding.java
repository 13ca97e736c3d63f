/*
 * Declares the view references and factory methods for the fragment_operate layout, plus one
 * bindable TaskData slot. Every inflate and bind overload ends in the data binding library with
 * R.layout.fragment_operate. A subclass for that layout passes the views to the protected
 * constructor and implements setTaskData. The fields are final and set once: cards, a chip, text
 * views, two linear layouts, a divider, a remark input, a toolbar and a button. getTaskData
 * returns whatever the subclass last stored, which may be null.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.lanvavik.tmsdriverside.R;
import com.lanvavik.tmsdriverside.model.TaskData;

public abstract class FragmentOperateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnOption;

  @NonNull
  public final MaterialCardView cardExceptionInformation;

  @NonNull
  public final MaterialCardView cardTaskInfo;

  @NonNull
  public final Chip chipOrderStatus;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final MaterialTextView labelInfo;

  @NonNull
  public final MaterialTextView labelTaskInfo;

  @NonNull
  public final LinearLayout llEndingContactInfo;

  @NonNull
  public final LinearLayout llStartConnectInfo;

  @NonNull
  public final MaterialTextView mtvDistributionCompany;

  @NonNull
  public final MaterialTextView mtvEndContactPhone;

  @NonNull
  public final MaterialTextView mtvEndingContactInformation;

  @NonNull
  public final MaterialTextView mtvEstimatedVolume;

  @NonNull
  public final MaterialTextView mtvExecutiveVehicle;

  @NonNull
  public final MaterialTextView mtvFinishedTime;

  @NonNull
  public final MaterialTextView mtvOrderNumber;

  @NonNull
  public final MaterialTextView mtvPlannedDeliveryDate;

  @NonNull
  public final MaterialTextView mtvStartingAddress;

  @NonNull
  public final MaterialTextView mtvStartingContactInformation;

  @NonNull
  public final MaterialTextView mtvStartingContactPhone;

  @NonNull
  public final MaterialTextView mtvStorageAddress;

  @NonNull
  public final MaterialTextView mtvStorageSite;

  @NonNull
  public final MaterialTextView mtvTemperatureRange;

  @NonNull
  public final MaterialTextView mtvTemperatureType;

  @NonNull
  public final MaterialTextView mtvTextCount;

  @NonNull
  public final MaterialDivider sivLineHolderOne;

  /**
   * The only editable view among these fields; the others display text, group views or act as
   * controls.
   */
  @NonNull
  public final TextInputEditText tieRemarkInformation;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected TaskData mTaskData;

  /**
   * Views arrive in alphabetical field order after the local field count, and a subclass must
   * follow it exactly, because twenty of them share the MaterialTextView type and a swapped pair
   * would still compile.
   */
  protected FragmentOperateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnOption, MaterialCardView cardExceptionInformation,
      MaterialCardView cardTaskInfo, Chip chipOrderStatus, ConstraintLayout content,
      MaterialTextView labelInfo, MaterialTextView labelTaskInfo, LinearLayout llEndingContactInfo,
      LinearLayout llStartConnectInfo, MaterialTextView mtvDistributionCompany,
      MaterialTextView mtvEndContactPhone, MaterialTextView mtvEndingContactInformation,
      MaterialTextView mtvEstimatedVolume, MaterialTextView mtvExecutiveVehicle,
      MaterialTextView mtvFinishedTime, MaterialTextView mtvOrderNumber,
      MaterialTextView mtvPlannedDeliveryDate, MaterialTextView mtvStartingAddress,
      MaterialTextView mtvStartingContactInformation, MaterialTextView mtvStartingContactPhone,
      MaterialTextView mtvStorageAddress, MaterialTextView mtvStorageSite,
      MaterialTextView mtvTemperatureRange, MaterialTextView mtvTemperatureType,
      MaterialTextView mtvTextCount, MaterialDivider sivLineHolderOne,
      TextInputEditText tieRemarkInformation, MaterialTextView title, MaterialToolbar toolbar) {
    // Runs before any view field below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOption = btnOption;
    this.cardExceptionInformation = cardExceptionInformation;
    this.cardTaskInfo = cardTaskInfo;
    this.chipOrderStatus = chipOrderStatus;
    this.content = content;
    this.labelInfo = labelInfo;
    this.labelTaskInfo = labelTaskInfo;
    this.llEndingContactInfo = llEndingContactInfo;
    this.llStartConnectInfo = llStartConnectInfo;
    this.mtvDistributionCompany = mtvDistributionCompany;
    this.mtvEndContactPhone = mtvEndContactPhone;
    this.mtvEndingContactInformation = mtvEndingContactInformation;
    this.mtvEstimatedVolume = mtvEstimatedVolume;
    this.mtvExecutiveVehicle = mtvExecutiveVehicle;
    this.mtvFinishedTime = mtvFinishedTime;
    this.mtvOrderNumber = mtvOrderNumber;
    this.mtvPlannedDeliveryDate = mtvPlannedDeliveryDate;
    this.mtvStartingAddress = mtvStartingAddress;
    this.mtvStartingContactInformation = mtvStartingContactInformation;
    this.mtvStartingContactPhone = mtvStartingContactPhone;
    this.mtvStorageAddress = mtvStorageAddress;
    this.mtvStorageSite = mtvStorageSite;
    this.mtvTemperatureRange = mtvTemperatureRange;
    this.mtvTemperatureType = mtvTemperatureType;
    this.mtvTextCount = mtvTextCount;
    this.sivLineHolderOne = sivLineHolderOne;
    this.tieRemarkInformation = tieRemarkInformation;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass; null is allowed.
   */
  public abstract void setTaskData(@Nullable TaskData taskData);

  @Nullable
  public TaskData getTaskData() {
    // Returns the stored TaskData, or null if none was set.
    return mTaskData;
  }

  @NonNull
  public static FragmentOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, the non-deprecated route for inflating with a
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_operate and returns its binding; the view is attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentOperateBinding>inflateInternal(inflater, R.layout.fragment_operate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view is not attached anywhere.
    return ViewDataBinding.<FragmentOperateBinding>inflateInternal(inflater, R.layout.fragment_operate, null, false, component);
  }

  @NonNull
  public static FragmentOperateBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOperateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from R.layout.fragment_operate, the layout id
    // handed to bind here.
    return (FragmentOperateBinding)bind(component, view, R.layout.fragment_operate);
  }
}
