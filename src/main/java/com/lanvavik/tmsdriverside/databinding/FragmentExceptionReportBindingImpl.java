/*
 * Turns a TaskData into the text and visibility of the exception report's task card. setTaskData
 * or invalidateAll sets a bit in mDirtyFlags and requests a rebind. When executeBindings later
 * runs, it takes and clears those bits under the object lock, reads the task's fields, formats
 * string resources, parses them with Html.fromHtml and writes the results to the views. Further
 * bits in its local dirtyFlags copy record which way each condition went, so later blocks build
 * only the strings that branch will show. Views with binding expressions come from slots 1 to 8 of
 * the mapBindings array, and the others are found by id through sViewsWithIds.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanvavik.tmsdriverside.R;
import com.lanvavik.tmsdriverside.extension.DataBindingAdapterKt;
import com.lanvavik.tmsdriverside.model.TaskData;

public class FragmentExceptionReportBindingImpl extends FragmentExceptionReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding array slots 9 to 20. Slot 0 is the root, and slots 1 to 8 hold
        // the views with binding expressions, which are located by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.card_task_info, 11);
        sViewsWithIds.put(R.id.content, 12);
        sViewsWithIds.put(R.id.siv_line_holder_one, 13);
        sViewsWithIds.put(R.id.card_exception_information, 14);
        sViewsWithIds.put(R.id.label_exception_information, 15);
        sViewsWithIds.put(R.id.tie_exception_information, 16);
        sViewsWithIds.put(R.id.mtv_text_count, 17);
        sViewsWithIds.put(R.id.label_picture, 18);
        sViewsWithIds.put(R.id.rv_images, 19);
        sViewsWithIds.put(R.id.btn_option, 20);
    }
    /**
     * Root LinearLayout taken from slot 0 of the binding array; its tag is cleared in the
     * constructor.
     */
    @NonNull
    private final android.widget.LinearLayout layoutRoot;

    public FragmentExceptionReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 21-element array, one slot per indexed view,
        // and the private constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentExceptionReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.chip.Chip) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.google.android.material.divider.MaterialDivider) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[9]
            );
        // Clears the tags that marked these bound views for mapBindings, now that they have been
        // located.
        this.chipOrderStatus.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.mtvDistributionCompany.setTag(null);
        this.mtvEstimatedVolume.setTag(null);
        this.mtvExecutiveVehicle.setTag(null);
        this.mtvOrderCount.setTag(null);
        this.mtvOrderNumber.setTag(null);
        this.mtvTemperatureRange.setTag(null);
        this.mtvTemperatureType.setTag(null);
        // setRootTag links the root view to this binding so it can be found from the view.
        // invalidateAll then schedules the first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits. That loses nothing, because 0x2 passes
                // the same 0x3 test as the 0x1 bit from setTaskData and so makes executeBindings
                // rewrite every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending whenever any dirty bit remains, that is, between a setter or invalidateAll
            // and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 27 is handled, and it is routed to setTaskData through a cast, so a
        // value of another type throws ClassCastException. Any other id returns false, telling the
        // caller that the variable does not belong to this layout.
        if (27 == variableId) {
            setTaskData((com.lanvavik.tmsdriverside.model.TaskData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the task, marks bit 0x1 under the lock, notifies listeners of property 27 and
     * requests a rebind. Setting a null task, or the same task again, still leads to a full
     * rebind.
     */
    public void setTaskData(@Nullable com.lanvavik.tmsdriverside.model.TaskData TaskData) {
        this.mTaskData = TaskData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during the pass sets fresh
        // bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every block in this pass works from the same task.
        TaskData taskData = mTaskData;
        String minTemp = null;
        String maxTemp = null;
        int statusValue = 0;
        int tmpTypeValue = 0;
        int waybillTypeValue = 0;
        boolean isMinTempEmpty = false;
        boolean isMaxTempEmpty = false;
        boolean isStatusAboveOne = false;
        boolean tmpTypeInt1 = false;
        boolean tmpTypeInt2 = false;
        boolean showActualVolume = false;
        String tmpTypeText = null;
        String badgeOrderNumberLabel = null;
        Spanned distributionCompany = null;
        Spanned executiveVehicle = null;
        Spanned badgeOrderCountLabel = null;
        Spanned temperatureType = null;
        Spanned temperatureRangeNormal = null;
        Spanned temperatureRangeFreezing = null;
        Spanned temperatureRangeRefrigeration = null;
        Spanned temperatureRange = null;
        Spanned estimatedVolume = null;
        Spanned actualVolume = null;
        Spanned volume = null;
        int temperatureRangeVisibility = 0;

        // Runs on any pass started by setTaskData (0x1) or invalidateAll (0x2). With a null task
        // all getters are skipped and the values stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            String totalOrderCount = null;
            String waybillCode = null;
            Integer status = null;
            String clientCompany = null;
            Integer tmpType = null;
            Integer waybillType = null;
            String vehicleCode = null;

            if (taskData != null) {
                totalOrderCount = taskData.getTotalOrderNum();
                waybillCode = taskData.getWaybillCode();
                status = taskData.getStatus();
                clientCompany = taskData.getClientCompany();
                tmpType = taskData.getTmpType();
                waybillType = taskData.getWaybillType();
                minTemp = taskData.getMinTemp();
                vehicleCode = taskData.getVehicleCode();
            }

            // The count is joined to a fixed suffix character and then formatted into
            // R.string.associated_order.
            String orderCountText = (totalOrderCount) + ("单");
            // safeUnbox turns a null Integer into 0. A missing status therefore counts as not
            // above 1, and a missing type or waybill type matches neither 1 nor 2.
            statusValue = ViewDataBinding.safeUnbox(status);
            String distributionCompanyText = mtvDistributionCompany.getResources().getString(R.string.distribution_company, clientCompany);
            tmpTypeValue = ViewDataBinding.safeUnbox(tmpType);
            waybillTypeValue = ViewDataBinding.safeUnbox(waybillType);
            // A missing minimum sets bit 0x800 and a present one sets 0x400. Bit 0x400 later gates
            // the maximum check, so the range is hidden when either bound is null.
            isMinTempEmpty = (minTemp) == (null);
            String executiveVehicleText = mtvExecutiveVehicle.getResources().getString(R.string.executive_vehicle, vehicleCode);
            if(isMinTempEmpty) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }

            tmpTypeText = tmpType != null ? tmpType.toString() : null;
            String orderCountLabel = mtvOrderCount.getResources().getString(R.string.associated_order, orderCountText);

            // Each condition below sets one of a pair of branch bits. Status above 1 sets 0x80000,
            // otherwise 0x40000. Temperature type 1 sets 0x2000 and 0x8000, otherwise 0x1000 and
            // 0x4000. Waybill type 1 sets 0x200, otherwise 0x100.
            isStatusAboveOne = statusValue > 1;
            distributionCompany = Html.fromHtml(distributionCompanyText);
            tmpTypeInt1 = tmpTypeValue == (1);
            boolean waybillTypeInt1 = waybillTypeValue == (1);
            executiveVehicle = Html.fromHtml(executiveVehicleText);
            if((dirtyFlags & 0x3L) != 0) {
                if(isStatusAboveOne) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(tmpTypeInt1) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(waybillTypeInt1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            badgeOrderCountLabel = Html.fromHtml(orderCountLabel);
            // The label prefix depends on whether the waybill type is 1, and the waybill code is
            // appended after it.
            badgeOrderNumberLabel = (waybillTypeInt1 ? "\u63d0\u8d27\u8fd0\u5355\u53f7\uff1a" : "\u8fd0\u5355\u53f7\uff1a") + waybillCode;
        }

        // Entered only when the temperature type is not 1. Type 2 selects the refrigeration label
        // and range; any other value, including a null type unboxed to 0, selects the freezing
        // ones. For example, type 3 sets bits 0x4 and 0x10000 and yields the freezing label.
        if ((dirtyFlags & 0x5000L) != 0) {
            tmpTypeInt2 = tmpTypeValue == (2);
            if ((dirtyFlags & 0x1000L) != 0) {
                if (tmpTypeInt2) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                if (tmpTypeInt2) {
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                String temperatureTypeText;
                if (tmpTypeInt2) {
                    temperatureTypeText = mtvTemperatureType.getResources().getString(R.string.temperature_type_refrigeration);
                } else {
                    temperatureTypeText = mtvTemperatureType.getResources().getString(R.string.temperature_type_freezing);
                }
                temperatureType = Html.fromHtml(temperatureTypeText);
            }
        }

        // actual volume only once the status is above 1 and the waybill type is not 1
        showActualVolume = (dirtyFlags & 0x80000L) != 0 && waybillTypeValue != 1;

        // Reached when the type is 1 (0x2000) or a minimum temperature exists (0x400), the cases
        // where the maximum matters.
        if ((dirtyFlags & 0x2400L) != 0) {
            if (taskData != null) {
                maxTemp = taskData.getMaxTemp();
            }
            // When the minimum is null, isMinTempEmpty already hides the range. The maximum
            // therefore only needs checking when 0x400 says the minimum is present.
            isMaxTempEmpty = (dirtyFlags & 0x400L) != 0 && maxTemp == null;
            if ((dirtyFlags & 0x2000L) != 0) {
                if (taskData != null) {
                    minTemp = taskData.getMinTemp();
                }
                // For example, a minimum of "2" and a maximum of "8" give "2℃ ~ 8℃", which is
                // formatted into temperature_range_normal for type 1.
                String normalRangeText = minTemp + "℃ ~ " + maxTemp + "℃";
                temperatureRangeNormal = Html.fromHtml(mtvTemperatureRange.getResources().getString(R.string.temperature_range_normal, normalRangeText));
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The range view is GONE unless both bounds are present; bits 0x80 and 0x40 record
            // that choice.
            boolean hideTemperatureRange = isMinTempEmpty || isMaxTempEmpty;
            if(tmpTypeInt1) {
                temperatureType = Html.fromHtml(mtvTemperatureType.getResources().getString(R.string.temperature_type_normal));
            }
            // Forces showActualVolume false on any pass where the status is not above 1. Bits 0x20
            // and 0x10 then pick which volume string gets built.
            if(!isStatusAboveOne) {
                showActualVolume = false;
            }
            if(hideTemperatureRange) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            if(showActualVolume) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            temperatureRangeVisibility = hideTemperatureRange ? View.GONE : View.VISIBLE;
        }
        else {
            temperatureType = null;
            showActualVolume = false;
        }

        // Builds only the strings the branch bits asked for: 0x10 or 0x20 chooses estimated or
        // actual volume, and 0x4 or 0x8 chooses the freezing or refrigeration range.
        if ((dirtyFlags & 0x3cL) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                String totalWeight = null;
                String totalQty = null;
                String totalVolume = null;
                if (taskData != null) {
                    totalWeight = taskData.getTotalWeight();
                    totalQty = taskData.getTotalQty();
                    totalVolume = taskData.getTotalVolume();
                }
                // For example, quantity 10, weight 200 and volume 1.5 give "10个/200KG/1.5m³". The
                // same text fills either the estimated or the actual volume resource.
                String volumeText = totalQty + "个/" + totalWeight + "KG/" + totalVolume + "m\u00b3";
                if ((dirtyFlags & 0x10L) != 0) {
                    estimatedVolume = Html.fromHtml(mtvEstimatedVolume.getResources().getString(R.string.estimated_volume, volumeText));
                }
                if ((dirtyFlags & 0x20L) != 0) {
                    actualVolume = Html.fromHtml(mtvEstimatedVolume.getResources().getString(R.string.actual_volume, volumeText));
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // Bounds are read again here because this path serves types other than 1, where
                // the earlier block that fetched the maximum need not have run.
                if (taskData != null) {
                    maxTemp = taskData.getMaxTemp();
                    minTemp = taskData.getMinTemp();
                }
                String temperatureRangeText = minTemp + "℃ ~ " + maxTemp + "℃";
                if ((dirtyFlags & 0x4L) != 0) {
                    temperatureRangeFreezing = Html.fromHtml(mtvTemperatureRange.getResources().getString(R.string.temperature_range_freezing, temperatureRangeText));
                }
                if ((dirtyFlags & 0x8L) != 0) {
                    temperatureRangeRefrigeration = Html.fromHtml(mtvTemperatureRange.getResources().getString(R.string.temperature_range_refrigeration, temperatureRangeText));
                }
            }
        }

        // For types other than 1, type 2 picks the refrigeration range and anything else picks the
        // freezing range. For type 1 the normal range replaces it just below.
        if ((dirtyFlags & 0x1000L) != 0) {
            temperatureRange = tmpTypeInt2 ? temperatureRangeRefrigeration : temperatureRangeFreezing;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            volume = showActualVolume ? actualVolume : estimatedVolume;
            if(tmpTypeInt1) {
                temperatureRange = temperatureRangeNormal;
            }
        }
        else {
            temperatureRange = null;
        }

        // All views are written in this one place, and only when bit 0x1 or 0x2 was pending. The
        // range view receives both its visibility and its text on every such pass, even when
        // hidden.
        if ((3L & dirtyFlags) != 0) {
            // bindTaskStatus receives the unboxed status, which is 0 when the task or its status
            // is null.
            DataBindingAdapterKt.bindTaskStatus(this.chipOrderStatus, statusValue);
            TextViewBindingAdapter.setText(this.mtvDistributionCompany, distributionCompany);
            TextViewBindingAdapter.setText(this.mtvEstimatedVolume, volume);
            TextViewBindingAdapter.setText(this.mtvExecutiveVehicle, executiveVehicle);
            TextViewBindingAdapter.setText(this.mtvOrderCount, badgeOrderCountLabel);
            TextViewBindingAdapter.setText(this.mtvOrderNumber, badgeOrderNumberLabel);
            this.mtvTemperatureRange.setVisibility(temperatureRangeVisibility);
            TextViewBindingAdapter.setText(this.mtvTemperatureRange, temperatureRange);
            // isGone receives the raw type text, which is null when the task has no type.
            DataBindingAdapterKt.isGone(this.mtvTemperatureType, tmpTypeText);
            TextViewBindingAdapter.setText(this.mtvTemperatureType, temperatureType);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2. After
     * construction it is only read or written inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
