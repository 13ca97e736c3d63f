/*
 * Keeps the item_point views in step with isFirst and route. Each setter marks a bit in
 * mDirtyFlags and schedules a rebind, and executeBindings takes and clears the mask, then
 * recomputes only the parts whose inputs changed. The chip shows only when isFirst is true and the
 * route's point radius exceeds its distance. The other two views get the point name and an
 * HTML-parsed address string.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvavik.tmsdriverside.R;
import com.lanvavik.tmsdriverside.model.Route;

public class ItemPointBindingImpl extends ItemPointBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final com.google.android.material.chip.Chip mboundView1;
  @NonNull
  private final com.google.android.material.textview.MaterialTextView mboundView3;

  public ItemPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gathers the 4 tagged views into an array: index 0 is the card, 1 the chip, 2 the
    // point name and 3 the address view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    // The tags served only to find the views and are cleared; setRootTag then records this binding
    // on the root.
    this.cardView.setTag(null);
    this.mboundView1 = (com.google.android.material.chip.Chip) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mtvPointName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 is in both test masks 0x7 and 0x6, so it forces every branch of executeBindings.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 10 and 21 match the ids the setters notify with; other ids return false.
    if (10 == variableId) {
      setIsFirst((Boolean) variable);
    }
    else if (21 == variableId) {
      setRoute((Route) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsFirst(@Nullable Boolean IsFirst) {
    this.mIsFirst = IsFirst;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setRoute(@Nullable Route Route) {
    this.mRoute = Route;
    synchronized(this) {
      // Bit 0x2 falls in masks 0x7 and 0x6, so a new route refreshes all three views; 0x1 from
      // setIsFirst reaches only the chip.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Zeroing under the lock lets a setter running meanwhile leave bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isFirst = mIsFirst;
    Route route = mRoute;
    Spanned routeSpanned = null;
    boolean routePointRadiusGreaterThanDistance = false;
    java.lang.String routePointName = null;
    boolean safeUnboxIsFirst = false;
    int pointChipVisibility = 0;

    // A null isFirst unboxes to false; the branch adds 0x10 when true or 0x8 when false, and only
    // 0x10 lets the radius check run.
    if ((dirtyFlags & 0x7L) != 0) {
        // read androidx.databinding.ViewDataBinding.safeUnbox(isFirst)
        safeUnboxIsFirst = androidx.databinding.ViewDataBinding.safeUnbox(isFirst);
        if(safeUnboxIsFirst) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        java.lang.String routePointAddress = null;

        // A null route leaves name and address null; the address resource is still formatted, with
        // a null argument.
        if (route != null) {
          // read route.pointName
          routePointName = route.getPointName();
          // read route.pointAddress
          routePointAddress = route.getPointAddress();
        }

        // read @{@string/address(route.pointAddress)}
        routeSpanned = Html.fromHtml(mboundView3.getResources().getString(R.string.address, routePointAddress));
    }
    if ((dirtyFlags & 0x10L) != 0) {
        java.lang.Double routePointRadius = null;
        java.lang.Float routeDistance = null;

        // A null radius or distance unboxes to 0, and the float distance widens to double. Radius
        // 50.0 with a null distance gives 50.0 > 0, which is true, while both null gives 0 > 0,
        // which is false.
        if (route != null) {
          // read route.pointRadius
          routePointRadius = route.getPointRadius();
          // read route.distance
          routeDistance = route.getDistance();
        }

        // read androidx.databinding.ViewDataBinding.safeUnbox(route.pointRadius) > androidx.databinding.ViewDataBinding.safeUnbox(route.distance)
        routePointRadiusGreaterThanDistance = androidx.databinding.ViewDataBinding.safeUnbox(routePointRadius) > androidx.databinding.ViewDataBinding.safeUnbox(routeDistance);
    }
    // Example: isFirst true, radius 200 and distance 150 gives VISIBLE; isFirst false, or radius
    // 100 with distance 150, gives GONE.
    if ((dirtyFlags & 0x7L) != 0) {
      // (isFirst && route.pointRadius > route.distance) ? View.VISIBLE : View.GONE
      pointChipVisibility = (safeUnboxIsFirst && routePointRadiusGreaterThanDistance) ? android.view.View.VISIBLE : android.view.View.GONE;
    }

    if ((dirtyFlags & 0x7L) != 0) {
      this.mboundView1.setVisibility(pointChipVisibility);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, routeSpanned);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvPointName, routePointName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isFirst
      flag 1 (0x2L): route
      flag 2 (0x4L): null
      flag 3 (0x8L): isFirst is false
      flag 4 (0x10L): isFirst is true
    flag mapping end*/
}
