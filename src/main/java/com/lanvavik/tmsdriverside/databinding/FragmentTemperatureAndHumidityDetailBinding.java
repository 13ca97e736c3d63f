/*
 * Holds typed references to the views of the fragment_temperature_and_humidity_detail layout,
 * along with eight bindable variables that the layout's expressions can read. Callers get an
 * instance from one of the inflate or bind factories, which hand off to ViewDataBinding keyed by
 * this layout's id. The caller then pushes values through the abstract setters, which a concrete
 * subclass implements. The getters only read back the protected m-prefixed fields. View fields are
 * fixed in the constructor and never reassigned.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.lanvavik.tmsdriverside.R;
import com.lanvavik.tmsdriverside.model.TemparetureAndHumidityChartData;
import com.lanvavik.tmsdriverside.untilities.RecyclerViewInViewPager2;

public abstract class FragmentTemperatureAndHumidityDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnShowHumidity;

  @NonNull
  public final MaterialButton btnShowPpm;

  @NonNull
  public final MaterialButton btnShowTemperature;

  @NonNull
  public final TextView humiTvFour;

  @NonNull
  public final TextView humiTvOne;

  @NonNull
  public final TextView humiTvThree;

  @NonNull
  public final TextView humiTvTwo;

  @NonNull
  public final LineChart linechart;

  @NonNull
  public final LinearLayout llChart;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerViewInViewPager2 tempRvLayout;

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
  public final MaterialButtonToggleGroup toggleGroup;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvPpm;

  @Bindable
  protected int[] mTemPosition;

  @Bindable
  protected int[] mHumPosition;

  /**
   * A boxed Boolean, so unlike mShowType it reads null until a value is stored in it; code reading
   * it must handle null before unboxing.
   */
  @Bindable
  protected Boolean mIsShowPPM;

  @Bindable
  protected Boolean mIsShowToggle;

  /**
   * A primitive int, so it reads 0, not null, until a value is stored.
   */
  @Bindable
  protected int mShowType;

  @Bindable
  protected String mSamplingInterval;

  @Bindable
  protected String mTotal;

  @Bindable
  protected TemparetureAndHumidityChartData mTemparetureAndHumidityChartData;

  protected FragmentTemperatureAndHumidityDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnShowHumidity, MaterialButton btnShowPpm,
      MaterialButton btnShowTemperature, TextView humiTvFour, TextView humiTvOne,
      TextView humiTvThree, TextView humiTvTwo, LineChart linechart, LinearLayout llChart,
      LinearLayout llTitle, RecyclerViewInViewPager2 tempRvLayout, TextView tempTvAddress,
      TextView tempTvFour, TextView tempTvOne, TextView tempTvThree, TextView tempTvTime,
      TextView tempTvTwo, MaterialButtonToggleGroup toggleGroup, MaterialToolbar toolbar,
      TextView tvPpm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowHumidity = btnShowHumidity;
    this.btnShowPpm = btnShowPpm;
    this.btnShowTemperature = btnShowTemperature;
    this.humiTvFour = humiTvFour;
    this.humiTvOne = humiTvOne;
    this.humiTvThree = humiTvThree;
    this.humiTvTwo = humiTvTwo;
    this.linechart = linechart;
    this.llChart = llChart;
    this.llTitle = llTitle;
    this.tempRvLayout = tempRvLayout;
    this.tempTvAddress = tempTvAddress;
    this.tempTvFour = tempTvFour;
    this.tempTvOne = tempTvOne;
    this.tempTvThree = tempTvThree;
    this.tempTvTime = tempTvTime;
    this.tempTvTwo = tempTvTwo;
    this.toggleGroup = toggleGroup;
    this.toolbar = toolbar;
    this.tvPpm = tvPpm;
  }

  /**
   * Abstract: the concrete subclass decides how the value is stored and whether views refresh. The
   * matching getter just returns the field.
   */
  public abstract void setTemPosition(@Nullable int[] temPosition);

  public int[] getTemPosition() {
    return mTemPosition;
  }

  public abstract void setHumPosition(@Nullable int[] humPosition);

  public int[] getHumPosition() {
    return mHumPosition;
  }

  public abstract void setIsShowPPM(@Nullable Boolean isShowPPM);

  public Boolean getIsShowPPM() {
    return mIsShowPPM;
  }

  public abstract void setIsShowToggle(@Nullable Boolean isShowToggle);

  public Boolean getIsShowToggle() {
    return mIsShowToggle;
  }

  public abstract void setShowType(int showType);

  public int getShowType() {
    return mShowType;
  }

  public abstract void setSamplingInterval(@Nullable String samplingInterval);

  public String getSamplingInterval() {
    return mSamplingInterval;
  }

  public abstract void setTotal(@Nullable String total);

  public String getTotal() {
    return mTotal;
  }

  /**
   * The parameter type is spelled TemparetureAndHumidityChartData here, so the setter and getter
   * names must keep that spelling for callers and layout expressions to match.
   */
  public abstract void setTemparetureAndHumidityChartData(
      @Nullable TemparetureAndHumidityChartData temparetureAndHumidityChartData);

  public TemparetureAndHumidityChartData getTemparetureAndHumidityChartData() {
    return mTemparetureAndHumidityChartData;
  }

  /**
   * Passes the default DataBindingComponent from DataBindingUtil, which is null unless the app has
   * registered one.
   */
  @NonNull
  public static FragmentTemperatureAndHumidityDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemperatureAndHumidityDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the new tree to root. With false, root only
    // supplies layout parameters, and a null root gives none.
    return ViewDataBinding.<FragmentTemperatureAndHumidityDetailBinding>inflateInternal(inflater, R.layout.fragment_temperature_and_humidity_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is attached nowhere and gets no layout parameters
   * from a container.
   */
  @NonNull
  public static FragmentTemperatureAndHumidityDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemperatureAndHumidityDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTemperatureAndHumidityDetailBinding>inflateInternal(inflater, R.layout.fragment_temperature_and_humidity_detail, null, false, component);
  }

  /**
   * Expects a view whose tree was inflated from fragment_temperature_and_humidity_detail, because
   * the lookup in the overload below is keyed by that layout id.
   */
  public static FragmentTemperatureAndHumidityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemperatureAndHumidityDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is this type. A different result
    // would throw ClassCastException here.
    return (FragmentTemperatureAndHumidityDetailBinding)bind(component, view, R.layout.fragment_temperature_and_humidity_detail);
  }
}
