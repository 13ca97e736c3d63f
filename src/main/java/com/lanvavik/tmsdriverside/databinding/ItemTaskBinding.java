/*
 * Binds the item_task layout, exposing its buttons, status chips, two content containers, a Flow
 * helper, dividers, image views and text views as public final fields. It holds one bindable
 * value, a TaskData. Instances come from static factories that either inflate item_task or attach
 * to a view already built from it, and each path ends in ViewDataBinding. setTaskData is abstract,
 * so how task values reach the views is left to a subclass; getTaskData returns the last stored
 * value, which is null before any set.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanvavik.tmsdriverside.R;
import com.lanvavik.tmsdriverside.model.TaskData;

public abstract class ItemTaskBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnExceptionReport;

  @NonNull
  public final MaterialButton btnOption;

  @NonNull
  public final Chip chipOrderStatusOne;

  @NonNull
  public final Chip chipOrderStatusTwo;

  /**
   * contentTypeOne and contentTypeTwo are both held here; which one is visible is not decided in
   * this class.
   */
  @NonNull
  public final ConstraintLayout contentTypeOne;

  @NonNull
  public final ConstraintLayout contentTypeTwo;

  /**
   * Flow is a ConstraintLayout helper that positions the views it references; it has no children
   * of its own.
   */
  @NonNull
  public final Flow flowTemps;

  /**
   * lineHolderOne and lineHolderTwo are dividers, the same type as sivLineHolder below.
   */
  @NonNull
  public final MaterialDivider lineHolderOne;

  @NonNull
  public final MaterialDivider lineHolderTwo;

  @NonNull
  public final MaterialTextView mtvDistributionCompany;

  @NonNull
  public final MaterialTextView mtvDriver;

  @NonNull
  public final MaterialTextView mtvEnding;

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
  public final MaterialTextView mtvStarting;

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
  public final MaterialTextView mtvTemperatureType;

  @NonNull
  public final MaterialTextView mtvTotalMile;

  @NonNull
  public final MaterialTextView mtvTraceCount;

  @NonNull
  public final MaterialTextView mtvTransportLine;

  @NonNull
  public final MaterialTextView mtvTransportVehicles;

  @NonNull
  public final MaterialTextView mtvWaybillCode;

  @NonNull
  public final MaterialTextView mtvWaypoint;

  /**
   * Despite the siv prefix, this field is a MaterialDivider, not an image view.
   */
  @NonNull
  public final MaterialDivider sivLineHolder;

  @NonNull
  public final ShapeableImageView sivOverTemp;

  @NonNull
  public final ShapeableImageView sivTo;

  /**
   * Null until setTaskData runs; getTaskData returns it unchanged.
   */
  @Bindable
  protected TaskData mTaskData;

  /**
   * Parameters are positional and 23 of them are MaterialTextView, so passing two in the wrong
   * order compiles but wires a field to the wrong view. _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ItemTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnExceptionReport, MaterialButton btnOption, Chip chipOrderStatusOne,
      Chip chipOrderStatusTwo, ConstraintLayout contentTypeOne, ConstraintLayout contentTypeTwo,
      Flow flowTemps, MaterialDivider lineHolderOne, MaterialDivider lineHolderTwo,
      MaterialTextView mtvDistributionCompany, MaterialTextView mtvDriver,
      MaterialTextView mtvEnding, MaterialTextView mtvEstimatedVolume,
      MaterialTextView mtvExecutiveVehicle, MaterialTextView mtvFinishedTime,
      MaterialTextView mtvOrderNumber, MaterialTextView mtvPlannedDeliveryDate,
      MaterialTextView mtvStarting, MaterialTextView mtvStartingPoint,
      MaterialTextView mtvStorageAddress, MaterialTextView mtvStorageSite,
      MaterialTextView mtvTemp1, MaterialTextView mtvTemp2, MaterialTextView mtvTemp3,
      MaterialTextView mtvTemp4, MaterialTextView mtvTemperatureType, MaterialTextView mtvTotalMile,
      MaterialTextView mtvTraceCount, MaterialTextView mtvTransportLine,
      MaterialTextView mtvTransportVehicles, MaterialTextView mtvWaybillCode,
      MaterialTextView mtvWaypoint, MaterialDivider sivLineHolder,
      ShapeableImageView sivOverTemp, ShapeableImageView sivTo) {
    super(_bindingComponent, _root, _localFieldCount);
    // Every view field is final and assigned only here, so a binding keeps the same views for its
    // whole life.
    this.btnExceptionReport = btnExceptionReport;
    this.btnOption = btnOption;
    this.chipOrderStatusOne = chipOrderStatusOne;
    this.chipOrderStatusTwo = chipOrderStatusTwo;
    this.contentTypeOne = contentTypeOne;
    this.contentTypeTwo = contentTypeTwo;
    this.flowTemps = flowTemps;
    this.lineHolderOne = lineHolderOne;
    this.lineHolderTwo = lineHolderTwo;
    this.mtvDistributionCompany = mtvDistributionCompany;
    this.mtvDriver = mtvDriver;
    this.mtvEnding = mtvEnding;
    this.mtvEstimatedVolume = mtvEstimatedVolume;
    this.mtvExecutiveVehicle = mtvExecutiveVehicle;
    this.mtvFinishedTime = mtvFinishedTime;
    this.mtvOrderNumber = mtvOrderNumber;
    this.mtvPlannedDeliveryDate = mtvPlannedDeliveryDate;
    this.mtvStarting = mtvStarting;
    this.mtvStartingPoint = mtvStartingPoint;
    this.mtvStorageAddress = mtvStorageAddress;
    this.mtvStorageSite = mtvStorageSite;
    this.mtvTemp1 = mtvTemp1;
    this.mtvTemp2 = mtvTemp2;
    this.mtvTemp3 = mtvTemp3;
    this.mtvTemp4 = mtvTemp4;
    this.mtvTemperatureType = mtvTemperatureType;
    this.mtvTotalMile = mtvTotalMile;
    this.mtvTraceCount = mtvTraceCount;
    this.mtvTransportLine = mtvTransportLine;
    this.mtvTransportVehicles = mtvTransportVehicles;
    this.mtvWaybillCode = mtvWaybillCode;
    this.mtvWaypoint = mtvWaypoint;
    this.sivLineHolder = sivLineHolder;
    this.sivOverTemp = sivOverTemp;
    this.sivTo = sivTo;
  }

  /**
   * getTaskData reads mTaskData, so an implementation has to store the value there for the getter
   * to see it.
   */
  public abstract void setTaskData(@Nullable TaskData taskData);

  @Nullable
  public TaskData getTaskData() {
    return mTaskData;
  }

  /**
   * Fills in the default binding component; with attachToRoot false the new view is only given
   * root's layout parameters and is not added to it.
   */
  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_task so the returned object is the binding tied to the new views; the
    // component argument takes the place of the default.
    return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task, root, attachToRoot, component);
  }

  /**
   * Same as the ViewGroup form with no parent and attachToRoot false.
   */
  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view gets no container layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_task instead of creating one.
   */
  public static ItemTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from item_task.
    return (ItemTaskBinding)bind(component, view, R.layout.item_task);
  }
}
