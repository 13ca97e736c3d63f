/*
 * Binds the home screen layout to a HomeViewModel, keeping seven count text views in step with
 * seven LiveData<Integer> values. Setting the view model, or a change in any observed LiveData,
 * sets bits in mDirtyFlags and calls requestRebind, which leads to executeBindings. That method
 * takes and clears the flags, re-reads only the affected LiveData, re-registers their observers
 * and writes each count as text. Bits 0 to 6 stand for the single LiveData values, bit 7 for the
 * view model and bit 8 for a full refresh, so each text view's mask is its own bit plus 0x180.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvavik.tmsdriverside.R;

/**
 * Concrete binding for the home layout; the typed view fields it sets tags on and writes text into
 * are inherited from FragmentHomeBinding and filled from the bindings array in the constructor.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for slots 8 to 27; slots 0 to 7 are absent
        // here and belong to the root and the seven text views that receive bound values, whose
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp_banner, 8);
        sViewsWithIds.put(R.id.ll_indicator, 9);
        sViewsWithIds.put(R.id.card_tms, 10);
        sViewsWithIds.put(R.id.tv_tms_title, 11);
        sViewsWithIds.put(R.id.tv_tms_query, 12);
        sViewsWithIds.put(R.id.ll_tms_status, 13);
        sViewsWithIds.put(R.id.ll_pending, 14);
        sViewsWithIds.put(R.id.ll_executing, 15);
        sViewsWithIds.put(R.id.ll_completed, 16);
        sViewsWithIds.put(R.id.space, 17);
        sViewsWithIds.put(R.id.card_invoice, 18);
        sViewsWithIds.put(R.id.tv_invoice_title, 19);
        sViewsWithIds.put(R.id.tv_jie_member, 20);
        sViewsWithIds.put(R.id.tv_invoice_query, 21);
        sViewsWithIds.put(R.id.ll_invoice_row1, 22);
        sViewsWithIds.put(R.id.ll_pending_order, 23);
        sViewsWithIds.put(R.id.ll_pending_loading, 24);
        sViewsWithIds.put(R.id.ll_invoice_row2, 25);
        sViewsWithIds.put(R.id.ll_in_transit, 26);
        sViewsWithIds.put(R.id.ll_invoice_completed, 27);
    }
    /**
     * The root lives in slot 0 and has no field in the superclass, so it is held here.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    /**
     * mapBindings walks the view tree into a 28-entry array; the size must be one more than the
     * highest slot, 27, or the lookup of the last mapped view would fall outside the array.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed up is the number of observed local fields, one per LiveData, matching
     * localFieldId 0 to 6 in onFieldChange and the slots given to updateLiveDataRegistration; the
     * casts must follow the superclass constructor's parameter order.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Space) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.chip.Chip) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Tags are cleared once mapping is done, since they were only needed to locate the views.
        this.rootScrollView.setTag(null);
        this.tvCompletedBadge.setTag(null);
        this.tvExecutingBadge.setTag(null);
        this.tvInTransitCount.setTag(null);
        this.tvInvoiceCompletedCount.setTag(null);
        this.tvPendingBadge.setTag(null);
        this.tvPendingLoadingCount.setTag(null);
        this.tvPendingOrderCount.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first executeBindings sees all views in
        // place.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with bit 8 alone; every mask in executeBindings includes 0x100, so
     * this one bit still recomputes all seven texts.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this object's lock, here and in every other
        // method that touches it.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports true from any dirty bit until executeBindings copies and zeroes the flags.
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

    /**
     * Returns false for any id other than 37, telling the caller the variable is not part of this
     * layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37: id of the viewModel variable
        if (37 == variableId) {
            setViewModel((com.lanvavik.tmsdriverside.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before bit 7 is set, so the rebind that follows reads the new model;
     * because every text mask includes 0x80, a new model, or null, recomputes all seven counts.
     */
    @Override
    public void setViewModel(@Nullable com.lanvavik.tmsdriverside.ui.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps bits already pending from LiveData changes rather than overwriting them.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot a LiveData was registered under in executeBindings; the boolean
     * tells the caller whether the change set a dirty bit, and unknown slots give false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCompletedCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelPendingLoadingCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPendingOrderCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelInTransitCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelPendingCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelExecutingCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelInvoiceCompletedCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value itself changed; that sets bit 0x1, which feeds
     * tvCompletedBadge through mask 0x181, and any other fieldId is ignored.
     */
    private boolean onChangeViewModelCompletedCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCompletedCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1: bit 0x2 feeds tvPendingLoadingCount through mask 0x182.
     */
    private boolean onChangeViewModelPendingLoadingCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPendingLoadingCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 2: bit 0x4 feeds tvPendingOrderCount through mask 0x184.
     */
    private boolean onChangeViewModelPendingOrderCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPendingOrderCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 3: bit 0x8 feeds tvInTransitCount through mask 0x188.
     */
    private boolean onChangeViewModelInTransitCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelInTransitCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 4: bit 0x10 feeds tvPendingBadge through mask 0x190.
     */
    private boolean onChangeViewModelPendingCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPendingCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 5: bit 0x20 feeds tvExecutingBadge through mask 0x1a0.
     */
    private boolean onChangeViewModelExecutingCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelExecutingCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 6: bit 0x40 feeds tvInvoiceCompletedCount through mask 0x1c0.
     */
    private boolean onChangeViewModelInvoiceCompletedCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelInvoiceCompletedCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock before doing any work, so a change that arrives
     * during the pass sets fresh bits and triggers another pass instead of being wiped out.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults stay null or 0 when a branch is skipped; each string is only used below under
        // the same mask that computed it.
        java.lang.String viewModelCompletedCountGetValueJavaLangString = null;
        java.lang.String viewModelPendingLoadingCountGetValueJavaLangString = null;
        java.lang.String viewModelPendingOrderCountGetValueJavaLangString = null;
        java.lang.String viewModelInTransitCountGetValueJavaLangString = null;
        java.lang.String viewModelPendingCountGetValueJavaLangString = null;
        java.lang.String viewModelExecutingCountGetValueJavaLangString = null;
        java.lang.String viewModelInvoiceCompletedCountGetValueJavaLangString = null;
        java.lang.Integer viewModelCompletedCountGetValue = null;
        int viewModelCompletedCountGetValue1 = 0;
        java.lang.Integer viewModelPendingLoadingCountGetValue = null;
        int viewModelPendingLoadingCountGetValue1 = 0;
        java.lang.Integer viewModelPendingOrderCountGetValue = null;
        int viewModelPendingOrderCountGetValue1 = 0;
        java.lang.Integer viewModelInTransitCountGetValue = null;
        int viewModelInTransitCountGetValue1 = 0;
        java.lang.Integer viewModelPendingCountGetValue = null;
        int viewModelPendingCountGetValue1 = 0;
        java.lang.Integer viewModelExecutingCountGetValue = null;
        int viewModelExecutingCountGetValue1 = 0;
        java.lang.Integer viewModelInvoiceCompletedCountGetValue = null;
        int viewModelInvoiceCompletedCountGetValue1 = 0;

        // 0x1ff covers all nine bits, so a pass with no bits set computes nothing.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is bit 0x1 for completedCount plus 0x80 for the view model plus 0x100 for a
            // full refresh; after setViewModel the flags are 0x80, and 0x80 & 0x181 is nonzero, so
            // this block runs.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    com.lanvavik.tmsdriverside.ui.home.HomeViewModel viewModel1 = mViewModel;
                    // read viewModel != null ? viewModel.completedCount : null
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelCompletedCount1 = null;


                    // With a null view model the LiveData stays null, and the count ends up as 0.
                    viewModelJavaLangObjectNull = (viewModel1) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelCompletedCount1 = viewModel1.getCompletedCount();
                    }

                    // Runs even when the LiveData is null, so the observer on a previous model's
                    // LiveData in slot 0 is dropped; a non-null one is observed, and its later
                    // changes come back through onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelCompletedCount1);


                    // getValue can be null before any value is posted; safeUnbox turns null into
                    // 0, so null shows "0" and 12 shows "12".
                    if (viewModelCompletedCount1 != null) {
                        // read viewModel.completedCount.getValue()
                        viewModelCompletedCountGetValue = viewModelCompletedCount1.getValue();
                    }


                    // read safeUnbox(viewModel.completedCount.getValue())
                    viewModelCompletedCountGetValue1 = ViewDataBinding.safeUnbox(viewModelCompletedCountGetValue);
                    // read String.valueOf(viewModel.completedCount.getValue())
                    viewModelCompletedCountGetValueJavaLangString = java.lang.String.valueOf(viewModelCompletedCountGetValue1);
            }
            // 0x182 picks bit 0x2 for pendingLoadingCount plus the view model and full refresh
            // bits.
            if ((dirtyFlags & 0x182L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull_1 = false;
                    // read viewModel
                    com.lanvavik.tmsdriverside.ui.home.HomeViewModel viewModel2 = mViewModel;
                    // read viewModel != null ? viewModel.pendingLoadingCount : null
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelPendingLoadingCount1 = null;


                    viewModelJavaLangObjectNull_1 = (viewModel2) != (null);
                    if (viewModelJavaLangObjectNull_1) {


                        viewModelPendingLoadingCount1 = viewModel2.getPendingLoadingCount();
                    }

                    updateLiveDataRegistration(1, viewModelPendingLoadingCount1);


                    if (viewModelPendingLoadingCount1 != null) {
                        // read viewModel.pendingLoadingCount.getValue()
                        viewModelPendingLoadingCountGetValue = viewModelPendingLoadingCount1.getValue();
                    }


                    // read safeUnbox(viewModel.pendingLoadingCount.getValue())
                    viewModelPendingLoadingCountGetValue1 = ViewDataBinding.safeUnbox(viewModelPendingLoadingCountGetValue);
                    // read String.valueOf(viewModel.pendingLoadingCount.getValue())
                    viewModelPendingLoadingCountGetValueJavaLangString = java.lang.String.valueOf(viewModelPendingLoadingCountGetValue1);
            }
            // 0x184 picks bit 0x4 for pendingOrderCount plus the view model and full refresh bits.
            if ((dirtyFlags & 0x184L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull_2 = false;
                    // read viewModel
                    com.lanvavik.tmsdriverside.ui.home.HomeViewModel viewModel3 = mViewModel;
                    // read viewModel != null ? viewModel.pendingOrderCount : null
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelPendingOrderCount1 = null;


                    viewModelJavaLangObjectNull_2 = (viewModel3) != (null);
                    if (viewModelJavaLangObjectNull_2) {


                        viewModelPendingOrderCount1 = viewModel3.getPendingOrderCount();
                    }

                    updateLiveDataRegistration(2, viewModelPendingOrderCount1);


                    if (viewModelPendingOrderCount1 != null) {
                        // read viewModel.pendingOrderCount.getValue()
                        viewModelPendingOrderCountGetValue = viewModelPendingOrderCount1.getValue();
                    }


                    // read safeUnbox(viewModel.pendingOrderCount.getValue())
                    viewModelPendingOrderCountGetValue1 = ViewDataBinding.safeUnbox(viewModelPendingOrderCountGetValue);
                    // read String.valueOf(viewModel.pendingOrderCount.getValue())
                    viewModelPendingOrderCountGetValueJavaLangString = java.lang.String.valueOf(viewModelPendingOrderCountGetValue1);
            }
            // 0x188 picks bit 0x8 for inTransitCount plus the view model and full refresh bits.
            if ((dirtyFlags & 0x188L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull_3 = false;
                    // read viewModel
                    com.lanvavik.tmsdriverside.ui.home.HomeViewModel viewModel4 = mViewModel;
                    // read viewModel != null ? viewModel.inTransitCount : null
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelInTransitCount1 = null;


                    viewModelJavaLangObjectNull_3 = (viewModel4) != (null);
                    if (viewModelJavaLangObjectNull_3) {


                        viewModelInTransitCount1 = viewModel4.getInTransitCount();
                    }

                    updateLiveDataRegistration(3, viewModelInTransitCount1);


                    if (viewModelInTransitCount1 != null) {
                        // read viewModel.inTransitCount.getValue()
                        viewModelInTransitCountGetValue = viewModelInTransitCount1.getValue();
                    }


                    // read safeUnbox(viewModel.inTransitCount.getValue())
                    viewModelInTransitCountGetValue1 = ViewDataBinding.safeUnbox(viewModelInTransitCountGetValue);
                    // read String.valueOf(viewModel.inTransitCount.getValue())
                    viewModelInTransitCountGetValueJavaLangString = java.lang.String.valueOf(viewModelInTransitCountGetValue1);
            }
            // 0x190 picks bit 0x10 for pendingCount plus the view model and full refresh bits.
            if ((dirtyFlags & 0x190L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull_4 = false;
                    // read viewModel
                    com.lanvavik.tmsdriverside.ui.home.HomeViewModel viewModel5 = mViewModel;
                    // read viewModel != null ? viewModel.pendingCount : null
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelPendingCount1 = null;


                    viewModelJavaLangObjectNull_4 = (viewModel5) != (null);
                    if (viewModelJavaLangObjectNull_4) {


                        viewModelPendingCount1 = viewModel5.getPendingCount();
                    }

                    updateLiveDataRegistration(4, viewModelPendingCount1);


                    if (viewModelPendingCount1 != null) {
                        // read viewModel.pendingCount.getValue()
                        viewModelPendingCountGetValue = viewModelPendingCount1.getValue();
                    }


                    // read safeUnbox(viewModel.pendingCount.getValue())
                    viewModelPendingCountGetValue1 = ViewDataBinding.safeUnbox(viewModelPendingCountGetValue);
                    // read String.valueOf(viewModel.pendingCount.getValue())
                    viewModelPendingCountGetValueJavaLangString = java.lang.String.valueOf(viewModelPendingCountGetValue1);
            }
            // 0x1a0 picks bit 0x20 for executingCount plus the view model and full refresh bits.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull_5 = false;
                    // read viewModel
                    com.lanvavik.tmsdriverside.ui.home.HomeViewModel viewModel6 = mViewModel;
                    // read viewModel != null ? viewModel.executingCount : null
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelExecutingCount1 = null;


                    viewModelJavaLangObjectNull_5 = (viewModel6) != (null);
                    if (viewModelJavaLangObjectNull_5) {


                        viewModelExecutingCount1 = viewModel6.getExecutingCount();
                    }

                    updateLiveDataRegistration(5, viewModelExecutingCount1);


                    if (viewModelExecutingCount1 != null) {
                        // read viewModel.executingCount.getValue()
                        viewModelExecutingCountGetValue = viewModelExecutingCount1.getValue();
                    }


                    // read safeUnbox(viewModel.executingCount.getValue())
                    viewModelExecutingCountGetValue1 = ViewDataBinding.safeUnbox(viewModelExecutingCountGetValue);
                    // read String.valueOf(viewModel.executingCount.getValue())
                    viewModelExecutingCountGetValueJavaLangString = java.lang.String.valueOf(viewModelExecutingCountGetValue1);
            }
            // 0x1c0 picks bit 0x40 for invoiceCompletedCount plus the view model and full refresh
            // bits.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull_6 = false;
                    // read viewModel
                    com.lanvavik.tmsdriverside.ui.home.HomeViewModel viewModel7 = mViewModel;
                    // read viewModel != null ? viewModel.invoiceCompletedCount : null
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelInvoiceCompletedCount1 = null;


                    viewModelJavaLangObjectNull_6 = (viewModel7) != (null);
                    if (viewModelJavaLangObjectNull_6) {


                        viewModelInvoiceCompletedCount1 = viewModel7.getInvoiceCompletedCount();
                    }

                    updateLiveDataRegistration(6, viewModelInvoiceCompletedCount1);


                    if (viewModelInvoiceCompletedCount1 != null) {
                        // read viewModel.invoiceCompletedCount.getValue()
                        viewModelInvoiceCompletedCountGetValue = viewModelInvoiceCompletedCount1.getValue();
                    }


                    // read safeUnbox(viewModel.invoiceCompletedCount.getValue())
                    viewModelInvoiceCompletedCountGetValue1 = ViewDataBinding.safeUnbox(viewModelInvoiceCompletedCountGetValue);
                    // read String.valueOf(viewModel.invoiceCompletedCount.getValue())
                    viewModelInvoiceCompletedCountGetValueJavaLangString = java.lang.String.valueOf(viewModelInvoiceCompletedCountGetValue1);
            }
        }
        // Each write repeats the mask of the block that built its string, so a view is only
        // touched when its value was just recomputed, and a change to completedCount alone leaves
        // the other six views as they are.
        if ((dirtyFlags & 0x181L) != 0) {

            // The adapter skips the write when the new text equals the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompletedBadge, viewModelCompletedCountGetValueJavaLangString);
        }
        // executingCount, slot 5, goes to tvExecutingBadge.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExecutingBadge, viewModelExecutingCountGetValueJavaLangString);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInTransitCount, viewModelInTransitCountGetValueJavaLangString);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoiceCompletedCount, viewModelInvoiceCompletedCountGetValueJavaLangString);
        }
        // pendingCount, slot 4, goes to tvPendingBadge.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPendingBadge, viewModelPendingCountGetValueJavaLangString);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPendingLoadingCount, viewModelPendingLoadingCountGetValueJavaLangString);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPendingOrderCount, viewModelPendingOrderCountGetValueJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.completedCount
        flag 1 (0x2L): viewModel.pendingLoadingCount
        flag 2 (0x4L): viewModel.pendingOrderCount
        flag 3 (0x8L): viewModel.inTransitCount
        flag 4 (0x10L): viewModel.pendingCount
        flag 5 (0x20L): viewModel.executingCount
        flag 6 (0x40L): viewModel.invoiceCompletedCount
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
