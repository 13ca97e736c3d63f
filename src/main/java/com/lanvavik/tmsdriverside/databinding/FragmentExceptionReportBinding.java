/*
 * Holds typed references to the views of the exception report layout plus one bindable TaskData
 * variable, so callers reach views as fields instead of looking them up by id. The static inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.fragment_exception_report. The
 * bind overloads wrap a view of that same layout that has already been inflated. The overloads
 * without a component argument pass DataBindingUtil's default component. A concrete subclass
 * supplies setTaskData; getTaskData here only reads back the stored mTaskData field.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.lanvavik.tmsdriverside.R;
import com.lanvavik.tmsdriverside.model.TaskData;

public abstract class FragmentExceptionReportBinding extends ViewDataBinding {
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
  public final MaterialTextView labelExceptionInformation;

  @NonNull
  public final MaterialTextView labelPicture;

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
  public final MaterialTextView mtvTextCount;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final MaterialDivider sivLineHolderOne;

  @NonNull
  public final TextInputEditText tieExceptionInformation;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Last task handed to setTaskData, null until one is set; read by getTaskData and by the
   * subclass's binding pass.
   */
  @Bindable
  protected TaskData mTaskData;

  /**
   * Stores the views that the subclass resolved from the inflated layout. _localFieldCount goes to
   * ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  protected FragmentExceptionReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnOption, MaterialCardView cardExceptionInformation,
      MaterialCardView cardTaskInfo, Chip chipOrderStatus, ConstraintLayout content,
      MaterialTextView labelExceptionInformation, MaterialTextView labelPicture,
      MaterialTextView mtvDistributionCompany, MaterialTextView mtvEstimatedVolume,
      MaterialTextView mtvExecutiveVehicle, MaterialTextView mtvOrderCount,
      MaterialTextView mtvOrderNumber, MaterialTextView mtvTemperatureRange,
      MaterialTextView mtvTemperatureType, MaterialTextView mtvTextCount, RecyclerView rvImages,
      MaterialDivider sivLineHolderOne, TextInputEditText tieExceptionInformation,
      MaterialTextView title, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOption = btnOption;
    this.cardExceptionInformation = cardExceptionInformation;
    this.cardTaskInfo = cardTaskInfo;
    this.chipOrderStatus = chipOrderStatus;
    this.content = content;
    this.labelExceptionInformation = labelExceptionInformation;
    this.labelPicture = labelPicture;
    this.mtvDistributionCompany = mtvDistributionCompany;
    this.mtvEstimatedVolume = mtvEstimatedVolume;
    this.mtvExecutiveVehicle = mtvExecutiveVehicle;
    this.mtvOrderCount = mtvOrderCount;
    this.mtvOrderNumber = mtvOrderNumber;
    this.mtvTemperatureRange = mtvTemperatureRange;
    this.mtvTemperatureType = mtvTemperatureType;
    this.mtvTextCount = mtvTextCount;
    this.rvImages = rvImages;
    this.sivLineHolderOne = sivLineHolderOne;
    this.tieExceptionInformation = tieExceptionInformation;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Declared here and implemented by the concrete subclass; null is an accepted value.
   */
  public abstract void setTaskData(@Nullable TaskData taskData);

  @Nullable
  public TaskData getTaskData() {
    return mTaskData;
  }

  /**
   * Uses DataBindingUtil's default binding component. With attachToRoot true the inflated root is
   * added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentExceptionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExceptionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant, both fixed to
    // fragment_exception_report.
    return ViewDataBinding.<FragmentExceptionReportBinding>inflateInternal(inflater, R.layout.fragment_exception_report, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root gets no container layout parameters and the
   * caller must attach it.
   */
  @NonNull
  public static FragmentExceptionReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExceptionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false match the parentless overload above.
    return ViewDataBinding.<FragmentExceptionReportBinding>inflateInternal(inflater, R.layout.fragment_exception_report, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated fragment_exception_report layout.
   */
  public static FragmentExceptionReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExceptionReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding produced for this layout id is of this type.
    return (FragmentExceptionReportBinding)bind(component, view, R.layout.fragment_exception_report);
  }
}
