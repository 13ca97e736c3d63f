/*
 * Binds one task record to a fragment screen. Each task field is read, formatted into localized
 * text (often parsed as HTML) and turned into text and visibility values for about twenty views.
 * Setting the task or invalidating the binding raises a bit in a shared dirty mask under the
 * object's lock and asks for a rebind. executeBindings later snapshots and clears that mask, then
 * runs through stages that each set further bits in a local copy to record which branch of a
 * condition was taken. Later stages test those bits, so only the chosen alternative of each text
 * is built, and all view writes happen in one final block.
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
 * View references are held as fields of the superclass, which the private constructor fills from
 * the array of views found in the inflated layout; this class adds the root layout, one plain text
 * view and the dirty-state bookkeeping.
 */
public class FragmentOperateBindingImpl extends FragmentOperateBinding  {

    /**
     * No layouts are included from other files, so this stays null and mapBindings resolves every
     * view from this layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs that carry no binding expression to their slots in the bindings array:
        // slots 22 to 30 come from here, while slots 0 to 21 are the bound views, located by their
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.label_task_info, 23);
        sViewsWithIds.put(R.id.card_task_info, 24);
        sViewsWithIds.put(R.id.content, 25);
        sViewsWithIds.put(R.id.siv_line_holder_one, 26);
        sViewsWithIds.put(R.id.label_info, 27);
        sViewsWithIds.put(R.id.tie_remark_information, 28);
        sViewsWithIds.put(R.id.mtv_text_count, 29);
        sViewsWithIds.put(R.id.btn_option, 30);
    }
    /**
     * Pending-change mask, guarded by synchronized(this). Bit 0x1 means a new task was set and bit
     * 0x2 means invalidateAll was called; executeBindings does work only when one of these two
     * bits is present. The -1 start value is replaced by invalidateAll during construction.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second mask word; it is cleared together with the first and read only by hasPendingBindings,
     * so it never starts any work by itself.
     */
    private long mDirtyFlags_1 = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView15;

