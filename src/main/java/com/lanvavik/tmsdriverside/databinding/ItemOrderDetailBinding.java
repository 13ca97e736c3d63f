/*
 * Base type for the item_order_detail layout. It keeps the eleven view references a subclass
 * constructor passes in, plus two bindable values, position and orderData. Their setters are
 * abstract, so the subclass decides how the values reach the views. The static inflate and bind
 * methods build instances through ViewDataBinding using the layout's resource id, and the
 * overloads without a component argument use DataBindingUtil's default component.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanvavik.tmsdriverside.R;
import com.lanvavik.tmsdriverside.model.OrderData;

public abstract class ItemOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardSiteInfo;

  @NonNull
  public final MaterialButton chipBack;

  @NonNull
  public final Chip chipOrderStatus;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final MaterialDivider lineHolderOne;

  @NonNull
  public final MaterialTextView mtvCollectionOnDelivery;

  @NonNull
  public final MaterialTextView mtvOrderNumber;

  @NonNull
  public final MaterialTextView mtvOrderQuantity;

  @NonNull
  public final MaterialTextView mtvOrderRemark;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final ShapeableImageView sivLabel;

  /**
   * Holds the last value given to setPosition, and getPosition returns it unchanged.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Holds the last value given to setOrderData; getOrderData returns it, and the subclass's
   * binding pass reads it.
   */
  @Bindable
  protected OrderData mOrderData;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored exactly as
   * given, so the subclass decides which mapped slot feeds which field.
   */
  protected ItemOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardSiteInfo, MaterialButton chipBack, Chip chipOrderStatus,
      ConstraintLayout content, MaterialDivider lineHolderOne,
      MaterialTextView mtvCollectionOnDelivery, MaterialTextView mtvOrderNumber,
      MaterialTextView mtvOrderQuantity, MaterialTextView mtvOrderRemark, RecyclerView rvInfo,
      ShapeableImageView sivLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSiteInfo = cardSiteInfo;
    this.chipBack = chipBack;
    this.chipOrderStatus = chipOrderStatus;
    this.content = content;
    this.lineHolderOne = lineHolderOne;
    this.mtvCollectionOnDelivery = mtvCollectionOnDelivery;
    this.mtvOrderNumber = mtvOrderNumber;
    this.mtvOrderQuantity = mtvOrderQuantity;
    this.mtvOrderRemark = mtvOrderRemark;
    this.rvInfo = rvInfo;
    this.sivLabel = sivLabel;
  }

  /**
   * In ItemOrderDetailBindingImpl, this stores the value, marks it dirty and schedules a rebind
   * rather than touching views at once.
   */
  public abstract void setPosition(@Nullable Integer Position);

  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setOrderData(@Nullable OrderData OrderData);

  public OrderData getOrderData() {
    return mOrderData;
  }

  /**
   * When attachToRoot is false, the parent only supplies layout parameters and the returned root
   * is not added to it.
   */
  @NonNull
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDetailBinding>inflateInternal(inflater, R.layout.item_order_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDetailBinding>inflateInternal(inflater, R.layout.item_order_detail, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the two-argument form casts the result, which assumes
   * the view came from item_order_detail.
   */
  public static ItemOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderDetailBinding)bind(component, view, R.layout.item_order_detail);
  }
}
