/*
 * Fills the site detail screen from two variables, a Route and a TaskData, by having their setters
 * record dirty bits that a later executeBindings pass reads to decide what to refresh. The route's
 * point name and address are formatted into string resources and parsed as HTML for two labels;
 * the task status drives the status chip; and the status together with the route's arrive state
 * decides whether the operation row is shown. Setters only store the value, set a bit and request
 * a rebind. executeBindings snapshots and clears the bits under the object lock, so a setter that
 * races with a pass schedules another one.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvavik.tmsdriverside.R;

public class FragmentSiteDetailCustomBindingImpl extends FragmentSiteDetailCustomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to their slots in the bindings array that mapBindings fills; these
     * plain views use slots 5 to 17, while slot 0 holds the root and slots 1 to 4 hold the views
     * the bindings update.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.mtv_temp_detail, 7);
        sViewsWithIds.put(R.id.label_task_info, 8);
        sViewsWithIds.put(R.id.card_site_info, 9);
        sViewsWithIds.put(R.id.content, 10);
        sViewsWithIds.put(R.id.ll_connect_info, 11);
        sViewsWithIds.put(R.id.mtv_connect_info, 12);
        sViewsWithIds.put(R.id.mtv_contact_phone, 13);
        sViewsWithIds.put(R.id.label_info, 14);
        sViewsWithIds.put(R.id.mtv_is_show_all, 15);
        sViewsWithIds.put(R.id.rv_info, 16);
        sViewsWithIds.put(R.id.btn_option, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSiteDetailCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array: the root at slot 0 plus 17 child slots, matching
        // the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes a slot in the order the base constructor lists its views; a wrong slot
     * either throws ClassCastException or, among the many MaterialTextViews, silently wires the
     * wrong view.
     */
    private FragmentSiteDetailCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.chip.Chip) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            );
        this.chipOrderStatus.setTag(null);
        this.llOperation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mtvDistributionCompany.setTag(null);
        this.mtvSite.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4 so the first pass runs every block below.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * 21 goes to setRoute and 39 to setWaybillInfo, the same ids those setters pass to
     * notifyPropertyChanged; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setRoute((com.lanvavik.tmsdriverside.model.Route) variable);
        }
        else if (39 == variableId) {
            setWaybillInfo((com.lanvavik.tmsdriverside.model.TaskData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoute(@Nullable com.lanvavik.tmsdriverside.model.Route Route) {
        this.mRoute = Route;
        synchronized(this) {
            // Bit 0x1 is in masks 0x5 and 0x7 but not 0x6, so a new route refreshes the two labels
            // and the operation row but leaves the chip alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setWaybillInfo(@Nullable com.lanvavik.tmsdriverside.model.TaskData WaybillInfo) {
        this.mWaybillInfo = WaybillInfo;
        synchronized(this) {
            // Bit 0x2 is in 0x6 and 0x7 but not 0x5, so a new task refreshes the chip and the
            // operation row without reformatting the route text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter running after this point sets fresh bits and
        // requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvavik.tmsdriverside.model.Route route = mRoute;
        com.lanvavik.tmsdriverside.model.TaskData waybillInfo = mWaybillInfo;
        java.lang.String routePointName = null;
        java.lang.String routePointAddress = null;
        java.lang.String mtvSiteAndroidStringStoreRoutePointName = null;
        java.lang.String mtvDistributionCompanyAndroidStringAddressRoutePointAddress = null;
        android.text.Spanned mtvSiteAndroidStringStoreRoutePointNameAndroidTextHtmlFromHtmlMtvSiteAndroidStringStoreRoutePointName = null;
        android.text.Spanned mtvDistributionCompanyAndroidStringAddressRoutePointAddressAndroidTextHtmlFromHtmlMtvDistributionCompanyAndroidStringAddressRoutePointAddress = null;
        int waybillInfoStatus = 0;
        boolean waybillInfoStatusAtMost20 = false;
        boolean waybillInfoStatusIs50 = false;
        boolean statusHidesOperation = false;
        boolean routeArriveStateIs3 = false;
        boolean operationHidden = false;
        int llOperationVisibility = 0;

        // With a null route both values stay null and are still formatted into the store and
        // address strings before parsing.
        if ((dirtyFlags & 0x5L) != 0) {
            if(route != null) {
                // read route.pointName
                routePointName = route.getPointName();
                // read route.pointAddress
                routePointAddress = route.getPointAddress();
            }

            mtvSiteAndroidStringStoreRoutePointName = mtvSite.getResources().getString(R.string.store, routePointName);
            mtvDistributionCompanyAndroidStringAddressRoutePointAddress = mtvDistributionCompany.getResources().getString(R.string.address, routePointAddress);
            mtvSiteAndroidStringStoreRoutePointNameAndroidTextHtmlFromHtmlMtvSiteAndroidStringStoreRoutePointName = android.text.Html.fromHtml(mtvSiteAndroidStringStoreRoutePointName);
            mtvDistributionCompanyAndroidStringAddressRoutePointAddressAndroidTextHtmlFromHtmlMtvDistributionCompanyAndroidStringAddressRoutePointAddress = android.text.Html.fromHtml(mtvDistributionCompanyAndroidStringAddressRoutePointAddress);
        }
        // A null task or null status unboxes to 0 through safeUnbox, which counts as at most 20
        // and so hides the operation row.
        if ((dirtyFlags & 0x7L) != 0) {
            // read waybillInfo.status
            waybillInfoStatus = ViewDataBinding.safeUnbox(waybillInfo != null ? waybillInfo.getStatus() : null);
            // The branch is recorded as a local-only bit, 0x100 for 20 or lower and 0x80 for
            // higher, so the test for 50 runs only when the status is above 20.
            waybillInfoStatusAtMost20 = waybillInfoStatus <= 20;
            if(waybillInfoStatusAtMost20) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // status 50 is only checked when the status is above 20
        if ((dirtyFlags & 0x80L) != 0) {
            waybillInfoStatusIs50 = waybillInfoStatus == 50;
        }
        // Status hides the row when it is at most 20 or exactly 50; otherwise bit 0x8 asks for the
        // route's arrive state. For example, status 30 sets 0x80, fails the test for 50 and sets
        // 0x8.
        if ((dirtyFlags & 0x7L) != 0) {
            statusHidesOperation = waybillInfoStatusAtMost20 || waybillInfoStatusIs50;
            if(statusHidesOperation) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        // Reached only when the status alone does not hide the row, so the route is not read when
        // the answer is already known; a null route or state unboxes to 0, which is not 3.
        if ((dirtyFlags & 0x8L) != 0) {
            // read route.arriveState
            routeArriveStateIs3 = ViewDataBinding.safeUnbox(route != null ? route.getArriveState() : null) == 3;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The row shows only for a status above 20 that is not 50, with an arrive state other
            // than 3: status 30 with state 3 gives GONE, and status 30 with state 1 gives VISIBLE.
            operationHidden = statusHidesOperation || routeArriveStateIs3;
            if(operationHidden) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            llOperationVisibility = operationHidden ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvDistributionCompany, mtvDistributionCompanyAndroidStringAddressRoutePointAddressAndroidTextHtmlFromHtmlMtvDistributionCompanyAndroidStringAddressRoutePointAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvSite, mtvSiteAndroidStringStoreRoutePointNameAndroidTextHtmlFromHtmlMtvSiteAndroidStringStoreRoutePointName);
        }
        // The chip receives the unboxed status, so it gets 0 when the task or its status is null.
        if ((dirtyFlags & 0x6L) != 0) {
            com.lanvavik.tmsdriverside.extension.DataBindingAdapterKt.bindTaskStatus(this.chipOrderStatus, waybillInfoStatus);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.llOperation.setVisibility(llOperationVisibility);
        }
    }
}
