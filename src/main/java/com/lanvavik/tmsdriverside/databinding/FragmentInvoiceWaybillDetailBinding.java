/*
 * Holds typed references to the views of the waybill detail layout and one bindable
 * InvoiceWaybillItem. Its static inflate and bind entry points each return a binding for that
 * layout. Callers inflate or bind first, then pass an item through setItem.
 * FragmentInvoiceWaybillDetailBindingImpl supplies setItem and copies the item's fields into the
 * text views when a binding pass runs. The view fields are filled once in the constructor and
 * never reassigned, so they stay the same objects for the binding's whole lifetime.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDivider;
import com.lanvavik.tmsdriverside.R;
import com.lanvavik.tmsdriverside.ui.invoice.model.InvoiceWaybillItem;

public abstract class FragmentInvoiceWaybillDetailBinding extends ViewDataBinding {
  /**
   * Each public view field is final and assigned once by the constructor, so a caller can read it
   * right after inflate or bind.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CardView cardLoading;

  @NonNull
  public final MaterialDivider dividerLoading;

  @NonNull
  public final MaterialDivider dividerUnloading;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llLoadingPhoto;

  @NonNull
  public final LinearLayout llLoadingTime;

  @NonNull
  public final LinearLayout llUnloadingPhoto;

  @NonNull
  public final LinearLayout llUnloadingTime;

  @NonNull
  public final RecyclerView rvLoadingPhotos;

  @NonNull
  public final RecyclerView rvUnloadingPhotos;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvDepartureTime;

  @NonNull
  public final TextView tvDispatchTime;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvEndContact;

  @NonNull
  public final TextView tvEndLocation;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvLoadingPhotoHint;

  @NonNull
  public final TextView tvLoadingPhotoLabel;

  @NonNull
  public final TextView tvLoadingTimeLabel;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShipper;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvStartContact;

  @NonNull
  public final TextView tvStartLocation;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnloadingPhotoHint;

  @NonNull
  public final TextView tvUnloadingPhotoLabel;

  @NonNull
  public final TextView tvUnloadingTime;

  @NonNull
  public final TextView tvUnloadingTimeLabel;

  @NonNull
  public final TextView tvVehicle;

  /**
   * Current item, stored by the implementation's setItem and returned by getItem. It is null until
   * an item is first set, and executeBindings reads it to fill the text views.
   */
  @Bindable
  protected InvoiceWaybillItem mItem;

  /**
   * The parameters arrive in a fixed order that the implementation's super call matches slot by
   * slot, so adding or reordering a view means changing both lists together. _localFieldCount is
   * passed unchanged to ViewDataBinding.
   */
  protected FragmentInvoiceWaybillDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnConfirm, CardView cardLoading,
      MaterialDivider dividerLoading, MaterialDivider dividerUnloading, ImageView ivBack,
      LinearLayout llLoadingPhoto, LinearLayout llLoadingTime, LinearLayout llUnloadingPhoto,
      LinearLayout llUnloadingTime, RecyclerView rvLoadingPhotos, RecyclerView rvUnloadingPhotos,
      ConstraintLayout toolbar, TextView tvDepartureTime, TextView tvDispatchTime,
      TextView tvEndAddress, TextView tvEndContact, TextView tvEndLocation, TextView tvGoods,
      TextView tvLoadingPhotoHint, TextView tvLoadingPhotoLabel, TextView tvLoadingTimeLabel,
      TextView tvOrderNo, TextView tvPrice, TextView tvRemark, TextView tvShipper,
      TextView tvStartAddress, TextView tvStartContact, TextView tvStartLocation, TextView tvTitle,
      TextView tvUnloadingPhotoHint, TextView tvUnloadingPhotoLabel, TextView tvUnloadingTime,
      TextView tvUnloadingTimeLabel, TextView tvVehicle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.cardLoading = cardLoading;
    this.dividerLoading = dividerLoading;
    this.dividerUnloading = dividerUnloading;
    this.ivBack = ivBack;
    this.llLoadingPhoto = llLoadingPhoto;
    this.llLoadingTime = llLoadingTime;
    this.llUnloadingPhoto = llUnloadingPhoto;
    this.llUnloadingTime = llUnloadingTime;
    this.rvLoadingPhotos = rvLoadingPhotos;
    this.rvUnloadingPhotos = rvUnloadingPhotos;
    this.toolbar = toolbar;
    this.tvDepartureTime = tvDepartureTime;
    this.tvDispatchTime = tvDispatchTime;
    this.tvEndAddress = tvEndAddress;
    this.tvEndContact = tvEndContact;
    this.tvEndLocation = tvEndLocation;
    this.tvGoods = tvGoods;
    this.tvLoadingPhotoHint = tvLoadingPhotoHint;
    this.tvLoadingPhotoLabel = tvLoadingPhotoLabel;
    this.tvLoadingTimeLabel = tvLoadingTimeLabel;
    this.tvOrderNo = tvOrderNo;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
    this.tvShipper = tvShipper;
    this.tvStartAddress = tvStartAddress;
    this.tvStartContact = tvStartContact;
    this.tvStartLocation = tvStartLocation;
    this.tvTitle = tvTitle;
    this.tvUnloadingPhotoHint = tvUnloadingPhotoHint;
    this.tvUnloadingPhotoLabel = tvUnloadingPhotoLabel;
    this.tvUnloadingTime = tvUnloadingTime;
    this.tvUnloadingTimeLabel = tvUnloadingTimeLabel;
    this.tvVehicle = tvVehicle;
  }

  /**
   * The subclass stores the item, marks it dirty and requests a rebind. A null item is accepted,
   * and the next binding pass then reads no fields from it.
   */
  public abstract void setItem(@Nullable InvoiceWaybillItem item);

  @Nullable
  public InvoiceWaybillItem getItem() {
    return mItem;
  }

  /**
   * Uses DataBindingUtil's default component. root supplies layout parameters and, when
   * attachToRoot is true, also becomes the parent.
   */
  @NonNull
  public static FragmentInvoiceWaybillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It passes the layout resource and the given component to
   * ViewDataBinding.inflateInternal, where the other inflate overloads also end up.
   */
  @NonNull
  @Deprecated
  public static FragmentInvoiceWaybillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInvoiceWaybillDetailBinding>inflateInternal(inflater, R.layout.fragment_invoice_waybill_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and carries no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentInvoiceWaybillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceWaybillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInvoiceWaybillDetailBinding>inflateInternal(inflater, R.layout.fragment_invoice_waybill_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this same layout rather than inflating a new one.
   */
  public static FragmentInvoiceWaybillDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoiceWaybillDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_invoice_waybill_detail, which
    // bind looks up by that resource ID.
    return (FragmentInvoiceWaybillDetailBinding)bind(component, view, R.layout.fragment_invoice_waybill_detail);
  }
}
