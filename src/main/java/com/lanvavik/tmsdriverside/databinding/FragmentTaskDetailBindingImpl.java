/*
 * Binds a TaskData record and an isOperate flag onto a task-detail screen of Material text views,
 * chips, a button and layouts. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits, builds every text and
 * visibility from one snapshot of the two values, and writes them to the views. While it runs,
 * further bits in the two flag words record which branch each condition took, so later steps build
 * only the strings that will be shown. A taskData change (or invalidateAll) refreshes every bound
 * view, while an isOperate change alone refreshes only the title.
 */
package com.lanvavik.tmsdriverside.databinding;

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
import com.lanvavik.tmsdriverside.model.Rule;
import com.lanvavik.tmsdriverside.model.TaskData;
import com.lanvavik.tmsdriverside.model.Temperature;

/**
 * Pending work is held in two long words. Bits 0 to 2 of mDirtyFlags are the inputs: isOperate,
 * taskData and the invalidate-all marker. All other bits in both words are scratch bits that
 * executeBindings sets on its local copies and never stores back.
 */
public class FragmentTaskDetailBindingImpl extends FragmentTaskDetailBinding {

    /**
     * The layout includes no other binding layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots in the bindings array for views that carry an id but no binding
     * expression, so mapBindings can still place them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 39 to 46 are taken by these id-only views; slots 0 to 38 are the views that
        // receive bound values below.
        sViewsWithIds.put(R.id.toolbar, 39);
        sViewsWithIds.put(R.id.mtv_temp_detail, 40);
        sViewsWithIds.put(R.id.card_task_info, 41);
        sViewsWithIds.put(R.id.siv_line_holder_one, 42);
        sViewsWithIds.put(R.id.line_holder_two, 43);
        sViewsWithIds.put(R.id.flow_temps, 44);
        sViewsWithIds.put(R.id.rv_info, 45);
        sViewsWithIds.put(R.id.ll_option, 46);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives the contact-section heading text, which differs between waybill type 1 and all
     * other types.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Receives taskViewVisibility, so it is shown only when the data source is "2".
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView24;

    /**
     * Public entry point: mapBindings walks the inflated tree and returns an array with one view
     * per slot, which the private constructor unpacks.
     */
    public FragmentTaskDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 47 here is the array size and must cover the highest slot used, 46, or the id-only
        // views could not be stored.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Runs once per inflation, hands each slot's view to the base class in the order its fields
     * expect, and then prepares the views for the first binding pass.
     */
    private FragmentTaskDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields the base class tracks, which is why
        // onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[38]
            , (com.google.android.material.card.MaterialCardView) bindings[41]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (com.google.android.material.chip.Chip) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[44]
            , (com.google.android.material.textview.MaterialTextView) bindings[36]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.divider.MaterialDivider) bindings[43]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[34]
            , (com.google.android.material.textview.MaterialTextView) bindings[35]
            , (com.google.android.material.textview.MaterialTextView) bindings[40]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[37]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (com.google.android.material.divider.MaterialDivider) bindings[42]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[39]
            );
        // Clears the tags that mapBindings used to find each bound view. The id-only views in
        // slots 39 to 46 are not touched here.
        this.btnOption.setTag(null);
        this.chipOrderStatus.setTag(null);
        this.chipOrderStatusTwo.setTag(null);
        this.content.setTag(null);
        this.labelInfo.setTag(null);
        this.labelTaskInfo.setTag(null);
        this.llEndingContactInfo.setTag(null);
        this.llStartConnectInfo.setTag(null);
        // These three views are kept in this class's own fields. The root has only its tag
        // cleared, while slots 15 and 24 are written in executeBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView24 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mtvDistributionCompany.setTag(null);
        this.mtvDriver.setTag(null);
        this.mtvEndContactPhone.setTag(null);
        this.mtvEndingContactInformation.setTag(null);
        this.mtvEstimatedVolume.setTag(null);
        this.mtvExecutiveVehicle.setTag(null);
        this.mtvFinishedTime.setTag(null);
        this.mtvOrderNumber.setTag(null);
        this.mtvPlannedDeliveryDate.setTag(null);
        this.mtvRemark.setTag(null);
        this.mtvStartingAddress.setTag(null);
        this.mtvStartingContactInformation.setTag(null);
        this.mtvStartingContactPhone.setTag(null);
        this.mtvStartingPoint.setTag(null);
        this.mtvStorageAddress.setTag(null);
        this.mtvStorageSite.setTag(null);
        this.mtvTemp1.setTag(null);
        this.mtvTemp2.setTag(null);
        this.mtvTemp3.setTag(null);
        this.mtvTemp4.setTag(null);
        this.mtvTemperatureRange.setTag(null);
        this.mtvTemperatureType.setTag(null);
        this.mtvTransportLine.setTag(null);
        this.mtvTransportVehicles.setTag(null);
        this.mtvWatchLocation.setTag(null);
        this.mtvWaybillCode.setTag(null);
        this.mtvWaypoint.setTag(null);
        this.title.setTag(null);
        // Marks the root view with this binding so the library can look up the binding from the
        // view.
        setRootTag(root);
        // Resets the flags to the invalidate-all marker, so the first pass computes every
        // expression whatever the field initialisers held.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked on this object, which is the same lock the setters and executeBindings use, so a
        // pass never sees a half-updated pair of flag words.
        synchronized(this) {
                // Bit 0x4 falls inside both the 0x6 and 0x7 masks in executeBindings, so it forces
                // the taskData-derived views and the title to recompute even when neither variable
                // changed.
                mDirtyFlags = 0x4L;
                // The second word holds only scratch branch bits, so nothing in it needs to
                // survive an invalidate.
                mDirtyFlags2 = 0x0L;
        }
        // Schedules executeBindings instead of running it at once, so several setter calls made
        // close together share one pass.
        requestRebind();
    }

    /**
     * Reports true while either flag word has any bit set, meaning at least one setter or
     * invalidate has not been applied to the views yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used when the variable is addressed by id. Id 12 routes to setIsOperate and
     * id 27 to setTaskData, the same ids the setters pass to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast throws if a caller passes a value of the wrong type for the id.
        if (12 == variableId) {
            setIsOperate((java.lang.Boolean) variable);
        }
        else if (27 == variableId) {
            setTaskData((com.lanvavik.tmsdriverside.model.TaskData) variable);
        }
        else {
            // An unknown id changes nothing and returns false, so the caller can tell the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. executeBindings unboxes it with safeUnbox, so null acts as false when
     * choosing the title.
     */
    public void setIsOperate(@Nullable java.lang.Boolean IsOperate) {
        this.mIsOperate = IsOperate;
        synchronized(this) {
            // Bit 0x1 alone does not match the 0x6 mask, so a later pass recomputes only the
            // data-source check and the title text.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable id 12 changed, separately from the view
        // update, which waits for the rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Null is accepted. Every getter call in executeBindings is then skipped, and the derived
     * values keep their initial null, false or 0.
     */
    public void setTaskData(@Nullable com.lanvavik.tmsdriverside.model.TaskData TaskData) {
        this.mTaskData = TaskData;
        synchronized(this) {
            // Bit 0x2 matches both the 0x6 and 0x7 masks, so the next pass rebuilds every bound
            // view, including the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * No observable fields were registered (the base class was given a count of 0), so there is
     * nothing to react to and the method always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on the rebind the setters request. It reads both variables once, derives every text and
     * visibility in several dependent stages, and applies them in one group guarded by the 0x6
     * mask, plus the title guarded by 0x7.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags2 = 0;
        // Take-and-clear happens under the setters' lock. A setter that runs after this block
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0;
        }
        // Reads the variable fields once into locals, so the whole pass works on one snapshot even
        // if a setter replaces a field meanwhile.
        java.lang.Boolean isOperate = mIsOperate;
        TaskData taskData = mTaskData;
        // Each local starts at null, false or 0. That default is what a view receives when the
        // branch that would compute it is skipped.
        String customerWaybillCode = null;
        boolean endContactManEmpty = false;
        boolean startContactManEmpty = false;
        boolean customerWaybillCodeNull = false;
        boolean isTmpTypeNormal = false;
        boolean temperature2NotNull = false;
        boolean temperature4NotNull = false;
        boolean temperature3NotNull = false;
        boolean statusAboveOne = false;
        Integer temperature2Min = null;
        Integer temperature1Min = null;
        String fixedLineName = null;
        String startAddress = null;
        Spanned storageSiteText = null;
        Spanned finishedTimeText = null;
        Spanned startingAddressText = null;
        int temperatureTypeVisibility = 0;
        Spanned startingPointText = null;
        Spanned distributionCompanyText = null;
        Spanned remarkText = null;
        int contentVisibility = 0;
        Spanned transportVehiclesText = null;
        int storageSiteVisibility = 0;
        int startingAddressVisibility = 0;
        Spanned waypointText = null;
        String contactInfoTitle = null;
        String taskInfoLabel = null;
        Spanned temp3Text = null;
        int distributionCompanyVisibility = 0;
        Spanned executiveVehicleText = null;
        String vehicleCode = null;
        Spanned temp1Text = null;
        boolean temperature1MaxNotNull = false;
        boolean minTempNull = false;
        int finishedTimeVisibility = 0;
        String remark = null;
        String totalQty = null;
        boolean isDataSourceTwo = false;
        boolean isWaybillTypeTwo = false;
        Integer temperature3Min = null;
        Integer checkInType = null;
        int tmpTypeValue = 0;
        Spanned temp4Text = null;
        Integer temperature4Min = null;
        int waybillTypeValue = 0;
        boolean isWaybillTypeOne = false;
        String orderNumberLabel = null;
        boolean isStatusThirty = false;
        boolean totalQtyNull = false;
        Spanned driverText = null;
        Integer status = null;
        Spanned temp2Text = null;
        Integer billSourceType = null;
        String minTemp = null;
        int statusValue = 0;
        String dataSource = null;
        int taskViewVisibility = 0;
        String endContactTel = null;
        String endContactMan = null;
        String startContactMan = null;
        String startContactTel = null;

        // the flag bits set below decide which of the later expressions get evaluated
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for a taskData change or an invalidate. An isOperate-only change skips this
            // whole block and goes straight to the data-source check.
            if ((dirtyFlags & 0x6L) != 0) {
                String startPointName = null;
                Rule rule = null;
                String clientCompany = null;
                String driverName = null;
                String endPointName = null;
                String endFormatedTime = null;
                Integer tmpType = null;
                Integer waybillType = null;
                String totalPointNum = null;
                // With a null taskData every field below stays null, and the unboxed numbers below
                // become 0.
                if (taskData != null) {
                    endContactMan = taskData.getEndContactMan();
                    remark = taskData.getRemark();
                    fixedLineName = taskData.getFixedLineName();
                    endContactTel = taskData.getEndContactTel();
                    checkInType = taskData.getCheckInType();
                    startPointName = taskData.getStartPointName();
                    status = taskData.getStatus();
                    rule = taskData.getRule();
                    startContactTel = taskData.getStartContactTel();
                    clientCompany = taskData.getClientCompany();
                    totalPointNum = taskData.getTotalPointNum();
                    startAddress = taskData.getStartAddress();
                    minTemp = taskData.getMinTemp();
                    driverName = taskData.getDriverName();
                    vehicleCode = taskData.getVehicleCode();
                    endPointName = taskData.getEndPointName();
                    endFormatedTime = taskData.getEndFormatedTime();
                    customerWaybillCode = taskData.getCustomerWaybillCode();
                    totalQty = taskData.getTotalQty();
                    tmpType = taskData.getTmpType();
                    billSourceType = taskData.getBillSourceType();
                    startContactMan = taskData.getStartContactMan();
                    waybillType = taskData.getWaybillType();
                }
                // Whether the end contact person is empty decides whether the end contact phone
                // must also be checked before the end contact row is hidden.
                endContactManEmpty = TextUtils.isEmpty(endContactMan);
                // Each label is a string resource formatted with one task field and then parsed as
                // HTML, so the resource can style the label part of the text.
                String remarkString = mtvRemark.getResources().getString(R.string.remark, remark);
                String startingPointString = mtvStartingPoint.getResources().getString(R.string.starting_point, startPointName);
                // safeUnbox turns a null status into 0, so a missing status counts as not above 1,
                // not 30 and not 50.
                statusValue = ViewDataBinding.safeUnbox(status);
                boolean clientCompanyNull = clientCompany == null;
                String distributionCompanyString = mtvDistributionCompany.getResources()
                        .getString(R.string.distribution_company, clientCompany);
                // The waypoint count gets a fixed literal suffix before it is formatted into the
                // waypoint resource.
                String waypointCount = totalPointNum + "\u4e2a";
                String startAddressString = mtvStartingAddress.getResources().getString(R.string.start_address, startAddress);
                // A null minTemp alone is enough to hide the temperature range, so maxTemp is read
                // only when minTemp is present.
                minTempNull = minTemp == null;
                String driverString = mtvDriver.getResources().getString(R.string.driver, driverName);
                String transportVehicleString = mtvTransportVehicles.getResources().getString(R.string.transport_vehicle, vehicleCode);
                String executiveVehicleString = mtvExecutiveVehicle.getResources().getString(R.string.executive_vehicle, vehicleCode);
                String storageSiteString = mtvStorageSite.getResources().getString(R.string.storage_site, endPointName);
                String endTimeString = mtvFinishedTime.getResources().getString(R.string.end_time, endFormatedTime);
                // When the customer waybill code is present it is shown; otherwise the plain
                // waybill code is read further down.
                customerWaybillCodeNull = customerWaybillCode == null;
                totalQtyNull = totalQty == null;
                boolean tmpTypeNull = tmpType == null;
                tmpTypeValue = ViewDataBinding.safeUnbox(tmpType);
                startContactManEmpty = TextUtils.isEmpty(startContactMan);
                waybillTypeValue = ViewDataBinding.safeUnbox(waybillType);
                // This test repeats the enclosing condition, so it is always true here. Its job is
                // to record, as a scratch bit, which branch later stages must compute.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (endContactManEmpty) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    // Sets one of two scratch bits, so that exactly one of the two cases is marked
                    // for later stages.
                    dirtyFlags2 |= clientCompanyNull ? 0x1000000L : 0x800000L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (minTempNull) {
                        dirtyFlags2 |= 0x40000L;
                    } else {
                        dirtyFlags2 |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= customerWaybillCodeNull ? 0x400000000000L : 0x200000000000L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (totalQtyNull) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= tmpTypeNull ? 0x100000000000000L : 0x80000000000000L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (startContactManEmpty) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                // The rule holds up to four optional temperature entries, and each one drives its
                // own temperature row.
                Temperature temperature1 = null;
                Temperature temperature2 = null;
                Temperature temperature3 = null;
                Temperature temperature4 = null;
                // Without a rule, all four temperature rows get null entries, and their visibility
                // checks below hide them.
                if (rule != null) {
                    temperature2 = rule.getTemperature2();
                    temperature1 = rule.getTemperature1();
                    temperature4 = rule.getTemperature4();
                    temperature3 = rule.getTemperature3();
                }
                // These values are used only by the view update at the end, which runs under the
                // same 0x6 condition.
                remarkText = Html.fromHtml(remarkString);
                startingPointText = Html.fromHtml(startingPointString);
                // Status 30 is the only status at which checkInType can disable the option button.
                isStatusThirty = statusValue == 30;
                statusAboveOne = statusValue > 1;
                boolean isStatusFifty = statusValue == 50;
                // 8 and 0 are View.GONE and View.VISIBLE. For example, a null clientCompany gives
                // 8, which removes the distribution-company row.
                distributionCompanyVisibility = clientCompanyNull ? 8 : 0;
                distributionCompanyText = Html.fromHtml(distributionCompanyString);
                String waypointString = mtvWaypoint.getResources().getString(R.string.waypoint, waypointCount);
                startingAddressText = Html.fromHtml(startAddressString);
                driverText = Html.fromHtml(driverString);
                transportVehiclesText = Html.fromHtml(transportVehicleString);
                executiveVehicleText = Html.fromHtml(executiveVehicleString);
                storageSiteText = Html.fromHtml(storageSiteString);
                finishedTimeText = Html.fromHtml(endTimeString);
                // The temperature-type row is removed entirely when tmpType is null. When tmpType
                // is present, its text is chosen below by value.
                temperatureTypeVisibility = tmpTypeNull ? 8 : 0;
                // tmpType 1 selects the temperature_type_normal and temperature_range_normal
                // resources. Any other value defers to the tmpType 2 test further down.
                isTmpTypeNormal = tmpTypeValue == 1;
                isWaybillTypeOne = waybillTypeValue == 1;
                isWaybillTypeTwo = waybillTypeValue == 2;
                temperature2NotNull = temperature2 != null;
                temperature4NotNull = temperature4 != null;
                temperature3NotNull = temperature3 != null;
                // The status-30 bit gates the checkInType test; the other branch leaves the option
                // button enabled.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (isStatusThirty) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (statusAboveOne) {
                        dirtyFlags2 |= 0x40000000L;
                    } else {
                        dirtyFlags2 |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (isStatusFifty) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                // Two bits per branch: one selects the type-text stage and the other selects the
                // range-text stage, so each stage can test its own bit.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (isTmpTypeNormal) {
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x20000000000L;
                    }
                }
                // Waybill type 1 marks the storage-address, arrival-time and sit-contact branches;
                // every other type marks the deliver-address and departure-time branches.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (isWaybillTypeOne) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x4000000000000L;
                        dirtyFlags2 |= 0x10L;
                        dirtyFlags2 |= 0x100L;
                    } else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x2000000000000L;
                        dirtyFlags2 |= 0x8L;
                        dirtyFlags2 |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (isWaybillTypeTwo) {
                        dirtyFlags2 |= 0x10000L;
                    } else {
                        dirtyFlags2 |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (temperature2NotNull) {
                        dirtyFlags2 |= 0x1000L;
                    } else {
                        dirtyFlags2 |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (temperature4NotNull) {
                        dirtyFlags2 |= 0x100000L;
                    } else {
                        dirtyFlags2 |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (temperature3NotNull) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                // Reads max and min from each present entry. The min values are kept outside this
                // block because the visibility checks below need them.
                Integer temperature2Max = null;
                if (temperature2 != null) {
                    temperature2Max = temperature2.getMax();
                    temperature2Min = temperature2.getMin();
                }
                Integer temperature1Max = null;
                if (temperature1 != null) {
                    temperature1Max = temperature1.getMax();
                    temperature1Min = temperature1.getMin();
                }
                Integer temperature4Max = null;
                if (temperature4 != null) {
                    temperature4Max = temperature4.getMax();
                    temperature4Min = temperature4.getMin();
                }
                Integer temperature3Max = null;
                if (temperature3 != null) {
                    temperature3Max = temperature3.getMax();
                    temperature3Min = temperature3.getMin();
                }
                // The finished-time row is visible only when status is 50.
                finishedTimeVisibility = isStatusFifty ? 0 : 8;
                waypointText = Html.fromHtml(waypointString);
                // Type 1 gets the first of two literal label prefixes; all other types get the
                // second. The chosen prefix is later joined with the waybill code.
                orderNumberLabel = isWaybillTypeOne ? "\u63d0\u8d27\u8fd0\u5355\u53f7\uff1a" : "\u8fd0\u5355\u53f7\uff1a";
                storageSiteVisibility = isWaybillTypeOne ? 0 : 8;
                startingAddressVisibility = isWaybillTypeOne ? 8 : 0;
                // The contact heading uses sit_contact_info for waybill type 1 and
                // deliver_contact_info for the rest.
                contactInfoTitle = isWaybillTypeOne
                        ? mboundView15.getResources().getString(R.string.sit_contact_info)
                        : mboundView15.getResources().getString(R.string.deliver_contact_info);
                // Row 1 also requires a max value, unlike rows 2 to 4, which check only that the
                // entry exists before their min check.
                temperature1MaxNotNull = temperature1Max != null;
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= temperature1MaxNotNull ? 0x1000000000000000L : 0x800000000000000L;
                }
                // Each range is min, " ~ ", max and a unit suffix. A row whose min is null is
                // hidden later, so its text is built but not seen.
                String temperature2Range = temperature2Min + " ~ " + temperature2Max + "  (\u2103)";
                String temperature1Range = temperature1Min + " ~ " + temperature1Max + "  (\u2103)";
                String temperature4Range = temperature4Min + " ~ " + temperature4Max + "  (\u2103)";
                String temperature3Range = temperature3Min + " ~ " + temperature3Max + "  (\u2103)";
                temp2Text = Html.fromHtml(mtvTemp2.getResources().getString(R.string.temp2, temperature2Range));
                temp1Text = Html.fromHtml(mtvTemp1.getResources().getString(R.string.temp1, temperature1Range));
                temp4Text = Html.fromHtml(mtvTemp4.getResources().getString(R.string.temp4, temperature4Range));
                temp3Text = Html.fromHtml(mtvTemp3.getResources().getString(R.string.temp3, temperature3Range));
            }
            // Read outside the taskData block because the title depends on it even when only
            // isOperate changed.
            if (taskData != null) {
                dataSource = taskData.getDataSource();
            }
            // Only the exact string "2" counts. A null or any other value takes the non-"2" path.
            if (dataSource != null) {
                isDataSourceTwo = dataSource.equals("2");
            }
            // Three bits mark the data-source "2" case, and three others mark every other data
            // source.
            if ((dirtyFlags & 0x6L) != 0) {
                if (isDataSourceTwo) {
                    dirtyFlags |= 0x10000000000L;
                    dirtyFlags |= 0x40000000000000L;
                    dirtyFlags |= 0x4000000000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                    dirtyFlags |= 0x20000000000000L;
                    dirtyFlags |= 0x2000000000000000L;
                }
            }
            // Uses the wider 0x7 mask so the isOperate branch bit is set even on an isOperate-only
            // pass, which the title needs.
            if ((dirtyFlags & 0x7L) != 0) {
                if (isDataSourceTwo) {
                    dirtyFlags2 |= 0x100000000L;
                } else {
                    dirtyFlags2 |= 0x80000000L;
                }
            }
            // For data source "2", content is removed and the task-view layouts are shown, and the
            // reverse holds for every other source. The info label switches between two literals.
            if ((dirtyFlags & 0x6L) != 0) {
                contentVisibility = isDataSourceTwo ? 8 : 0;
                taskViewVisibility = isDataSourceTwo ? 0 : 8;
                taskInfoLabel = isDataSourceTwo ? "\u4efb\u52a1\u4fe1\u606f" : "\u8fd0\u5355\u4fe1\u606f";
            }
        }
        // checkInType is unboxed only if status is 30. A null checkInType becomes 0 and never
        // equals 1.
        boolean checkInTypeOne = (dirtyFlags & 0x400L) != 0 && ViewDataBinding.safeUnbox(checkInType) == 1;
        // Each row's min check runs only if its first condition (entry present, or for row 1, max
        // present) was marked true earlier.
        boolean temperature1MinNotNull = (dirtyFlags & 0x1000000000000000L) != 0 && temperature1Min != null;
        boolean temperature3MinNotNull = (dirtyFlags & 0x400000000L) != 0 && temperature3Min != null;
        boolean temperature2MinNotNull = (dirtyFlags2 & 0x1000L) != 0 && temperature2Min != null;
        boolean temperature4MinNotNull = (dirtyFlags2 & 0x100000L) != 0 && temperature4Min != null;
        boolean isOperateValue = false;
        // isOperate is consulted only when the data source is not "2", because for "2" the title
        // is a fixed literal.
        if ((dirtyFlags2 & 0x80000000L) != 0) {
            isOperateValue = ViewDataBinding.safeUnbox(isOperate);
            if ((dirtyFlags2 & 0x80000000L) != 0) {
                if (isOperateValue) {
                    dirtyFlags2 |= 0x40L;
                } else {
                    dirtyFlags2 |= 0x20L;
                }
            }
        }
        // The start contact phone is checked only when the start contact person is empty, so a
        // named person alone keeps the start contact row visible.
        boolean startContactTelEmpty = false;
        if ((dirtyFlags & 0x40000000L) != 0) {
            startContactTelEmpty = TextUtils.isEmpty(startContactTel);
        }
        // Guarded by the not-type-2 bit. A waybill type of 4 also hides the storage address and,
        // below, the end contact row.
        boolean isWaybillTypeFour = (dirtyFlags2 & 0x8000L) != 0 && waybillTypeValue == 4;
        boolean isTmpTypeRefrigeration = false;
        Spanned temperatureTypeText = null;
        // Runs only for tmpType values other than 1. A value of 2 picks the refrigeration text,
        // and any other value picks the freezing text.
        if ((dirtyFlags & 0x20800000000L) != 0) {
            isTmpTypeRefrigeration = tmpTypeValue == 2;
            if ((dirtyFlags & 0x20000000000L) != 0) {
                dirtyFlags |= isTmpTypeRefrigeration ? 0x1000000000000L : 0x800000000000L;
            }
            if ((dirtyFlags & 0x800000000L) != 0) {
                dirtyFlags |= isTmpTypeRefrigeration ? 0x400000000000000L : 0x200000000000000L;
            }
            if ((dirtyFlags & 0x20000000000L) != 0) {
                String temperatureTypeString;
                if (isTmpTypeRefrigeration) {
                    temperatureTypeString = mtvTemperatureType.getResources().getString(R.string.temperature_type_refrigeration);
                } else {
                    temperatureTypeString = mtvTemperatureType.getResources().getString(R.string.temperature_type_freezing);
                }
                temperatureTypeText = Html.fromHtml(temperatureTypeString);
            }
        }
        // An actual volume is shown only when the status is above 1 and the waybill type is not 1;
        // otherwise the estimated volume label is used.
        boolean showActualVolume = (dirtyFlags2 & 0x40000000L) != 0 && waybillTypeValue != 1;
        boolean statusAboveTwenty = false;
        boolean maxTempNull = false;
        Spanned deliverAddressText = null;
        String maxTemp = null;
        Spanned normalTemperatureRangeText = null;
        String waybillCode = null;
        String totalWeight = null;
        boolean totalWeightNull = false;
        Spanned storageAddressText = null;
        // One combined guard for the taskData reads that only some branches need: waybill code,
        // status, end address, max temperature and total weight.
        if ((dirtyFlags & 0x407000019000L) != 0 || (dirtyFlags2 & 0x20000L) != 0) {
            // This runs only when the customer waybill code is null, so the customer code takes
            // precedence over the plain one.
            if ((dirtyFlags & 0x400000000000L) != 0 && taskData != null) {
                waybillCode = taskData.getWaybillCode();
            }
            // Status is re-read because the status local from the taskData block is null on passes
            // that skipped that block.
            if ((dirtyFlags & 0x6000000000L) != 0) {
                if (taskData != null) {
                    status = taskData.getStatus();
                }
                statusValue = ViewDataBinding.safeUnbox(status);
                // Status above 20 switches the date row: arrival becomes begin-arrival for type 1,
                // and other types move on to the status-90 departure logic.
                statusAboveTwenty = statusValue > 20;
                if ((dirtyFlags & 0x4000000000L) != 0) {
                    if (statusAboveTwenty) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x2000000000L) != 0) {
                    if (statusAboveTwenty) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            }
            // The end address goes into one of two resources: storage_address for waybill type 1
            // and deliver_address for the other types.
            if ((dirtyFlags & 0x18000L) != 0) {
                String endAddress = null;
                if (taskData != null) {
                    endAddress = taskData.getEndAddress();
                }
                if ((dirtyFlags & 0x8000L) != 0) {
                    deliverAddressText = Html.fromHtml(mtvStorageAddress.getResources()
                            .getString(R.string.deliver_address, endAddress));
                }
                if ((dirtyFlags & 0x10000L) != 0) {
                    storageAddressText = Html.fromHtml(mtvStorageAddress.getResources()
                            .getString(R.string.storage_address, endAddress));
                }
            }
            // maxTemp is needed both for the normal range text and for the hide check that runs
            // when minTemp is present.
            if ((dirtyFlags & 0x1000000000L) != 0 || (dirtyFlags2 & 0x20000L) != 0) {
                if (taskData != null) {
                    maxTemp = taskData.getMaxTemp();
                }
                // A null maxTemp hides the range row only when minTemp was present. A null minTemp
                // already forces the row hidden below.
                maxTempNull = (dirtyFlags2 & 0x20000L) != 0 && maxTemp == null;
            }
            if ((dirtyFlags & 0x1000000000L) != 0) {
                if (taskData != null) {
                    minTemp = taskData.getMinTemp();
                }
                // Example: min "2" and max "8" give "2", unit, " ~ ", "8", unit, formatted into
                // temperature_range_normal.
                String temperatureRange = minTemp + "\u2103 ~ " + maxTemp + "\u2103";
                normalTemperatureRangeText = Html.fromHtml(mtvTemperatureRange.getResources()
                        .getString(R.string.temperature_range_normal, temperatureRange));
            }
            // Total weight is read only when total quantity is null, because only then can the
            // volume row end up hidden.
            if ((dirtyFlags & 0x1000L) != 0) {
                if (taskData != null) {
                    totalWeight = taskData.getTotalWeight();
                }
                totalWeightNull = totalWeight == null;
            }
        }
        // The end contact phone is checked only when the end contact person is empty, mirroring
        // the start contact rule.
        boolean endContactTelEmpty = false;
        if ((dirtyFlags & 0x10000000L) != 0) {
            endContactTelEmpty = TextUtils.isEmpty(endContactTel);
        }
        int temperatureRangeVisibility = 0;
        String waybillCodeText = null;
        boolean optionEnabled = false;
        String orderNumberText = null;
        int temp4Visibility = 0;
        int temp1Visibility = 0;
        int temp2Visibility = 0;
        int temp3Visibility = 0;
        int storageAddressVisibility = 0;
        // Combines the partial results into final decisions. Each override below resets a value
        // whose gating condition did not hold.
        if ((dirtyFlags & 0x6L) != 0) {
            // Any status other than 30 keeps the option button enabled, whatever checkInType is.
            if (!isStatusThirty) {
                checkInTypeOne = false;
            }
            // A present total quantity keeps the volume row visible, even if weight and volume are
            // both null.
            if (!totalQtyNull) {
                totalWeightNull = false;
            }
            // Non-type-1 waybills show the deliver-address text in the same view that type 1 uses
            // for the storage address.
            if (!isWaybillTypeOne) {
                storageAddressText = deliverAddressText;
            }
            // A named end contact person keeps the end contact row visible, even with an empty
            // phone.
            if (!endContactManEmpty) {
                endContactTelEmpty = false;
            }
            if (!startContactManEmpty) {
                startContactTelEmpty = false;
            }
            // A missing third entry hides row 3 even though its min flag was computed only from
            // the entry's branch bit.
            if (!temperature3NotNull) {
                temperature3MinNotNull = false;
            }
            if (isTmpTypeNormal) {
                temperatureTypeText = Html.fromHtml(mtvTemperatureType.getResources().getString(R.string.temperature_type_normal));
            }
            // Picks the waybill code to display: the customer code when non-null, otherwise the
            // code read from getWaybillCode.
            if (!customerWaybillCodeNull) {
                waybillCode = customerWaybillCode;
            }
            // Row 1 needs both max and min, so a null max hides it even when min is set.
            if (!temperature1MaxNotNull) {
                temperature1MinNotNull = false;
            }
            if (!temperature2NotNull) {
                temperature2MinNotNull = false;
            }
            // The storage address row is removed for waybill types 2 and 4. For example, type 3
            // keeps it visible.
            boolean hideStorageAddress = isWaybillTypeTwo || isWaybillTypeFour;
            // A null minTemp hides the range row, whatever maxTemp holds.
            if (minTempNull) {
                maxTempNull = true;
            }
            if (!temperature4NotNull) {
                temperature4MinNotNull = false;
            }
            // A status of 1 or below, including a null status read as 0, always shows the
            // estimated volume label.
            if (!statusAboveOne) {
                showActualVolume = false;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags2 |= totalWeightNull ? 0x4L : 0x2L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (endContactTelEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags2 |= !startContactTelEmpty ? 0x8000000L : 0x10000000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= temperature3MinNotNull ? 0x100000000000L : 0x80000000000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (temperature1MinNotNull) {
                    dirtyFlags2 |= 0x400000000L;
                } else {
                    dirtyFlags2 |= 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags2 |= temperature2MinNotNull ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags2 |= hideStorageAddress ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= maxTempNull ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= temperature4MinNotNull ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= showActualVolume ? 0x100L : 0x80L;
            }
            // The button is disabled only when status is 30 and checkInType is 1.
            optionEnabled = !checkInTypeOne;
            temp3Visibility = temperature3MinNotNull ? 0 : 8;
            // The waybill code row prefixes the chosen code with a fixed literal, while the order
            // number row below uses the waybill-type-dependent prefix.
            waybillCodeText = "\u8fd0\u5355\u53f7\uff1a" + waybillCode;
            orderNumberText = orderNumberLabel + waybillCode;
            // Hidden when either minTemp or maxTemp is null, since maxTempNull was forced true for
            // a null minTemp.
            temperatureRangeVisibility = maxTempNull ? 8 : 0;
            storageAddressVisibility = hideStorageAddress ? 8 : 0;
            temp2Visibility = temperature2MinNotNull ? 0 : 8;
            temp1Visibility = temperature1MinNotNull ? 0 : 8;
            temp4Visibility = temperature4MinNotNull ? 0 : 8;
        } else {
            storageAddressText = null;
            totalWeightNull = false;
            temperatureTypeText = null;
            showActualVolume = false;
            endContactTelEmpty = false;
            startContactTelEmpty = false;
        }
        // The quantity prefix is built only if one of the two volume texts will be needed, and it
        // ends with a literal separator before the weight.
        String totalQtyPrefix = (dirtyFlags & 0x180L) != 0 ? totalQty + "\u4e2a/" : null;
        // Recomputes the type-4 check on the branch where the end contact row is not already
        // hidden by an empty phone, so hideEndContact sees the waybill type directly.
        if ((dirtyFlags & 0x20L) != 0) {
            isWaybillTypeFour = waybillTypeValue == 4;
        }
        Spanned volumeText = null;
        Spanned freezingTemperatureRangeText = null;
        boolean isStatusNinety = false;
        Spanned plannedDepartureText = null;
        boolean totalVolumeNull = false;
        Spanned refrigerationTemperatureRangeText = null;
        Spanned plannedArrivalText = null;
        Spanned actualVolumeText = null;
        Spanned beginArrivalText = null;
        String prepareFormatedTimeM = null;
        String titleText = null;
        // Guard for the stage that builds time, temperature-range, volume and title texts, entered
        // only if one of their branch bits is set.
        if ((dirtyFlags & 0x600000006180180L) != 0 || (dirtyFlags2 & 0x44L) != 0) {
            // Status is re-read from taskData because this stage can run on passes where the
            // earlier status local was never filled.
            if ((dirtyFlags & 0x4000000L) != 0 || (dirtyFlags2 & 0x40L) != 0) {
                statusValue = ViewDataBinding.safeUnbox(taskData != null ? taskData.getStatus() : status);
                if ((dirtyFlags & 0x4000000L) != 0) {
                    isStatusNinety = statusValue == 90;
                    if ((dirtyFlags & 0x4000000L) != 0) {
                        dirtyFlags |= isStatusNinety ? 0x400000L : 0x200000L;
                    }
                }
                // Reached only when isOperate is true and the data source is not "2". A status of
                // 10 picks the first literal title, and any other status the second.
                if ((dirtyFlags2 & 0x40L) != 0) {
                    boolean isStatusTen = statusValue == 10;
                    if ((dirtyFlags2 & 0x40L) != 0) {
                        if (isStatusTen) {
                            dirtyFlags2 |= 0x1L;
                        } else {
                            dirtyFlags |= 0x8000000000000000L;
                        }
                    }
                    if (isStatusTen) {
                        titleText = "\u63d0\u8d27\u786e\u8ba4";
                    } else {
                        titleText = "\u914d\u9001\u786e\u8ba4";
                    }
                }
            }
            // Both range variants share one min/max string; the tmpType 2 bit decides which
            // resource formats it.
            if ((dirtyFlags & 0x600000000000000L) != 0) {
                if (taskData != null) {
                    maxTemp = taskData.getMaxTemp();
                    minTemp = taskData.getMinTemp();
                }
                String temperatureRange = minTemp + "\u2103 ~ " + maxTemp + "\u2103";
                if ((dirtyFlags & 0x400000000000000L) != 0) {
                    refrigerationTemperatureRangeText = Html.fromHtml(mtvTemperatureRange.getResources()
                            .getString(R.string.temperature_range_refrigeration, temperatureRange));
                }
                if ((dirtyFlags & 0x200000000000000L) != 0) {
                    freezingTemperatureRangeText = Html.fromHtml(mtvTemperatureRange.getResources()
                            .getString(R.string.temperature_range_freezing, temperatureRange));
                }
            }
            String totalVolume = null;
            // Total volume is needed for the volume text, and also for the hide check when weight
            // is null.
            if ((dirtyFlags & 0x180L) != 0 || (dirtyFlags2 & 0x4L) != 0) {
                if (taskData != null) {
                    totalVolume = taskData.getTotalVolume();
                }
                // The volume null check matters only when total weight was also found null.
                totalVolumeNull = (dirtyFlags2 & 0x4L) != 0 && totalVolume == null;
            }
            if ((dirtyFlags & 0x180L) != 0) {
                // Example: quantity "3", weight "120", volume "2.5" join as "3", the literal
                // separator, "120KG/2.5" and a unit suffix.
                String volume = totalQtyPrefix + (taskData != null ? taskData.getTotalWeight() : totalWeight)
                        + "KG/" + totalVolume + "m\u00b3";
                if ((dirtyFlags & 0x80L) != 0) {
                    volumeText = Html.fromHtml(mtvEstimatedVolume.getResources()
                            .getString(R.string.estimated_volume, volume));
                }
                if ((dirtyFlags & 0x100L) != 0) {
                    actualVolumeText = Html.fromHtml(mtvEstimatedVolume.getResources().getString(R.string.actual_volume, volume));
                }
            }
            // Only for waybill type 1 at status 20 or below: planned_arrival_time uses the
            // D-formatted prepare time.
            if ((dirtyFlags & 0x80000L) != 0) {
                String prepareFormatedTimeD = taskData != null ? taskData.getPrepareFormatedTimeD() : null;
                plannedArrivalText = Html.fromHtml(mtvPlannedDeliveryDate.getResources()
                        .getString(R.string.planned_arrival_time, prepareFormatedTimeD));
            }
            // The M-formatted prepare time feeds both planned_departure_time (not type 1, status
            // 20 or below) and begin_arrival_time (type 1, status above 20).
            if ((dirtyFlags & 0x2100000L) != 0) {
                if (taskData != null) {
                    prepareFormatedTimeM = taskData.getPrepareFormatedTimeM();
                }
                if ((dirtyFlags & 0x2000000L) != 0) {
                    plannedDepartureText = Html.fromHtml(mtvPlannedDeliveryDate.getResources()
                            .getString(R.string.planned_departure_time, prepareFormatedTimeM));
                }
                if ((dirtyFlags & 0x100000L) != 0) {
                    beginArrivalText = Html.fromHtml(mtvPlannedDeliveryDate.getResources()
                            .getString(R.string.begin_arrival_time, prepareFormatedTimeM));
                }
            }
        }
        // The start contact row is removed for waybill type 1, or when both the person and the
        // phone are empty.
        int startContactVisibility = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            boolean hideStartContact = startContactTelEmpty || isWaybillTypeOne;
            if ((dirtyFlags & 0x6L) != 0) {
                if (hideStartContact) {
                    dirtyFlags2 |= 0x4000000L;
                } else {
                    dirtyFlags2 |= 0x2000000L;
                }
            }
            startContactVisibility = hideStartContact ? 8 : 0;
        }
        int endContactVisibility = 0;
        int estimatedVolumeVisibility = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            // The end contact row is removed for waybill type 4, or when both the person and the
            // phone are empty.
            boolean hideEndContact = endContactTelEmpty || isWaybillTypeFour;
            // Swaps in the actual_volume text when status is above 1 and the type is not 1;
            // otherwise the estimated_volume text stays.
            if (showActualVolume) {
                volumeText = actualVolumeText;
            }
            // Hidden only if quantity, weight and volume are all null, since each flag was reset
            // whenever an earlier value was present.
            boolean hideEstimatedVolume = totalWeightNull && totalVolumeNull;
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags2 |= hideEndContact ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= hideEstimatedVolume ? 0x10L : 0x8L;
            }
            endContactVisibility = hideEndContact ? 8 : 0;
            estimatedVolumeVisibility = hideEstimatedVolume ? 8 : 0;
        } else {
            volumeText = null;
        }
        // Type 1 date choice: begin-arrival text above status 20, planned-arrival text otherwise.
        // Other types null this value, and it goes unused for them.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            if (statusAboveTwenty) {
                plannedArrivalText = beginArrivalText;
            }
        } else {
            plannedArrivalText = null;
        }
        // For tmpType values other than 1, the range text is the refrigeration variant when
        // tmpType is 2 and the freezing variant otherwise.
        if ((dirtyFlags & 0x800000000L) != 0) {
            if (isTmpTypeRefrigeration) {
                freezingTemperatureRangeText = refrigerationTemperatureRangeText;
            }
        } else {
            freezingTemperatureRangeText = null;
        }
        // When the data source is not "2", a false or null isOperate uses the task_detail
        // resource, and a true isOperate keeps the status-based literal chosen above.
        if ((dirtyFlags2 & 0x80000000L) != 0) {
            if (!isOperateValue) {
                titleText = title.getResources().getString(R.string.task_detail);
            }
        } else {
            titleText = null;
        }
        // tmpType 1 uses the normal range; every other value, including a null tmpType read as 0,
        // uses the text chosen just above.
        Spanned temperatureRangeText = null;
        if ((dirtyFlags & 0x6L) != 0) {
            temperatureRangeText = isTmpTypeNormal ? normalTemperatureRangeText : freezingTemperatureRangeText;
        }
        // Data source "2" overrides any earlier title with a fixed literal, which is why isOperate
        // is ignored in that case.
        if ((dirtyFlags & 0x7L) != 0) {
            if (isDataSourceTwo) {
                titleText = "\u4efb\u52a1\u8be6\u60c5";
            }
        } else {
            titleText = null;
        }
        // For non-type-1 waybills above status 20, the planned departure time is shown only at
        // status 90 with no start time recorded.
        boolean showPlannedDeparture = (dirtyFlags & 0x400000L) != 0
                && (taskData != null ? taskData.getStartTime() : null) == null;
        // Any status other than 90 above 20 takes the actual departure branch.
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (!isStatusNinety) {
                showPlannedDeparture = false;
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                dirtyFlags |= showPlannedDeparture ? 0x10000000000000L : 0x8000000000000L;
            }
        } else {
            showPlannedDeparture = false;
        }
        Spanned departureText = null;
        // departure_time is formatted with the M-formatted start time, for example at status 50 on
        // a type 2 waybill.
        if ((dirtyFlags & 0x8000000000000L) != 0) {
            String startFormatedTimeM = null;
            if (taskData != null) {
                startFormatedTimeM = taskData.getStartFormatedTimeM();
            }
            departureText = Html.fromHtml(mtvPlannedDeliveryDate.getResources()
                    .getString(R.string.departure_time, startFormatedTimeM));
        }
        // Rebuilds the planned departure text from the prepare time because the earlier planned
        // departure branch was not taken above status 20.
        if ((dirtyFlags & 0x10000000000000L) != 0) {
            String plannedDepartureTime = taskData != null ? taskData.getPrepareFormatedTimeM() : prepareFormatedTimeM;
            plannedDepartureText = Html.fromHtml(mtvPlannedDeliveryDate.getResources()
                    .getString(R.string.planned_departure_time, plannedDepartureTime));
        }
        // Example: status 90 with a null start time gives the planned departure text; status 90
        // with a start time gives the departure text.
        Spanned statusNinetyTimeText = (dirtyFlags & 0x4000000L) != 0
                ? (showPlannedDeparture ? plannedDepartureText : departureText) : null;
        // At status 20 or below, the planned departure text built earlier stays; above 20 it is
        // replaced by the status-90 choice.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            if (statusAboveTwenty) {
                plannedDepartureText = statusNinetyTimeText;
            }
        } else {
            plannedDepartureText = null;
        }
        // Type 1 shows the arrival-side text, and every other type shows the departure-side text,
        // in the same view.
        Spanned plannedDeliveryDateText = (dirtyFlags & 0x6L) != 0
                ? (isWaybillTypeOne ? plannedArrivalText : plannedDepartureText) : null;
        // Applied only when taskData changed or everything was invalidated; an isOperate-only pass
        // skips all of these writes.
        if ((dirtyFlags & 0x6L) != 0) {
            // The status is passed already unboxed, so a null status reaches these adapters as 0.
            DataBindingAdapterKt.bindOperationVisibility(this.btnOption, statusValue);
            this.btnOption.setEnabled(optionEnabled);
            // This adapter receives status, data source, checkInType and billSourceType together,
            // after setEnabled has applied the status-30 check.
            DataBindingAdapterKt.bindIndexOperationStatus(this.btnOption, statusValue, dataSource, checkInType,
                    billSourceType);
            DataBindingAdapterKt.bindTaskStatus(this.chipOrderStatus, statusValue);
            DataBindingAdapterKt.bindTaskStatus(this.chipOrderStatusTwo, statusValue);
            this.content.setVisibility(contentVisibility);
            DataBindingAdapterKt.bindOrderInfoTitle(this.labelInfo, waybillTypeValue, dataSource);
            TextViewBindingAdapter.setText(this.labelTaskInfo, taskInfoLabel);
            this.llEndingContactInfo.setVisibility(endContactVisibility);
            this.llStartConnectInfo.setVisibility(startContactVisibility);
            TextViewBindingAdapter.setText(this.mboundView15, contactInfoTitle);
            this.mboundView24.setVisibility(taskViewVisibility);
            this.mtvDistributionCompany.setVisibility(distributionCompanyVisibility);
            TextViewBindingAdapter.setText(this.mtvDistributionCompany, distributionCompanyText);
            TextViewBindingAdapter.setText(this.mtvDriver, driverText);
            TextViewBindingAdapter.setText(this.mtvEndContactPhone, endContactTel);
            // Each isGone call receives the raw field value after its setText, for the phone,
            // contact, vehicle, remark and address rows.
            DataBindingAdapterKt.isGone(this.mtvEndContactPhone, endContactTel);
            TextViewBindingAdapter.setText(this.mtvEndingContactInformation, endContactMan);
            DataBindingAdapterKt.isGone(this.mtvEndingContactInformation, endContactMan);
            this.mtvEstimatedVolume.setVisibility(estimatedVolumeVisibility);
            TextViewBindingAdapter.setText(this.mtvEstimatedVolume, volumeText);
            DataBindingAdapterKt.isGone(this.mtvExecutiveVehicle, vehicleCode);
            TextViewBindingAdapter.setText(this.mtvExecutiveVehicle, executiveVehicleText);
            TextViewBindingAdapter.setText(this.mtvFinishedTime, finishedTimeText);
            this.mtvFinishedTime.setVisibility(finishedTimeVisibility);
            TextViewBindingAdapter.setText(this.mtvOrderNumber, orderNumberText);
            TextViewBindingAdapter.setText(this.mtvPlannedDeliveryDate, plannedDeliveryDateText);
            // The remark view gets the raw remark for isGone, while its text comes from the
            // formatted remark resource.
            DataBindingAdapterKt.isGone(this.mtvRemark, remark);
            TextViewBindingAdapter.setText(this.mtvRemark, remarkText);
            TextViewBindingAdapter.setText(this.mtvStartingAddress, startingAddressText);
            this.mtvStartingAddress.setVisibility(startingAddressVisibility);
            DataBindingAdapterKt.isGone(this.mtvStartingAddress, startAddress);
            TextViewBindingAdapter.setText(this.mtvStartingContactInformation, startContactMan);
            DataBindingAdapterKt.isGone(this.mtvStartingContactInformation, startContactMan);
            TextViewBindingAdapter.setText(this.mtvStartingContactPhone, startContactTel);
            DataBindingAdapterKt.isGone(this.mtvStartingContactPhone, startContactTel);
            TextViewBindingAdapter.setText(this.mtvStartingPoint, startingPointText);
            TextViewBindingAdapter.setText(this.mtvStorageAddress, storageAddressText);
            this.mtvStorageAddress.setVisibility(storageAddressVisibility);
            TextViewBindingAdapter.setText(this.mtvStorageSite, storageSiteText);
            this.mtvStorageSite.setVisibility(storageSiteVisibility);
            TextViewBindingAdapter.setText(this.mtvTemp1, temp1Text);
            this.mtvTemp1.setVisibility(temp1Visibility);
            TextViewBindingAdapter.setText(this.mtvTemp2, temp2Text);
            this.mtvTemp2.setVisibility(temp2Visibility);
            TextViewBindingAdapter.setText(this.mtvTemp3, temp3Text);
            this.mtvTemp3.setVisibility(temp3Visibility);
            TextViewBindingAdapter.setText(this.mtvTemp4, temp4Text);
            this.mtvTemp4.setVisibility(temp4Visibility);
            this.mtvTemperatureRange.setVisibility(temperatureRangeVisibility);
            TextViewBindingAdapter.setText(this.mtvTemperatureRange, temperatureRangeText);
            this.mtvTemperatureType.setVisibility(temperatureTypeVisibility);
            TextViewBindingAdapter.setText(this.mtvTemperatureType, temperatureTypeText);
            TextViewBindingAdapter.setText(this.mtvTransportLine, fixedLineName);
            TextViewBindingAdapter.setText(this.mtvTransportVehicles, transportVehiclesText);
            this.mtvWatchLocation.setVisibility(taskViewVisibility);
            TextViewBindingAdapter.setText(this.mtvWaybillCode, waybillCodeText);
            TextViewBindingAdapter.setText(this.mtvWaypoint, waypointText);
        }
        // The title is the only view written when just isOperate changed, and it is written on
        // every pass that matches 0x7.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.title, titleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;// dirty flag 2
    /**
     * Holds only scratch branch bits. The all-ones initial value is replaced by 0 in invalidateAll
     * before the first pass.
     */
    private  long mDirtyFlags2 = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isOperate
        flag 1 (0x2L): taskData
        flag 2 (0x4L): null
    flag mapping end*/
}
