/*
 * Exposes every id'd view of the fragment_task_detail layout as a final field, together with two
 * bindable inputs: a TaskData and a Boolean. Callers obtain an instance through the inflate or
 * bind factories, which hand the layout resource to ViewDataBinding and cast the result; the
 * constructor only copies the located views into the fields. Setting the two inputs is left to
 * abstract setters implemented by the concrete subclass, while the getters simply return what the
 * protected fields currently hold.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.lanvavik.tmsdriverside.R;
import com.lanvavik.tmsdriverside.model.TaskData;

public abstract class FragmentTaskDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnOption;

  @NonNull
  public final MaterialCardView cardTaskInfo;

  @NonNull
  public final Chip chipOrderStatus;

  @NonNull
  public final Chip chipOrderStatusTwo;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Flow flowTemps;

  @NonNull
  public final MaterialTextView labelInfo;

  @NonNull
  public final MaterialTextView labelTaskInfo;

  @NonNull
  public final MaterialDivider lineHolderTwo;

  @NonNull
  public final LinearLayout llEndingContactInfo;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final LinearLayout llStartConnectInfo;

  @NonNull
  public final MaterialTextView mtvDistributionCompany;

  @NonNull
  public final MaterialTextView mtvDriver;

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
  public final MaterialTextView mtvRemark;

  @NonNull
  public final MaterialTextView mtvStartingAddress;

  @NonNull
  public final MaterialTextView mtvStartingContactInformation;

  @NonNull
  public final MaterialTextView mtvStartingContactPhone;

  @NonNull
  public final MaterialTextView mtvStartingPoint;

  @NonNull
  public final MaterialTextView mtvStorageAddress;

  @NonNull
  public final MaterialTextView mtvStorageSite;

  @NonNull
  public final MaterialTextView mtvTemp1;

  @NonNull
  public final MaterialTextView mtvTemp2;

  @NonNull
  public final MaterialTextView mtvTemp3;

  @NonNull
  public final MaterialTextView mtvTemp4;

  @NonNull
  public final MaterialTextView mtvTempDetail;

  @NonNull
  public final MaterialTextView mtvTemperatureRange;

  @NonNull
  public final MaterialTextView mtvTemperatureType;

  @NonNull
  public final MaterialTextView mtvTransportLine;

  @NonNull
  public final MaterialTextView mtvTransportVehicles;

  @NonNull
  public final MaterialTextView mtvWatchLocation;

  @NonNull
  public final MaterialTextView mtvWaybillCode;

  @NonNull
  public final MaterialTextView mtvWaypoint;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final MaterialDivider sivLineHolderOne;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Java starts it as null; getTaskData returns it unchanged, so callers must accept null.
   */
  @Bindable
  protected TaskData mTaskData;

  /**
   * A boxed Boolean, so it has three states (true, false and null), and readers must handle null
   * before unboxing it.
   */
  @Bindable
  protected Boolean mIsOperate;

  /**
   * The subclass passes the views it found in the inflated layout, in this parameter order. Many
   * of them share the MaterialTextView type, so swapping two arguments would still compile but
   * would attach each field to the wrong view.
   */
  protected FragmentTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnOption, MaterialCardView cardTaskInfo, Chip chipOrderStatus,
      Chip chipOrderStatusTwo, ConstraintLayout content, Flow flowTemps, MaterialTextView labelInfo,
      MaterialTextView labelTaskInfo, MaterialDivider lineHolderTwo, LinearLayout llEndingContactInfo,
      LinearLayout llOption, LinearLayout llStartConnectInfo,
      MaterialTextView mtvDistributionCompany, MaterialTextView mtvDriver,
      MaterialTextView mtvEndContactPhone, MaterialTextView mtvEndingContactInformation,
      MaterialTextView mtvEstimatedVolume, MaterialTextView mtvExecutiveVehicle,
      MaterialTextView mtvFinishedTime, MaterialTextView mtvOrderNumber,
      MaterialTextView mtvPlannedDeliveryDate, MaterialTextView mtvRemark,
      MaterialTextView mtvStartingAddress, MaterialTextView mtvStartingContactInformation,
      MaterialTextView mtvStartingContactPhone, MaterialTextView mtvStartingPoint,
      MaterialTextView mtvStorageAddress, MaterialTextView mtvStorageSite, MaterialTextView mtvTemp1,
      MaterialTextView mtvTemp2, MaterialTextView mtvTemp3, MaterialTextView mtvTemp4,
      MaterialTextView mtvTempDetail, MaterialTextView mtvTemperatureRange,
      MaterialTextView mtvTemperatureType, MaterialTextView mtvTransportLine,
      MaterialTextView mtvTransportVehicles, MaterialTextView mtvWatchLocation,
      MaterialTextView mtvWaybillCode, MaterialTextView mtvWaypoint, RecyclerView rvInfo,
      MaterialDivider sivLineHolderOne, MaterialTextView title, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOption = btnOption;
    this.cardTaskInfo = cardTaskInfo;
    this.chipOrderStatus = chipOrderStatus;
    this.chipOrderStatusTwo = chipOrderStatusTwo;
    this.content = content;
    this.flowTemps = flowTemps;
    this.labelInfo = labelInfo;
    this.labelTaskInfo = labelTaskInfo;
    this.lineHolderTwo = lineHolderTwo;
    this.llEndingContactInfo = llEndingContactInfo;
    this.llOption = llOption;
    this.llStartConnectInfo = llStartConnectInfo;
    this.mtvDistributionCompany = mtvDistributionCompany;
    this.mtvDriver = mtvDriver;
    this.mtvEndContactPhone = mtvEndContactPhone;
    this.mtvEndingContactInformation = mtvEndingContactInformation;
    this.mtvEstimatedVolume = mtvEstimatedVolume;
    this.mtvExecutiveVehicle = mtvExecutiveVehicle;
    this.mtvFinishedTime = mtvFinishedTime;
    this.mtvOrderNumber = mtvOrderNumber;
    this.mtvPlannedDeliveryDate = mtvPlannedDeliveryDate;
    this.mtvRemark = mtvRemark;
    this.mtvStartingAddress = mtvStartingAddress;
    this.mtvStartingContactInformation = mtvStartingContactInformation;
    this.mtvStartingContactPhone = mtvStartingContactPhone;
    this.mtvStartingPoint = mtvStartingPoint;
    this.mtvStorageAddress = mtvStorageAddress;
    this.mtvStorageSite = mtvStorageSite;
    this.mtvTemp1 = mtvTemp1;
    this.mtvTemp2 = mtvTemp2;
    this.mtvTemp3 = mtvTemp3;
    this.mtvTemp4 = mtvTemp4;
    this.mtvTempDetail = mtvTempDetail;
    this.mtvTemperatureRange = mtvTemperatureRange;
    this.mtvTemperatureType = mtvTemperatureType;
    this.mtvTransportLine = mtvTransportLine;
    this.mtvTransportVehicles = mtvTransportVehicles;
    this.mtvWatchLocation = mtvWatchLocation;
    this.mtvWaybillCode = mtvWaybillCode;
    this.mtvWaypoint = mtvWaypoint;
    this.rvInfo = rvInfo;
    this.sivLineHolderOne = sivLineHolderOne;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the concrete binding; getTaskData does not call it and only reads the field.
   */
  public abstract void setTaskData(@Nullable TaskData taskData);

  @Nullable
  public TaskData getTaskData() {
    return mTaskData;
  }

  /**
   * The annotation allows null here, so an implementation has to decide what a null Boolean means.
   */
  public abstract void setIsOperate(@Nullable Boolean isOperate);

  @Nullable
  public Boolean getIsOperate() {
    return mIsOperate;
  }

  /**
   * Inflates fragment_task_detail under root and attaches it only when attachToRoot is true; as
   * with LayoutInflater, root also supplies the layout params for the top view.
   */
  @NonNull
  public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path with a parent ends here; the component object is passed straight to
   * inflateInternal and never read in this class.
   */
  @NonNull
  @Deprecated
  public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskDetailBinding>inflateInternal(inflater, R.layout.fragment_task_detail, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout's top view gets no parent-derived layout params and is not
   * attached; the caller must add it to a container.
   */
  @NonNull
  public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskDetailBinding>inflateInternal(inflater, R.layout.fragment_task_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_task_detail, using the default component.
   */
  public static FragmentTaskDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base result to this type, which relies on the view coming from fragment_task_detail.
   */
  @Deprecated
  public static FragmentTaskDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTaskDetailBinding)bind(component, view, R.layout.fragment_task_detail);
  }
}
