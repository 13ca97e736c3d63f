/*
 * Binds one order-detail card. setPosition and setOrderData store their value, mark bit 0x1 or 0x2
 * in mDirtyFlags and request a rebind, while invalidateAll marks 0x4 for a full refresh.
 * executeBindings takes and clears those bits and reads each needed OrderData getter once. From
 * them it derives texts, the back button's enabled state and the visibilities, then writes only
 * the views whose inputs changed. Bits above 0x4 are set during the pass to record which side of
 * each condition was taken, so a value is looked up only when the chosen side needs it.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanvavik.tmsdriverside.R;
import com.lanvavik.tmsdriverside.extension.DataBindingAdapterKt;
import com.lanvavik.tmsdriverside.model.OrderData;

public class ItemOrderDetailBindingImpl extends ItemOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids place the content layout, label image, divider and list at slots 8 to 11 of
        // the twelve-slot array; slots 0 to 7 are found by binding tags.
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.siv_label, 9);
        sViewsWithIds.put(R.id.line_holder_one, 10);
        sViewsWithIds.put(R.id.rv_info, 11);
    }
    // views
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;

    public ItemOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, so onFieldChange never
        // asks for a rebind.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.divider.MaterialDivider) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            );
        this.cardSiteInfo.setTag(null);
        this.chipBack.setTag(null);
        this.chipOrderStatus.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mtvCollectionOnDelivery.setTag(null);
        this.mtvOrderNumber.setTag(null);
        this.mtvOrderQuantity.setTag(null);
        this.mtvOrderRemark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x5 and 0x6, so a full refresh rewrites the position text
                // and every view fed by order data.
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
        // These ids match the ones the setters pass to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (19 == variableId) {
            setOrderData((com.lanvavik.tmsdriverside.model.OrderData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // A null position leaves the position text null on the next pass.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setOrderData(@Nullable com.lanvavik.tmsdriverside.model.OrderData OrderData) {
        // Any change of order, including null, rebinds every view fed by order data, because they
        // all share bit 0x2.
        this.mOrderData = OrderData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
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
            // Swapping the flags out under the lock means a setter that runs while this pass works
            // sets a bit in the cleared word and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        OrderData orderData = mOrderData;
        java.lang.String positionToString = null;
        java.lang.String orderDataOrderRemark = null;
        java.lang.String orderDataNum = null;
        java.lang.String orderDataGoodsPayment = null;
        java.lang.String orderDataWeight = null;
        java.lang.String orderDataVolume = null;
        java.lang.String orderDataOrderCode = null;
        java.lang.String orderNumberPrefixed = null;
        java.lang.String orderNumberText = null;
        java.lang.String backOrderText = null;
        Spanned orderNotesText = null;
        Spanned collectionOnDeliveryText = null;
        Spanned orderQuantityText = null;
        int orderDataTransferStateValue = 0;
        boolean backFlagIsOne = false;
        boolean orderDataNumIsNull = false;
        boolean orderNumberPrefixedIsNull = false;
        boolean orderDataWeightIsNull = false;
        boolean orderDataVolumeIsNull = false;
        boolean numAndWeightAreNull = false;
        boolean quantityIsEmpty = false;
        int chipBackVisibility = 0;
        int orderQuantityVisibility = 0;

        // 0x5 covers a position change or a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {
                if (position != null) {
                    // read position.toString()
                    positionToString = position.toString();
                }
        }
        // Every getter this pass might need is read here, once; a null orderData leaves them all
        // null, and the Integer ones then unbox to 0.
        if ((dirtyFlags & 0x6L) != 0) {
                java.lang.Integer orderDataBackFlag = null;
                java.lang.Integer orderDataTransferState = null;
                java.lang.Integer orderDataOrderState = null;
                java.lang.String orderDataCustomerOrderCode = null;

                if (orderData != null) {
                    // read orderData.getOrderRemark()
                    orderDataOrderRemark = orderData.getOrderRemark();
                    // read orderData.getBackFlag()
                    orderDataBackFlag = orderData.getBackFlag();
                    // read orderData.getNum()
                    orderDataNum = orderData.getNum();
                    // read orderData.getTransferState()
                    orderDataTransferState = orderData.getTransferState();
                    // read orderData.getGoodsPayment()
                    orderDataGoodsPayment = orderData.getGoodsPayment();
                    // read orderData.getWeight()
                    orderDataWeight = orderData.getWeight();
                    // read orderData.getCustomerOrderCode()
                    orderDataCustomerOrderCode = orderData.getCustomerOrderCode();
                    // read orderData.getOrderState()
                    orderDataOrderState = orderData.getOrderState();
                    // read orderData.getVolume()
                    orderDataVolume = orderData.getVolume();
                }

                // read Html.fromHtml(@string/order_notes)
                orderNotesText = Html.fromHtml(mtvOrderRemark.getResources().getString(R.string.order_notes, orderDataOrderRemark));
                // read androidx.databinding.ViewDataBinding.safeUnbox(orderData.getBackFlag()) == 1
                backFlagIsOne = ViewDataBinding.safeUnbox(orderDataBackFlag) == 1;
                orderDataNumIsNull = orderDataNum == null;
                // read androidx.databinding.ViewDataBinding.safeUnbox(orderData.getTransferState())
                orderDataTransferStateValue = ViewDataBinding.safeUnbox(orderDataTransferState);
                // read "订单号" + orderData.getCustomerOrderCode()
                orderNumberPrefixed = "订单号" + orderDataCustomerOrderCode;
                orderNumberPrefixedIsNull = orderNumberPrefixed == null;
                // read androidx.databinding.ViewDataBinding.safeUnbox(orderData.getOrderState()) <= 20
                boolean orderStateAtMost20 = ViewDataBinding.safeUnbox(orderDataOrderState) <= 20;

            // The branch bits record each outcome for the blocks below: 0x400 or 0x200 for num
            // being null, 0x1000|0x4000 or 0x800|0x2000 for backFlag, 0x40 or 0x20 for the
            // prefixed number, and 0x10000 or 0x8000 for the state test.
            if(orderDataNumIsNull) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            if(backFlagIsOne) {
                    dirtyFlags |= 0x1000L | 0x4000L;
            }
            else {
                    dirtyFlags |= 0x800L | 0x2000L;
            }
            if(orderNumberPrefixedIsNull) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            if(orderStateAtMost20) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }

                // read backFlag == 1 ? "上传回单" : "已传回单"
                backOrderText = (backFlagIsOne) ? "上传回单" : "已传回单";
                // Example: a state of 20, or a missing state that unboxes to 0, hides the back
                // button, while 30 shows it.
                chipBackVisibility = (orderStateAtMost20) ? android.view.View.GONE : android.view.View.VISIBLE;
                // read Html.fromHtml(@string/collection_on_delivery)
                collectionOnDeliveryText = Html.fromHtml(mtvCollectionOnDelivery.getResources().getString(R.string.collection_on_delivery, orderDataGoodsPayment + "元"));
                // read num + "个/" + weight + "KG/" + volume + "m³"
                java.lang.String orderQuantity = orderDataNum + "个/" + orderDataWeight + "KG/" + orderDataVolume + "m\u00b3";
                // read Html.fromHtml(@string/order_quantity)
                orderQuantityText = Html.fromHtml(mtvOrderQuantity.getResources().getString(R.string.order_quantity, orderQuantity));
        }
        // Weight is tested for null only when num was null (0x400), because the empty-quantity
        // check needs it in no other case.
        if ((dirtyFlags & 0x400L) != 0) {
                orderDataWeightIsNull = orderDataWeight == null;
        }
        // The order code is fetched only when the 0x40 bit selected the fallback side.
        if ((dirtyFlags & 0x40L) != 0) {
                if (orderData != null) {
                    // read orderData.getOrderCode()
                    orderDataOrderCode = orderData.getOrderCode();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // falls back to the order code when the prefixed customer order code is null
                orderNumberText = (orderNumberPrefixedIsNull) ? orderDataOrderCode : orderNumberPrefixed;
                // This is true only when both num and weight are null; the result sets 0x10, which
                // tells the next step to examine volume, or 0x8.
                numAndWeightAreNull = (orderDataNumIsNull) ? orderDataWeightIsNull : false;
            if(numAndWeightAreNull) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        // Volume is checked only in the 0x10 case, the last link of the num, weight, volume chain.
        if ((dirtyFlags & 0x10L) != 0) {
                orderDataVolumeIsNull = orderDataVolume == null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // quantity is hidden only when num, weight and volume are all null
                quantityIsEmpty = (numAndWeightAreNull) ? orderDataVolumeIsNull : false;
            // Example: num and weight null with volume "1" gives false, so the line stays VISIBLE;
            // 0x100 or 0x80 records the result.
            if(quantityIsEmpty) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
                orderQuantityVisibility = (quantityIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // All views fed by order data are rewritten together, and texts are set even when
        // mtvOrderQuantity is GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            this.chipBack.setEnabled(backFlagIsOne);
            this.chipBack.setVisibility(chipBackVisibility);
            TextViewBindingAdapter.setText(this.chipBack, backOrderText);
            // The unboxed transfer state goes to bindTaskOrderStatus, while the raw payment and
            // remark strings go to isGone along with their views.
            DataBindingAdapterKt.bindTaskOrderStatus(this.chipOrderStatus, orderDataTransferStateValue);
            DataBindingAdapterKt.isGone(this.mtvCollectionOnDelivery, orderDataGoodsPayment);
            TextViewBindingAdapter.setText(this.mtvCollectionOnDelivery, collectionOnDeliveryText);
            TextViewBindingAdapter.setText(this.mtvOrderNumber, orderNumberText);
            this.mtvOrderQuantity.setVisibility(orderQuantityVisibility);
            TextViewBindingAdapter.setText(this.mtvOrderQuantity, orderQuantityText);
            DataBindingAdapterKt.isGone(this.mtvOrderRemark, orderDataOrderRemark);
            TextViewBindingAdapter.setText(this.mtvOrderRemark, orderNotesText);
        }
        // The position text is written only for a position change or a full refresh; setting
        // orderData alone leaves it as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, positionToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
