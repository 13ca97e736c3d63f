/*
 * Pushes a route and a waybill into the site detail views. Each setter stores its value, sets its
 * own dirty bit (0x1 for the route, 0x2 for the waybill) and requests a rebind, while
 * invalidateAll sets 0x4 for everything. executeBindings takes and clears those bits under the
 * lock and recomputes only what they touch. The route drives the site and address text, the
 * waybill drives the title, section label and status chip, and both decide the operation bar's
 * visibility.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvavik.tmsdriverside.R;

public class FragmentSiteDetailBindingImpl extends FragmentSiteDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids take slots 7 to 13. Slots 1 to 6 are the six views written in executeBindings
        // and slot 0 is the root, which gives the 14 slots requested below.
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.mtv_temp_detail, 8);
        sViewsWithIds.put(R.id.card_site_info, 9);
        sViewsWithIds.put(R.id.content, 10);
        sViewsWithIds.put(R.id.label_info, 11);
        sViewsWithIds.put(R.id.rv_info, 12);
        sViewsWithIds.put(R.id.btn_option, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSiteDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSiteDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.chip.Chip) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            );
        // Clears the binding lookup tags on the written views and the root once their slots are
        // filled.
        this.chipOrderStatus.setTag(null);
        this.labelTaskInfo.setTag(null);
        this.llOperation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mtvDistributionCompany.setTag(null);
        this.mtvOrderNumber.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every branch mask in executeBindings (0x5, 0x6, 0x7) includes 0x4, so this bit
                // alone refreshes all views.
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
        // 22 and 39 match the ids the setters pass to notifyPropertyChanged; any other id returns
        // false and stores nothing.
        if (22 == variableId) {
            setRouteInfo((com.lanvavik.tmsdriverside.model.Route) variable);
        }
        else if (39 == variableId) {
            setWaybillInfo((com.lanvavik.tmsdriverside.model.TaskData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRouteInfo(@Nullable com.lanvavik.tmsdriverside.model.Route RouteInfo) {
        this.mRouteInfo = RouteInfo;
        synchronized(this) {
            // Route bit: the next pass redoes the site text, the address and the operation bar but
            // leaves the waybill views alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setWaybillInfo(@Nullable com.lanvavik.tmsdriverside.model.TaskData WaybillInfo) {
        this.mWaybillInfo = WaybillInfo;
        synchronized(this) {
            // Waybill bit: the next pass redoes the title, section label, status chip and
            // operation bar.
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
        synchronized(this) {
            // Copying and clearing under one lock means a setter running during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvavik.tmsdriverside.model.Route routeInfo = mRouteInfo;
        com.lanvavik.tmsdriverside.model.TaskData waybillInfo = mWaybillInfo;

        // Defaults for skipped branches. safeUnbox turns a null Integer into 0, so a missing route
        // or waybill reads as 0.
        java.lang.Integer arriveState = null;
        java.lang.Integer waybillInfoWaybillType = null;
        java.lang.Integer waybillInfoStatus = null;
        boolean isNotArrived = false;
        boolean isCollect = false;
        boolean isStatusTen = false;
        boolean showOperation = false;
        java.lang.String fullSite = null;
        java.lang.String address = null;
        java.lang.String taskTitle = null;
        java.lang.String labelTaskInfoText = null;
        android.text.Spanned completeSiteSpannedCompleteSite = null;
        android.text.Spanned addressSpannedAddress = null;
        int status = 0;
        int llOperationViewVisibility = 0;

        // Mask 0x7 includes the waybill bit because the operation bar, decided here, depends on
        // both inputs.
        if ((dirtyFlags & 0x7L) != 0) {


                if (routeInfo != null) {
                    arriveState = routeInfo.getArriveState();
                }


                // Any arriveState other than 3 counts as not arrived, including a null route,
                // which unboxes to 0.
                isNotArrived = androidx.databinding.ViewDataBinding.safeUnbox(arriveState) != 3;
            if((dirtyFlags & 0x7L) != 0) {
                if(isNotArrived) {
                        // 0x100 and the other high bits are marks in the local copy only; 0x100
                        // later enables the status check.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Site and address depend only on the route, hence mask 0x5: the route bit or all.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (routeInfo != null) {
                        fullSite = routeInfo.getPointName();
                        address = routeInfo.getPointAddress();
                    }


                    // The point name and address fill the site and address string resources. The
                    // results are parsed as HTML, so markup in those resources renders as styled
                    // text.
                    fullSite = mtvOrderNumber.getResources().getString(R.string.site, fullSite);
                    address = mtvDistributionCompany.getResources().getString(R.string.address, address);


                    completeSiteSpannedCompleteSite = android.text.Html.fromHtml(fullSite);
                    addressSpannedAddress = android.text.Html.fromHtml(address);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {


                if (waybillInfo != null) {
                    waybillInfoWaybillType = waybillInfo.getWaybillType();
                    waybillInfoStatus = waybillInfo.getStatus();
                }


                status = androidx.databinding.ViewDataBinding.safeUnbox(waybillInfoStatus);
                // Waybill type 1 selects the first literal title and the pick_up_info label. Any
                // other type, or no waybill, selects the second title and shipping_information.
                isCollect = androidx.databinding.ViewDataBinding.safeUnbox(waybillInfoWaybillType) == 1;
            if((dirtyFlags & 0x6L) != 0) {
                if(isCollect) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
            }


                taskTitle = isCollect ? "\u63d0\u8d27\u8be6\u60c5" : "\u914d\u9001\u8be6\u60c5";
                labelTaskInfoText = isCollect ? labelTaskInfo.getResources().getString(R.string.pick_up_info) : labelTaskInfo.getResources().getString(R.string.shipping_information);
        }
        // Runs only when the route is not arrived. It re-reads the status because on a route-only
        // change the waybill block above is skipped and status would still be 0.
        if ((dirtyFlags & 0x100L) != 0) {


                if (waybillInfo != null) {
                    waybillInfoStatus = waybillInfo.getStatus();
                }


                status = androidx.databinding.ViewDataBinding.safeUnbox(waybillInfoStatus);
                isStatusTen = status == 10;
            if((dirtyFlags & 0x100L) != 0) {
                if(isStatusTen) {
                        // 0x8 marks that the status is not 10, the only case in which the above-20
                        // test below can be true.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // the operation bar is shown before arrival while the status is 10 or above 20
        boolean statusAboveTwenty = (dirtyFlags & 0x8L) != 0 && status > 20;
        // Example: arriveState 1 with status 25 is not arrived, not 10 and above 20, so the bar
        // shows. Status 15 hides it, and arriveState 3 hides it whatever the status.
        if ((dirtyFlags & 0x100L) != 0) {
            showOperation = isStatusTen || statusAboveTwenty;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // An arrived route always leaves the bar hidden.
            if (!isNotArrived) {
                showOperation = false;
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(showOperation) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
                llOperationViewVisibility = showOperation ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The chip's appearance comes from the bindTaskStatus adapter, given the unboxed
            // status, which is 0 when there is no waybill.
            com.lanvavik.tmsdriverside.extension.DataBindingAdapterKt.bindTaskStatus(this.chipOrderStatus, status);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTaskInfo, labelTaskInfoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, taskTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.llOperation.setVisibility(llOperationViewVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Address text goes to mtvDistributionCompany and site text to mtvOrderNumber, the
            // same views whose Resources formatted them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvDistributionCompany, addressSpannedAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvOrderNumber, completeSiteSpannedCompleteSite);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
