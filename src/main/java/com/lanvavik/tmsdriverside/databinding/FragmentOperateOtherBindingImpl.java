/*
 * Fills the task summary views from one TaskData object, turning its status, waybill type,
 * temperature type and totals into formatted text, visibility and status styling. setTaskData and
 * invalidateAll only set bits in mDirtyFlags and ask for a rebind. executeBindings later copies
 * and clears those bits under the lock; when either bit is set, it recomputes every value from the
 * current taskData and writes all of them to the views. No observable fields are registered, so
 * changes made inside a TaskData reach the screen only when setTaskData is called again or the
 * binding is invalidated.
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

import com.lanvavik.tmsdriverside.BR;
import com.lanvavik.tmsdriverside.R;
import com.lanvavik.tmsdriverside.extension.DataBindingAdapterKt;
import com.lanvavik.tmsdriverside.model.TaskData;

/**
 * Binds the task card, title and operate button of the loading / departure screen from taskData.
 * Flag 0x1 is taskData, 0x2 a full refresh.
 */
public class FragmentOperateOtherBindingImpl extends FragmentOperateOtherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is the root and 1 to 10 are the tagged views that receive data; these ten ids
        // place the remaining views at 11 to 20, which are exposed as fields but never written by
        // executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.card_task_info, 12);
        sViewsWithIds.put(R.id.content, 13);
        sViewsWithIds.put(R.id.siv_line_holder_one, 14);
        sViewsWithIds.put(R.id.card_device_code, 15);
        sViewsWithIds.put(R.id.label_exception_information, 16);
        sViewsWithIds.put(R.id.tie_device_code, 17);
        sViewsWithIds.put(R.id.siv_sacn, 18);
        sViewsWithIds.put(R.id.label_loading, 19);
        sViewsWithIds.put(R.id.rv_images, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOperateOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, one slot for each index 0 through 20 used below;
        // mapBindings walks the view tree and stores each tagged or id-listed view at its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentOperateOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types in the layout, and the arguments follow the parent
        // constructor's order rather than array order; the 0 means no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.google.android.material.divider.MaterialDivider) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[11]
            );
        // The tags that mapBindings used to locate the bound views are cleared once the views are
        // found.
        this.btnOption.setTag(null);
        this.chipOrderStatus.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mtvDistributionCompany.setTag(null);
        this.mtvEstimatedVolume.setTag(null);
        this.mtvExecutiveVehicle.setTag(null);
        this.mtvOrderCount.setTag(null);
        this.mtvOrderNumber.setTag(null);
        this.mtvTemperatureRange.setTag(null);
        this.mtvTemperatureType.setTag(null);
        this.title.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before
        // setTaskData is called, using the defaults for a null taskData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: it drops the taskData bit, which is harmless
                // because 0x2 alone passes the 0x3 check.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the next executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than taskData returns false, telling the caller the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (BR.taskData == variableId) {
            setTaskData((TaskData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTaskData(@Nullable TaskData TaskData) {
        // The field is written outside the lock and only the dirty bit is guarded; executeBindings
        // reads mTaskData after taking the bits, so it sees this value or a later one.
        this.mTaskData = TaskData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.taskData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing is registered for observation, so no field change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing together under the lock means a setter running at the same time
        // either lands before the copy or leaves a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskData taskData = mTaskData;
        int statusValue = 0;
        java.lang.String orderNumberText = null;
        java.lang.String tmpTypeText = null;
        Spanned distributionCompany = null;
        Spanned orderCount = null;
        Spanned volume = null;
        Spanned temperatureType = null;
        Spanned temperatureRange = null;
        Spanned executiveVehicle = null;
        int temperatureRangeVisibility = View.GONE;

        // 0x3 covers both defined bits, so any pending change recomputes all values at once.
        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.Integer status = null;
                java.lang.Integer waybillType = null;
                java.lang.Integer tmpType = null;
                java.lang.String waybillCode = null;
                java.lang.String clientCompany = null;
                java.lang.String totalOrderNum = null;
                java.lang.String totalQty = null;
                java.lang.String totalWeight = null;
                java.lang.String totalVolume = null;
                java.lang.String minTemp = null;
                java.lang.String maxTemp = null;
                java.lang.String vehicleCode = null;

                // With a null taskData every local stays null, and each Integer unboxes to 0
                // below.
                if (taskData != null) {
                    status = taskData.getStatus();
                    waybillType = taskData.getWaybillType();
                    tmpType = taskData.getTmpType();
                    waybillCode = taskData.getWaybillCode();
                    clientCompany = taskData.getClientCompany();
                    totalOrderNum = taskData.getTotalOrderNum();
                    totalQty = taskData.getTotalQty();
                    totalWeight = taskData.getTotalWeight();
                    totalVolume = taskData.getTotalVolume();
                    minTemp = taskData.getMinTemp();
                    maxTemp = taskData.getMaxTemp();
                    vehicleCode = taskData.getVehicleCode();
                }
                // safeUnbox turns null into 0; for example a null status gives 0, which selects
                // the estimated-volume string below.
                statusValue = ViewDataBinding.safeUnbox(status);
                int waybillTypeValue = ViewDataBinding.safeUnbox(waybillType);
                int tmpTypeValue = ViewDataBinding.safeUnbox(tmpType);
                // read (waybillType == 1 ? "提货运单号：" : "运单号：") + waybillCode
                orderNumberText = ((waybillTypeValue == 1) ? "\u63d0\u8d27\u8fd0\u5355\u53f7\uff1a" : "\u8fd0\u5355\u53f7\uff1a") + waybillCode;
                distributionCompany = Html.fromHtml(mtvDistributionCompany.getResources().getString(R.string.distribution_company, clientCompany));
                orderCount = Html.fromHtml(mtvOrderCount.getResources().getString(R.string.associated_order, totalOrderNum + "\u5355"));
                // The actual volume replaces the estimate once loading is done (status above 1),
                // except on pickup waybills (type 1).
                java.lang.String volumeText = totalQty + "\u4e2a/" + totalWeight + "KG/" + totalVolume + "m\u00b3";
                // Status 3 with type 2 gives actual_volume; status 3 with type 1, or status 1 with
                // any type, gives estimated_volume, and all three totals go into the same
                // formatted text.
                volume = Html.fromHtml(mtvEstimatedVolume.getResources().getString((statusValue > 1 && waybillTypeValue != 1) ? R.string.actual_volume : R.string.estimated_volume, volumeText));
                // Kept apart from the unboxed value so a missing type is passed on as null rather
                // than as 0.
                tmpTypeText = tmpType != null ? tmpType.toString() : null;
                // Type 1 selects normal, 2 refrigeration, and any other value, including 0 from a
                // null type, selects freezing; the range string below follows the same three-way
                // choice.
                temperatureType = Html.fromHtml(mtvTemperatureType.getResources().getString(tmpTypeValue == 1 ? R.string.temperature_type_normal : (tmpTypeValue == 2 ? R.string.temperature_type_refrigeration : R.string.temperature_type_freezing)));
                // The range row is hidden when either bound is missing, even though the text below
                // is still built from both bounds with their unit suffixes.
                temperatureRangeVisibility = (minTemp == null || maxTemp == null) ? View.GONE : View.VISIBLE;
                temperatureRange = Html.fromHtml(mtvTemperatureRange.getResources().getString(tmpTypeValue == 1 ? R.string.temperature_range_normal : (tmpTypeValue == 2 ? R.string.temperature_range_refrigeration : R.string.temperature_range_freezing), minTemp + "\u2103 ~ " + maxTemp + "\u2103"));
                executiveVehicle = Html.fromHtml(mtvExecutiveVehicle.getResources().getString(R.string.executive_vehicle, vehicleCode));
        }
        // Views are written in a second block with the same mask, so every value is computed
        // before any view changes.
        if ((dirtyFlags & 0x3L) != 0) {
            // One status value drives the button here, the chip on the next line and the title at
            // the end of this block.
            DataBindingAdapterKt.bindOperationStatus(this.btnOption, statusValue);
            DataBindingAdapterKt.bindTaskStatus(this.chipOrderStatus, statusValue);
            TextViewBindingAdapter.setText(this.mtvDistributionCompany, distributionCompany);
            TextViewBindingAdapter.setText(this.mtvEstimatedVolume, volume);
            TextViewBindingAdapter.setText(this.mtvExecutiveVehicle, executiveVehicle);
            TextViewBindingAdapter.setText(this.mtvOrderCount, orderCount);
            TextViewBindingAdapter.setText(this.mtvOrderNumber, orderNumberText);
            // Visibility is set before the text, and the text is still assigned while the row is
            // hidden.
            this.mtvTemperatureRange.setVisibility(temperatureRangeVisibility);
            TextViewBindingAdapter.setText(this.mtvTemperatureRange, temperatureRange);
            // Receives the raw string, which is null when the type is missing, rather than the
            // unboxed number.
            DataBindingAdapterKt.isGone(this.mtvTemperatureType, tmpTypeText);
            TextViewBindingAdapter.setText(this.mtvTemperatureType, temperatureType);
            DataBindingAdapterKt.bindOperationTitle(this.title, statusValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskData
        flag 1 (0x2L): null
    flag mapping end*/
}
