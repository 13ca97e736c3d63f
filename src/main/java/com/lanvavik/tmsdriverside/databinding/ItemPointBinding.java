/*
 * Binds the item_point layout. It holds the card and the point-name text view, and it keeps the
 * isFirst and route values that the layout reads. Instances come from inflating item_point or from
 * attaching to a view already built from it. The setters are abstract, so a subclass such as
 * ItemPointBindingImpl decides how a value reaches the views, while the getters return whatever
 * was last stored.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lanvavik.tmsdriverside.R;
import com.lanvavik.tmsdriverside.model.Route;

public abstract class ItemPointBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialTextView mtvPointName;

  /**
   * Boxed, so it stays null until setIsFirst runs; ItemPointBindingImpl unboxes null to false.
   */
  @Bindable
  protected Boolean mIsFirst;

  @Bindable
  protected Route mRoute;

  protected ItemPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, MaterialTextView mtvPointName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.mtvPointName = mtvPointName;
  }

  public abstract void setIsFirst(@Nullable Boolean isFirst);

  @Nullable
  public Boolean getIsFirst() {
    return mIsFirst;
  }

  public abstract void setRoute(@Nullable Route route);

  @Nullable
  public Route getRoute() {
    return mRoute;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static ItemPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPointBinding>inflateInternal(inflater, R.layout.item_point, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ItemPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPointBinding>inflateInternal(inflater, R.layout.item_point, null, false, component);
  }

  public static ItemPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_point.
    return (ItemPointBinding)bind(component, view, R.layout.item_point);
  }
}
