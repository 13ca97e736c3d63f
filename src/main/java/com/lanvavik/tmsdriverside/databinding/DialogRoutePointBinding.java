/*
 * Provides typed fields for the dialog_route_point layout: title and subtitle texts, a
 * RecyclerView of points, a divider, and cancel and submit buttons. Callers create it through the
 * static inflate or bind factories, never through the protected constructor. The component-free
 * overloads pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * inflateInternal or bind with R.layout.dialog_route_point.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.lanvavik.tmsdriverside.R;

public abstract class DialogRoutePointBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final MaterialDivider holdeLine;

  @NonNull
  public final MaterialTextView mtvSubtitle;

  @NonNull
  public final MaterialTextView mtvTitle;

  @NonNull
  public final RecyclerView rvPoints;

  /**
   * Takes the six views in field order and stores each in a final field. The component and field
   * count go to the superclass.
   */
  protected DialogRoutePointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnSubmit, MaterialDivider holdeLine,
      MaterialTextView mtvSubtitle, MaterialTextView mtvTitle, RecyclerView rvPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.holdeLine = holdeLine;
    this.mtvSubtitle = mtvSubtitle;
    this.mtvTitle = mtvTitle;
    this.rvPoints = rvPoints;
  }

  @NonNull
  public static DialogRoutePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoutePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view joins root or only takes root's layout parameters.
    return ViewDataBinding.<DialogRoutePointBinding>inflateInternal(inflater, R.layout.dialog_route_point, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoutePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoutePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root view is detached.
    return ViewDataBinding.<DialogRoutePointBinding>inflateInternal(inflater, R.layout.dialog_route_point, null, false, component);
  }

  public static DialogRoutePointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoutePointBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated dialog_route_point view and casts the result to this type.
    return (DialogRoutePointBinding)bind(component, view, R.layout.dialog_route_point);
  }
}
