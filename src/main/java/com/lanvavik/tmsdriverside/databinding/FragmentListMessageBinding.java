/*
 * Exposes the RecyclerView and SwipeRefreshLayout of fragment_list_message, with no bindable
 * variables. A caller gets the binding from an inflate overload, each of which passes the layout
 * resource to ViewDataBinding.inflateInternal, or from bind on a view already inflated from that
 * layout. The caller then configures the two views itself.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvavik.tmsdriverside.R;

public abstract class FragmentListMessageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Both view fields are final and set only here, after the base class is initialised.
   */
  protected FragmentListMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMessage, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMessage = rvMessage;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentListMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListMessageBinding>inflateInternal(inflater, R.layout.fragment_list_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so attachToRoot is fixed to false.
    return ViewDataBinding.<FragmentListMessageBinding>inflateInternal(inflater, R.layout.fragment_list_message, null, false, component);
  }

  public static FragmentListMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast relies on the view having been inflated from
    // fragment_list_message.
    return (FragmentListMessageBinding)bind(component, view, R.layout.fragment_list_message);
  }
}
