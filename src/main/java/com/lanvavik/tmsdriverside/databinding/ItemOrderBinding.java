/*
 * Declares the typed view references and four bindable values for the item_order row, plus static
 * helpers that inflate or attach that layout. A subclass constructor passes the views in once, and
 * they are kept in final fields. Order, position, waybill type and status live in protected fields
 * whose setters a subclass supplies, while the getters here only return what was last stored. Each
 * inflate and bind overload ends in ViewDataBinding with R.layout.item_order and a binding
 * component, using the default one when none is given.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanvavik.tmsdriverside.R;
import com.lanvavik.tmsdriverside.model.OrderData;

public abstract class ItemOrderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton chipOrderStatus;

  @NonNull
  public final LinearLayout llConnectInfo;

  @NonNull
  public final MaterialTextView mtvConnectInfo;

  @NonNull
  public final MaterialTextView mtvContactPhone;

  @NonNull
  public final MaterialTextView mtvItemName;

  @NonNull
  public final MaterialTextView mtvOrderNumber;

  @NonNull
  public final MaterialTextView mtvOrderQuantity;

  @NonNull
  public final MaterialTextView mtvRemark;

  @NonNull
  public final MaterialTextView mtvTemperatureType;

  @NonNull
  public final ShapeableImageView sivArrow;

  @NonNull
  public final ShapeableImageView sivLabel;

  @NonNull
  public final MaterialDivider sivLineHolderOne;

  @Bindable
  protected OrderData mOrder;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Integer mWaybillType;

  @Bindable
  protected Integer mStatus;

  /**
   * The views must arrive in this parameter order, and _localFieldCount is how many observable
   * fields the subclass watches.
   */
  protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton chipOrderStatus, LinearLayout llConnectInfo, MaterialTextView mtvConnectInfo,
      MaterialTextView mtvContactPhone, MaterialTextView mtvItemName,
      MaterialTextView mtvOrderNumber, MaterialTextView mtvOrderQuantity,
      MaterialTextView mtvRemark, MaterialTextView mtvTemperatureType,
      ShapeableImageView sivArrow, ShapeableImageView sivLabel, MaterialDivider sivLineHolderOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipOrderStatus = chipOrderStatus;
    this.llConnectInfo = llConnectInfo;
    this.mtvConnectInfo = mtvConnectInfo;
    this.mtvContactPhone = mtvContactPhone;
    this.mtvItemName = mtvItemName;
    this.mtvOrderNumber = mtvOrderNumber;
    this.mtvOrderQuantity = mtvOrderQuantity;
    this.mtvRemark = mtvRemark;
    this.mtvTemperatureType = mtvTemperatureType;
    this.sivArrow = sivArrow;
    this.sivLabel = sivLabel;
    this.sivLineHolderOne = sivLineHolderOne;
  }

  /**
   * A subclass implements this; getOrder only returns what ends up in mOrder.
   */
  public abstract void setOrder(@Nullable OrderData order);

  @Nullable
  public OrderData getOrder() {
    return mOrder;
  }

  public abstract void setPosition(@Nullable Integer position);

  /**
   * Integer, not int, so a null result means no position has been stored.
   */
  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setWaybillType(@Nullable Integer waybillType);

  @Nullable
  public Integer getWaybillType() {
    return mWaybillType;
  }

  public abstract void setStatus(@Nullable Integer status);

  @Nullable
  public Integer getStatus() {
    return mStatus;
  }

  /**
   * Passing the real parent with attachToRoot false lets the root take layout params from that
   * parent without being added to it, the usual choice for list rows.
   */
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_order, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_order and returns its binding typed as ItemOrderBinding.
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_ attributes from the XML are ignored, because no parent is
   * there to build layout params.
   */
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_order, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_order layout.
   */
  public static ItemOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding found for item_order is an ItemOrderBinding.
    return (ItemOrderBinding)bind(component, view, R.layout.item_order);
  }
}
