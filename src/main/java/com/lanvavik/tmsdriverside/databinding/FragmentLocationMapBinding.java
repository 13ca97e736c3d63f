/*
 * Binds the location map layout, exposing its MapView and MaterialToolbar and holding one bindable
 * MineViewModel. setViewModel is abstract here, so the concrete subclass decides how the view
 * model reaches the views. getViewModel returns whatever was stored in mViewModel. The static
 * inflate and bind overloads resolve fragment_location_map and fall back to DataBindingUtil's
 * default component when none is given.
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

import com.amap.api.maps.MapView;
import com.google.android.material.appbar.MaterialToolbar;
import com.lanvavik.tmsdriverside.R;
import com.lanvavik.tmsdriverside.ui.mine.MineViewModel;

public abstract class FragmentLocationMapBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapView;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected MineViewModel mViewModel;

  protected FragmentLocationMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapView, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.toolbar = toolbar;
  }

  /**
   * getViewModel returns mViewModel, so an implementation has to store the value there for the
   * getter to see it.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLocationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationMapBinding>inflateInternal(inflater, R.layout.fragment_location_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, with attachToRoot fixed to false.
    return ViewDataBinding.<FragmentLocationMapBinding>inflateInternal(inflater, R.layout.fragment_location_map, null, false, component);
  }

  public static FragmentLocationMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_location_map.
    return (FragmentLocationMapBinding)bind(component, view, R.layout.fragment_location_map);
  }
}
