/*
 * Binds one TaskData object to a layout of 31 views: order number, status chip, addresses, contact
 * rows, cargo totals, vehicle, temperature type and range, and a planned or actual time.
 * setTaskData stores the object, sets a dirty bit and asks for a rebind. executeBindings later
 * takes a snapshot of the dirty bits, reads the task's getters and writes the text and visibility
 * of every bound view in one pass. Inside that pass the long dirty mask also records branch
 * outcomes: early stages set one of a pair of bits for each yes/no decision, and later stages test
 * those bits to decide which strings to build. The dirty mask is the only shared mutable state,
 * and it is changed under the instance lock.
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
import com.lanvavik.tmsdriverside.model.TaskData;

/**
 * Holds the two bound views that have no field in the superclass (indices 0 and 13) and hands the
 * 29 other mapped views to the superclass constructor.
 */
public class FragmentUpdateReceiptBindingImpl extends FragmentUpdateReceiptBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 19 to 30 of the bindings array. These views have ids but no bound
     * expression, so mapBindings finds them by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.title, 20);
        sViewsWithIds.put(R.id.card_task_info, 21);
        sViewsWithIds.put(R.id.content, 22);
        sViewsWithIds.put(R.id.siv_line_holder_one, 23);
        sViewsWithIds.put(R.id.card_exception_information, 24);
        sViewsWithIds.put(R.id.label_remark, 25);
        sViewsWithIds.put(R.id.tie_remark_information, 26);
        sViewsWithIds.put(R.id.mtv_text_count, 27);
        sViewsWithIds.put(R.id.label_loading, 28);
        sViewsWithIds.put(R.id.rv_images, 29);
        sViewsWithIds.put(R.id.btn_option, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView13;

    /**
     * mapBindings walks the root and fills an array of 31 views, indices 0 to 30, which the
     * private constructor then unpacks by index.
     */
    public FragmentUpdateReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentUpdateReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor's parameters, and each cast
        // takes the array slot that mapBindings gave that view, so shifting a slot binds the wrong
        // widget. The 0 is the count of observed local fields, which matches an onFieldChange that
        // watches nothing.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[30]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (com.google.android.material.chip.Chip) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (com.google.android.material.divider.MaterialDivider) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[19]
            );
        // Views with bound expressions were found through their layout tags; clearing each tag
        // after lookup frees the view's tag for other uses.
        this.chipOrderStatus.setTag(null);
        this.llEndingContactInfo.setTag(null);
        this.llStartConnectInfo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mtvDistributionCompany.setTag(null);
        this.mtvEndContactPhone.setTag(null);
        this.mtvEndingContactInformation.setTag(null);
        this.mtvEstimatedVolume.setTag(null);
        this.mtvExecutiveVehicle.setTag(null);
        this.mtvOrderNumber.setTag(null);
        this.mtvPlannedDeliveryDate.setTag(null);
        this.mtvStartingAddress.setTag(null);
        this.mtvStartingContactInformation.setTag(null);
        this.mtvStartingContactPhone.setTag(null);
        this.mtvStorageAddress.setTag(null);
        this.mtvStorageSite.setTag(null);
        this.mtvTemperatureRange.setTag(null);
        this.mtvTemperatureType.setTag(null);
        // Registers this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules a first full bind, so the views are filled even before setTaskData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 means everything is invalid. executeBindings treats it like bit 0x1 through its
        // 0x3 mask, so the next pass rebuilds every view from the current mTaskData.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether it came from invalidateAll or from setTaskData, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the same id that setTaskData passes to notifyPropertyChanged. Any other id returns
        // false, which tells the caller the variable does not belong to this layout.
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
        // The field is written outside the lock; the lock guards only the dirty mask.
        this.mTaskData = TaskData;
        synchronized(this) {
            // Bit 0x1 marks the task as changed. It is cleared only when executeBindings takes its
            // snapshot of the mask.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified first, then the rebind that will read the new task is
        // scheduled.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock. A setTaskData call that lands during this
        // pass then sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The task is read once into a local, so every stage below works from the same object even
        // if setTaskData replaces the field mid-pass.
        TaskData taskData = mTaskData;
        String minTemp;
        String totalVolume;
        boolean minTempIsNull;
        Spanned estimatedVolumeText;
        Spanned storageSiteText;
        int storageSiteVisibility;
        int temperatureTypeVisibility;
        int tmpTypeValue;
        String endContactTel;
        String contactInfoLabel;
        String endContactMan;
        int executiveVehicleVisibility;
        String totalWeight;
        Integer waybillType;
        int startingAddressVisibility;
        boolean waybillTypeIsTwo;
        boolean totalQtyIsNull;
        boolean endContactManIsEmpty;
        int statusValue;
        boolean startContactManIsEmpty;
        boolean tmpTypeIsOne;
        boolean waybillTypeIsOne;
        int distributionCompanyVisibility;
        Spanned distributionCompanyText;
        Spanned startingAddressText;
        String orderNumberText;
        Spanned executiveVehicleText;
        String startContactMan;
        String startContactTel;
        // Runs when the task changed (0x1) or everything was invalidated (0x2). With a null task
        // every value below comes out null, 0 or false, so the views are still written, only with
        // empty or hidden content.
        if ((dirtyFlags & 0x3L) != 0) {
            String clientCompany;
            String startAddress;
            Integer endPointId;
            String vehicleCode;
            String waybillCode;
            Integer status;
            String totalQty;
            Integer tmpType;
            if (taskData != null) {
                endContactMan = taskData.getEndContactMan();
                endContactTel = taskData.getEndContactTel();
                waybillCode = taskData.getWaybillCode();
                status = taskData.getStatus();
                totalWeight = taskData.getTotalWeight();
                startContactTel = taskData.getStartContactTel();
                clientCompany = taskData.getClientCompany();
                totalQty = taskData.getTotalQty();
                tmpType = taskData.getTmpType();
                startContactMan = taskData.getStartContactMan();
                totalVolume = taskData.getTotalVolume();
                waybillType = taskData.getWaybillType();
                startAddress = taskData.getStartAddress();
                minTemp = taskData.getMinTemp();
                endPointId = taskData.getEndPointId();
                vehicleCode = taskData.getVehicleCode();
            } else {
                endContactMan = null;
                endContactTel = null;
                totalWeight = null;
                totalQty = null;
                tmpType = null;
                waybillCode = null;
                status = null;
                startContactTel = null;
                clientCompany = null;
                startContactMan = null;
                waybillType = null;
                startAddress = null;
                minTemp = null;
                endPointId = null;
                vehicleCode = null;
                totalVolume = null;
            }
            endContactManIsEmpty = TextUtils.isEmpty(endContactMan);
            orderNumberText = "运单号：" + waybillCode;
            // safeUnbox turns a null Integer into 0. A missing status therefore counts as 0 and
            // never passes the later status > 20 test; tmpType and waybillType are unboxed the
            // same way.
            statusValue = ViewDataBinding.safeUnbox(status);
            boolean clientCompanyIsNull = clientCompany == null;
            // Each resource string takes the raw value as its format argument. The result is
            // parsed with Html.fromHtml below, so markup inside the resource is rendered.
            String distributionCompany = mtvDistributionCompany.getResources()
                    .getString(R.string.distribution_company, clientCompany);
            totalQtyIsNull = totalQty == null;
            // The cargo summary is built in pieces: quantity, weight, then volume. For example
            // totalQty "3", totalWeight "12.5" and totalVolume "0.8" give "3个/12.5KG/0.8m³", which
            // is then formatted into estimated_volume.
            String quantityText = totalQty + "个/";
            tmpTypeValue = ViewDataBinding.safeUnbox(tmpType);
            boolean tmpTypeIsNull = tmpType == null;
            startContactManIsEmpty = TextUtils.isEmpty(startContactMan);
            int waybillTypeValue = ViewDataBinding.safeUnbox(waybillType);
            String startingAddress = mtvStartingAddress.getResources().getString(R.string.start_address, startAddress);
            minTempIsNull = minTemp == null;
            String storageSite = mtvStorageSite.getResources().getString(R.string.storage_site, endPointId);
            String executiveVehicle = mtvExecutiveVehicle.getResources().getString(R.string.executive_vehicle, vehicleCode);
            boolean vehicleCodeIsNull = vehicleCode == null;
            // Each line records a yes/no outcome as one of two bits, the higher bit for the first
            // case. Later stages test these bits instead of recomputing; for example, 0x8000000
            // (end contact name empty) is what lets the end phone check run.
            dirtyFlags |= endContactManIsEmpty ? 0x8000000L : 0x4000000L;
            dirtyFlags |= clientCompanyIsNull ? 0x8000000000L : 0x4000000000L;
            dirtyFlags |= totalQtyIsNull ? 0x800L : 0x400L;
            dirtyFlags |= tmpTypeIsNull ? 0x80000000000000L : 0x40000000000000L;
            dirtyFlags |= startContactManIsEmpty ? 0x80000000L : 0x40000000L;
            dirtyFlags |= minTempIsNull ? 0x800000000L : 0x400000000L;
            dirtyFlags |= vehicleCodeIsNull ? 0x8000000000000L : 0x4000000000000L;
            // The company row is shown only when clientCompany is non-null; an empty string still
            // shows the row.
            distributionCompanyVisibility = clientCompanyIsNull ? View.GONE : View.VISIBLE;
            distributionCompanyText = Html.fromHtml(distributionCompany);
            String weightText = quantityText + totalWeight;
            tmpTypeIsOne = tmpTypeValue == 1;
            // The temperature type row depends only on tmpType being null. A value other than 1 or
            // 2, say 3, still shows the row, with the freezing text.
            temperatureTypeVisibility = tmpTypeIsNull ? View.GONE : View.VISIBLE;
            waybillTypeIsOne = waybillTypeValue == 1;
            waybillTypeIsTwo = waybillTypeValue == 2;
            startingAddressText = Html.fromHtml(startingAddress);
            storageSiteText = Html.fromHtml(storageSite);
            executiveVehicleText = Html.fromHtml(executiveVehicle);
            executiveVehicleVisibility = vehicleCodeIsNull ? View.GONE : View.VISIBLE;
            // Type 1 is the normal-temperature case, and 0x2000000000 later builds the normal
            // range text. Any other value sets 0x1000000000 and 0x10000000000, which send the next
            // stage to choose between refrigeration and freezing.
            if (tmpTypeIsOne) {
                dirtyFlags |= 0x2000000000L | 0x20000000000L;
            } else {
                dirtyFlags |= 0x1000000000L | 0x10000000000L;
            }
            if (waybillTypeIsOne) {
                // Type 1 asks for the storage address text (0x80000) and the arrival time pair
                // (0x800000). Any other value asks for the delivery address (0x40000) and the
                // departure time pair (0x400000). These are the bits the address and status stages
                // test.
                dirtyFlags |= 0x200L | 0x20000L | 0x80000L | 0x800000L | 0x200000000000L;
            } else {
                dirtyFlags |= 0x100L | 0x10000L | 0x40000L | 0x400000L | 0x100000000000L;
            }
            // Bit 0x100000000 (type is not 2) is what lets the type-4 test for hiding the storage
            // address run.
            dirtyFlags |= waybillTypeIsTwo ? 0x200000000L : 0x100000000L;
            String weightUnitText = weightText + "KG/";
            // Type 1 labels the contact section with sit_contact_info. Every other type, including
            // a null type read as 0, uses deliver_contact_info.
            if (waybillTypeIsOne) {
                contactInfoLabel = mboundView13.getResources().getString(R.string.sit_contact_info);
            } else {
                contactInfoLabel = mboundView13.getResources().getString(R.string.deliver_contact_info);
            }
            // Type 1 shows the storage site and hides the starting address; every other type does
            // the reverse.
            startingAddressVisibility = waybillTypeIsOne ? View.GONE : View.VISIBLE;
            storageSiteVisibility = waybillTypeIsOne ? View.VISIBLE : View.GONE;
            String volumeText = weightUnitText + totalVolume;
            String cargoText = volumeText + "m³";
            estimatedVolumeText = Html.fromHtml(mtvEstimatedVolume.getResources().getString(R.string.estimated_volume, cargoText));
        } else {
            // Neither 0x1 nor 0x2 is set, so no view is written later in this pass. These defaults
            // only keep the locals assigned.
            executiveVehicleText = null;
            estimatedVolumeText = null;
            contactInfoLabel = null;
            startingAddressText = null;
            orderNumberText = null;
            distributionCompanyText = null;
            endContactMan = null;
            endContactTel = null;
            totalWeight = null;
            startContactTel = null;
            waybillType = null;
            minTemp = null;
            totalVolume = null;
            storageSiteText = null;
            startContactMan = null;
            tmpTypeValue = 0;
            statusValue = 0;
            waybillTypeIsTwo = false;
            totalQtyIsNull = false;
            executiveVehicleVisibility = 0;
            distributionCompanyVisibility = 0;
            waybillTypeIsOne = false;
            startingAddressVisibility = 0;
            tmpTypeIsOne = false;
            startContactManIsEmpty = false;
            endContactManIsEmpty = false;
            minTempIsNull = false;
            storageSiteVisibility = 0;
            temperatureTypeVisibility = 0;
        }

        // temperature type text for refrigerated / frozen goods
        boolean tmpTypeIsTwo;
        Spanned temperatureTypeText;
        // Runs only when tmpType is not 1. Type 2 selects refrigeration and anything else,
        // including a null tmpType read as 0, selects freezing. The same choice is made for the
        // type label and, through bits 0x20 and 0x10, for the range label.
        if ((dirtyFlags & 0x11000000000L) != 0) {
            tmpTypeIsTwo = tmpTypeValue == 2;
            if ((dirtyFlags & 0x1000000000L) != 0) {
                dirtyFlags |= tmpTypeIsTwo ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x10000000000L) != 0) {
                dirtyFlags |= tmpTypeIsTwo ? 0x80000000000L : 0x40000000000L;
            }
            if ((dirtyFlags & 0x10000000000L) != 0) {
                String temperatureType;
                if (tmpTypeIsTwo) {
                    temperatureType = mtvTemperatureType.getResources().getString(R.string.temperature_type_refrigeration);
                } else {
                    temperatureType = mtvTemperatureType.getResources().getString(R.string.temperature_type_freezing);
                }
                temperatureTypeText = Html.fromHtml(temperatureType);
            } else {
                temperatureTypeText = null;
            }
        } else {
            temperatureTypeText = null;
            tmpTypeIsTwo = false;
        }

        Spanned storageAddressText;
        boolean hideStorageAddress;
        boolean hideTemperatureRange;
        Spanned addressText;
        Spanned normalTemperatureRangeText;
        String maxTemp;
        // Runs when any stage needs the end address, the max temperature or the type-4 test. The
        // mask covers normal temperature (0x2000000000), minTemp present (0x400000000), type not 2
        // (0x100000000) and both address choices (0xc0000).
        if ((dirtyFlags & 0x25000c0000L) != 0) {
            if ((dirtyFlags & 0xc0000L) != 0) {
                String endAddress;
                if (taskData != null) {
                    endAddress = taskData.getEndAddress();
                } else {
                    endAddress = null;
                }
                // Both address strings are formatted from the same endAddress. Only the one whose
                // bit was set above is built; the other stays null.
                if ((dirtyFlags & 0x40000L) != 0) {
                    addressText = Html.fromHtml(mtvStorageAddress.getResources()
                            .getString(R.string.deliver_address, endAddress));
                } else {
                    addressText = null;
                }
                if ((dirtyFlags & 0x80000L) != 0) {
                    storageAddressText = Html.fromHtml(mtvStorageAddress.getResources()
                            .getString(R.string.storage_address, endAddress));
                } else {
                    storageAddressText = null;
                }
            } else {
                addressText = null;
                storageAddressText = null;
            }
            // maxTemp is needed either for the normal range text or for deciding whether the range
            // row should hide.
            if ((dirtyFlags & 0x2400000000L) != 0) {
                if (taskData != null) {
                    maxTemp = taskData.getMaxTemp();
                } else {
                    maxTemp = null;
                }
                // Hides the range when minTemp is present but maxTemp is null. The case of a null
                // minTemp is handled further down, so the row is shown only when both bounds are
                // non-null.
                hideTemperatureRange = (dirtyFlags & 0x400000000L) != 0 && maxTemp == null;
            } else {
                maxTemp = null;
                hideTemperatureRange = false;
            }
            // The storage address row hides for waybill type 4 here and for type 2 further down.
            // Type 2 never reaches this test, because its bit 0x100000000 is not set.
            hideStorageAddress = (dirtyFlags & 0x100000000L) != 0
                    && ViewDataBinding.safeUnbox(taskData != null ? taskData.getWaybillType() : waybillType) == 4;
            if ((dirtyFlags & 0x2000000000L) != 0) {
                if (taskData != null) {
                    minTemp = taskData.getMinTemp();
                }
                // For example, minTemp "2" and maxTemp "8" give "2℃ ~ 8℃", which
                // temperature_range_normal then formats.
                String temperatureRange = minTemp + "℃ ~ " + maxTemp + "℃";
                normalTemperatureRangeText = Html.fromHtml(mtvTemperatureRange.getResources()
                        .getString(R.string.temperature_range_normal, temperatureRange));
            } else {
                normalTemperatureRangeText = null;
            }
        } else {
            addressText = null;
            normalTemperatureRangeText = null;
            maxTemp = null;
            storageAddressText = null;
            hideStorageAddress = false;
            hideTemperatureRange = false;
        }

        boolean statusAboveTwenty;
        if ((dirtyFlags & 0xc00000L) != 0) {
            // A status above 20 switches the time row from a planned time to a recorded one;
            // status 20, or a null status read as 0, keeps the planned text. For example, status
            // 30 with waybill type 1 sets 0x800000 and then 0x200000, so the begin arrival text is
            // built.
            statusAboveTwenty = statusValue > 20;
            if ((dirtyFlags & 0x400000L) != 0) {
                dirtyFlags |= statusAboveTwenty ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                dirtyFlags |= statusAboveTwenty ? 0x200000L : 0x100000L;
            }
        } else {
            statusAboveTwenty = false;
        }

        // The end contact counts as missing only when both its name and its phone are empty; the
        // name test is carried by bit 0x8000000. The start contact below follows the same rule
        // with bit 0x80000000.
        boolean endContactMissing = (dirtyFlags & 0x8000000L) != 0 && TextUtils.isEmpty(endContactTel);
        // The weight part counts as missing only when totalQty and totalWeight are both null.
        boolean weightMissing = (dirtyFlags & 0x800L) != 0 && totalWeight == null;
        boolean startContactMissing = (dirtyFlags & 0x80000000L) != 0 && TextUtils.isEmpty(startContactTel);

        int storageAddressVisibility;
        int temperatureRangeVisibility;
        // Applies the first stage's outcomes to the values just computed, then records each final
        // yes/no as a bit pair for the stages after it.
        if ((dirtyFlags & 0x3L) != 0) {
            if (!totalQtyIsNull) {
                weightMissing = false;
            }
            if (waybillTypeIsOne) {
                // For type 1, the storage address text goes into the same view that otherwise
                // shows the delivery address.
                addressText = storageAddressText;
            }
            if (!endContactManIsEmpty) {
                endContactMissing = false;
            }
            if (!startContactManIsEmpty) {
                startContactMissing = false;
            }
            if (waybillTypeIsTwo) {
                hideStorageAddress = true;
            }
            if (minTempIsNull) {
                hideTemperatureRange = true;
            }
            // For type 1, the normal temperature label replaces whatever the cold-chain stage
            // produced.
            if (tmpTypeIsOne) {
                temperatureTypeText = Html.fromHtml(mtvTemperatureType.getResources().getString(R.string.temperature_type_normal));
            }
            dirtyFlags |= weightMissing ? 0x2000L : 0x1000L;
            dirtyFlags |= endContactMissing ? 0x20000000L : 0x10000000L;
            dirtyFlags |= startContactMissing ? 0x2000000000000L : 0x1000000000000L;
            dirtyFlags |= hideStorageAddress ? 0x2000000L : 0x1000000L;
            dirtyFlags |= hideTemperatureRange ? 0x8000L : 0x4000L;
            storageAddressVisibility = hideStorageAddress ? View.GONE : View.VISIBLE;
            temperatureRangeVisibility = hideTemperatureRange ? View.GONE : View.VISIBLE;
        } else {
            addressText = null;
            temperatureTypeText = null;
            storageAddressVisibility = 0;
            temperatureRangeVisibility = 0;
            weightMissing = false;
            startContactMissing = false;
            endContactMissing = false;
            hideStorageAddress = false;
        }

        Spanned refrigerationRangeText;
        Spanned freezingRangeText;
        Spanned plannedArrivalText;
        Spanned plannedDepartureText;
        Spanned beginArrivalText;
        Spanned departureTimeText;
        // Builds only the time and cold-chain range strings whose bits were set, since each one
        // reads a different getter and resource.
        if ((dirtyFlags & 0x3000f0L) != 0) {
            if ((dirtyFlags & 0x80L) != 0) {
                String startFormatedTimeM;
                if (taskData != null) {
                    startFormatedTimeM = taskData.getStartFormatedTimeM();
                } else {
                    startFormatedTimeM = null;
                }
                departureTimeText = Html.fromHtml(mtvPlannedDeliveryDate.getResources()
                        .getString(R.string.departure_time, startFormatedTimeM));
            } else {
                departureTimeText = null;
            }
            // Freezing (0x10) and refrigeration (0x20) share one range string, and only one of the
            // two bits is set in a pass.
            if ((dirtyFlags & 0x30L) != 0) {
                if (taskData != null) {
                    maxTemp = taskData.getMaxTemp();
                    minTemp = taskData.getMinTemp();
                }
                String temperatureRange = minTemp + "℃ ~ " + maxTemp + "℃";
                if ((dirtyFlags & 0x10L) != 0) {
                    freezingRangeText = Html.fromHtml(mtvTemperatureRange.getResources()
                            .getString(R.string.temperature_range_freezing, temperatureRange));
                } else {
                    freezingRangeText = null;
                }
                if ((dirtyFlags & 0x20L) != 0) {
                    refrigerationRangeText = Html.fromHtml(mtvTemperatureRange.getResources()
                            .getString(R.string.temperature_range_refrigeration, temperatureRange));
                } else {
                    refrigerationRangeText = null;
                }
            } else {
                refrigerationRangeText = null;
                freezingRangeText = null;
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                // The planned arrival uses getPrepareFormatedTimeD, while the planned departure
                // and begin arrival texts below share getPrepareFormatedTimeM.
                String prepareFormatedTimeD = taskData != null ? taskData.getPrepareFormatedTimeD() : null;
                plannedArrivalText = Html.fromHtml(mtvPlannedDeliveryDate.getResources()
                        .getString(R.string.planned_arrival_time, prepareFormatedTimeD));
            } else {
                plannedArrivalText = null;
            }
            if ((dirtyFlags & 0x200040L) != 0) {
                String prepareFormatedTimeM;
                if (taskData != null) {
                    prepareFormatedTimeM = taskData.getPrepareFormatedTimeM();
                } else {
                    prepareFormatedTimeM = null;
                }
                if ((dirtyFlags & 0x40L) != 0) {
                    plannedDepartureText = Html.fromHtml(mtvPlannedDeliveryDate.getResources()
                            .getString(R.string.planned_departure_time, prepareFormatedTimeM));
                } else {
                    plannedDepartureText = null;
                }
                if ((dirtyFlags & 0x200000L) != 0) {
                    beginArrivalText = Html.fromHtml(mtvPlannedDeliveryDate.getResources()
                            .getString(R.string.begin_arrival_time, prepareFormatedTimeM));
                } else {
                    beginArrivalText = null;
                }
            } else {
                beginArrivalText = null;
                plannedDepartureText = null;
            }
        } else {
            departureTimeText = null;
            beginArrivalText = null;
            refrigerationRangeText = null;
            freezingRangeText = null;
            plannedArrivalText = null;
            plannedDepartureText = null;
        }
        // Starts as hidden. The start contact block is shown only when the waybill type is not 1
        // and its name or phone is non-empty.
        boolean hideStartContact = true;

        // Bit 0x2000 means the weight part was missing, so the volume counts as missing only when
        // quantity, weight and volume are all null.
        boolean volumeMissing = (dirtyFlags & 0x2000L) != 0 && totalVolume == null;

        int startContactVisibility;
        int endingContactVisibility;
        if ((dirtyFlags & 0x3L) != 0) {
            // The ending contact block hides when its name and phone are both empty, or when the
            // waybill type is 2 or 4.
            boolean hideEndingContact = hideStorageAddress || endContactMissing;
            if (!startContactMissing) {
                hideStartContact = waybillTypeIsOne;
            }
            dirtyFlags |= hideEndingContact ? 0x20000000000000L : 0x10000000000000L;
            dirtyFlags |= hideStartContact ? 0x800000000000L : 0x400000000000L;
            startContactVisibility = hideStartContact ? View.GONE : View.VISIBLE;
            endingContactVisibility = hideEndingContact ? View.GONE : View.VISIBLE;
        } else {
            endingContactVisibility = 0;
            startContactVisibility = 0;
        }

        Spanned coldChainRangeText;
        if ((dirtyFlags & 0x1000000000L) != 0) {
            // tmpType 2 takes the refrigeration range and every other non-1 value takes the
            // freezing range; the type-1 case is chosen further down.
            coldChainRangeText = tmpTypeIsTwo ? refrigerationRangeText : freezingRangeText;
        } else {
            coldChainRangeText = null;
        }
        Spanned departureText;
        if ((dirtyFlags & 0x400000L) != 0) {
            // For a waybill type other than 1: a status above 20 shows the recorded start time,
            // otherwise the planned departure time.
            departureText = statusAboveTwenty ? departureTimeText : plannedDepartureText;
        } else {
            departureText = null;
        }

        int estimatedVolumeVisibility;
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, totalQty null, totalWeight null and totalVolume "0.8" make
            // weightMissing true but volumeMissing false, so the row stays visible.
            boolean hideEstimatedVolume = weightMissing && volumeMissing;
            dirtyFlags |= hideEstimatedVolume ? 0x8L : 0x4L;
            estimatedVolumeVisibility = hideEstimatedVolume ? View.GONE : View.VISIBLE;
        } else {
            estimatedVolumeVisibility = 0;
        }

        Spanned arrivalText;
        if ((dirtyFlags & 0x800000L) != 0) {
            // For waybill type 1: a status above 20 shows the begin arrival time, otherwise the
            // planned arrival time.
            arrivalText = statusAboveTwenty ? beginArrivalText : plannedArrivalText;
        } else {
            arrivalText = null;
        }

        Spanned temperatureRangeText;
        Spanned plannedDeliveryDateText;
        if ((dirtyFlags & 0x3L) != 0) {
            // Final choices for the two rows with several variants: the range follows tmpType, and
            // the time row follows the waybill type.
            temperatureRangeText = tmpTypeIsOne ? normalTemperatureRangeText : coldChainRangeText;
            plannedDeliveryDateText = waybillTypeIsOne ? arrivalText : departureText;
        } else {
            plannedDeliveryDateText = null;
            temperatureRangeText = null;
        }

        // Writes every bound view in one block, so all views reflect the same task. The block is
        // skipped entirely when neither 0x1 nor 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {
            // The status reaches the chip as an int, 0 when null; how it is displayed is decided
            // inside bindTaskStatus.
            DataBindingAdapterKt.bindTaskStatus(this.chipOrderStatus, statusValue);
            this.llEndingContactInfo.setVisibility(endingContactVisibility);
            this.llStartConnectInfo.setVisibility(startContactVisibility);
            TextViewBindingAdapter.setText(this.mboundView13, contactInfoLabel);
            this.mtvDistributionCompany.setVisibility(distributionCompanyVisibility);
            TextViewBindingAdapter.setText(this.mtvDistributionCompany, distributionCompanyText);
            TextViewBindingAdapter.setText(this.mtvEndContactPhone, endContactTel);
            // Each contact string is written as text and then passed, unchanged, to isGone, so the
            // text and that call always see the same value.
            DataBindingAdapterKt.isGone(this.mtvEndContactPhone, endContactTel);
            TextViewBindingAdapter.setText(this.mtvEndingContactInformation, endContactMan);
            DataBindingAdapterKt.isGone(this.mtvEndingContactInformation, endContactMan);
            this.mtvEstimatedVolume.setVisibility(estimatedVolumeVisibility);
            TextViewBindingAdapter.setText(this.mtvEstimatedVolume, estimatedVolumeText);
            this.mtvExecutiveVehicle.setVisibility(executiveVehicleVisibility);
            TextViewBindingAdapter.setText(this.mtvExecutiveVehicle, executiveVehicleText);
            TextViewBindingAdapter.setText(this.mtvOrderNumber, orderNumberText);
            TextViewBindingAdapter.setText(this.mtvPlannedDeliveryDate, plannedDeliveryDateText);
            TextViewBindingAdapter.setText(this.mtvStartingAddress, startingAddressText);
            this.mtvStartingAddress.setVisibility(startingAddressVisibility);
            TextViewBindingAdapter.setText(this.mtvStartingContactInformation, startContactMan);
            DataBindingAdapterKt.isGone(this.mtvStartingContactInformation, startContactMan);
            TextViewBindingAdapter.setText(this.mtvStartingContactPhone, startContactTel);
            DataBindingAdapterKt.isGone(this.mtvStartingContactPhone, startContactTel);
            TextViewBindingAdapter.setText(this.mtvStorageAddress, addressText);
            this.mtvStorageAddress.setVisibility(storageAddressVisibility);
            TextViewBindingAdapter.setText(this.mtvStorageSite, storageSiteText);
            this.mtvStorageSite.setVisibility(storageSiteVisibility);
            this.mtvTemperatureRange.setVisibility(temperatureRangeVisibility);
            TextViewBindingAdapter.setText(this.mtvTemperatureRange, temperatureRangeText);
            this.mtvTemperatureType.setVisibility(temperatureTypeVisibility);
            TextViewBindingAdapter.setText(this.mtvTemperatureType, temperatureTypeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
