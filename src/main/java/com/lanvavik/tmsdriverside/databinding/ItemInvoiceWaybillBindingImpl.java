/*
 * Binds an InvoiceWaybillItem to a card of text views. setItem stores the item, sets bit 0x1 in
 * mDirtyFlags and requests a rebind, and executeBindings later copies the item's nine string
 * fields into the views, putting resource labels in front of the loading and dispatch times. The
 * constructor resolves eleven view slots, ten through tags and the arrow through its id, then
 * calls invalidateAll so the first pass runs with the item still null. onFieldChange returns false
 * and no local fields are registered, so only setItem or invalidateAll marks the card dirty, and
 * the flags are touched only under the instance lock.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvavik.tmsdriverside.R;

public class ItemInvoiceWaybillBindingImpl extends ItemInvoiceWaybillBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_arrow has no bound value and therefore no tag. Registering its id here lets
        // mapBindings place it in slot 10 anyway.
        sViewsWithIds.put(R.id.iv_arrow, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemInvoiceWaybillBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eleven slots: 0 is the card, 1 to 9 are the bound text views and 10 is the
        // arrow. The order of the super arguments below must match this numbering; for example,
        // slot 9 feeds btnAction and slot 1 feeds tvWaybillNo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemInvoiceWaybillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // The lookup tag of each tagged view is cleared here. ivArrow is skipped because it was
        // found by id and never carried a tag.
        this.btnAction.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCompany.setTag(null);
        this.tvDispatchTime.setTag(null);
        this.tvEndLocation.setTag(null);
        this.tvGoodsInfo.setTag(null);
        this.tvLoadingTime.setTag(null);
        this.tvStartLocation.setTag(null);
        this.tvVehicleInfo.setTag(null);
        this.tvWaybillNo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, yet the mask 0x3 in executeBindings still treats it as a
                // full redraw of every bound view.
                mDirtyFlags = 0x2L;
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
        // 16 is the binding id of the item variable
        if (16 == variableId) {
            setItem((com.lanvavik.tmsdriverside.ui.invoice.model.InvoiceWaybillItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lanvavik.tmsdriverside.ui.invoice.model.InvoiceWaybillItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
            // The flags are copied and zeroed in one locked step, so a setItem that arrives during
            // the pass sets a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvavik.tmsdriverside.ui.invoice.model.InvoiceWaybillItem item = mItem;
        java.lang.String tvLoadingTimeAndroidStringLoadingTimeItemLoadingTime = null;
        java.lang.String itemTvActionGetActionText = null;
        java.lang.String itemGoodsInfo = null;
        java.lang.String tvDispatchTimeAndroidStringDispatchOrderItemDispatchTime = null;
        java.lang.String itemStartLocation = null;
        java.lang.String itemVehicleInfo = null;
        java.lang.String itemCompanyName = null;
        java.lang.String itemEndLocation = null;
        java.lang.String itemDispatchTime = null;
        java.lang.String itemWaybillNo = null;
        java.lang.String itemLoadingTime = null;

        // Either bit, a new item or a full refresh, recomputes every value. Both labels are built
        // by string concatenation, so a null time shows the resource text followed by the word
        // null. The dispatch label inserts a space and the loading label does not; for example,
        // dispatchTime 10:30 gives the dispatch_order text, a space, then 10:30.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, all nine fields stay null and the plain text views receive
                // null.
                if (item != null) {
                    // read item.goodsInfo
                    itemGoodsInfo = item.getGoodsInfo();
                    // read item.loadingTime
                    itemLoadingTime = item.getLoadingTime();
                    // read item.startLocation
                    itemStartLocation = item.getStartLocation();
                    // read item.actionText
                    itemTvActionGetActionText = item.getActionText();
                    // read item.companyName
                    itemCompanyName = item.getCompanyName();
                    // read item.endLocation
                    itemEndLocation = item.getEndLocation();
                    // read item.vehicleInfo
                    itemVehicleInfo = item.getVehicleInfo();
                    // read item.dispatchTime
                    itemDispatchTime = item.getDispatchTime();
                    // read item.waybillNo
                    itemWaybillNo = item.getWaybillNo();
                }


                // read @string/loading_time + item.loadingTime
                tvLoadingTimeAndroidStringLoadingTimeItemLoadingTime = tvLoadingTime.getResources().getString(R.string.loading_time) + (itemLoadingTime);
                // read @string/dispatch_order + " " + item.dispatchTime
                tvDispatchTimeAndroidStringDispatchOrderItemDispatchTime = tvDispatchTime.getResources().getString(R.string.dispatch_order) + (" " + itemDispatchTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAction, itemTvActionGetActionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, itemCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDispatchTime, tvDispatchTimeAndroidStringDispatchOrderItemDispatchTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndLocation, itemEndLocation);
            // Goods info and vehicle info go through the project's own adapters, while every other
            // view uses the plain setText.
            com.lanvavik.tmsdriverside.extension.DataBindingAdapterKt.setTextWithLightSeparator(this.tvGoodsInfo, itemGoodsInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoadingTime, tvLoadingTimeAndroidStringLoadingTimeItemLoadingTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartLocation, itemStartLocation);
            com.lanvavik.tmsdriverside.extension.DataBindingAdapterKt.setTextWithLightSeparator(this.tvVehicleInfo, itemVehicleInfo);
            // Vehicle info is passed twice, once for its text and once to isGone, so this view's
            // visibility also follows that value.
            com.lanvavik.tmsdriverside.extension.DataBindingAdapterKt.isGone(this.tvVehicleInfo, itemVehicleInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaybillNo, itemWaybillNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