    /**
     * Inflation entry point: mapBindings walks the root view and fills a 31-slot array, one slot
     * per bound or ID-mapped view, which the private constructor then unpacks.
     */
    public FragmentOperateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view type in the order the superclass constructor expects. The
     * slot indexes must match the tag and ID mapping, or a view of the wrong type fails here with
     * ClassCastException. The 0 passed first is the count of observable fields this binding
     * tracks.
     */
    private FragmentOperateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[30]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (com.google.android.material.divider.MaterialDivider) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[22]
            );
        // Bound views carry tags that mapBindings used to find them; the tags are cleared once
        // each view is stored in a field, so the views can use their tags normally.
        this.cardExceptionInformation.setTag(null);
        this.chipOrderStatus.setTag(null);
        this.llEndingContactInfo.setTag(null);
        this.llStartConnectInfo.setTag(null);
        // The root layout and the text view at slot 15 have no field in the superclass, so this
        // class keeps them itself.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mtvDistributionCompany.setTag(null);
        this.mtvEndContactPhone.setTag(null);
        this.mtvEndingContactInformation.setTag(null);
        this.mtvEstimatedVolume.setTag(null);
        this.mtvExecutiveVehicle.setTag(null);
        this.mtvFinishedTime.setTag(null);
        this.mtvOrderNumber.setTag(null);
        this.mtvPlannedDeliveryDate.setTag(null);
        this.mtvStartingAddress.setTag(null);
        this.mtvStartingContactInformation.setTag(null);
        this.mtvStartingContactPhone.setTag(null);
        this.mtvStorageAddress.setTag(null);
        this.mtvStorageSite.setTag(null);
        this.mtvTemperatureRange.setTag(null);
        this.mtvTemperatureType.setTag(null);
        this.title.setTag(null);
        // Marks the root view as belonging to this binding so the binding can be looked up from
        // the view later.
        setRootTag(root);
        // Forces the first full bind; without it the views would show their layout defaults until
        // a task is set.
        invalidateAll();
    }

    /**
     * Replaces both masks instead of OR-ing into them, leaving only the full-invalidate bit. This
     * loses nothing, because every derived value is recomputed whenever either of the two low bits
     * is set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    /**
     * Reports pending work when either mask word is non-zero; both are read under the same lock
     * that the setters and executeBindings use.
     */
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

    /**
     * Generic setter used by the data binding framework. Only variable id 27, the task, is
     * recognized; any other id returns false and leaves the state unchanged. A value of another
     * type fails the cast with ClassCastException.
     */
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

    /**
     * Stores the task, raises bit 0x1, notifies listeners of property 27 and schedules a rebind.
     * Null is accepted and binds every text as if all task fields were null.
     */
    @Override
    public void setTaskData(@Nullable com.lanvavik.tmsdriverside.model.TaskData TaskData) {
        // The reference is written outside the lock, but bit 0x1 is raised after it. A task set
        // while a bind is running therefore makes a later bind run again.
        this.mTaskData = TaskData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * No observable objects are registered, so changes inside a TaskData that is already set never
     * trigger a rebind; the task has to be set again to refresh the screen.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Builds the whole screen from the current task. Stage one reads every task field and decides
     * the branch bits, the middle stages fetch only the values those branches need, and the last
     * block writes texts and visibilities to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and both words are cleared in one locked step, so a change arriving
        // after this point sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // localize variables for thread safety
        TaskData taskData = mTaskData;
        // Results of stage one that later stages and the final view writes use; each is assigned
        // on both paths so every variable is definitely assigned wherever it is read.
        boolean totalQtyIsNull;
        boolean statusAboveOne;
        int distributionCompanyVisibility;
        boolean tmpTypeIsNormal;
        int tmpType;
        int temperatureTypeVisibility;
        String minTemp;
        int startingAddressVisibility;
        Spanned storageSiteText;
        int exceptionInformationVisibility;
        boolean startContactManEmpty;
        Integer waybillTypeBoxed;
        String orderNumberText;
        int finishedTimeVisibility;
        boolean isPickup;
        Spanned startingAddressText;
        boolean minTempIsNull;
        int status;
        String totalQty;
        Spanned distributionCompanyText;
        boolean waybillTypeIsTwo;
        boolean endContactManEmpty;
        String endContactTel;
        int storageSiteVisibility;
        String contactInfoTitle;
        Spanned finishedTimeText;
        int executiveVehicleVisibility;
        Spanned executiveVehicleText;
        String endContactMan;
        String startContactMan;
        String startContactTel;
        // dirty bits above 0x3 mark which derived values have to be recomputed below
        if ((dirtyFlags & 0x3L) != 0) {
            String endPointName;
            Integer statusBoxed;
            String endFormatedTime;
            String clientCompany;
            Integer tmpTypeBoxed;
            String startAddress;
            String vehicleCode;
            String waybillCode;
            // A null task leaves every field null, which still yields output: numeric fields unbox
            // to 0 and the resource templates receive null arguments.
            if (taskData != null) {
                endContactMan = taskData.getEndContactMan();
                endContactTel = taskData.getEndContactTel();
                waybillCode = taskData.getWaybillCode();
                endPointName = taskData.getEndPointName();
                statusBoxed = taskData.getStatus();
                endFormatedTime = taskData.getEndFormatedTime();
                startContactTel = taskData.getStartContactTel();
                clientCompany = taskData.getClientCompany();
                totalQty = taskData.getTotalQty();
                tmpTypeBoxed = taskData.getTmpType();
                startContactMan = taskData.getStartContactMan();
                waybillTypeBoxed = taskData.getWaybillType();
                startAddress = taskData.getStartAddress();
                minTemp = taskData.getMinTemp();
                vehicleCode = taskData.getVehicleCode();
            } else {
                endContactMan = null;
                endContactTel = null;
                endPointName = null;
                statusBoxed = null;
                endFormatedTime = null;
                startContactTel = null;
                clientCompany = null;
                totalQty = null;
                tmpTypeBoxed = null;
                startContactMan = null;
                waybillTypeBoxed = null;
                startAddress = null;
                minTemp = null;
                vehicleCode = null;
                waybillCode = null;
            }
            // Whether the end contact name is empty decides if the phone number is checked at all
            // later; TextUtils.isEmpty treats null and zero-length text alike.
            endContactManEmpty = TextUtils.isEmpty(endContactMan);
            String storageSite = mtvStorageSite.getResources().getString(R.string.storage_site, endPointName);
            // safeUnbox turns a null boxed value into 0, so a missing status behaves as 0: no
            // finished time, no exception card, planned rather than actual times, and the
            // estimated volume.
            status = ViewDataBinding.safeUnbox(statusBoxed);
            String finishedTime = mtvFinishedTime.getResources().getString(R.string.end_time, endFormatedTime);
            boolean clientCompanyIsNull = clientCompany == null;
            String distributionCompany = mtvDistributionCompany.getResources()
                    .getString(R.string.distribution_company, clientCompany);
            totalQtyIsNull = totalQty == null;
            tmpType = ViewDataBinding.safeUnbox(tmpTypeBoxed);
            boolean tmpTypeIsNull = tmpTypeBoxed == null;
            startContactManEmpty = TextUtils.isEmpty(startContactMan);
            int waybillType = ViewDataBinding.safeUnbox(waybillTypeBoxed);
            String startingAddress = mtvStartingAddress.getResources().getString(R.string.start_address, startAddress);
            minTempIsNull = minTemp == null;
            String executiveVehicle = mtvExecutiveVehicle.getResources().getString(R.string.executive_vehicle, vehicleCode);
            boolean vehicleCodeIsNull = vehicleCode == null;
            // Each pair of bits below records one boolean outcome, with the higher bit for true
            // and the lower bit for false. Later stages test the bit, not the boolean, to learn
            // whether a value they need was requested. For example, an empty end contact name sets
            // 0x80000000, which later makes the end phone number be checked for emptiness.
            if ((dirtyFlags & 0x3L) != 0) {
                if (endContactManEmpty) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (clientCompanyIsNull) {
                    dirtyFlags |= 0x800000000000L;
                } else {
                    dirtyFlags |= 0x400000000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // A null quantity sets 0x800, which makes the next stage fetch the total weight to
                // find out whether all three amounts are missing.
                if (totalQtyIsNull) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (startContactManEmpty) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            // A present minimum temperature sets 0x4000000000 so that the maximum is checked too;
            // a missing minimum hides the range on its own.
            if ((dirtyFlags & 0x3L) != 0) {
                if (minTempIsNull) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (vehicleCodeIsNull) {
                    dirtyFlags |= 0x2000000000000000L;
                } else {
                    dirtyFlags |= 0x1000000000000000L;
                }
            }
            // Resource templates are filled with the task value and then parsed as HTML, so markup
            // inside the string resources becomes styled spans.
            storageSiteText = Html.fromHtml(storageSite);
            // Status codes used here: 50 shows the finished time, 30 shows the exception card, a
            // value above 1 allows the actual volume, and later a value above 20 switches to
            // actual times.
            boolean statusIsFifty = status == 50;
            boolean statusIsThirty = status == 30;
            statusAboveOne = status > 1;
            finishedTimeText = Html.fromHtml(finishedTime);
            distributionCompanyVisibility = clientCompanyIsNull ? View.GONE : View.VISIBLE;
            distributionCompanyText = Html.fromHtml(distributionCompany);
            // Temperature type 1 is handled on its own. Any other value, including 0 from a null
            // type, goes through the later branch that chooses between the refrigeration and
            // freezing texts.
            tmpTypeIsNormal = tmpType == 1;
            temperatureTypeVisibility = tmpTypeIsNull ? View.GONE : View.VISIBLE;
            // Waybill type 1 is the pickup case, which flips most layout choices: it shows the
            // storage site, hides the starting address, changes the waybill label and the contact
            // title, and selects arrival times rather than departure times.
            isPickup = waybillType == 1;
            waybillTypeIsTwo = waybillType == 2;
            startingAddressText = Html.fromHtml(startingAddress);
            executiveVehicleText = Html.fromHtml(executiveVehicle);
            executiveVehicleVisibility = vehicleCodeIsNull ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x3L) != 0) {
                if (statusIsFifty) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (statusIsThirty) {
                    dirtyFlags |= 0x200000000000L;
                } else {
                    dirtyFlags |= 0x100000000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (statusAboveOne) {
                    dirtyFlags |= 0x800000000000000L;
                } else {
                    dirtyFlags |= 0x400000000000000L;
                }
            }
            // Type 1 requests the normal range text through 0x80000000000. Otherwise 0x40000000000
            // and 0x1000000000000 request the range text and the type text that depend on the
            // refrigeration comparison.
            if ((dirtyFlags & 0x3L) != 0) {
                if (tmpTypeIsNormal) {
                    dirtyFlags |= 0x80000000000L;
                    dirtyFlags |= 0x2000000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                    dirtyFlags |= 0x1000000000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // A pickup raises 0x80000 and 0x2000000, so the storage address and the arrival
                // times are built. Any other type raises 0x40000 and 0x1000000 for the delivery
                // address and the departure times.
                if (isPickup) {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x8000000L;
                    dirtyFlags |= 0x20000000000000L;
                } else {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x10000000000000L;
                }
            }
            finishedTimeVisibility = statusIsFifty ? View.VISIBLE : View.GONE;
            exceptionInformationVisibility = statusIsThirty ? View.VISIBLE : View.GONE;
            startingAddressVisibility = isPickup ? View.GONE : View.VISIBLE;
            // The label is chosen by the pickup flag and placed directly before the waybill code.
            String waybillLabel = isPickup ? "\u63d0\u8d27\u8fd0\u5355\u53f7\uff1a" : "\u8fd0\u5355\u53f7\uff1a";
            // Waybill type 2 always hides the ending information. Any other type sets
            // 0x1000000000, which lets the next stage also test for type 4.
            if ((dirtyFlags & 0x100000003L) != 0) {
                if (waybillTypeIsTwo) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            contactInfoTitle = mboundView15.getResources()
                    .getString(isPickup ? R.string.sit_contact_info : R.string.deliver_contact_info);
            // The storage site line appears only for pickups, the mirror image of the starting
            // address line above.
            storageSiteVisibility = isPickup ? View.VISIBLE : View.GONE;
            orderNumberText = waybillLabel + waybillCode;
        } else {
            executiveVehicleText = null;
            contactInfoTitle = null;
            finishedTimeText = null;
            distributionCompanyText = null;
            endContactMan = null;
            endContactTel = null;
            totalQty = null;
            storageSiteText = null;
            startingAddressText = null;
            orderNumberText = null;
            startContactTel = null;
            waybillTypeBoxed = null;
            minTemp = null;
            startContactMan = null;
            tmpType = 0;
            waybillTypeIsTwo = false;
            isPickup = false;
            status = 0;
            executiveVehicleVisibility = 0;
            minTempIsNull = false;
            distributionCompanyVisibility = 0;
            exceptionInformationVisibility = 0;
            storageSiteVisibility = 0;
            endContactManEmpty = false;
            startContactManEmpty = false;
            finishedTimeVisibility = 0;
            totalQtyIsNull = false;
            statusAboveOne = false;
            tmpTypeIsNormal = false;
            temperatureTypeVisibility = 0;
            startingAddressVisibility = 0;
        }
        boolean tmpTypeIsRefrigeration;
        Spanned temperatureTypeText;
        // Runs only when the type is not 1. Type 2 picks the refrigeration texts (0x20 for the
        // range), and every other value picks the freezing texts (0x10); for example, type 3 gives
        // a false comparison and so sets 0x10.
        if ((dirtyFlags & 0x1040000000000L) != 0) {
            tmpTypeIsRefrigeration = tmpType == 2;
            if ((dirtyFlags & 0x40000000000L) != 0) {
                if (tmpTypeIsRefrigeration) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x1000000000000L) != 0) {
                if (tmpTypeIsRefrigeration) {
                    dirtyFlags |= 0x8000000000000L;
                } else {
                    dirtyFlags |= 0x4000000000000L;
                }
            }
            // The type text is built here for types other than 1; type 1 gets its own text in the
            // merge stage, which replaces this null.
            if ((dirtyFlags & 0x1000000000000L) != 0) {
                String temperatureType;
                if (tmpTypeIsRefrigeration) {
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
            tmpTypeIsRefrigeration = false;
        }
        String totalWeight;
        boolean totalWeightIsNull;
        Spanned deliverAddressText;
        Spanned storageAddressText;
        String maxTemp;
        boolean temperatureIncomplete;
        boolean showActualVolume;
        boolean endingInfoHidden;
        Spanned normalTemperatureRangeText;
        // The mask joins every bit that one of the lookups below depends on, so the whole block is
        // skipped when none of them was requested.
        if ((dirtyFlags & 0x8000850000c0800L) != 0) {
            // Weight is needed here only when the quantity is null, since only then could all
            // three amounts be missing.
            if ((dirtyFlags & 0x800L) != 0) {
                if (taskData != null) {
                    totalWeight = taskData.getTotalWeight();
                } else {
                    totalWeight = null;
                }
                totalWeightIsNull = totalWeight == null;
            } else {
                totalWeight = null;
                totalWeightIsNull = false;
            }
            // The end address is read once and fed to whichever template the pickup flag
            // requested: the storage address for pickups, the delivery address otherwise.
            if ((dirtyFlags & 0xc0000L) != 0) {
                String endAddress;
                if (taskData != null) {
                    endAddress = taskData.getEndAddress();
                } else {
                    endAddress = null;
                }
                if ((dirtyFlags & 0x40000L) != 0) {
                    deliverAddressText = Html.fromHtml(mtvStorageAddress.getResources()
                            .getString(R.string.deliver_address, endAddress));
                } else {
                    deliverAddressText = null;
                }
                if ((dirtyFlags & 0x80000L) != 0) {
                    storageAddressText = Html.fromHtml(mtvStorageAddress.getResources()
                            .getString(R.string.storage_address, endAddress));
                } else {
                    storageAddressText = null;
                }
            } else {
                storageAddressText = null;
                deliverAddressText = null;
            }
            // The maximum is needed either for the normal range text or to tell whether a present
            // minimum lacks its maximum; temperatureIncomplete becomes true only on that second
            // path with a null maximum.
            if ((dirtyFlags & 0x84000000000L) != 0) {
                if (taskData != null) {
                    maxTemp = taskData.getMaxTemp();
                } else {
                    maxTemp = null;
                }
                temperatureIncomplete = (dirtyFlags & 0x4000000000L) != 0 && maxTemp == null;
            } else {
                maxTemp = null;
                temperatureIncomplete = false;
            }
            // The waybill type is read again from the task. Without a task it falls back to the
            // boxed value, which is then null and unboxes to 0. Type 4 hides the ending
            // information when type 2 has not already done so, and the actual volume is allowed
            // only for non-pickup waybills whose status is above 1.
            if ((dirtyFlags & 0x800001000000000L) != 0) {
                int waybillType = ViewDataBinding.safeUnbox(taskData != null ? taskData.getWaybillType() : waybillTypeBoxed);
                endingInfoHidden = (dirtyFlags & 0x1000000000L) != 0 && waybillType == 4;
                showActualVolume = (dirtyFlags & 0x800000000000000L) != 0 && waybillType != 1;
            } else {
                showActualVolume = false;
                endingInfoHidden = false;
            }
            // Minimum and maximum are joined with fixed unit text into one range argument for the
            // normal template; when either is null the range view is hidden by
            // temperatureIncomplete.
            if ((dirtyFlags & 0x80000000000L) != 0) {
                if (taskData != null) {
                    minTemp = taskData.getMinTemp();
                }
                String temperatureRange = minTemp + "\u2103 ~ " + maxTemp + "\u2103";
                normalTemperatureRangeText = Html.fromHtml(mtvTemperatureRange.getResources()
                        .getString(R.string.temperature_range_normal, temperatureRange));
            } else {
                normalTemperatureRangeText = null;
            }
        } else {
            normalTemperatureRangeText = null;
            storageAddressText = null;
            totalWeight = null;
            deliverAddressText = null;
            maxTemp = null;
            totalWeightIsNull = false;
            temperatureIncomplete = false;
            showActualVolume = false;
            endingInfoHidden = false;
        }
        boolean statusAboveTwenty;
        // A status above 20 chooses the actual time over the planned one: 0x80 or 0x40 on the
        // departure path, 0x800000 or 0x400000 on the arrival path. For example, a delivery with
        // status 40 takes 0x1000000 and then 0x80, and shows the departure time built from the
        // start time.
        if ((dirtyFlags & 0x3000000L) != 0) {
            statusAboveTwenty = status > 20;
            if ((dirtyFlags & 0x1000000L) != 0) {
                if (statusAboveTwenty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                if (statusAboveTwenty) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        } else {
            statusAboveTwenty = false;
        }
        boolean endContactTelEmpty;
        // The end phone number is checked only when the end contact name is empty; if a name
        // exists, the phone's emptiness does not matter and is forced to false in the merge stage.
        if ((dirtyFlags & 0x80000000L) != 0) {
            endContactTelEmpty = TextUtils.isEmpty(endContactTel);
        } else {
            endContactTelEmpty = false;
        }
        boolean startContactTelEmpty;
        if ((dirtyFlags & 0x800000000L) != 0) {
            startContactTelEmpty = TextUtils.isEmpty(startContactTel);
        } else {
            startContactTelEmpty = false;
        }
        int storageAddressVisibility;
        int temperatureRangeVisibility;
        // Merge stage: each boolean combines its stage-one part with the part looked up above, in
        // the short-circuit order of one combined condition. For instance, totalWeightIsNull ends
        // up true only when both quantity and weight are null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (!totalQtyIsNull) {
                totalWeightIsNull = false;
            }
            // For deliveries the delivery-address text replaces the storage-address text, so the
            // same view shows whichever one applies.
            if (!isPickup) {
                storageAddressText = deliverAddressText;
            }
            if (!endContactManEmpty) {
                endContactTelEmpty = false;
            }
            if (!startContactManEmpty) {
                startContactTelEmpty = false;
            }
            // Ending information is hidden for waybill types 2 and 4, and later also when both the
            // end contact name and the end phone are empty.
            if (waybillTypeIsTwo) {
                endingInfoHidden = true;
            }
            // The range is hidden when either bound of the temperature is missing.
            if (minTempIsNull) {
                temperatureIncomplete = true;
            }
            // Type 1 gets the normal type text here, replacing the null left by the earlier stage.
            if (tmpTypeIsNormal) {
                temperatureTypeText = Html.fromHtml(mtvTemperatureType.getResources().getString(R.string.temperature_type_normal));
            }
            if (!statusAboveOne) {
                showActualVolume = false;
            }
            // 0x2000 requests the total volume only when quantity and weight are both null;
            // further on, 0x200 or 0x100 chooses the actual or the estimated volume template.
            if ((dirtyFlags & 0x3L) != 0) {
                if (totalWeightIsNull) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (endContactTelEmpty) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (startContactTelEmpty) {
                    dirtyFlags |= 0x200000000000000L;
                } else {
                    dirtyFlags |= 0x100000000000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (endingInfoHidden) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (temperatureIncomplete) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (showActualVolume) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // The storage address visibility follows only waybill types 2 and 4, not contact
            // emptiness, because it is taken before the contact check is folded in below.
            storageAddressVisibility = endingInfoHidden ? View.GONE : View.VISIBLE;
            temperatureRangeVisibility = temperatureIncomplete ? View.GONE : View.VISIBLE;
        } else {
            temperatureTypeText = null;
            storageAddressText = null;
            storageAddressVisibility = 0;
            temperatureRangeVisibility = 0;
            endContactTelEmpty = false;
            startContactTelEmpty = false;
            totalWeightIsNull = false;
            showActualVolume = false;
            endingInfoHidden = false;
        }
        Spanned departureTimeText;
        Spanned freezingTemperatureRangeText;
        Spanned plannedArrivalTimeText;
        boolean totalVolumeIsNull;
        Spanned plannedDepartureTimeText;
        String totalVolume;
        Spanned refrigerationTemperatureRangeText;
        Spanned beginArrivalTimeText;
        // Fetches each remaining source value only if its bit was set in the earlier stages.
        if ((dirtyFlags & 0xc023f0L) != 0) {
            // Weight is read again because above it was fetched only when the quantity was null,
            // while the volume text needs it whenever either volume template is built.
            if ((dirtyFlags & 0x300L) != 0 && taskData != null) {
                totalWeight = taskData.getTotalWeight();
            }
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
            // The same range argument feeds the freezing template under 0x10 or the refrigeration
            // template under 0x20; only one of these two bits is set in a pass.
            if ((dirtyFlags & 0x30L) != 0) {
                if (taskData != null) {
                    maxTemp = taskData.getMaxTemp();
                    minTemp = taskData.getMinTemp();
                }
                String temperatureRange = minTemp + "\u2103 ~ " + maxTemp + "\u2103";
                if ((dirtyFlags & 0x10L) != 0) {
                    freezingTemperatureRangeText = Html.fromHtml(mtvTemperatureRange.getResources()
                            .getString(R.string.temperature_range_freezing, temperatureRange));
                } else {
                    freezingTemperatureRangeText = null;
                }
                if ((dirtyFlags & 0x20L) != 0) {
                    refrigerationTemperatureRangeText = Html.fromHtml(mtvTemperatureRange.getResources()
                            .getString(R.string.temperature_range_refrigeration, temperatureRange));
                } else {
                    refrigerationTemperatureRangeText = null;
                }
            } else {
                refrigerationTemperatureRangeText = null;
                freezingTemperatureRangeText = null;
            }
            // The planned arrival uses getPrepareFormatedTimeD, while the planned departure and
            // the begin arrival below both use getPrepareFormatedTimeM.
            if ((dirtyFlags & 0x400000L) != 0) {
                String prepareFormatedTimeD = taskData != null ? taskData.getPrepareFormatedTimeD() : null;
                plannedArrivalTimeText = Html.fromHtml(mtvPlannedDeliveryDate.getResources()
                        .getString(R.string.planned_arrival_time, prepareFormatedTimeD));
            } else {
                plannedArrivalTimeText = null;
            }
            // Volume is fetched for the volume text under 0x300 and, under 0x2000, to decide
            // whether all three amounts are null.
            if ((dirtyFlags & 0x2300L) != 0) {
                if (taskData != null) {
                    totalVolume = taskData.getTotalVolume();
                } else {
                    totalVolume = null;
                }
                totalVolumeIsNull = (dirtyFlags & 0x2000L) != 0 && totalVolume == null;
            } else {
                totalVolume = null;
                totalVolumeIsNull = false;
            }
            if ((dirtyFlags & 0x800040L) != 0) {
                String prepareFormatedTimeM;
                if (taskData != null) {
                    prepareFormatedTimeM = taskData.getPrepareFormatedTimeM();
                } else {
                    prepareFormatedTimeM = null;
                }
                if ((dirtyFlags & 0x40L) != 0) {
                    plannedDepartureTimeText = Html.fromHtml(mtvPlannedDeliveryDate.getResources()
                            .getString(R.string.planned_departure_time, prepareFormatedTimeM));
                } else {
                    plannedDepartureTimeText = null;
                }
                if ((dirtyFlags & 0x800000L) != 0) {
                    beginArrivalTimeText = Html.fromHtml(mtvPlannedDeliveryDate.getResources()
                            .getString(R.string.begin_arrival_time, prepareFormatedTimeM));
                } else {
                    beginArrivalTimeText = null;
                }
            } else {
                beginArrivalTimeText = null;
                plannedDepartureTimeText = null;
            }
        } else {
            refrigerationTemperatureRangeText = null;
            beginArrivalTimeText = null;
            totalVolume = null;
            departureTimeText = null;
            plannedArrivalTimeText = null;
            freezingTemperatureRangeText = null;
            plannedDepartureTimeText = null;
            totalVolumeIsNull = false;
        }
        int startConnectInfoVisibility;
        int endingContactInfoVisibility;
        // Folds in the contact checks. Ending contact info is hidden for waybill types 2 and 4 or
        // when both end name and phone are empty. The start contact block is hidden when both
        // start name and phone are empty, and otherwise exactly for pickups.
        if ((dirtyFlags & 0x3L) != 0) {
            if (endContactTelEmpty) {
                endingInfoHidden = true;
            }
            boolean startContactHidden;
            if (startContactTelEmpty) {
                startContactHidden = true;
            } else {
                startContactHidden = isPickup;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (endingInfoHidden) {
                    dirtyFlags |= 0x8000000000000000L;
                } else {
                    dirtyFlags |= 0x4000000000000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (startContactHidden) {
                    dirtyFlags |= 0x80000000000000L;
                } else {
                    dirtyFlags |= 0x40000000000000L;
                }
            }
            startConnectInfoVisibility = startContactHidden ? View.GONE : View.VISIBLE;
            endingContactInfoVisibility = endingInfoHidden ? View.GONE : View.VISIBLE;
        } else {
            startConnectInfoVisibility = 0;
            endingContactInfoVisibility = 0;
        }
        Spanned estimatedVolumeText;
        Spanned actualVolumeText;
        // Quantity, weight and volume are joined into one argument with fixed unit separators; for
        // example, quantity 3, weight 12 and volume 0.5 appear in that order inside the chosen
        // template.
        if ((dirtyFlags & 0x300L) != 0) {
            String volume = totalQty + "\u4e2a/" + totalWeight + "KG/" + totalVolume + "m\u00b3";
            if ((dirtyFlags & 0x100L) != 0) {
                estimatedVolumeText = Html.fromHtml(mtvEstimatedVolume.getResources().getString(R.string.estimated_volume, volume));
            } else {
                estimatedVolumeText = null;
            }
            if ((dirtyFlags & 0x200L) != 0) {
                actualVolumeText = Html.fromHtml(mtvEstimatedVolume.getResources().getString(R.string.actual_volume, volume));
            } else {
                actualVolumeText = null;
            }
        } else {
            actualVolumeText = null;
            estimatedVolumeText = null;
        }
        Spanned coldTemperatureRangeText;
        // Picks the range text built for the type: refrigeration for type 2, freezing for any
        // other non-normal type.
        if ((dirtyFlags & 0x40000000000L) != 0) {
            coldTemperatureRangeText = tmpTypeIsRefrigeration ? refrigerationTemperatureRangeText : freezingTemperatureRangeText;
        } else {
            coldTemperatureRangeText = null;
        }
        Spanned departureText;
        if ((dirtyFlags & 0x1000000L) != 0) {
            departureText = statusAboveTwenty ? departureTimeText : plannedDepartureTimeText;
        } else {
            departureText = null;
        }
        Spanned volumeText;
        int estimatedVolumeVisibility;
        // Final volume choice: actual for non-pickup waybills with status above 1, estimated
        // otherwise. The volume view is hidden only when quantity, weight and volume are all null.
        if ((dirtyFlags & 0x3L) != 0) {
            volumeText = showActualVolume ? actualVolumeText : estimatedVolumeText;
            if (!totalWeightIsNull) {
                totalVolumeIsNull = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (totalVolumeIsNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            estimatedVolumeVisibility = totalVolumeIsNull ? View.GONE : View.VISIBLE;
        } else {
            volumeText = null;
            estimatedVolumeVisibility = 0;
        }
        Spanned arrivalText;
        if ((dirtyFlags & 0x2000000L) != 0) {
            arrivalText = statusAboveTwenty ? beginArrivalTimeText : plannedArrivalTimeText;
        } else {
            arrivalText = null;
        }
        Spanned temperatureRangeText;
        Spanned plannedDeliveryDateText;
        // Pickups show the arrival text and all other waybills the departure text in the same
        // view; type 1 uses the normal range text and the other types the cold one.
        if ((dirtyFlags & 0x3L) != 0) {
            temperatureRangeText = tmpTypeIsNormal ? normalTemperatureRangeText : coldTemperatureRangeText;
            plannedDeliveryDateText = isPickup ? arrivalText : departureText;
        } else {
            plannedDeliveryDateText = null;
            temperatureRangeText = null;
        }
        // Writes every computed text and visibility to its view in one pass, after all choices are
        // settled.
        if ((dirtyFlags & 0x3L) != 0) {
            cardExceptionInformation.setVisibility(exceptionInformationVisibility);
            // The raw status is passed to project binding adapters for the status chip and, at the
            // end of this block, for the title.
            DataBindingAdapterKt.bindTaskStatus(chipOrderStatus, status);
            llEndingContactInfo.setVisibility(endingContactInfoVisibility);
            llStartConnectInfo.setVisibility(startConnectInfoVisibility);
            TextViewBindingAdapter.setText(mboundView15, contactInfoTitle);
            TextViewBindingAdapter.setText(mtvDistributionCompany, distributionCompanyText);
            mtvDistributionCompany.setVisibility(distributionCompanyVisibility);
            TextViewBindingAdapter.setText(mtvEndContactPhone, endContactTel);
            // Each contact text view gets its text and then a second call through the project
            // adapter with the same value.
            DataBindingAdapterKt.isGone(mtvEndContactPhone, endContactTel);
            TextViewBindingAdapter.setText(mtvEndingContactInformation, endContactMan);
            DataBindingAdapterKt.isGone(mtvEndingContactInformation, endContactMan);
            TextViewBindingAdapter.setText(mtvEstimatedVolume, volumeText);
            mtvEstimatedVolume.setVisibility(estimatedVolumeVisibility);
            TextViewBindingAdapter.setText(mtvExecutiveVehicle, executiveVehicleText);
            mtvExecutiveVehicle.setVisibility(executiveVehicleVisibility);
            TextViewBindingAdapter.setText(mtvFinishedTime, finishedTimeText);
            mtvFinishedTime.setVisibility(finishedTimeVisibility);
            TextViewBindingAdapter.setText(mtvOrderNumber, orderNumberText);
            TextViewBindingAdapter.setText(mtvPlannedDeliveryDate, plannedDeliveryDateText);
            TextViewBindingAdapter.setText(mtvStartingAddress, startingAddressText);
            mtvStartingAddress.setVisibility(startingAddressVisibility);
            TextViewBindingAdapter.setText(mtvStartingContactInformation, startContactMan);
            DataBindingAdapterKt.isGone(mtvStartingContactInformation, startContactMan);
            TextViewBindingAdapter.setText(mtvStartingContactPhone, startContactTel);
            DataBindingAdapterKt.isGone(mtvStartingContactPhone, startContactTel);
            TextViewBindingAdapter.setText(mtvStorageAddress, storageAddressText);
            mtvStorageAddress.setVisibility(storageAddressVisibility);
            TextViewBindingAdapter.setText(mtvStorageSite, storageSiteText);
            mtvStorageSite.setVisibility(storageSiteVisibility);
            TextViewBindingAdapter.setText(mtvTemperatureRange, temperatureRangeText);
            mtvTemperatureRange.setVisibility(temperatureRangeVisibility);
            TextViewBindingAdapter.setText(mtvTemperatureType, temperatureTypeText);
            mtvTemperatureType.setVisibility(temperatureTypeVisibility);
            DataBindingAdapterKt.bindOperationTitle(title, status);
        }
    }
}
