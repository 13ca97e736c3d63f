/*
 * Holds the search dialog's views as final fields and offers the static inflate and bind entry
 * points for dialogfragment_index_search. Each convenience overload fills in
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload, which calls
 * inflateInternal or ViewDataBinding.bind with the layout id. The concrete subclass passes the
 * mapped views to the protected constructor.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanvavik.tmsdriverside.R;

/**
 * Binding for dialogfragment_index_search: the search field and the history chips. It declares no
 * variables.
 */
public abstract class DialogfragmentIndexSearchBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup chipgroupHistory;

  @NonNull
  public final MaterialTextView mtvClear;

  @NonNull
  public final NestedScrollView nsvChip;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final ShapeableImageView sivClearHistory;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Parameters run in alphabetical field order, from chipgroupHistory to toolbar; views are passed
   * by position, so the order must match.
   */
  protected DialogfragmentIndexSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChipGroup chipgroupHistory, MaterialTextView mtvClear,
      NestedScrollView nsvChip, EditText searchView, ShapeableImageView sivClearHistory,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipgroupHistory = chipgroupHistory;
    this.mtvClear = mtvClear;
    this.nsvChip = nsvChip;
    this.searchView = searchView;
    this.sivClearHistory = sivClearHistory;
    this.toolbar = toolbar;
  }

  @NonNull
  public static DialogfragmentIndexSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogfragmentIndexSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged; with attachToRoot true, the inflated
    // view is added to root.
    return ViewDataBinding.<DialogfragmentIndexSearchBinding>inflateInternal(inflater, R.layout.dialogfragment_index_search, root, attachToRoot, component);
  }

  @NonNull
  public static DialogfragmentIndexSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same delegation as above, with no parent given.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogfragmentIndexSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller gets a detached view tree.
    return ViewDataBinding.<DialogfragmentIndexSearchBinding>inflateInternal(inflater, R.layout.dialogfragment_index_search, null, false, component);
  }

  public static DialogfragmentIndexSearchBinding bind(@NonNull View view) {
    // Uses the default component before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogfragmentIndexSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already holds this layout, using the same layout id as inflate.
    return (DialogfragmentIndexSearchBinding)bind(component, view, R.layout.dialogfragment_index_search);
  }
}
