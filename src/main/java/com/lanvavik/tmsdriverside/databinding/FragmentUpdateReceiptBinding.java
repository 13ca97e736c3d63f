/*
 * Exposes the views of the fragment_update_receipt layout as public final fields, plus one
 * bindable TaskData variable that the layout reads. Instances come from the inflate or bind
 * factories, each of which resolves to ViewDataBinding using R.layout.fragment_update_receipt. The
 * overloads without a component argument fill in DataBindingUtil's default component and call the
 * deprecated overloads. After construction, setTaskData, implemented by a subclass, is how task
 * details reach the views. getTaskData returns whatever was last stored.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.lanvavik.tmsdriverside.R;
import com.lanvavik.tmsdriverside.model.TaskData;

/**
 * Abstract: the concrete subclass locates the views and implements setTaskData. This class only
 * holds the fields and the factories.
 */
public abstract class FragmentUpdateReceiptBinding extends ViewDataBinding {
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
  public final MaterialTextView labelLoading;

  @NonNull
  public final MaterialTextView labelRemark;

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
  public final RecyclerView rvImages;

  @NonNull
  public final MaterialDivider sivLineHolderOne;

  @NonNull
  public final TextInputEditText tieRemarkInformation;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The layout's only bindable variable. It is null until setTaskData stores a value.
   */
  @Bindable
  protected TaskData mTaskData;

  /**
   * Each view argument is copied straight into its field, with no null check. _localFieldCount is
   * passed up so the base can size its tracking of observable objects.
   */
  protected FragmentUpdateReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnOption, MaterialCardView cardExceptionInformation,
      MaterialCardView cardTaskInfo, Chip chipOrderStatus, ConstraintLayout content,
      MaterialTextView labelLoading, MaterialTextView labelRemark, LinearLayout llEndingContactInfo,
      LinearLayout llStartConnectInfo, MaterialTextView mtvDistributionCompany,
      MaterialTextView mtvEndContactPhone, MaterialTextView mtvEndingContactInformation,
      MaterialTextView mtvEstimatedVolume, MaterialTextView mtvExecutiveVehicle,
      MaterialTextView mtvOrderNumber, MaterialTextView mtvPlannedDeliveryDate,
      MaterialTextView mtvStartingAddress, MaterialTextView mtvStartingContactInformation,
      MaterialTextView mtvStartingContactPhone, MaterialTextView mtvStorageAddress,
      MaterialTextView mtvStorageSite, MaterialTextView mtvTemperatureRange,
      MaterialTextView mtvTemperatureType, MaterialTextView mtvTextCount, RecyclerView rvImages,
      MaterialDivider sivLineHolderOne, TextInputEditText tieRemarkInformation,
      MaterialTextView title, MaterialToolbar toolbar) {
    // Must come first. The base records the root view and binding component before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOption = btnOption;
    this.cardExceptionInformation = cardExceptionInformation;
    this.cardTaskInfo = cardTaskInfo;
    this.chipOrderStatus = chipOrderStatus;
    this.content = content;
    this.labelLoading = labelLoading;
    this.labelRemark = labelRemark;
    this.llEndingContactInfo = llEndingContactInfo;
    this.llStartConnectInfo = llStartConnectInfo;
    this.mtvDistributionCompany = mtvDistributionCompany;
    this.mtvEndContactPhone = mtvEndContactPhone;
    this.mtvEndingContactInformation = mtvEndingContactInformation;
    this.mtvEstimatedVolume = mtvEstimatedVolume;
    this.mtvExecutiveVehicle = mtvExecutiveVehicle;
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
    this.rvImages = rvImages;
    this.sivLineHolderOne = sivLineHolderOne;
    this.tieRemarkInformation = tieRemarkInformation;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * A null argument is allowed, per the annotation. How it is stored and whether views refresh is
   * left to the subclass.
   */
  public abstract void setTaskData(@Nullable TaskData taskData);

  public TaskData getTaskData() {
    return mTaskData;
  }

  /**
   * A convenience overload that supplies DataBindingUtil's default component, which is null if
   * none was registered.
   */
  @NonNull
  public static FragmentUpdateReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater's rules. true adds the inflated tree to root; false uses
    // root only for layout parameters.
    return ViewDataBinding.<FragmentUpdateReceiptBinding>inflateInternal(inflater, R.layout.fragment_update_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdateReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload below, which inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Hard-codes a null parent and false, so the returned root is detached and has no container
    // layout parameters.
    return ViewDataBinding.<FragmentUpdateReceiptBinding>inflateInternal(inflater, R.layout.fragment_update_receipt, null, false, component);
  }

  /**
   * For a view already inflated from fragment_update_receipt. The lookup below is keyed by that
   * layout id.
   */
  public static FragmentUpdateReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdateReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding found for this layout id is not a
    // FragmentUpdateReceiptBinding.
    return (FragmentUpdateReceiptBinding)bind(component, view, R.layout.fragment_update_receipt);
  }
}
