/*
 * Gives typed access to the views of the fragment_operate_other layout, among them an editable
 * device-code field inside its own card, alongside the same kind of task summary views and a
 * TaskData variable. Callers obtain an instance only through the static inflate or bind methods.
 * Each of those resolves through ViewDataBinding with the fragment_operate_other id and either a
 * supplied or the default binding component. Writing TaskData is left to the abstract setter, and
 * the getter reads the field back.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.lanvavik.tmsdriverside.R;
import com.lanvavik.tmsdriverside.model.TaskData;

public abstract class FragmentOperateOtherBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnOption;

  @NonNull
  public final MaterialCardView cardDeviceCode;

  @NonNull
  public final MaterialCardView cardTaskInfo;

  @NonNull
  public final Chip chipOrderStatus;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final MaterialTextView labelExceptionInformation;

  @NonNull
  public final MaterialTextView labelLoading;

  @NonNull
  public final MaterialTextView mtvDistributionCompany;

  @NonNull
  public final MaterialTextView mtvEstimatedVolume;

  @NonNull
  public final MaterialTextView mtvExecutiveVehicle;

  @NonNull
  public final MaterialTextView mtvOrderCount;

  @NonNull
  public final MaterialTextView mtvOrderNumber;

  @NonNull
  public final MaterialTextView mtvTemperatureRange;

  @NonNull
  public final MaterialTextView mtvTemperatureType;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final MaterialDivider sivLineHolderOne;

  @NonNull
  public final ShapeableImageView sivSacn;

  /**
   * The only editable view in this layout, so input typed by the user is read from here rather
   * than from the TaskData variable.
   */
  @NonNull
  public final TextInputEditText tieDeviceCode;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected TaskData mTaskData;

  /**
   * The base class must be initialised first with the component, root view and observed-field
   * count. The following assignments match parameters by position, so keeping the parameter order
   * and the field order in step is what ties each field to its view.
   */
  protected FragmentOperateOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnOption, MaterialCardView cardDeviceCode, MaterialCardView cardTaskInfo,
      Chip chipOrderStatus, ConstraintLayout content, MaterialTextView labelExceptionInformation,
      MaterialTextView labelLoading, MaterialTextView mtvDistributionCompany,
      MaterialTextView mtvEstimatedVolume, MaterialTextView mtvExecutiveVehicle,
      MaterialTextView mtvOrderCount, MaterialTextView mtvOrderNumber,
      MaterialTextView mtvTemperatureRange, MaterialTextView mtvTemperatureType,
      RecyclerView rvImages, MaterialDivider sivLineHolderOne, ShapeableImageView sivSacn,
      TextInputEditText tieDeviceCode, MaterialTextView title, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOption = btnOption;
    this.cardDeviceCode = cardDeviceCode;
    this.cardTaskInfo = cardTaskInfo;
    this.chipOrderStatus = chipOrderStatus;
    this.content = content;
    this.labelExceptionInformation = labelExceptionInformation;
    this.labelLoading = labelLoading;
    this.mtvDistributionCompany = mtvDistributionCompany;
    this.mtvEstimatedVolume = mtvEstimatedVolume;
    this.mtvExecutiveVehicle = mtvExecutiveVehicle;
    this.mtvOrderCount = mtvOrderCount;
    this.mtvOrderNumber = mtvOrderNumber;
    this.mtvTemperatureRange = mtvTemperatureRange;
    this.mtvTemperatureType = mtvTemperatureType;
    this.rvImages = rvImages;
    this.sivLineHolderOne = sivLineHolderOne;
    this.sivSacn = sivSacn;
    this.tieDeviceCode = tieDeviceCode;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * The concrete binding implements storing the value and refreshing the bound views; null is
   * allowed.
   */
  public abstract void setTaskData(@Nullable TaskData taskData);

  @Nullable
  public TaskData getTaskData() {
    return mTaskData;
  }

  /**
   * Adds the default component and forwards root and attachToRoot unchanged; with attachToRoot
   * true, root must be non-null.
   */
  @NonNull
  public static FragmentOperateOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOperateOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates exactly R.layout.fragment_operate_other; pointing this at another layout would
    // break the typed view fields.
    return ViewDataBinding.<FragmentOperateOtherBinding>inflateInternal(inflater, R.layout.fragment_operate_other, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOperateOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, leaving the caller to place the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOperateOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOperateOtherBinding>inflateInternal(inflater, R.layout.fragment_operate_other, null, false, component);
  }

  @NonNull
  public static FragmentOperateOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOperateOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id; the cast fails with
    // ClassCastException if that binding is of another type.
    return (FragmentOperateOtherBinding)bind(component, view, R.layout.fragment_operate_other);
  }
}
