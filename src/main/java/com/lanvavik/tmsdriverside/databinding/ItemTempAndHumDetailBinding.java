/*
 * Binds the item_temp_and_hum_detail layout. It exposes the tempTv and humTv text views, an
 * address view, a time view, a ppm view and a divider. It holds five bindable inputs: a
 * TemperatureAndHumidityItem, two int arrays of positions, a Boolean ppm flag and an int show
 * type. Static factories inflate the layout or attach to an existing view; the setters are
 * abstract and each getter returns what was last stored.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;
import com.lanvavik.tmsdriverside.R;
import com.lanvavik.tmsdriverside.model.TemperatureAndHumidityItem;

public abstract class ItemTempAndHumDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialDivider dividingLine;

  @NonNull
  public final TextView humTvFour;

  @NonNull
  public final TextView humTvOne;

  @NonNull
  public final TextView humTvThree;

  @NonNull
  public final TextView humTvTwo;

  @NonNull
  public final TextView tempTvAddress;

  @NonNull
  public final TextView tempTvFour;

  @NonNull
  public final TextView tempTvOne;

  @NonNull
  public final TextView tempTvThree;

  @NonNull
  public final TextView tempTvTime;

  @NonNull
  public final TextView tempTvTwo;

  @NonNull
  public final TextView tvPpm;

  @Bindable
  protected TemperatureAndHumidityItem mTemperatureAndHumidityDetailItem;

  /**
   * getTemPosition returns this array itself, not a copy, so edits to the returned array skip
   * setTemPosition.
   */
  @Bindable
  protected int[] mTemPosition;

  /**
   * Like mTemPosition, getHumPosition returns the array itself.
   */
  @Bindable
  protected int[] mHumPosition;

  /**
   * Boxed, so until setShowPPM runs it is null, a third state besides true and false.
   */
  @Bindable
  protected Boolean mShowPPM;

  /**
   * Primitive int, so before setShowType runs it reads 0 rather than null.
   */
  @Bindable
  protected int mShowType;

  /**
   * Takes twelve views, eleven of them plain TextView, by position, so swapping two arguments
   * compiles but binds a field to the wrong view. They come in alphabetical order, so humTvFour
   * precedes humTvOne.
   */
  protected ItemTempAndHumDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialDivider dividingLine, TextView humTvFour, TextView humTvOne, TextView humTvThree,
      TextView humTvTwo, TextView tempTvAddress, TextView tempTvFour, TextView tempTvOne,
      TextView tempTvThree, TextView tempTvTime, TextView tempTvTwo, TextView tvPpm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividingLine = dividingLine;
    this.humTvFour = humTvFour;
    this.humTvOne = humTvOne;
    this.humTvThree = humTvThree;
    this.humTvTwo = humTvTwo;
    this.tempTvAddress = tempTvAddress;
    this.tempTvFour = tempTvFour;
    this.tempTvOne = tempTvOne;
    this.tempTvThree = tempTvThree;
    this.tempTvTime = tempTvTime;
    this.tempTvTwo = tempTvTwo;
    this.tvPpm = tvPpm;
  }

  public abstract void setTemperatureAndHumidityDetailItem(
      @Nullable TemperatureAndHumidityItem TemperatureAndHumidityDetailItem);

  @Nullable
  public TemperatureAndHumidityItem getTemperatureAndHumidityDetailItem() {
    return mTemperatureAndHumidityDetailItem;
  }

  public abstract void setTemPosition(@Nullable int[] TemPosition);

  @Nullable
  public int[] getTemPosition() {
    return mTemPosition;
  }

  public abstract void setHumPosition(@Nullable int[] HumPosition);

  @Nullable
  public int[] getHumPosition() {
    return mHumPosition;
  }

  public abstract void setShowPPM(@Nullable Boolean showPPM);

  @Nullable
  public Boolean getShowPPM() {
    return mShowPPM;
  }

  /**
   * Takes a primitive, so unlike the other setters it cannot receive null.
   */
  public abstract void setShowType(int showType);

  public int getShowType() {
    return mShowType;
  }

  /**
   * Uses the default component; with attachToRoot false, the view only takes root's layout
   * parameters.
   */
  @NonNull
  public static ItemTempAndHumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTempAndHumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTempAndHumDetailBinding>inflateInternal(inflater, R.layout.item_temp_and_hum_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTempAndHumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTempAndHumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view starts detached.
    return ViewDataBinding.<ItemTempAndHumDetailBinding>inflateInternal(inflater, R.layout.item_temp_and_hum_detail, null, false, component);
  }

  public static ItemTempAndHumDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTempAndHumDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from item_temp_and_hum_detail.
    return (ItemTempAndHumDetailBinding)bind(component, view, R.layout.item_temp_and_hum_detail);
  }
}
