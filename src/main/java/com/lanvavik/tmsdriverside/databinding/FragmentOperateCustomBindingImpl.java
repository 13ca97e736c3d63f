/*
 * Binds one TaskData object to a fragment layout, turning its fields into formatted rich text,
 * visibility values and status-driven styling for twenty views. setTaskData, or setVariable with
 * id 27, stores the object, sets bit 0x1 of mDirtyFlags and requests a rebind; invalidateAll does
 * the same with bit 0x2. executeBindings then snapshots and clears the flag word, reads the
 * TaskData getters it needs, works out which string template and visibility each view gets, and
 * writes them all in one final block. Every other bit of the long flag word is set only inside
 * executeBindings, as a local marker for which side of a condition was taken, so later steps read
 * a field only when its result can be shown.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanvavik.tmsdriverside.R;
import com.lanvavik.tmsdriverside.extension.DataBindingAdapterKt;
import com.lanvavik.tmsdriverside.model.TaskData;

public class FragmentOperateCustomBindingImpl extends FragmentOperateCustomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views listed here carry no binding expression, so mapBindings places them by resource id
        // at fixed slots 21 to 31 of the 32-slot array; the private constructor passes those slots
        // to the superclass, while slots 0 to 20 hold the root and the views that executeBindings
        // writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.label_task_info, 22);
        sViewsWithIds.put(R.id.card_task_info, 23);
        sViewsWithIds.put(R.id.content, 24);
        sViewsWithIds.put(R.id.siv_line_holder_one, 25);
        sViewsWithIds.put(R.id.label_info, 26);
        sViewsWithIds.put(R.id.mtv_is_show_all, 27);
        sViewsWithIds.put(R.id.card_goods_info, 28);
        sViewsWithIds.put(R.id.rv_goods_info, 29);
        sViewsWithIds.put(R.id.label_loading, 30);
        sViewsWithIds.put(R.id.rv_images, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bound views without an id of their own are kept in these fields: mboundView12 receives the
     * contact info label, and mboundView19 is the card that becomes GONE when status equals 30.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView19;

    /**
     * mapBindings walks the root view and fills a 32-slot array with the views it finds; the
     * private constructor then unpacks that array by fixed index, so each index must match the
     * slot the layout assigns.
     */
    public FragmentOperateCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentOperateCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (com.google.android.material.divider.MaterialDivider) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[21]
            );
        // Tags are cleared on the root and on each of the twenty views that executeBindings writes
        // to; the id-mapped views in slots 21 to 31 keep their tags.
        this.btnOption.setTag(null);
        this.chipOrderStatus.setTag(null);
        this.llEndingContactInfo.setTag(null);
        this.llStartConnectInfo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView19 = (com.google.android.material.card.MaterialCardView) bindings[19];
        this.mboundView19.setTag(null);
        this.mtvDistributionCompany.setTag(null);
        this.mtvEndContactPhone.setTag(null);
        this.mtvEndingContactInformation.setTag(null);
        this.mtvEstimatedVolume.setTag(null);
        this.mtvExecutiveVehicle.setTag(null);
        this.mtvOrderNumber.setTag(null);
        this.mtvPlannedDepartureTime.setTag(null);
        this.mtvRemark.setTag(null);
        this.mtvStartAddress.setTag(null);
        this.mtvStartingContactInformation.setTag(null);
        this.mtvStartingContactPhone.setTag(null);
        this.mtvTemperatureRange.setTag(null);
        this.mtvTemperatureType.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Starting with bit 0x2 set means the first executeBindings takes the full path even if
        // setTaskData is never called; taskData is then null, every getter read is skipped, and
        // the views are filled from null fields and zero values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing also drops bit 0x1, which loses nothing because bits 0x1
            // and 0x2 lead to the same full recomputation.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True between any setTaskData or invalidateAll call and the next executeBindings, which
     * resets the flag word to zero.
     */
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
        // 27 is the only variable id accepted; any other id returns false without changing state,
        // and under id 27 the value is cast to TaskData, so an object of another type throws
        // ClassCastException.
        if (27 == variableId) {
            setTaskData((TaskData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: executeBindings then skips every getter and builds its texts from null
     * fields.
     */
    @Override
    public void setTaskData(@Nullable TaskData TaskData) {
        this.mTaskData = TaskData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 27 are notified before the rebind is scheduled, so they see the
        // new object while the views still show the old values.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so changing a field inside the current TaskData never
     * triggers a rebind; callers must pass the object to setTaskData again, or call invalidateAll,
     * after mutating it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setTaskData that lands while
        // bindings run sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on the same object even if setTaskData
        // replaces mTaskData meanwhile.
        TaskData taskData = mTaskData;
        java.lang.String minTemp = null;
        java.lang.String totalVolume = null;
        int status = 0;
        boolean customerWaybillCodeIsNull = false;
        boolean minTempIsNull = false;
        Spanned distributionCompanyText = null;
        boolean isWaybillTypeOne = false;
        java.lang.String startAddress = null;
        Spanned startAddressText = null;
        java.lang.String contactInfoLabel = null;
        java.lang.String tmpTypeString = null;
        java.lang.Integer waybillType = null;
        java.lang.String endContactMan = null;
        boolean endContactManIsEmpty = false;
        java.lang.String customerWaybillCode = null;
        java.lang.String totalWeight = null;
        int tmpType = 0;
        boolean totalQtyIsNull = false;
        int taskInfoCardVisibility = 0;
        java.lang.String clientCompany = null;
        boolean startContactManIsEmpty = false;
        boolean isTmpTypeOne = false;
        Spanned remarkText = null;
        java.lang.String remark = null;
        Spanned executiveVehicleText = null;
        java.lang.String vehicleCode = null;
        Spanned estimatedVolumeText = null;
        int waybillTypeValue = 0;
        java.lang.String endContactTel = null;
        java.lang.String startContactMan = null;
        java.lang.String startContactTel = null;

        // Bits 0x1 and 0x2 both lead here, so a new task and a full invalidation take the same
        // path and every value below is recomputed from scratch.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.Integer statusValue = null;
            java.lang.String totalQty = null;
            java.lang.Integer tmpTypeValue = null;

                if (taskData != null) {
                    // read taskData.endContactMan
                    endContactMan = taskData.getEndContactMan();
                    // read taskData.remark
                    remark = taskData.getRemark();
                    // read taskData.endContactTel
                    endContactTel = taskData.getEndContactTel();
                    // read taskData.status
                    statusValue = taskData.getStatus();
                    // read taskData.totalWeight
                    totalWeight = taskData.getTotalWeight();
                    // read taskData.startContactTel
                    startContactTel = taskData.getStartContactTel();
                    // read taskData.clientCompany
                    clientCompany = taskData.getClientCompany();
                    // read taskData.customerWaybillCode
                    customerWaybillCode = taskData.getCustomerWaybillCode();
                    // read taskData.totalQty
                    totalQty = taskData.getTotalQty();
                    // read taskData.tmpType
                    tmpTypeValue = taskData.getTmpType();
                    // read taskData.startContactMan
                    startContactMan = taskData.getStartContactMan();
                    // read taskData.totalVolume
                    totalVolume = taskData.getTotalVolume();
                    // read taskData.waybillType
                    waybillType = taskData.getWaybillType();
                    // read taskData.startAddress
                    startAddress = taskData.getStartAddress();
                    // read taskData.minTemp
                    minTemp = taskData.getMinTemp();
                    // read taskData.vehicleCode
                    vehicleCode = taskData.getVehicleCode();
                }

                // Each labelled field is formatted into its string resource first and passed
                // through Html.fromHtml afterwards, so the resource text may carry HTML markup
                // around the placeholder.
                endContactManIsEmpty = TextUtils.isEmpty(endContactMan);
                java.lang.String remarkString = mtvRemark.getResources().getString(R.string.remark, remark);
                // safeUnbox turns a null Integer into 0, so a missing status counts as neither 30
                // nor over 20, and a missing tmpType matches neither 1 nor 2 and therefore lands
                // on the freezing branch.
                status = ViewDataBinding.safeUnbox(statusValue);
                java.lang.String distributionCompanyString = mtvDistributionCompany.getResources().getString(R.string.distribution_company, clientCompany);
                customerWaybillCodeIsNull = customerWaybillCode == null;
                totalQtyIsNull = totalQty == null;
                // Start of the estimated volume text, built as quantity, fixed unit text, weight,
                // "KG/", volume and a unit suffix; for totalQty "3", totalWeight "12" and
                // totalVolume "1.5" the middle reads "/12KG/1.5" and the whole string goes into
                // R.string.estimated_volume.
                java.lang.String qtyText = totalQty + "\u4e2a/";
                tmpType = ViewDataBinding.safeUnbox(tmpTypeValue);
                startContactManIsEmpty = TextUtils.isEmpty(startContactMan);
                waybillTypeValue = ViewDataBinding.safeUnbox(waybillType);
                java.lang.String startAddressString = mtvStartAddress.getResources().getString(R.string.start_address, startAddress);
                minTempIsNull = minTemp == null;
                java.lang.String executiveVehicleString = mtvExecutiveVehicle.getResources().getString(R.string.executive_vehicle, vehicleCode);
            // Each pair of bits records one branch outcome for the rest of the pass; an empty
            // endContactMan sets 0x80000 and a non-empty one 0x40000, and later blocks test these
            // bits to decide whether a dependent field must be read at all.
            if(((dirtyFlags & 0x3L) != 0)) {
                if(endContactManIsEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if(((dirtyFlags & 0x3L) != 0)) {
                if(customerWaybillCodeIsNull) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            if(((dirtyFlags & 0x3L) != 0)) {
                if(totalQtyIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if(((dirtyFlags & 0x3L) != 0)) {
                if(startContactManIsEmpty) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if(((dirtyFlags & 0x3L) != 0)) {
                if(minTempIsNull) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }

                // tmpTypeString stays null when tmpType is missing and is passed only to isGone
                // for the temperature type view; the text on that view comes from the unboxed
                // tmpType instead.
                tmpTypeString = tmpTypeValue != null ? tmpTypeValue.toString() : null;
                remarkText = Html.fromHtml(remarkString);
                // read status == 30
                boolean isStatusThirty = status == 30;
                distributionCompanyText = Html.fromHtml(distributionCompanyString);
                java.lang.String qtyWeightText = qtyText + totalWeight;
                isTmpTypeOne = tmpType == 1;
                isWaybillTypeOne = waybillTypeValue == 1;
                startAddressText = Html.fromHtml(startAddressString);
                executiveVehicleText = Html.fromHtml(executiveVehicleString);
            if(((dirtyFlags & 0x3L) != 0)) {
                if(isStatusThirty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // tmpType 1 sets 0x80000000, which later builds the normal range text; any other
            // tmpType sets 0x40000000 and 0x100000000, which gate the refrigeration or freezing
            // choice made just below.
            if(((dirtyFlags & 0x3L) != 0)) {
                if(isTmpTypeOne) {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x100000000L;
                }
            }
            // waybillType 1 sets 0x80000000000, selecting the arrival-time templates later; any
            // other value sets 0x40000000000 and selects the departure-time templates instead.
            if(((dirtyFlags & 0x3L) != 0)) {
                if(isWaybillTypeOne) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000000000L;
                }
            }

                // 8 and 0 are View.GONE and View.VISIBLE; every visibility value in this method
                // uses the same pair.
                taskInfoCardVisibility = isStatusThirty ? 8 : 0;
                java.lang.String qtyWeightKgText = qtyWeightText + "KG/";
                // waybillType 1 chooses the sit_contact_info label for mboundView12; any other
                // value, including 0 from a missing type, chooses deliver_contact_info.
                if (isWaybillTypeOne) {
                    contactInfoLabel = mboundView12.getResources().getString(R.string.sit_contact_info);
                }
                else {
                    contactInfoLabel = mboundView12.getResources().getString(R.string.deliver_contact_info);
                }
                java.lang.String qtyWeightVolumeText = qtyWeightKgText + totalVolume;
                java.lang.String estimatedVolumeString = qtyWeightVolumeText + "m\u00b3";
                estimatedVolumeText = Html.fromHtml(mtvEstimatedVolume.getResources().getString(R.string.estimated_volume, estimatedVolumeString));
        }

        boolean isTmpTypeTwo = false;
        Spanned temperatureTypeText = null;
        // Runs only on the non-1 tmpType path; tmpType 2 selects refrigeration and any other value
        // selects freezing, and bits 0x20 or 0x10 remember which range template must be built
        // further down.
        if ((dirtyFlags & 0x140000000L) != 0) {
                // read tmpType == 2
                isTmpTypeTwo = tmpType == 2;
            if((dirtyFlags & 0x40000000L) != 0) {
                if(isTmpTypeTwo) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x100000000L) != 0) {
                if(isTmpTypeTwo) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            // The type text for tmpType 2 and for the remaining values is built here; the tmpType
            // 1 text is filled in later in the 0x3 block.
            if((dirtyFlags & 0x100000000L) != 0) {
                Resources resources;
                int temperatureTypeRes;
                if (isTmpTypeTwo) {
                    resources = mtvTemperatureType.getResources();
                    temperatureTypeRes = R.string.temperature_type_refrigeration;
                }
                else {
                    resources = mtvTemperatureType.getResources();
                    temperatureTypeRes = R.string.temperature_type_freezing;
                }
                temperatureTypeText = Html.fromHtml(resources.getString(temperatureTypeRes));
            }
        }

        java.lang.String waybillCode = null;
        boolean maxTempIsNull = false;
        java.lang.String maxTemp = null;
        Spanned temperatureRangeNormalText = null;
        // The mask joins three cases: customerWaybillCode missing (0x800000000), minTemp present
        // (0x4000000) and tmpType 1 (0x80000000); each inner block reads only what its own case
        // needs.
        if ((dirtyFlags & 0x884000000L) != 0) {
            // waybillCode is read only when customerWaybillCode is null, because it is displayed
            // only then.
            if ((dirtyFlags & 0x800000000L) != 0 && taskData != null) {
                // read taskData.waybillCode
                waybillCode = taskData.getWaybillCode();
            }
            if ((dirtyFlags & 0x84000000L) != 0) {
                if (taskData != null) {
                    // read taskData.maxTemp
                    maxTemp = taskData.getMaxTemp();
                }
                // True only when minTemp is present and maxTemp is null; the case of a null
                // minTemp is merged in later, so the range view is hidden when either bound is
                // missing, e.g. minTemp "2" with maxTemp null, or minTemp null with maxTemp "8".
                maxTempIsNull = (dirtyFlags & 0x4000000L) != 0 && maxTemp == null;
            }
            if ((dirtyFlags & 0x80000000L) != 0) {
                if (taskData != null) {
                    minTemp = taskData.getMinTemp();
                }
                // The range joins minimum, unit sign, " ~ ", maximum and unit sign, then fills
                // R.string.temperature_range_normal for the tmpType 1 case.
                java.lang.String tempRange = minTemp + "\u2103 ~ " + maxTemp + "\u2103";
                temperatureRangeNormalText = Html.fromHtml(mtvTemperatureRange.getResources().getString(R.string.temperature_range_normal, tempRange));
            }
        }

        boolean isStatusOverTwenty = false;
        // Evaluated only after one of the two waybill branches chose a time template; status over
        // 20 selects the begin-arrival or actual-departure texts, otherwise the planned ones.
        if ((dirtyFlags & 0xc0000000000L) != 0) {
                // read status > 20
                isStatusOverTwenty = status > 20;
            if((dirtyFlags & 0x80000000000L) != 0) {
                if(isStatusOverTwenty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x40000000000L) != 0) {
                if(isStatusOverTwenty) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
        }

        boolean endContactTelIsEmpty = false;
        // Computed only when endContactMan is empty, so a true result means both the name and the
        // phone are empty.
        if ((dirtyFlags & 0x80000L) != 0) {
            endContactTelIsEmpty = TextUtils.isEmpty(endContactTel);
        }
        // True only when totalQty is null as well, since bit 0x80 marks a null totalQty.
        boolean totalWeightIsNull = (dirtyFlags & 0x80L) != 0 && totalWeight == null;
        boolean startContactTelIsEmpty = false;
        if ((dirtyFlags & 0x800000L) != 0) {
            startContactTelIsEmpty = TextUtils.isEmpty(startContactTel);
        }

        java.lang.String orderNumberText = null;
        int temperatureRangeVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // each condition only counts when the preceding field is empty as well
            if (!totalQtyIsNull) {
                totalWeightIsNull = false;
            }
            if (!endContactManIsEmpty) {
                endContactTelIsEmpty = false;
            }
            if (!startContactManIsEmpty) {
                startContactTelIsEmpty = false;
            }
            // Completes the rule started above: a missing minTemp alone is enough to hide the
            // temperature range.
            if (minTempIsNull) {
                maxTempIsNull = true;
            }
            // Only tmpType 1 gets its type text here; the other values already received theirs
            // from the refrigeration or freezing branch.
            if (isTmpTypeOne) {
                temperatureTypeText = Html.fromHtml(mtvTemperatureType.getResources().getString(R.string.temperature_type_normal));
            }
            // customerWaybillCode is shown whenever it is non-null; for example "C1" is shown even
            // if waybillCode is also set, and waybillCode appears only when the customer code is
            // null.
            java.lang.String displayWaybillCode = customerWaybillCodeIsNull ? waybillCode : customerWaybillCode;
            if(((dirtyFlags & 0x3L) != 0)) {
                if(totalWeightIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if(((dirtyFlags & 0x3L) != 0)) {
                if(endContactTelIsEmpty) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if(((dirtyFlags & 0x3L) != 0)) {
                if(startContactTelIsEmpty) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
            if(((dirtyFlags & 0x3L) != 0)) {
                if(maxTempIsNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            temperatureRangeVisibility = maxTempIsNull ? 8 : 0;
            // The order number line is a fixed prefix followed by the chosen code.
            orderNumberText = "\u8fd0\u5355\u53f7\uff1a" + displayWaybillCode;
        }
        else {
            // Without a 0x3 bit these flags stay false and the type text null; the final write
            // block is skipped in that case too.
            endContactTelIsEmpty = false;
            temperatureTypeText = null;
            totalWeightIsNull = false;
            startContactTelIsEmpty = false;
        }

        Spanned departureTimeText = null;
        Spanned temperatureRangeFreezingText = null;
        Spanned plannedArrivalTimeText = null;
        boolean isWaybillTypeTwo = false;
        Spanned plannedDepartureTimeText = null;
        Spanned beginArrivalTimeText = null;
        Spanned temperatureRangeRefrigerationText = null;
        // The mask gathers every branch that still needs a time text or a refrigeration or
        // freezing range text, so nothing here runs on the tmpType 1 and waybill-type paths that
        // do not need them.
        if ((dirtyFlags & 0x3010c030L) != 0) {
            if ((dirtyFlags & 0x20000000L) != 0) {
                java.lang.String startFormatedTimeM = null;
                if (taskData != null) {
                    // read taskData.startFormatedTimeM
                    startFormatedTimeM = taskData.getStartFormatedTimeM();
                }
                departureTimeText = Html.fromHtml(mtvPlannedDepartureTime.getResources().getString(R.string.departure_time, startFormatedTimeM));
            }
            // Both bounds are read again here because this path is reached when tmpType is not 1,
            // where the earlier maxTemp read may have been skipped.
            if ((dirtyFlags & 0x30L) != 0) {
                if (taskData != null) {
                    maxTemp = taskData.getMaxTemp();
                    minTemp = taskData.getMinTemp();
                }
                java.lang.String tempRange = minTemp + "\u2103 ~ " + maxTemp + "\u2103";
                if ((dirtyFlags & 0x10L) != 0) {
                    temperatureRangeFreezingText = Html.fromHtml(mtvTemperatureRange.getResources().getString(R.string.temperature_range_freezing, tempRange));
                }
                if ((dirtyFlags & 0x20L) != 0) {
                    temperatureRangeRefrigerationText = Html.fromHtml(mtvTemperatureRange.getResources().getString(R.string.temperature_range_refrigeration, tempRange));
                }
            }
            // The planned arrival text uses prepareFormatedTimeD, while the begin-arrival and
            // planned-departure texts below use prepareFormatedTimeM.
            if ((dirtyFlags & 0x4000L) != 0) {
                // read taskData.prepareFormatedTimeD
                java.lang.String prepareFormatedTimeD = taskData != null ? taskData.getPrepareFormatedTimeD() : null;
                plannedArrivalTimeText = Html.fromHtml(mtvPlannedDepartureTime.getResources().getString(R.string.planned_arrival_time, prepareFormatedTimeD));
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                // waybillType is read again only when the ending contact is not already hidden for
                // having no name and no phone; type 2 sets 0x2000000, and any other value sets
                // 0x1000000, which enables the type 4 check.
                waybillTypeValue = ViewDataBinding.safeUnbox(taskData != null ? taskData.getWaybillType() : waybillType);
                // read waybillType == 2
                isWaybillTypeTwo = waybillTypeValue == 2;
                if((dirtyFlags & 0x100000L) != 0) {
                    if(isWaybillTypeTwo) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            // One read of prepareFormatedTimeM serves both the planned-departure and the
            // begin-arrival templates, whichever branch is marked.
            if ((dirtyFlags & 0x10008000L) != 0) {
                java.lang.String prepareFormatedTimeM = null;
                if (taskData != null) {
                    // read taskData.prepareFormatedTimeM
                    prepareFormatedTimeM = taskData.getPrepareFormatedTimeM();
                }
                if ((dirtyFlags & 0x10000000L) != 0) {
                    plannedDepartureTimeText = Html.fromHtml(mtvPlannedDepartureTime.getResources().getString(R.string.planned_departure_time, prepareFormatedTimeM));
                }
                if ((dirtyFlags & 0x8000L) != 0) {
                    beginArrivalTimeText = Html.fromHtml(mtvPlannedDepartureTime.getResources().getString(R.string.begin_arrival_time, prepareFormatedTimeM));
                }
            }
        }

        // Bit 0x200 means quantity and weight are both null, so this is true only when all three
        // amounts are missing.
        boolean totalVolumeIsNull = (dirtyFlags & 0x200L) != 0 && totalVolume == null;
        int startConnectInfoVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // The start contact row is hidden when its name and phone are both empty or when
            // waybillType is 1; for example, type 3 with startContactMan "A" and no phone stays
            // visible.
            boolean hideStartConnectInfo = startContactTelIsEmpty || isWaybillTypeOne;
            if(((dirtyFlags & 0x3L) != 0)) {
                if(hideStartConnectInfo) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
            startConnectInfoVisibility = hideStartConnectInfo ? 8 : 0;
        }

        Spanned nonNormalTemperatureRangeText = null;
        // Only on the non-1 tmpType path: tmpType 2 takes the refrigeration range text, any other
        // value the freezing one.
        if ((dirtyFlags & 0x40000000L) != 0) {
            nonNormalTemperatureRangeText = isTmpTypeTwo ? temperatureRangeRefrigerationText : temperatureRangeFreezingText;
        }

        int estimatedVolumeVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // hidden only when quantity, weight and volume are all missing
            if (!totalWeightIsNull) {
                totalVolumeIsNull = false;
            }
            if(((dirtyFlags & 0x3L) != 0)) {
                if(totalVolumeIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            estimatedVolumeVisibility = totalVolumeIsNull ? 8 : 0;
        }

        Spanned arrivalTimeText = null;
        // For waybillType 1: status over 20 shows begin_arrival_time, otherwise
        // planned_arrival_time.
        if ((dirtyFlags & 0x80000000000L) != 0) {
            arrivalTimeText = isStatusOverTwenty ? beginArrivalTimeText : plannedArrivalTimeText;
        }
        Spanned startTimeText = null;
        // For other waybill types: status over 20 shows departure_time with startFormatedTimeM,
        // otherwise planned_departure_time with prepareFormatedTimeM.
        if ((dirtyFlags & 0x40000000000L) != 0) {
            startTimeText = isStatusOverTwenty ? departureTimeText : plannedDepartureTimeText;
        }

        Spanned temperatureRangeText = null;
        Spanned plannedTimeText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: tmpType 1, waybillType 1 and status 25 give the normal range text and the
            // begin-arrival time text.
            temperatureRangeText = isTmpTypeOne ? temperatureRangeNormalText : nonNormalTemperatureRangeText;
            plannedTimeText = isWaybillTypeOne ? arrivalTimeText : startTimeText;
        }

        // read waybillType == 4
        boolean isWaybillTypeFour = (dirtyFlags & 0x1000000L) != 0 && waybillTypeValue == 4;
        // The ending contact row is hidden for waybillType 2 or 4, checked only when the row was
        // not already hidden for having neither a name nor a phone.
        boolean hideEndingContactInfo = false;
        if ((dirtyFlags & 0x100000L) != 0) {
            hideEndingContactInfo = isWaybillTypeTwo || isWaybillTypeFour;
        }
        int endingContactInfoVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // Both the end contact name and phone being empty hides the row regardless of
            // waybillType.
            if (endContactTelIsEmpty) {
                hideEndingContactInfo = true;
            }
            if(((dirtyFlags & 0x3L) != 0)) {
                if(hideEndingContactInfo) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            }
            endingContactInfoVisibility = hideEndingContactInfo ? 8 : 0;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Views are written only on the 0x3 path, after every value is settled; status alone
            // feeds the button, chip and title adapters, and isGone receives the raw field values
            // while setText receives the formatted texts.
            DataBindingAdapterKt.bindOperationStatus(this.btnOption, status);
            DataBindingAdapterKt.bindTaskStatus(this.chipOrderStatus, status);
            this.llEndingContactInfo.setVisibility(endingContactInfoVisibility);
            this.llStartConnectInfo.setVisibility(startConnectInfoVisibility);
            TextViewBindingAdapter.setText(this.mboundView12, contactInfoLabel);
            this.mboundView19.setVisibility(taskInfoCardVisibility);
            DataBindingAdapterKt.isGone(this.mtvDistributionCompany, clientCompany);
            TextViewBindingAdapter.setText(this.mtvDistributionCompany, distributionCompanyText);
            TextViewBindingAdapter.setText(this.mtvEndContactPhone, endContactTel);
            DataBindingAdapterKt.isGone(this.mtvEndContactPhone, endContactTel);
            TextViewBindingAdapter.setText(this.mtvEndingContactInformation, endContactMan);
            DataBindingAdapterKt.isGone(this.mtvEndingContactInformation, endContactMan);
            this.mtvEstimatedVolume.setVisibility(estimatedVolumeVisibility);
            TextViewBindingAdapter.setText(this.mtvEstimatedVolume, estimatedVolumeText);
            DataBindingAdapterKt.isGone(this.mtvExecutiveVehicle, vehicleCode);
            TextViewBindingAdapter.setText(this.mtvExecutiveVehicle, executiveVehicleText);
            TextViewBindingAdapter.setText(this.mtvOrderNumber, orderNumberText);
            TextViewBindingAdapter.setText(this.mtvPlannedDepartureTime, plannedTimeText);
            DataBindingAdapterKt.isGone(this.mtvRemark, remark);
            TextViewBindingAdapter.setText(this.mtvRemark, remarkText);
            DataBindingAdapterKt.isGone(this.mtvStartAddress, startAddress);
            TextViewBindingAdapter.setText(this.mtvStartAddress, startAddressText);
            TextViewBindingAdapter.setText(this.mtvStartingContactInformation, startContactMan);
            DataBindingAdapterKt.isGone(this.mtvStartingContactInformation, startContactMan);
            TextViewBindingAdapter.setText(this.mtvStartingContactPhone, startContactTel);
            DataBindingAdapterKt.isGone(this.mtvStartingContactPhone, startContactTel);
            this.mtvTemperatureRange.setVisibility(temperatureRangeVisibility);
            TextViewBindingAdapter.setText(this.mtvTemperatureRange, temperatureRangeText);
            DataBindingAdapterKt.isGone(this.mtvTemperatureType, tmpTypeString);
            TextViewBindingAdapter.setText(this.mtvTemperatureType, temperatureTypeText);
            DataBindingAdapterKt.bindOperationTitle(this.title, status);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskData
        flag 1 (0x2L): null
    flag mapping end*/
}
