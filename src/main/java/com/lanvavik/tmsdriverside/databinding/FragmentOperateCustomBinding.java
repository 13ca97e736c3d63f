/*
 * Holds direct references to each view of the fragment_operate_custom layout, plus one bindable
 * TaskData, so a fragment can reach its toolbar, task and goods cards, contact rows and both lists
 * without looking views up by id. The static inflate and bind methods are the only entry points
 * shown. Each one ends in ViewDataBinding's inflateInternal or bind with this single layout id and
 * a binding component, which defaults to DataBindingUtil's default component. A concrete subclass
 * supplies setTaskData, and getTaskData just reads back the protected field that setter is meant
 * to fill.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.lanvavik.tmsdriverside.R;
import com.lanvavik.tmsdriverside.model.TaskData;

public abstract class FragmentOperateCustomBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnOption;

  @NonNull
  public final MaterialCardView cardGoodsInfo;

  @NonNull
  public final MaterialCardView cardTaskInfo;

  @NonNull
  public final Chip chipOrderStatus;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final MaterialTextView labelInfo;

  @NonNull
  public final MaterialTextView labelLoading;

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
  public final MaterialTextView mtvIsShowAll;

  @NonNull
  public final MaterialTextView mtvOrderNumber;

  @NonNull
  public final MaterialTextView mtvPlannedDepartureTime;

  @NonNull
  public final MaterialTextView mtvRemark;

  @NonNull
  public final MaterialTextView mtvStartAddress;

  @NonNull
  public final MaterialTextView mtvStartingContactInformation;

  @NonNull
  public final MaterialTextView mtvStartingContactPhone;

  @NonNull
  public final MaterialTextView mtvTemperatureRange;

  @NonNull
  public final MaterialTextView mtvTemperatureType;

  @NonNull
  public final RecyclerView rvGoodsInfo;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final MaterialDivider sivLineHolderOne;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected TaskData mTaskData;

  /**
   * The super call has to come first; it passes the binding component, the root view and the count
   * of observed fields the base class allocates listeners for. The view parameters are then stored
   * one to one, and because most share the type MaterialTextView, swapping two arguments would
   * compile and silently point fields at the wrong views.
   */
  protected FragmentOperateCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnOption, MaterialCardView cardGoodsInfo, MaterialCardView cardTaskInfo,
      Chip chipOrderStatus, ConstraintLayout content, MaterialTextView labelInfo,
      MaterialTextView labelLoading, MaterialTextView labelTaskInfo,
      LinearLayout llEndingContactInfo, LinearLayout llStartConnectInfo,
      MaterialTextView mtvDistributionCompany, MaterialTextView mtvEndContactPhone,
      MaterialTextView mtvEndingContactInformation, MaterialTextView mtvEstimatedVolume,
      MaterialTextView mtvExecutiveVehicle, MaterialTextView mtvIsShowAll,
      MaterialTextView mtvOrderNumber, MaterialTextView mtvPlannedDepartureTime,
      MaterialTextView mtvRemark, MaterialTextView mtvStartAddress,
      MaterialTextView mtvStartingContactInformation, MaterialTextView mtvStartingContactPhone,
      MaterialTextView mtvTemperatureRange, MaterialTextView mtvTemperatureType,
      RecyclerView rvGoodsInfo, RecyclerView rvImages, MaterialDivider sivLineHolderOne,
      MaterialTextView title, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOption = btnOption;
    this.cardGoodsInfo = cardGoodsInfo;
    this.cardTaskInfo = cardTaskInfo;
    this.chipOrderStatus = chipOrderStatus;
    this.content = content;
    this.labelInfo = labelInfo;
    this.labelLoading = labelLoading;
    this.labelTaskInfo = labelTaskInfo;
    this.llEndingContactInfo = llEndingContactInfo;
    this.llStartConnectInfo = llStartConnectInfo;
    this.mtvDistributionCompany = mtvDistributionCompany;
    this.mtvEndContactPhone = mtvEndContactPhone;
    this.mtvEndingContactInformation = mtvEndingContactInformation;
    this.mtvEstimatedVolume = mtvEstimatedVolume;
    this.mtvExecutiveVehicle = mtvExecutiveVehicle;
    this.mtvIsShowAll = mtvIsShowAll;
    this.mtvOrderNumber = mtvOrderNumber;
    this.mtvPlannedDepartureTime = mtvPlannedDepartureTime;
    this.mtvRemark = mtvRemark;
    this.mtvStartAddress = mtvStartAddress;
    this.mtvStartingContactInformation = mtvStartingContactInformation;
    this.mtvStartingContactPhone = mtvStartingContactPhone;
    this.mtvTemperatureRange = mtvTemperatureRange;
    this.mtvTemperatureType = mtvTemperatureType;
    this.rvGoodsInfo = rvGoodsInfo;
    this.rvImages = rvImages;
    this.sivLineHolderOne = sivLineHolderOne;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so the concrete binding decides how the value is stored and which bound views
   * refresh; null is an accepted argument and clears the data.
   */
  public abstract void setTaskData(@Nullable TaskData taskData);

  @Nullable
  public TaskData getTaskData() {
    return mTaskData;
  }

  /**
   * Usual entry point: it forwards root and attachToRoot unchanged and adds the default component.
   * As with LayoutInflater, attachToRoot true needs a non-null root, while with false the root
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentOperateCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOperateCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and the explicit type argument gives a typed
    // result without a cast here.
    return ViewDataBinding.<FragmentOperateCustomBinding>inflateInternal(inflater, R.layout.fragment_operate_custom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOperateCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root view gets no parent-derived layout parameters and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOperateCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOperateCustomBinding>inflateInternal(inflater, R.layout.fragment_operate_custom, null, false, component);
  }

  @NonNull
  public static FragmentOperateCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOperateCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by layout id and returns a plain ViewDataBinding; if the
    // binding registered for that layout is not this type, the cast throws ClassCastException.
    return (FragmentOperateCustomBinding)bind(component, view, R.layout.fragment_operate_custom);
  }
}
