/*
 * Binds the item_route layout, exposing its containers, text views, image views and divider as
 * fields. It holds five values that the layout reads: route, isFirst, isLast, dataSource and
 * wayBillType. Instances come from inflating item_route or from attaching to a view already built
 * from it. The setters are abstract, so a subclass decides how each value reaches the views; each
 * getter returns the stored field, which is null until its setter runs.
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

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanvavik.tmsdriverside.R;
import com.lanvavik.tmsdriverside.model.Route;

public abstract class ItemRouteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final MaterialTextView mtvAddress;

  @NonNull
  public final MaterialTextView mtvArriveTime;

  @NonNull
  public final MaterialTextView mtvLeaveTime;

  @NonNull
  public final MaterialTextView mtvPoint;

  @NonNull
  public final MaterialTextView mtvRetentionTime;

  @NonNull
  public final ShapeableImageView sivBottomLine;

  @NonNull
  public final ShapeableImageView sivInto;

  @NonNull
  public final ShapeableImageView sivOverTemp;

  @NonNull
  public final ShapeableImageView sivOverTempOther;

  @NonNull
  public final ShapeableImageView sivStatus;

  @NonNull
  public final ShapeableImageView sivTopLine;

  @NonNull
  public final MaterialDivider underLine;

  @Bindable
  protected Route mRoute;

  /**
   * Boxed like mIsLast, so a caller unboxing getIsFirst before setIsFirst runs gets a
   * NullPointerException.
   */
  @Bindable
  protected Boolean mIsFirst;

  @Bindable
  protected Boolean mIsLast;

  @Bindable
  protected String mDataSource;

  /**
   * Integer rather than int, so an unset wayBillType reads as null, not 0.
   */
  @Bindable
  protected Integer mWayBillType;

  /**
   * Many views share a type (five MaterialTextView, six ShapeableImageView), so swapping two
   * arguments compiles but wires a field to the wrong view. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ItemRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llInfo, LinearLayout llPoint, MaterialTextView mtvAddress,
      MaterialTextView mtvArriveTime, MaterialTextView mtvLeaveTime, MaterialTextView mtvPoint,
      MaterialTextView mtvRetentionTime, ShapeableImageView sivBottomLine,
      ShapeableImageView sivInto, ShapeableImageView sivOverTemp,
      ShapeableImageView sivOverTempOther, ShapeableImageView sivStatus,
      ShapeableImageView sivTopLine, MaterialDivider underLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInfo = llInfo;
    this.llPoint = llPoint;
    this.mtvAddress = mtvAddress;
    this.mtvArriveTime = mtvArriveTime;
    this.mtvLeaveTime = mtvLeaveTime;
    this.mtvPoint = mtvPoint;
    this.mtvRetentionTime = mtvRetentionTime;
    this.sivBottomLine = sivBottomLine;
    this.sivInto = sivInto;
    this.sivOverTemp = sivOverTemp;
    this.sivOverTempOther = sivOverTempOther;
    this.sivStatus = sivStatus;
    this.sivTopLine = sivTopLine;
    this.underLine = underLine;
  }

  public abstract void setRoute(@Nullable Route route);

  @Nullable
  public Route getRoute() {
    return mRoute;
  }

  public abstract void setIsFirst(@Nullable Boolean isFirst);

  @Nullable
  public Boolean getIsFirst() {
    return mIsFirst;
  }

  public abstract void setIsLast(@Nullable Boolean isLast);

  @Nullable
  public Boolean getIsLast() {
    return mIsLast;
  }

  public abstract void setDataSource(@Nullable String dataSource);

  @Nullable
  public String getDataSource() {
    return mDataSource;
  }

  public abstract void setWayBillType(@Nullable Integer wayBillType);

  @Nullable
  public Integer getWayBillType() {
    return mWayBillType;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_route through data binding, so the result is the binding tied
    // to the new views rather than a bare view.
    return ViewDataBinding.<ItemRouteBinding>inflateInternal(inflater, R.layout.item_route, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false creates the view detached, without a container's
    // layout parameters.
    return ViewDataBinding.<ItemRouteBinding>inflateInternal(inflater, R.layout.item_route, null, false, component);
  }

  /**
   * For a view already inflated from item_route; uses the default binding component.
   */
  public static ItemRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRouteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from item_route.
    return (ItemRouteBinding)bind(component, view, R.layout.item_route);
  }
}
