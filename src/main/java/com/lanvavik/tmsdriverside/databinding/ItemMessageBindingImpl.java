/*
 * Binds one message row by holding a MessageData and, when executeBindings runs, filling the
 * company, order-number, planned-date and start/end-city text views and showing or hiding the
 * read-status icon and the city row. setMessageData and invalidateAll set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later copies and clears those bits under the lock and builds
 * every text from that copy. Waybill type 1 switches the row to the pickup wording and hides the
 * city line; any other type, including null, uses the other wording.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvavik.tmsdriverside.R;

public class ItemMessageBindingImpl extends ItemMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression, placed at slots 6 to 10 of the bindings
        // array; slots 0 to 5 hold the tagged views that receive bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_right, 6);
        sViewsWithIds.put(R.id.mbtn_delete, 7);
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.mbtn_icon, 9);
        sViewsWithIds.put(R.id.siv_line_holder, 10);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 11 slots, so the casts in the
        // private constructor depend on these slot numbers matching the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches; with none, onFieldChange
        // has nothing to react to and returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.divider.MaterialDivider) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // These views were found through their tags during mapBindings; clearing the tags
        // afterwards leaves each view's tag free.
        this.mboundView0.setTag(null);
        this.mtvCompanyName.setTag(null);
        this.mtvOrderNumber.setTag(null);
        this.mtvPlannedDeliveryDate.setTag(null);
        this.mtvStartingAndEndingCity.setTag(null);
        this.sivReadStatus.setTag(null);
        setRootTag(root);
        // Schedules the first bind; with no MessageData yet, the read-status icon comes out
        // visible because a null read flag unboxes to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and bit 0x1 marks a new messageData; either
                // one passes the 0x3 tests in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, since invalidateAll leaves 0x2 set, until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 17 yields false, so the caller can tell this layout has no such
        // variable; a value of the wrong type for 17 fails the cast.
        boolean variableSet = true;
        // 17 is the id of the messageData variable
        if (17 == variableId) {
            setMessageData((com.lanvavik.tmsdriverside.model.MessageData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageData(@Nullable com.lanvavik.tmsdriverside.model.MessageData MessageData) {
        // Null is accepted; executeBindings then treats every value read from the message as null.
        this.mMessageData = MessageData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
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
            // Copying and clearing under the lock means a setMessageData that arrives during this
            // bind sets 0x1 again and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer messageDataReadFlag = null;
        java.lang.String messageDataClientCompany = null;
        java.lang.String messageDataMessageKey = null;
        java.lang.Integer messageExtendWaybillType = null;
        java.lang.String messageExtendStartProvince = null;
        java.lang.String messageExtendStartCity = null;
        java.lang.String messageExtendStartCounty = null;
        java.lang.String messageExtendEndProvince = null;
        java.lang.String messageExtendEndCity = null;
        java.lang.String messageExtendEndCounty = null;
        boolean readStatusVisible = false;
        boolean waybillTypeIsOne = false;
        int sivReadStatusVisibility = 0;
        int startingAndEndingCityVisibility = 0;
        java.lang.String startingAndEndingCityText = null;
        java.lang.String departureTimeText = null;
        java.lang.String pickupDateText = null;
        java.lang.String waybillNumberText = null;
        java.lang.String pickupWaybillNumberText = null;
        java.lang.String orderNumberText = null;
        java.lang.String plannedDeliveryDateText = null;
        com.lanvavik.tmsdriverside.model.MessageData messageData = mMessageData;
        com.lanvavik.tmsdriverside.model.MessageExtend messageExtend = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null MessageData leaves readFlag, company and messageExtend null, and a null
            // messageExtend leaves every place name and the waybill type null.
            if (messageData != null) {
                // read messageData.readFlag
                messageDataReadFlag = messageData.getReadFlag();
                // read messageData.clientCompany
                messageDataClientCompany = messageData.getClientCompany();
                // read messageData.messageExtend
                messageExtend = messageData.getMessageExtend();
            }
            if (messageExtend != null) {
                messageExtendStartProvince = messageExtend.getStartProvince();
                messageExtendStartCounty = messageExtend.getStartCounty();
                messageExtendEndCity = messageExtend.getEndCity();
                messageExtendEndProvince = messageExtend.getEndProvince();
                messageExtendEndCounty = messageExtend.getEndCounty();
                messageExtendStartCity = messageExtend.getStartCity();
                messageExtendWaybillType = messageExtend.getWaybillType();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(messageData.readFlag) == 0
            readStatusVisible = (androidx.databinding.ViewDataBinding.safeUnbox(messageDataReadFlag) == 0);
            if ((dirtyFlags & 0x3L) != 0) {
                if (readStatusVisible) {
                    dirtyFlags |= 0x200L;
                }else {
                    dirtyFlags |= 0x100L;
                }
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(messageData.messageExtend.waybillType) == 1
            waybillTypeIsOne = (androidx.databinding.ViewDataBinding.safeUnbox(messageExtendWaybillType) == 1);
            // flags 0x8/0x20/0x80 select the pickup texts, 0x4/0x10/0x40 the others
            if((dirtyFlags & 0x3L) != 0) {
                // Example: waybillType 1 adds 0x8, 0x20 and 0x80, so only the pickup-number and
                // pickup-date texts are built below; waybillType 2 or null adds 0x4, 0x10 and 0x40
                // and builds the waybill-number and departure-time texts instead.
                if(waybillTypeIsOne) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

            // With readFlag null or 0 the icon is VISIBLE; with readFlag 1 it is GONE.
            sivReadStatusVisibility = (readStatusVisible) ? View.VISIBLE : View.GONE;
            // read messageData.messageExtend.waybillType == 1 ? View.GONE : View.VISIBLE
            startingAndEndingCityVisibility = (waybillTypeIsOne) ? View.GONE : View.VISIBLE;
            // Joins province, city and county for each end inside the label; the text is built
            // even for type 1, where the row is hidden.
            startingAndEndingCityText = "起止城市：【" + messageExtendStartProvince + messageExtendStartCity
                    + messageExtendStartCounty + "】 ~ 【" + messageExtendEndProvince + messageExtendEndCity
                    + messageExtendEndCounty + "】";
        }
        // Set only for non-pickup rows; messageExtend is checked again because it can still be
        // null here.
        if ((dirtyFlags & 0x40L) != 0) {
            // read messageData.messageExtend.prepareFormatedMTime
            departureTimeText = "计划发车时间：" + (messageExtend != null ? messageExtend.getPrepareFormatedMTime() : null);
        }
        // 0x30 covers both number variants, so messageKey is read on every pass that saw 0x3; only
        // one of the two labelled texts is then built.
        if ((dirtyFlags & 0x30L) != 0) {
            if(messageData != null) {
                    // read messageData.messageKey
                    messageDataMessageKey = messageData.getMessageKey();
            }
            if ((dirtyFlags & 0x10L) != 0) {
                waybillNumberText = "运单号：" + messageDataMessageKey;
            }
            if ((dirtyFlags & 0x20L) != 0) {
                pickupWaybillNumberText = "提货运单号：" + messageDataMessageKey;
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // read messageData.messageExtend.prepareFormatedDTime
            pickupDateText = "计划提货日期：" + (messageExtend != null ? messageExtend.getPrepareFormatedDTime() : null);
        }
        // waybillTypeIsOne is the same value that chose the flags above, so the text chosen here
        // is always the one that was built, never the null one.
        if ((dirtyFlags & 0x3L) != 0) {
            orderNumberText = (waybillTypeIsOne) ? pickupWaybillNumberText : waybillNumberText;
            plannedDeliveryDateText = (waybillTypeIsOne) ? pickupDateText : departureTimeText;
        }
        // Only when 0x1 or 0x2 was set are all five views written together in one pass.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvCompanyName, messageDataClientCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvOrderNumber, orderNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvPlannedDeliveryDate, plannedDeliveryDateText);
            this.mtvStartingAndEndingCity.setVisibility(startingAndEndingCityVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvStartingAndEndingCity, startingAndEndingCityText);
            this.sivReadStatus.setVisibility(sivReadStatusVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
