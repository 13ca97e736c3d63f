/*
 * Turns an InvoiceWaybillItem into the texts of the waybill detail screen. setItem stores the
 * item, ORs in dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. When the
 * rebind runs, executeBindings takes and clears the dirty bits under the object's lock, reads the
 * item's fields once and builds the combined dispatch, loading time, price and vehicle strings. It
 * then pushes every value to its view. Either bit leads to the same full refresh. mDirtyFlags,
 * guarded by synchronized(this), is the state shared between the setters and the binding pass.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvavik.tmsdriverside.R;

public class FragmentInvoiceWaybillDetailBindingImpl extends FragmentInvoiceWaybillDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings receives null for them.
        sIncludes = null;
        // Maps each view found by ID to its slot in the bindings array, using slots 11 to 36.
        // Slots 0 to 10 hold the root and the views that receive item values, such as tvOrderNo in
        // slot 1 and tvRemark in slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.iv_back, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.card_loading, 14);
        sViewsWithIds.put(R.id.ll_loading_time, 15);
        sViewsWithIds.put(R.id.tv_loading_time_label, 16);
        sViewsWithIds.put(R.id.tv_departure_time, 17);
        sViewsWithIds.put(R.id.divider_loading, 18);
        sViewsWithIds.put(R.id.ll_loading_photo, 19);
        sViewsWithIds.put(R.id.tv_loading_photo_label, 20);
        sViewsWithIds.put(R.id.tv_loading_photo_hint, 21);
        sViewsWithIds.put(R.id.rv_loading_photos, 22);
        sViewsWithIds.put(R.id.ll_unloading_time, 23);
        sViewsWithIds.put(R.id.tv_unloading_time_label, 24);
        sViewsWithIds.put(R.id.tv_unloading_time, 25);
        sViewsWithIds.put(R.id.divider_unloading, 26);
        sViewsWithIds.put(R.id.ll_unloading_photo, 27);
        sViewsWithIds.put(R.id.tv_unloading_photo_label, 28);
        sViewsWithIds.put(R.id.tv_unloading_photo_hint, 29);
        sViewsWithIds.put(R.id.rv_unloading_photos, 30);
        sViewsWithIds.put(R.id.tv_start_address, 31);
        sViewsWithIds.put(R.id.tv_start_contact, 32);
        sViewsWithIds.put(R.id.tv_end_address, 33);
        sViewsWithIds.put(R.id.tv_end_contact, 34);
        sViewsWithIds.put(R.id.btn_cancel, 35);
        sViewsWithIds.put(R.id.btn_confirm, 36);
    }
    /**
     * Root layout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Loading time text view from slot 5. It has no public field, so it is kept here for
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentInvoiceWaybillDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the slot count, covering slots 0 to 36, and matches the highest slot used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentInvoiceWaybillDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks its slot by position; for example, btnCancel comes from slot 35 and
        // tvVehicle from slot 8. The 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (com.google.android.material.divider.MaterialDivider) bindings[18]
            , (com.google.android.material.divider.MaterialDivider) bindings[26]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate the root and the value-bearing views.
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvDispatchTime.setTag(null);
        this.tvEndLocation.setTag(null);
        this.tvGoods.setTag(null);
        this.tvOrderNo.setTag(null);
        this.tvPrice.setTag(null);
        this.tvRemark.setTag(null);
        this.tvShipper.setTag(null);
        this.tvStartLocation.setTag(null);
        this.tvVehicle.setTag(null);
        // Attaches this binding to the root view so a later bind on that view can find it.
        setRootTag(root);
        // Schedules the first pass, so the views are filled even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing because bit 0x2 alone already forces every value to be
            // recomputed, so earlier bits add nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the same variable ID that setItem notifies with. Any other ID is left alone and
        // reported as false.
        if (16 == variableId) {
            setItem((com.lanvavik.tmsdriverside.ui.invoice.model.InvoiceWaybillItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lanvavik.tmsdriverside.ui.invoice.model.InvoiceWaybillItem Item) {
        // The item is stored first, then bit 0x1 is OR-ed in, so a pending 0x2 full-rebind bit is
        // kept.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners for ID 16 before asking for the rebind that reapplies the
        // texts.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, a field change never triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked block means a setItem arriving during the
        // pass sets a fresh bit that the next pass sees.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the item once into a local, so the whole pass works on a single object.
        com.lanvavik.tmsdriverside.ui.invoice.model.InvoiceWaybillItem item = mItem;
        java.lang.String itemVehiclePlate = null;
        java.lang.String itemDispatchTime = null;
        java.lang.String itemFormattedPrice = null;
        java.lang.String itemEndLocation = null;
        java.lang.String itemGoodsInfo = null;
        java.lang.String itemLoadingTime = null;
        java.lang.String itemStartLocation = null;
        java.lang.String itemRemark = null;
        java.lang.String itemCompanyName = null;
        java.lang.String itemVehicleInfo = null;
        java.lang.String itemWaybillNo = null;
        boolean itemVehiclePlateIsEmpty = false;
        java.lang.String loadingTimeText = null;
        java.lang.String dispatchTimeText = null;
        java.lang.String priceText = null;
        java.lang.String vehicleText = null;

        // bit 0x1 marks a changed item, 0x2 a full rebind
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item, every item field below stays null.
                if (item != null) {
                    // read item.vehiclePlate
                    itemVehiclePlate = item.getVehiclePlate();
                    // read item.dispatchTime
                    itemDispatchTime = item.getDispatchTime();
                    // read item.formattedPrice
                    itemFormattedPrice = item.getFormattedPrice();
                    // read item.endLocation
                    itemEndLocation = item.getEndLocation();
                    // read item.goodsInfo
                    itemGoodsInfo = item.getGoodsInfo();
                    // read item.loadingTime
                    itemLoadingTime = item.getLoadingTime();
                    // read item.startLocation
                    itemStartLocation = item.getStartLocation();
                    // read item.remark
                    itemRemark = item.getRemark();
                    // read item.companyName
                    itemCompanyName = item.getCompanyName();
                    // read item.vehicleInfo
                    itemVehicleInfo = item.getVehicleInfo();
                    // read item.waybillNo
                    itemWaybillNo = item.getWaybillNo();
                }
                // isEmpty is called only on a non-null plate; otherwise the flag stays false.
                if (itemVehiclePlate != null) {
                    // read itemVehiclePlate.isEmpty()
                    itemVehiclePlateIsEmpty = itemVehiclePlate.isEmpty();
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (itemVehiclePlateIsEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // Builds the label, one space, then the time; for example, a time of 08:30 becomes
                // the label text followed by " 08:30". Java string concatenation appends a null
                // time as the text null.
                dispatchTimeText = tvDispatchTime.getResources().getString(R.string.dispatch_order) + " " + itemDispatchTime;
                // Prepends the escaped sign character with no space, so a formattedPrice of 120.00
                // becomes that sign followed by 120.00.
                priceText = "\u00a5" + itemFormattedPrice;
                // Unlike the dispatch text, no space is inserted between this label and the time,
                // so any spacing must come from the string resource.
                loadingTimeText = mboundView5.getResources().getString(R.string.loading_time) + itemLoadingTime;
                // separator only when a plate is shown
                vehicleText = (itemVehiclePlate + (itemVehiclePlateIsEmpty ? "" : "  |  ")) + itemVehicleInfo;
        }
        // Uses the same mask as above, so every view is refreshed whenever either bit was set;
        // there are no per-field bits.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, loadingTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDispatchTime, dispatchTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndLocation, itemEndLocation);
            // The goods text goes through the project's setTextWithLightSeparator adapter instead
            // of plain setText.
            com.lanvavik.tmsdriverside.extension.DataBindingAdapterKt.setTextWithLightSeparator(this.tvGoods, itemGoodsInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNo, itemWaybillNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, priceText);
            // The remark is passed to the isGone adapter first, and the same remark is then set as
            // the view's text.
            com.lanvavik.tmsdriverside.extension.DataBindingAdapterKt.isGone(this.tvRemark, itemRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, itemRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShipper, itemCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartLocation, itemStartLocation);
            // For example, plate AB123 with info 9.6m gives "AB123  |  9.6m", while an empty plate
            // gives just "9.6m".
            com.lanvavik.tmsdriverside.extension.DataBindingAdapterKt.setTextWithLightSeparator(this.tvVehicle, vehicleText);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces the value with
     * 0x2. All reads and writes happen inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
