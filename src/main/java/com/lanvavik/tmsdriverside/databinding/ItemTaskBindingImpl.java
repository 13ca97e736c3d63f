/*
 * Binds one TaskData record onto a task card, filling the card's text views, status chips, buttons
 * and images with formatted labels, times, volumes, temperatures and visibilities. setTaskData or
 * invalidateAll sets a bit in mDirtyFlags and requests a rebind, and the binding framework later
 * calls executeBindings. That method snapshots and clears the flags under the object's lock, then
 * recomputes every value. During the pass the local copy of the flags doubles as a scratch bitset:
 * each condition sets one bit of a pair, and later stages test those bits to decide which strings
 * to build. All view writes sit at the very end and run only when bit 0x1 or 0x2 was set.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;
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
 * Keeps only two dirty-flag words of its own. The bound record (mTaskData) and every view
 * reference except the card are fields of the superclass, filled by its constructor from the
 * bindings array.
 */
public class ItemTaskBindingImpl extends ItemTaskBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions are placed in slots 32 to 35 of the
        // bindings array. The constructor casts slots 32 and 33 to the two line dividers, slot 34
        // to the Flow and slot 35 to the remaining divider, so these numbers must stay in step
        // with those casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_holder_one, 32);
        sViewsWithIds.put(R.id.line_holder_two, 33);
        sViewsWithIds.put(R.id.flow_temps, 34);
        sViewsWithIds.put(R.id.siv_line_holder, 35);
    }
    /**
     * The root card lives in slot 0. It is held here rather than in the superclass and is used
     * only to clear its tag.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;

    public ItemTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 36-slot array, indices 0 to 35, from the layout's
        // view tags and the id map above. It then passes that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ItemTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type found at that slot, or construction fails with
        // ClassCastException. The 0 passed as the third argument tells the base class there are no
        // observable fields to watch, which is why onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[30]
            , (com.google.android.material.button.MaterialButton) bindings[31]
            , (com.google.android.material.chip.Chip) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[34]
            , (com.google.android.material.divider.MaterialDivider) bindings[32]
            , (com.google.android.material.divider.MaterialDivider) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.divider.MaterialDivider) bindings[35]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            );
        // Clearing each tag removes the layout marker that mapBindings used to locate the view.
        this.btnExceptionReport.setTag(null);
        this.btnOption.setTag(null);
        this.chipOrderStatusOne.setTag(null);
        this.chipOrderStatusTwo.setTag(null);
        this.contentTypeOne.setTag(null);
        this.contentTypeTwo.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.mtvDistributionCompany.setTag(null);
        this.mtvDriver.setTag(null);
        this.mtvEnding.setTag(null);
        this.mtvEstimatedVolume.setTag(null);
        this.mtvExecutiveVehicle.setTag(null);
        this.mtvFinishedTime.setTag(null);
        this.mtvOrderNumber.setTag(null);
        this.mtvPlannedDeliveryDate.setTag(null);
        this.mtvStarting.setTag(null);
        this.mtvStartingPoint.setTag(null);
        this.mtvStorageAddress.setTag(null);
        this.mtvStorageSite.setTag(null);
        this.mtvTemp1.setTag(null);
        this.mtvTemp2.setTag(null);
        this.mtvTemp3.setTag(null);
        this.mtvTemp4.setTag(null);
        this.mtvTemperatureType.setTag(null);
        this.mtvTotalMile.setTag(null);
        this.mtvTraceCount.setTag(null);
        this.mtvTransportLine.setTag(null);
        this.mtvTransportVehicles.setTag(null);
        this.mtvWaybillCode.setTag(null);
        this.mtvWaypoint.setTag(null);
        this.sivOverTemp.setTag(null);
        this.sivTo.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Schedules the first bind. Without it the views would keep their layout defaults until
        // the first setTaskData call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
                mDirtyFlags_1 = 0x0L ;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setTaskData((com.lanvavik.tmsdriverside.model.TaskData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskData(@Nullable com.lanvavik.tmsdriverside.model.TaskData TaskData) {
        this.mTaskData = TaskData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs listeners registered for id 27. requestRebind only
        // schedules executeBindings, so several setTaskData calls before the next frame lead to
        // one pass over the latest record.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlags_1;
        // The flags are snapshotted and zeroed under the lock. A setTaskData that arrives during
        // this pass therefore sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // mTaskData is read once, and every later stage uses this local, so one pass never mixes
        // two records.
        TaskData taskData = mTaskData;
        boolean customerWaybillCodeIsNull;
        boolean statusIs50;
        boolean tmpTypeIs1;
        boolean hasTemperature2;
        boolean hasTemperature4;
        boolean hasTemperature3;
        boolean statusIs30;
        boolean statusAbove1;
        Integer temp2Min;
        Integer temp1Min;
        Integer temp4Min;
        Integer temp3Min;
        int overTempVisibility;
        int transportVehiclesVisibility;
        Spanned transportVehiclesText;
        int waypointVisibility;
        String tmpTypeText;
        int contentTypeTwoVisibility;
        Spanned storageAddressText;
        String traceCountText;
        int tmpTypeValue;
        Spanned startingPointText;
        int startingPointVisibility;
        Spanned totalMileText;
        int waybillTypeValue;
        int finishedTimeVisibility;
        String waybillCodeLabel;
        Spanned temp1Text;
        Spanned temp3Text;
        String fixedLineName;
        String startAddress;
        String vehicleCode;
        int contentTypeOneVisibility;
        Spanned waypointText;
        Spanned temp4Text;
        Integer status;
        Integer checkInType;
        boolean hasTemp1Max;
        String customerWaybillCode;
        Spanned storageSiteText;
        Spanned executiveVehicleText;
        String dataSource;
        Spanned temp2Text;
        boolean waybillTypeIs1;
        String endAddress;
        Spanned driverText;
        int statusValue;
        Spanned distributionCompanyText;
        int driverVisibility;
        int distributionCompanyVisibility;
        int storageVisibility;
        int routeVisibility;

        // Bit 0x1 or 0x2 triggers the full recompute. Otherwise every result keeps a placeholder,
        // and the final view writes are skipped by the same test.
        if ((dirtyFlags & 0x3L) != 0) {
            String startPointName;
            Rule rule;
            String clientCompany;
            Boolean overTmpTag;
            String driverName;
            String endPointName;
            Integer tmpType;
            Integer waybillType;
            String totalMile;
            String totalPointNum;
            // A null record leaves every field null. The visibility and status tests below then
            // fall back to their null or 0 outcomes.
            if (taskData != null) {
                fixedLineName = taskData.getFixedLineName();
                checkInType = taskData.getCheckInType();
                startPointName = taskData.getStartPointName();
                status = taskData.getStatus();
                rule = taskData.getRule();
                endAddress = taskData.getEndAddress();
                clientCompany = taskData.getClientCompany();
                totalMile = taskData.getTotalMile();
                totalPointNum = taskData.getTotalPointNum();
                dataSource = taskData.getDataSource();
                startAddress = taskData.getStartAddress();
                overTmpTag = taskData.getOverTmpTag();
                driverName = taskData.getDriverName();
                vehicleCode = taskData.getVehicleCode();
                endPointName = taskData.getEndPointName();
                customerWaybillCode = taskData.getCustomerWaybillCode();
                tmpType = taskData.getTmpType();
                waybillType = taskData.getWaybillType();
            } else {
                fixedLineName = null;
                checkInType = null;
                totalMile = null;
                totalPointNum = null;
                dataSource = null;
                startPointName = null;
                status = null;
                rule = null;
                endAddress = null;
                clientCompany = null;
                startAddress = null;
                overTmpTag = null;
                driverName = null;
                vehicleCode = null;
                endPointName = null;
                customerWaybillCode = null;
                tmpType = null;
                waybillType = null;
            }
            // Each getString call formats a resource with the field's value, and Html.fromHtml
            // later renders the markup the resource contains. When startPointName is null the
            // formatted text still exists, but startingPointVisibility hides the view.
            String startingPointString = mtvStartingPoint.getResources().getString(R.string.starting_point, startPointName);
            boolean startPointNameIsNull = startPointName == null;
            // safeUnbox turns a null status into 0. A missing status therefore counts as not 30,
            // not 50 and not above 1.
            statusValue = ViewDataBinding.safeUnbox(status);
            String storageAddressString = mtvStorageAddress.getResources().getString(R.string.storage_address, endAddress);
            boolean clientCompanyIsNull = clientCompany == null;
            String distributionCompanyString = mtvDistributionCompany.getResources().getString(R.string.distribution_company, clientCompany);
            // Suffixes are appended by concatenation before the resource is formatted. For
            // example, a total mile of 12.5 becomes 12.5KM, and a point count of 4 becomes 4
            // followed by the literal count suffix.
            String totalMileWithUnit = totalMile + "KM";
            String traceCountPrefix = "途经点" + totalPointNum;
            String waypointCount = totalPointNum + "个";
            boolean totalPointNumIsNull = totalPointNum == null;
            // A null over-temperature tag unboxes to false, so the over-temperature image is
            // hidden.
            boolean overTemp = ViewDataBinding.safeUnbox(overTmpTag);
            boolean driverNameIsNull = driverName == null;
            String driverString = mtvDriver.getResources().getString(R.string.driver, driverName);
            boolean vehicleCodeIsNull = vehicleCode == null;
            String transportVehicleString = mtvTransportVehicles.getResources().getString(R.string.transport_vehicle, vehicleCode);
            String executiveVehicleString = mtvExecutiveVehicle.getResources().getString(R.string.executive_vehicle, vehicleCode);
            String storageSiteString = mtvStorageSite.getResources().getString(R.string.storage_site, endPointName);
            customerWaybillCodeIsNull = customerWaybillCode == null;
            tmpTypeValue = ViewDataBinding.safeUnbox(tmpType);
            waybillTypeValue = ViewDataBinding.safeUnbox(waybillType);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= startPointNameIsNull ? 0x2000000000000L : 0x1000000000000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= clientCompanyIsNull ? 0x2000000000000000L : 0x1000000000000000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= totalPointNumIsNull ? 0x8000000000000000L : 0x4000000000000000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= overTemp ? 0x8000000000000L : 0x4000000000000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= driverNameIsNull ? 0x800000000L : 0x400000000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (vehicleCodeIsNull) {
                    dirtyFlags_1 |= 0x8L;
                } else {
                    dirtyFlags_1 |= 0x4L;
                }
            }
            // Bit 0x80000000 marks a missing customer waybill code. The waybill stage below reads
            // this bit to fetch getWaybillCode as the fallback.
            if ((dirtyFlags & 0x3L) != 0) {
                if (customerWaybillCodeIsNull) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            Temperature temperature2;
            Temperature temperature1;
            Temperature temperature4;
            Temperature temperature3;
            if (rule != null) {
                temperature2 = rule.getTemperature2();
                temperature1 = rule.getTemperature1();
                temperature4 = rule.getTemperature4();
                temperature3 = rule.getTemperature3();
            } else {
                temperature2 = null;
                temperature3 = null;
                temperature1 = null;
                temperature4 = null;
            }
            boolean isDataSource2;
            if (dataSource != null) {
                // dataSource is compared as text, so only the exact string 2 selects the second
                // content layout. A null source selects the first.
                isDataSource2 = dataSource.equals("2");
            } else {
                isDataSource2 = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isDataSource2) {
                    // These bits record the data-source outcome on the local flags. The two
                    // content views are switched directly by the visibility values computed below.
                    dirtyFlags |= 0x800000L | 0x20000000000L;
                } else {
                    dirtyFlags |= 0x400000L | 0x10000000000L;
                }
            }
            // tmpTypeText feeds only the isGone call on the temperature type view. The text that
            // view shows is built separately, as temperatureTypeText.
            tmpTypeText = tmpType != null ? tmpType.toString() : null;
            startingPointText = Html.fromHtml(startingPointString);
            startingPointVisibility = startPointNameIsNull ? View.GONE : View.VISIBLE;
            // Three tests on the unboxed status drive later choices. Status 30 can disable the
            // option button, status 50 shows the finished time and the mileage, and a status above
            // 1 allows the actual-volume label.
            statusIs30 = statusValue == 30;
            statusAbove1 = statusValue > 1;
            statusIs50 = statusValue == 50;
            storageAddressText = Html.fromHtml(storageAddressString);
            distributionCompanyVisibility = clientCompanyIsNull ? View.GONE : View.VISIBLE;
            distributionCompanyText = Html.fromHtml(distributionCompanyString);
            String totalMileString = mtvTotalMile.getResources().getString(R.string.arrival_total_mile, totalMileWithUnit);
            traceCountText = traceCountPrefix + "个";
            String waypointString = mtvWaypoint.getResources().getString(R.string.waypoint, waypointCount);
            waypointVisibility = totalPointNumIsNull ? View.GONE : View.VISIBLE;
            overTempVisibility = overTemp ? View.VISIBLE : View.GONE;
            driverVisibility = driverNameIsNull ? View.GONE : View.VISIBLE;
            driverText = Html.fromHtml(driverString);
            transportVehiclesVisibility = vehicleCodeIsNull ? View.GONE : View.VISIBLE;
            transportVehiclesText = Html.fromHtml(transportVehicleString);
            executiveVehicleText = Html.fromHtml(executiveVehicleString);
            storageSiteText = Html.fromHtml(storageSiteString);
            tmpTypeIs1 = tmpTypeValue == 1;
            waybillTypeIs1 = waybillTypeValue == 1;
            hasTemperature2 = temperature2 != null;
            hasTemperature4 = temperature4 != null;
            hasTemperature3 = temperature3 != null;
            contentTypeOneVisibility = isDataSource2 ? View.GONE : View.VISIBLE;
            contentTypeTwoVisibility = isDataSource2 ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x3L) != 0) {
                // Bit 0x20 marks status 30. checkedIn reads it after this block.
                if (statusIs30) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // In the second word, 0x2 marks a status above 1. showActualVolume reads it, and
                // 0x1 marks the opposite case.
                if (statusAbove1) {
                    dirtyFlags_1 |= 0x2L;
                } else {
                    dirtyFlags_1 |= 0x1L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (statusIs50) {
                    dirtyFlags |= 0x20000L | 0x2000000L;
                } else {
                    dirtyFlags |= 0x10000L | 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Bit 0x4000000 marks any tmpType other than 1. It gates the
                // refrigeration-or-freezing choice below, while type 1 receives the normal text
                // later in the fold stage.
                if (tmpTypeIs1) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Waybill type 1 sets a group of branch markers at once. 0x200000 and 0x100000
                // split the planned-time logic by type, and 0x200000000000000 and
                // 0x100000000000000 choose between the arrival end-time label and the end-time
                // label.
                if (waybillTypeIs1) {
                    dirtyFlags |= 0x80L | 0x200000L | 0x2000000000L | 0x800000000000L | 0x200000000000000L;
                } else {
                    dirtyFlags |= 0x40L | 0x100000L | 0x1000000000L | 0x400000000000L | 0x100000000000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Presence of rule temperatures 2, 4 and 3 is recorded in bits 0x20000000000000,
                // 0x800000000000000 and 0x80000. The show flags after this block test these bits.
                if (hasTemperature2) {
                    dirtyFlags |= 0x20000000000000L;
                } else {
                    dirtyFlags |= 0x10000000000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasTemperature4) {
                    dirtyFlags |= 0x800000000000000L;
                } else {
                    dirtyFlags |= 0x400000000000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasTemperature3) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            Integer temp2Max;
            // A missing Temperature, or a missing rule, leaves both min and max null. That hides
            // the matching row later on.
            if (temperature2 != null) {
                temp2Max = temperature2.getMax();
                temp2Min = temperature2.getMin();
            } else {
                temp2Min = null;
                temp2Max = null;
            }
            Integer temp1Max;
            if (temperature1 != null) {
                temp1Max = temperature1.getMax();
                temp1Min = temperature1.getMin();
            } else {
                temp1Min = null;
                temp1Max = null;
            }
            Integer temp4Max;
            if (temperature4 != null) {
                temp4Max = temperature4.getMax();
                temp4Min = temperature4.getMin();
            } else {
                temp4Max = null;
                temp4Min = null;
            }
            Integer temp3Max;
            if (temperature3 != null) {
                temp3Max = temperature3.getMax();
                temp3Min = temperature3.getMin();
            } else {
                temp3Min = null;
                temp3Max = null;
            }
            // The finished time is shown only at status 50, whatever the waybill type.
            finishedTimeVisibility = statusIs50 ? View.VISIBLE : View.GONE;
            totalMileText = Html.fromHtml(totalMileString);
            waypointText = Html.fromHtml(waypointString);
            // Type 1 selects the first literal label and every other type the second. The chosen
            // label is prefixed to the waybill code for mtvOrderNumber.
            waybillCodeLabel = waybillTypeIs1 ? "提货运单号：" : "运单号：";
            // Type 1 shows the storage site and storage address and hides the route views: start,
            // end, trace count and arrow. Every other type does the reverse.
            storageVisibility = waybillTypeIs1 ? View.VISIBLE : View.GONE;
            routeVisibility = waybillTypeIs1 ? View.GONE : View.VISIBLE;
            // Row 1 depends on its max being present, recorded in bit 0x80000000000. Rows 2 to 4
            // depend on their Temperature object instead.
            hasTemp1Max = temp1Max != null;
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasTemp1Max) {
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
            // Each range is built by concatenation. For example, min 2 and max 8 give "2 ~ 8
            // (℃)", which is then formatted into the temp resource for that row.
            String temp2Range = temp2Min + " ~ " + temp2Max + "  (℃)";
            String temp1Range = temp1Min + " ~ " + temp1Max + "  (℃)";
            String temp4Range = temp4Min + " ~ " + temp4Max + "  (℃)";
            String temp3Range = temp3Min + " ~ " + temp3Max + "  (℃)";
            temp2Text = Html.fromHtml(mtvTemp2.getResources().getString(R.string.temp2, temp2Range));
            temp1Text = Html.fromHtml(mtvTemp1.getResources().getString(R.string.temp1, temp1Range));
            temp4Text = Html.fromHtml(mtvTemp4.getResources().getString(R.string.temp4, temp4Range));
            temp3Text = Html.fromHtml(mtvTemp3.getResources().getString(R.string.temp3, temp3Range));
        } else {
            // Placeholders for passes without bit 0x1 or 0x2. They never reach the views, because
            // the final writes are gated by the same test.
            waybillTypeIs1 = false;
            dataSource = null;
            distributionCompanyText = null;
            hasTemp1Max = false;
            contentTypeOneVisibility = 0;
            waybillCodeLabel = null;
            endAddress = null;
            driverVisibility = 0;
            driverText = null;
            waybillTypeValue = 0;
            contentTypeTwoVisibility = 0;
            tmpTypeValue = 0;
            distributionCompanyVisibility = 0;
            statusIs30 = false;
            waypointText = null;
            checkInType = null;
            fixedLineName = null;
            traceCountText = null;
            temp4Text = null;
            temp3Text = null;
            temp2Text = null;
            status = null;
            temp1Text = null;
            storageSiteText = null;
            startingPointText = null;
            startingPointVisibility = 0;
            customerWaybillCode = null;
            startAddress = null;
            executiveVehicleText = null;
            vehicleCode = null;
            tmpTypeIs1 = false;
            hasTemperature2 = false;
            hasTemperature4 = false;
            customerWaybillCodeIsNull = false;
            statusValue = 0;
            statusIs50 = false;
            hasTemperature3 = false;
            statusAbove1 = false;
            temp2Min = null;
            temp1Min = null;
            temp4Min = null;
            temp3Min = null;
            waypointVisibility = 0;
            transportVehiclesVisibility = 0;
            overTempVisibility = 0;
            transportVehiclesText = null;
            tmpTypeText = null;
            storageAddressText = null;
            totalMileText = null;
            finishedTimeVisibility = 0;
            storageVisibility = 0;
            routeVisibility = 0;
        }

        // checkedIn needs status 30, marked by 0x20, and a checkInType that unboxes to 1; a null
        // checkInType gives 0. It becomes optionEnabled, so status 30 with checkInType 1 disables
        // btnOption.
        boolean checkedIn = (dirtyFlags & 0x20L) != 0 && ViewDataBinding.safeUnbox(checkInType) == 1;
        // These are the first candidates for the four temperature rows, each needing its marker
        // bit and a non-null min. The fold stage below cancels any candidate whose presence test
        // failed. Row 1 ends up needing both min and max, and rows 2 to 4 need the Temperature
        // object and its min.
        boolean showTemp1 = (dirtyFlags & 0x80000000000L) != 0 && temp1Min != null;
        boolean showTemp3 = (dirtyFlags & 0x80000L) != 0 && temp3Min != null;
        boolean showTemp2 = (dirtyFlags & 0x20000000000000L) != 0 && temp2Min != null;
        boolean showTemp4 = (dirtyFlags & 0x800000000000000L) != 0 && temp4Min != null;

        // total mileage is only shown for a finished pickup waybill
        int totalMileVisibility;
        // Bit 0x200000000000 or 0x100000000000 records the outcome. For example, status 50 with
        // waybill type 2 hides mtvTotalMile.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean pickupFinished = statusIs50 && waybillTypeIs1;
            dirtyFlags |= pickupFinished ? 0x200000000000L : 0x100000000000L;
            totalMileVisibility = pickupFinished ? View.VISIBLE : View.GONE;
        } else {
            totalMileVisibility = 0;
        }

        Spanned temperatureTypeText;
        // Runs only for a tmpType other than 1. A value of 2 picks the refrigeration resource, and
        // anything else, including 0 from a null type, picks freezing. The fold stage then sets
        // the normal resource when the type is 1, completing a three-way choice.
        if ((dirtyFlags & 0x4000000L) != 0) {
            boolean tmpTypeIs2 = tmpTypeValue == 2;
            dirtyFlags |= tmpTypeIs2 ? 0x200000000L : 0x100000000L;
            Resources resources = mtvTemperatureType.getResources();
            temperatureTypeText = Html.fromHtml(resources.getString(tmpTypeIs2
                    ? R.string.temperature_type_refrigeration : R.string.temperature_type_freezing));
        } else {
            temperatureTypeText = null;
        }

        // The actual-volume label needs a status above 1 and a waybill type other than 1. For
        // example, status 30 with type 2 gives actual, while status 30 with type 1 or status 1
        // with type 2 gives estimated.
        boolean showActualVolume = (dirtyFlags_1 & 0x2L) != 0 && waybillTypeValue != 1;

        boolean statusAbove20;
        Spanned endTimeText;
        String waybillCode;
        Spanned arrivalEndTimeText;
        // This mask covers the customer-code fallback, both waybill-type branches and both
        // finished-time branches. Skipping it leaves all four results null.
        if ((dirtyFlags & 0x300000080300000L) != 0) {
            // getWaybillCode is fetched only when the customer code is missing. The fold stage
            // overwrites this value with the customer code whenever that code exists.
            if ((dirtyFlags & 0x80000000L) != 0 && taskData != null) {
                waybillCode = taskData.getWaybillCode();
            } else {
                waybillCode = null;
            }
            if ((dirtyFlags & 0x300000L) != 0) {
                // Re-reads the status from the record. A status above 20 separates started from
                // planned time labels: type 1 sets 0x200 when it is above 20 and 0x100 otherwise,
                // and other types set 0x8000 or 0x4000.
                statusValue = ViewDataBinding.safeUnbox(taskData != null ? taskData.getStatus() : status);
                statusAbove20 = statusValue > 20;
                if ((dirtyFlags & 0x200000L) != 0) {
                    if (statusAbove20) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x100000L) != 0) {
                    if (statusAbove20) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                statusAbove20 = false;
            }
            if ((dirtyFlags & 0x300000000000000L) != 0) {
                // Both finished-time labels format the same getEndFormatedTime value. Only the
                // resource differs, chosen by the waybill type bits.
                String endFormatedTime = taskData != null ? taskData.getEndFormatedTime() : null;
                if ((dirtyFlags & 0x100000000000000L) != 0) {
                    endTimeText = Html.fromHtml(mtvFinishedTime.getResources().getString(R.string.end_time, endFormatedTime));
                } else {
                    endTimeText = null;
                }
                if ((dirtyFlags & 0x200000000000000L) != 0) {
                    arrivalEndTimeText = Html.fromHtml(mtvFinishedTime.getResources().getString(R.string.arrival_end_time, endFormatedTime));
                } else {
                    arrivalEndTimeText = null;
                }
            } else {
                endTimeText = null;
                arrivalEndTimeText = null;
            }
        } else {
            endTimeText = null;
            statusAbove20 = false;
            waybillCode = null;
            arrivalEndTimeText = null;
        }

        int temp3Visibility;
        int temp2Visibility;
        int temp4Visibility;
        int temp1Visibility;
        boolean optionEnabled;
        String waybillCodeText;
        String orderNumberText;
        if ((dirtyFlags & 0x3L) != 0) {
            // Folds the candidates in a fixed order. It cancels rows whose presence test failed,
            // prefers the customer waybill code, sets the normal temperature text for type 1, and
            // moves the end-time text into the finished-time slot for types other than 1. It then
            // records bit 0x8 or 0x4, which the volume stage needs to build the right label.
            if (!statusIs30) {
                checkedIn = false;
            }
            if (!hasTemperature3) {
                showTemp3 = false;
            }
            if (tmpTypeIs1) {
                temperatureTypeText = Html.fromHtml(mtvTemperatureType.getResources().getString(R.string.temperature_type_normal));
            }
            if (!customerWaybillCodeIsNull) {
                waybillCode = customerWaybillCode;
            }
            if (!hasTemp1Max) {
                showTemp1 = false;
            }
            if (!hasTemperature2) {
                showTemp2 = false;
            }
            if (!waybillTypeIs1) {
                arrivalEndTimeText = endTimeText;
            }
            if (!hasTemperature4) {
                showTemp4 = false;
            }
            if (!statusAbove1) {
                showActualVolume = false;
            }
            dirtyFlags |= showTemp3 ? 0x20000000L : 0x10000000L;
            dirtyFlags |= showTemp2 ? 0x80000000000000L : 0x40000000000000L;
            dirtyFlags |= showTemp4 ? 0x2000L : 0x1000L;
            dirtyFlags |= showActualVolume ? 0x8L : 0x4L;
            optionEnabled = !checkedIn;
            temp3Visibility = showTemp3 ? View.VISIBLE : View.GONE;
            // mtvWaybillCode always uses the fixed literal label, while mtvOrderNumber uses the
            // type-dependent label chosen earlier. Both are followed by the same code.
            waybillCodeText = "运单号：" + waybillCode;
            orderNumberText = waybillCodeLabel + waybillCode;
            temp2Visibility = showTemp2 ? View.VISIBLE : View.GONE;
            temp4Visibility = showTemp4 ? View.VISIBLE : View.GONE;
            temp1Visibility = showTemp1 ? View.VISIBLE : View.GONE;
        } else {
            arrivalEndTimeText = null;
            orderNumberText = null;
            optionEnabled = false;
            temp1Visibility = 0;
            waybillCodeText = null;
            temperatureTypeText = null;
            temp3Visibility = 0;
            showActualVolume = false;
            temp2Visibility = 0;
            temp4Visibility = 0;
        }

        boolean statusIs90;
        // Evaluated only for types other than 1 with a status above 20, marked by 0x8000. Status
        // 90 sets 0x800, which lets notStarted check the start time.
        if ((dirtyFlags & 0x8000L) != 0) {
            statusIs90 = statusValue == 90;
            if (statusIs90) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
        } else {
            statusIs90 = false;
        }

        Spanned plannedArrivalText;
        Spanned plannedDepartureText;
        Spanned estimatedVolumeText;
        Spanned beginArrivalText;
        Spanned actualVolumeText;
        String prepareFormatedTimeM;
        // The mask 0x430c gathers every bit whose text this block builds: 0x4 and 0x8 for volume,
        // 0x100 and 0x200 for type 1 times, and 0x4000 for the planned departure.
        if ((dirtyFlags & 0x430cL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                String totalWeight;
                String totalVolume;
                String totalQty;
                if (taskData != null) {
                    totalVolume = taskData.getTotalVolume();
                    totalWeight = taskData.getTotalWeight();
                    totalQty = taskData.getTotalQty();
                } else {
                    totalWeight = null;
                    totalVolume = null;
                    totalQty = null;
                }
                // One summary string serves both volume labels. For example, quantity 3, weight
                // 120 and volume 1.5 give "3个/120KG/1.5m³".
                String volumeSummary = totalQty + "个/" + totalWeight + "KG/" + totalVolume + "m³";
                if ((dirtyFlags & 0x4L) != 0) {
                    estimatedVolumeText = Html.fromHtml(mtvEstimatedVolume.getResources().getString(R.string.estimated_volume, volumeSummary));
                } else {
                    estimatedVolumeText = null;
                }
                if ((dirtyFlags & 0x8L) != 0) {
                    actualVolumeText = Html.fromHtml(mtvEstimatedVolume.getResources().getString(R.string.actual_volume, volumeSummary));
                } else {
                    actualVolumeText = null;
                }
            } else {
                actualVolumeText = null;
                estimatedVolumeText = null;
            }
            if ((dirtyFlags & 0x100L) != 0) {
                // Type 1 at status 20 or below is the only case that uses getPrepareFormatedTimeD.
                // The begin-arrival and planned-departure texts use getPrepareFormatedTimeM.
                String prepareFormatedTimeD = taskData != null ? taskData.getPrepareFormatedTimeD() : null;
                plannedArrivalText = Html.fromHtml(mtvPlannedDeliveryDate.getResources().getString(R.string.planned_arrival_time, prepareFormatedTimeD));
            } else {
                plannedArrivalText = null;
            }
            if ((dirtyFlags & 0x4200L) != 0) {
                if (taskData != null) {
                    prepareFormatedTimeM = taskData.getPrepareFormatedTimeM();
                } else {
                    prepareFormatedTimeM = null;
                }
                if ((dirtyFlags & 0x4000L) != 0) {
                    plannedDepartureText = Html.fromHtml(mtvPlannedDeliveryDate.getResources().getString(R.string.planned_departure_time, prepareFormatedTimeM));
                } else {
                    plannedDepartureText = null;
                }
                if ((dirtyFlags & 0x200L) != 0) {
                    beginArrivalText = Html.fromHtml(mtvPlannedDeliveryDate.getResources().getString(R.string.begin_arrival_time, prepareFormatedTimeM));
                } else {
                    beginArrivalText = null;
                }
            } else {
                beginArrivalText = null;
                prepareFormatedTimeM = null;
                plannedDepartureText = null;
            }
        } else {
            actualVolumeText = null;
            beginArrivalText = null;
            estimatedVolumeText = null;
            prepareFormatedTimeM = null;
            plannedArrivalText = null;
            plannedDepartureText = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When the actual label is not allowed, the estimated text takes its place.
            // mtvEstimatedVolume therefore always receives exactly one of the two.
            if (!showActualVolume) {
                actualVolumeText = estimatedVolumeText;
            }
        } else {
            actualVolumeText = null;
        }
        // For type 1, a status above 20 shows the begin-arrival text, and 20 or below keeps the
        // planned-arrival text. For other types plannedArrivalText is cleared because it is never
        // displayed.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (statusAbove20) {
                plannedArrivalText = beginArrivalText;
            }
        } else {
            plannedArrivalText = null;
        }

        // notStarted ends up true only for status 90 with a null start time. Its outcome is
        // recorded in bit 0x8000000000 or 0x4000000000.
        boolean notStarted = (dirtyFlags & 0x800L) != 0 && (taskData != null ? taskData.getStartTime() : null) == null;
        if ((dirtyFlags & 0x8000L) != 0) {
            if (!statusIs90) {
                notStarted = false;
            }
            dirtyFlags |= notStarted ? 0x8000000000L : 0x4000000000L;
        } else {
            notStarted = false;
        }
        Spanned departureText;
        // If the task has started, or its status is not 90, the departure text uses the start
        // time. If it has not started, the planned departure text uses the prepare time instead.
        if ((dirtyFlags & 0xc000000000L) != 0) {
            if ((dirtyFlags & 0x4000000000L) != 0) {
                String startFormatedTimeM = taskData != null ? taskData.getStartFormatedTimeM() : null;
                departureText = Html.fromHtml(mtvPlannedDeliveryDate.getResources().getString(R.string.departure_time, startFormatedTimeM));
            } else {
                departureText = null;
            }
            if ((dirtyFlags & 0x8000000000L) != 0) {
                String plannedTime = taskData != null ? taskData.getPrepareFormatedTimeM() : prepareFormatedTimeM;
                plannedDepartureText = Html.fromHtml(mtvPlannedDeliveryDate.getResources().getString(R.string.planned_departure_time, plannedTime));
            }
        } else {
            departureText = null;
        }
        // Worked cases for types other than 1. Status 10 shows the planned departure from the
        // prepare time. Status 90 with no start time also shows the planned departure. Status 90
        // with a start time, or status 50, shows the departure time.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (notStarted) {
                departureText = plannedDepartureText;
            }
        } else {
            departureText = null;
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            // For types other than 1 above status 20, the departure result replaces the planned
            // departure. At 20 or below the planned departure from the 0x4000 branch stays. For
            // type 1 the value is cleared.
            if (statusAbove20) {
                plannedDepartureText = departureText;
            }
        } else {
            plannedDepartureText = null;
        }
        // mtvPlannedDeliveryDate shows the arrival result for waybill type 1 and the departure
        // result for every other type.
        Spanned plannedDeliveryDateText = (dirtyFlags & 0x3L) != 0
                ? (!waybillTypeIs1 ? plannedDepartureText : plannedArrivalText) : null;

        if ((dirtyFlags & 0x3L) != 0) {
            // The exception-report visibility, the option button's visibility and status look, and
            // both status chips are delegated to the DataBindingAdapterKt adapters. They are
            // driven by the unboxed status, the data source and the check-in type.
            DataBindingAdapterKt.bindExceptionReportVisibility(btnExceptionReport, statusValue, dataSource);
            DataBindingAdapterKt.bindOperationVisibility(btnOption, statusValue);
            btnOption.setEnabled(optionEnabled);
            DataBindingAdapterKt.bindIndexOperationStatus(btnOption, statusValue, dataSource, checkInType, null);
            DataBindingAdapterKt.bindTaskStatus(chipOrderStatusOne, statusValue);
            DataBindingAdapterKt.bindTaskStatus(chipOrderStatusTwo, statusValue);
            contentTypeOne.setVisibility(contentTypeOneVisibility);
            contentTypeTwo.setVisibility(contentTypeTwoVisibility);
            mtvDistributionCompany.setVisibility(distributionCompanyVisibility);
            TextViewBindingAdapter.setText(mtvDistributionCompany, distributionCompanyText);
            mtvDriver.setVisibility(driverVisibility);
            TextViewBindingAdapter.setText(mtvDriver, driverText);
            // The raw start and end addresses are shown without a resource format. They share
            // routeVisibility with the trace count and the arrow image.
            TextViewBindingAdapter.setText(mtvEnding, endAddress);
            mtvEnding.setVisibility(routeVisibility);
            TextViewBindingAdapter.setText(mtvEstimatedVolume, actualVolumeText);
            DataBindingAdapterKt.isGone(mtvExecutiveVehicle, vehicleCode);
            TextViewBindingAdapter.setText(mtvExecutiveVehicle, executiveVehicleText);
            // By now arrivalEndTimeText holds the label for either waybill type. mtvFinishedTime
            // is visible only at status 50.
            TextViewBindingAdapter.setText(mtvFinishedTime, arrivalEndTimeText);
            mtvFinishedTime.setVisibility(finishedTimeVisibility);
            TextViewBindingAdapter.setText(mtvOrderNumber, orderNumberText);
            TextViewBindingAdapter.setText(mtvPlannedDeliveryDate, plannedDeliveryDateText);
            TextViewBindingAdapter.setText(mtvStarting, startAddress);
            mtvStarting.setVisibility(routeVisibility);
            mtvStartingPoint.setVisibility(startingPointVisibility);
            TextViewBindingAdapter.setText(mtvStartingPoint, startingPointText);
            TextViewBindingAdapter.setText(mtvStorageAddress, storageAddressText);
            mtvStorageAddress.setVisibility(storageVisibility);
            TextViewBindingAdapter.setText(mtvStorageSite, storageSiteText);
            mtvStorageSite.setVisibility(storageVisibility);
            TextViewBindingAdapter.setText(mtvTemp1, temp1Text);
            mtvTemp1.setVisibility(temp1Visibility);
            TextViewBindingAdapter.setText(mtvTemp2, temp2Text);
            mtvTemp2.setVisibility(temp2Visibility);
            TextViewBindingAdapter.setText(mtvTemp3, temp3Text);
            mtvTemp3.setVisibility(temp3Visibility);
            TextViewBindingAdapter.setText(mtvTemp4, temp4Text);
            mtvTemp4.setVisibility(temp4Visibility);
            // Visibility comes from the raw tmpType text, while the shown text comes from the
            // three-way resource choice.
            DataBindingAdapterKt.isGone(mtvTemperatureType, tmpTypeText);
            TextViewBindingAdapter.setText(mtvTemperatureType, temperatureTypeText);
            TextViewBindingAdapter.setText(mtvTotalMile, totalMileText);
            mtvTotalMile.setVisibility(totalMileVisibility);
            TextViewBindingAdapter.setText(mtvTraceCount, traceCountText);
            mtvTraceCount.setVisibility(routeVisibility);
            TextViewBindingAdapter.setText(mtvTransportLine, fixedLineName);
            mtvTransportVehicles.setVisibility(transportVehiclesVisibility);
            TextViewBindingAdapter.setText(mtvTransportVehicles, transportVehiclesText);
            TextViewBindingAdapter.setText(mtvWaybillCode, waybillCodeText);
            mtvWaypoint.setVisibility(waypointVisibility);
            TextViewBindingAdapter.setText(mtvWaypoint, waypointText);
            sivOverTemp.setVisibility(overTempVisibility);
            sivTo.setVisibility(routeVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The second dirty word. On the field it is only ever reset to 0; during a pass the local copy
     * carries the status-above-1 and vehicle-code markers. hasPendingBindings still checks it
     * alongside mDirtyFlags.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
