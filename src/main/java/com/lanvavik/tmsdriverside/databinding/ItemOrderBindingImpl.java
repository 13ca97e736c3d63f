/*
 * Fills one order card from an OrderData, the row position, the waybill type and the order status.
 * Each of the four setters records its own bit in mDirtyFlags and schedules a rebind.
 * executeBindings then groups its work by mask: position updates only the index text, the order
 * feeds the number, name, quantity, temperature, contact and remark views, and waybill type and
 * status together decide the visibility of chipOrderStatus. The full-refresh bit 0x10 is part of
 * every mask, so invalidateAll redoes all three groups. No observable fields are watched, so edits
 * inside an OrderData show only after a setter or invalidateAll runs again.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanvavik.tmsdriverside.BR;
import com.lanvavik.tmsdriverside.R;
import com.lanvavik.tmsdriverside.extension.DataBindingAdapterKt;
import com.lanvavik.tmsdriverside.model.OrderData;

/**
 * Binds one order row. The receipt button shows only on delivery waybills (type 2 or 4) whose
 * status is 40 or 50, where tapping it opens the receipt update. Flags: 0x1 order, 0x2 position,
 * 0x4 waybillType, 0x8 status, 0x10 full refresh.
 */
public class ItemOrderBindingImpl extends ItemOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The label image and the divider have ids but no binding tags, so they are registered
        // here under slots 12 and 13 for mapBindings to find by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.siv_label, 12);
        sViewsWithIds.put(R.id.siv_line_holder_one, 13);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;

    public ItemOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 to 11 come from layout tags, and 12 and 13 come from the ids
        // registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 12 and 13 hold the id-only views; they are passed on to the base class, but since
        // they carry no binding tag they are left out of the setTag calls below.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (com.google.android.material.divider.MaterialDivider) bindings[13]
            );
        this.chipOrderStatus.setTag(null);
        this.llConnectInfo.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 has no field in the base class; it is kept here only to show the row
        // position.
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mtvConnectInfo.setTag(null);
        this.mtvContactPhone.setTag(null);
        this.mtvItemName.setTag(null);
        this.mtvOrderNumber.setTag(null);
        this.mtvOrderQuantity.setTag(null);
        this.mtvRemark.setTag(null);
        this.mtvTemperatureType.setTag(null);
        this.sivArrow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in the 0x12, 0x11 and 0x1c masks of executeBindings, so this
                // single bit reruns every group.
                mDirtyFlags = 0x10L;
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
        // Each branch casts to that variable's declared type, so passing an object of another type
        // for a known id throws ClassCastException.
        if (BR.order == variableId) {
            setOrder((OrderData) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.waybillType == variableId) {
            setWaybillType((java.lang.Integer) variable);
        }
        else if (BR.status == variableId) {
            setStatus((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrder(@Nullable OrderData Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }
    /**
     * Only bit 0x2 is set, so the next pass rewrites just the position text.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setWaybillType(@Nullable java.lang.Integer WaybillType) {
        this.mWaybillType = WaybillType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.waybillType);
        super.requestRebind();
    }
    /**
     * Status shares the 0x1c group with waybillType, so changing either one recomputes the receipt
     * visibility from both current values.
     */
    public void setStatus(@Nullable java.lang.Integer Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.status);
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags under the lock means a setter that runs mid-pass
            // leaves its bit for the following pass.
            mDirtyFlags = 0;
        }
        OrderData order = mOrder;
        java.lang.String positionToString = null;
        java.lang.String orderNumberText = null;
        java.lang.String cargoName = null;
        java.lang.String connName = null;
        java.lang.String connPhone = null;
        java.lang.String orderRemark = null;
        java.lang.String tmpTypeText = null;
        Spanned orderQuantityText = null;
        Spanned orderNotesText = null;
        Spanned temperatureTypeText = null;
        int connectInfoVisibility = View.GONE;
        int receiptVisibility = View.GONE;

        // 0x12 means position or full refresh; e.g. a setOrder call alone (0x1) skips this group
        // and leaves the index text as it was.
        if ((dirtyFlags & 0x12L) != 0) {
                // A null position leaves positionToString null, which clears the index text.
                if (mPosition != null) {
                    // read position.toString()
                    positionToString = mPosition.toString();
                }
        }
        // 0x11 means order or full refresh.
        if ((dirtyFlags & 0x11L) != 0) {
                java.lang.String orderCode = null;
                java.lang.String customerOrderCode = null;
                java.lang.String num = null;
                java.lang.String weight = null;
                java.lang.String volume = null;
                java.lang.Integer tmpType = null;
                // With a null order every field stays null; the number and quantity texts are
                // still built from those nulls, and connectInfoVisibility becomes GONE.
                if (order != null) {
                    orderCode = order.getOrderCode();
                    customerOrderCode = order.getCustomerOrderCode();
                    cargoName = order.getCargoName();
                    num = order.getNum();
                    weight = order.getWeight();
                    volume = order.getVolume();
                    tmpType = order.getTmpType();
                    connName = order.getConnName();
                    connPhone = order.getConnPhone();
                    orderRemark = order.getOrderRemark();
                }
                int tmpTypeValue = ViewDataBinding.safeUnbox(tmpType);
                // read "订单号：" + (customerOrderCode ?: orderCode)
                orderNumberText = "\u8ba2\u5355\u53f7\uff1a" + (customerOrderCode != null ? customerOrderCode : orderCode);
                // Joins count, weight in KG and volume in m³ with slashes, then passes the whole
                // string as the one argument of the order_quantity resource; e.g. num "3", weight
                // "12" and volume "0.5" give "3", the count unit, then "/12KG/0.5m³".
                orderQuantityText = Html.fromHtml(mtvOrderQuantity.getResources().getString(R.string.order_quantity, num + "\u4e2a/" + weight + "KG/" + volume + "m\u00b3"));
                // Kept as a string only to pass to the isGone adapter below; it is null when the
                // order has no temperature type.
                tmpTypeText = tmpType != null ? tmpType.toString() : null;
                // 1 picks normal, 2 picks refrigeration, and anything else picks freezing,
                // including a missing type, which unboxes to 0.
                temperatureTypeText = Html.fromHtml(mtvTemperatureType.getResources().getString(tmpTypeValue == 1 ? R.string.temperature_type_normal : (tmpTypeValue == 2 ? R.string.temperature_type_refrigeration : R.string.temperature_type_freezing)));
                orderNotesText = Html.fromHtml(mtvRemark.getResources().getString(R.string.order_notes, orderRemark));
                // The contact block stays visible if either the name or the phone is non-empty;
                // e.g. an empty name with a non-empty phone still shows it.
                connectInfoVisibility = (TextUtils.isEmpty(connName) && TextUtils.isEmpty(connPhone)) ? View.GONE : View.VISIBLE;
        }
        // 0x1c covers waybillType (0x4), status (0x8) and full refresh (0x10), because the result
        // needs both inputs.
        if ((dirtyFlags & 0x1cL) != 0) {
                int waybillTypeValue = ViewDataBinding.safeUnbox(mWaybillType);
                int statusValue = ViewDataBinding.safeUnbox(mStatus);
                // Example: type 4 with status 50 gives VISIBLE; type 4 with status 30, or type 1
                // with status 40, gives GONE; null values unbox to 0 and give GONE.
                receiptVisibility = ((waybillTypeValue == 2 || waybillTypeValue == 4) && (statusValue == 40 || statusValue == 50)) ? View.VISIBLE : View.GONE;
        }
        // Writes are split by the same masks as the computations, so each view is touched only
        // when its inputs changed.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, positionToString);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.mtvOrderNumber, orderNumberText);
            TextViewBindingAdapter.setText(this.mtvItemName, cargoName);
            DataBindingAdapterKt.isGone(this.mtvItemName, cargoName);
            TextViewBindingAdapter.setText(this.mtvOrderQuantity, orderQuantityText);
            TextViewBindingAdapter.setText(this.mtvTemperatureType, temperatureTypeText);
            DataBindingAdapterKt.isGone(this.mtvTemperatureType, tmpTypeText);
            // The container's visibility covers both contact fields, and the phone view is also
            // passed to isGone with connPhone on its own.
            this.llConnectInfo.setVisibility(connectInfoVisibility);
            TextViewBindingAdapter.setText(this.mtvConnectInfo, connName);
            TextViewBindingAdapter.setText(this.mtvContactPhone, connPhone);
            DataBindingAdapterKt.isGone(this.mtvContactPhone, connPhone);
            TextViewBindingAdapter.setText(this.mtvRemark, orderNotesText);
            // The arrow image receives the raw orderRemark rather than the formatted notes text.
            DataBindingAdapterKt.isGone(this.sivArrow, orderRemark);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Only the visibility of chipOrderStatus is bound here; its text is not set by this
            // binding.
            this.chipOrderStatus.setVisibility(receiptVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): position
        flag 2 (0x4L): waybillType
        flag 3 (0x8L): status
        flag 4 (0x10L): null
    flag mapping end*/
}
