/*
 * Declares the typed view handle for the message screen: the search EditText, search icon,
 * read-all text, swipe-refresh container, message RecyclerView and back-to-top button. Each is a
 * final field set once by the constructor. There is no bindable variable, so callers drive these
 * views directly. The inflate and bind overloads without a component forward to deprecated ones
 * with the default component, which inflate or bind R.layout.fragment_message.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanvavik.tmsdriverside.R;

public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton mbtnToTop;

  /**
   * Typed as EditText, so callers use EditText text methods rather than SearchView query
   * callbacks.
   */
  @NonNull
  public final EditText messageSearchView;

  @NonNull
  public final MaterialTextView mtvReadAll;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final ShapeableImageView sivIndexSearch;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The parameters arrive in alphabetical field order, so a subclass must pass the views in that
   * order, not in layout order.
   */
  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton mbtnToTop, EditText messageSearchView, MaterialTextView mtvReadAll, RecyclerView rvMessages, ShapeableImageView sivIndexSearch, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mbtnToTop = mbtnToTop;
    this.messageSearchView = messageSearchView;
    this.mtvReadAll = mtvReadAll;
    this.rvMessages = rvMessages;
    this.sivIndexSearch = sivIndexSearch;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated tree to root and still returns the binding for
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned for fragment_message to this type.
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
