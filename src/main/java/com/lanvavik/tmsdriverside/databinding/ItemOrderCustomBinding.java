/*
 * Declares the typed view references and three bindable values for the item_order_custom row:
 * goods info, position and a show flag. A subclass passes the views in once through the
 * constructor and supplies the setters. The getters here only return what sits in the protected
 * fields. Every inflate and bind overload ends in ViewDataBinding with R.layout.item_order_custom,
 * using the default binding component when none is given.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanvavik.tmsdriverside.R;
import com.lanvavik.tmsdriverside.model.GoodsInfo;

public abstract class ItemOrderCustomBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView mtvGoodsCode;

  @NonNull
  public final MaterialTextView mtvOrderNumber;

  @NonNull
  public final MaterialTextView mtvOrderQuantity;

  @NonNull
  public final MaterialTextView mtvProductSpecifications;

  @NonNull
  public final MaterialTextView mtvSourceOfGoods;

  @NonNull
  public final ShapeableImageView sivLabel;

  @NonNull
  public final MaterialDivider sivLineHolderOne;

  @Bindable
  protected GoodsInfo mGoodsInfo;

  @Bindable
  protected Integer mPosition;

  /**
   * Boolean rather than boolean, so null is a third state, and a caller that unboxes getIsShow
   * must handle it.
   */
  @Bindable
  protected Boolean mIsShow;

  /**
   * The views must arrive in this parameter order, and _localFieldCount is how many observable
   * fields the subclass watches.
   */
  protected ItemOrderCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView mtvGoodsCode, MaterialTextView mtvOrderNumber,
      MaterialTextView mtvOrderQuantity, MaterialTextView mtvProductSpecifications,
      MaterialTextView mtvSourceOfGoods, ShapeableImageView sivLabel,
      MaterialDivider sivLineHolderOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mtvGoodsCode = mtvGoodsCode;
    this.mtvOrderNumber = mtvOrderNumber;
    this.mtvOrderQuantity = mtvOrderQuantity;
    this.mtvProductSpecifications = mtvProductSpecifications;
    this.mtvSourceOfGoods = mtvSourceOfGoods;
    this.sivLabel = sivLabel;
    this.sivLineHolderOne = sivLineHolderOne;
  }

  public abstract void setGoodsInfo(@Nullable GoodsInfo goodsInfo);

  @Nullable
  public GoodsInfo getGoodsInfo() {
    return mGoodsInfo;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * A subclass implements this; getIsShow only returns what ends up in mIsShow.
   */
  public abstract void setIsShow(@Nullable Boolean isShow);

  @Nullable
  public Boolean getIsShow() {
    return mIsShow;
  }

  /**
   * Passing the real parent with attachToRoot false gives the root that parent's layout params
   * without adding it as a child.
   */
  @NonNull
  public static ItemOrderCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_order_custom, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemOrderCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderCustomBinding>inflateInternal(inflater, R.layout.item_order_custom, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_ attributes from the XML are ignored.
   */
  @NonNull
  public static ItemOrderCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_order_custom, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemOrderCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderCustomBinding>inflateInternal(inflater, R.layout.item_order_custom, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_order_custom layout.
   */
  public static ItemOrderCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemOrderCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding found for item_order_custom is an
    // ItemOrderCustomBinding.
    return (ItemOrderCustomBinding)bind(component, view, R.layout.item_order_custom);
  }
}
