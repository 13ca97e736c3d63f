/*
 * Gives typed access to the views of the feedback layout and holds one bindable FeedbackViewModel
 * variable. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_feedback. The bind overloads attach to a view of that layout that has already
 * been inflated. The forms without a component argument use DataBindingUtil's default component.
 * setViewModel is left abstract, and getViewModel only returns the stored mViewModel field.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.lanvavik.tmsdriverside.R;
import com.lanvavik.tmsdriverside.ui.feedback.FeedbackViewModel;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView back;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputEditText etContact;

  @NonNull
  public final TextInputEditText etPersionName;

  @NonNull
  public final TextInputEditText etSuggestion;

  @NonNull
  public final RelativeLayout faketoolbar;

  @NonNull
  public final Guideline guidelinev5;

  @NonNull
  public final Guideline guidelinev95;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView tvCounter;

  /**
   * Latest view model passed to setViewModel, null until one is set; getViewModel returns it as
   * stored.
   */
  @Bindable
  protected FeedbackViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
   * fields. The remaining arguments become the view fields.
   */
  protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView back, MaterialButton btnSubmit, TextInputEditText etContact,
      TextInputEditText etPersionName, TextInputEditText etSuggestion, RelativeLayout faketoolbar,
      Guideline guidelinev5, Guideline guidelinev95, MaterialTextView title,
      MaterialTextView tvCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnSubmit = btnSubmit;
    this.etContact = etContact;
    this.etPersionName = etPersionName;
    this.etSuggestion = etSuggestion;
    this.faketoolbar = faketoolbar;
    this.guidelinev5 = guidelinev5;
    this.guidelinev95 = guidelinev95;
    this.title = title;
    this.tvCounter = tvCounter;
  }

  /**
   * Declared here for a concrete subclass to implement; null is an accepted value.
   */
  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated fragment_feedback layout. The cast in the
   * overload below assumes the binding for that layout id is of this type.
   */
  public static FragmentFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
  }
}
