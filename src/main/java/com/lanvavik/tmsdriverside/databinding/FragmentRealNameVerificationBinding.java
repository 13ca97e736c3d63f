/*
 * Declares the view fields and factory methods shared by the binding for the real-name
 * verification layout. Every inflate and bind helper ends in ViewDataBinding.inflateInternal or
 * bind with fragment_real_name_verification, which creates the concrete subclass and fills these
 * final fields through the protected constructor. The view model is held in mViewModel, stored by
 * the subclass's setViewModel and returned by getViewModel.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lanvavik.tmsdriverside.R;
import com.lanvavik.tmsdriverside.ui.mine.RealNameVerificationViewModel;

/**
 * Subclasses supply the binding logic; this class only holds the views and the model reference.
 */
public abstract class FragmentRealNameVerificationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final MaterialCardView cardEmblem;

  @NonNull
  public final MaterialCardView cardPortrait;

  @NonNull
  public final ImageView ivDeleteEmblem;

  @NonNull
  public final ImageView ivDeletePortrait;

  @NonNull
  public final ImageView ivEmblem;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView tvExpiryDate;

  @NonNull
  public final MaterialTextView tvIdNumber;

  @NonNull
  public final MaterialTextView tvIssueDate;

  @NonNull
  public final MaterialTextView tvName;

  @Bindable
  protected RealNameVerificationViewModel mViewModel;

  /**
   * _localFieldCount sizes the slots the base class keeps for observed fields; the views arrive
   * already cast by the subclass and are stored unchanged.
   */
  protected FragmentRealNameVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSubmit, MaterialCardView cardEmblem, MaterialCardView cardPortrait, ImageView ivDeleteEmblem, ImageView ivDeletePortrait, ImageView ivEmblem, ImageView ivPortrait, MaterialToolbar toolbar, MaterialTextView tvExpiryDate, MaterialTextView tvIdNumber, MaterialTextView tvIssueDate, MaterialTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cardEmblem = cardEmblem;
    this.cardPortrait = cardPortrait;
    this.ivDeleteEmblem = ivDeleteEmblem;
    this.ivDeletePortrait = ivDeletePortrait;
    this.ivEmblem = ivEmblem;
    this.ivPortrait = ivPortrait;
    this.toolbar = toolbar;
    this.tvExpiryDate = tvExpiryDate;
    this.tvIdNumber = tvIdNumber;
    this.tvIssueDate = tvIssueDate;
    this.tvName = tvName;
  }

  /**
   * The concrete binding decides whether storing the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable RealNameVerificationViewModel viewModel);

  @Nullable
  public RealNameVerificationViewModel getViewModel() {
    // Returns whatever the last setViewModel stored, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static FragmentRealNameVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealNameVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent is used only for layout parameters and the caller must
    // add the returned root itself.
    return ViewDataBinding.<FragmentRealNameVerificationBinding>inflateInternal(inflater, R.layout.fragment_real_name_verification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRealNameVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealNameVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null as parent means the root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentRealNameVerificationBinding>inflateInternal(inflater, R.layout.fragment_real_name_verification, null, false, component);
  }

  /**
   * Creates the binding for a view already inflated from fragment_real_name_verification, using
   * the default component.
   */
  public static FragmentRealNameVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRealNameVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned ViewDataBinding is cast to this type.
    return (FragmentRealNameVerificationBinding)bind(component, view, R.layout.fragment_real_name_verification);
  }
}
