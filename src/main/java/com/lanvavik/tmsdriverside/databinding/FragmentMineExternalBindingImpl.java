/*
 * Concrete binding for the fragment_mine_external layout: the constructor collects 27 views into
 * an array with mapBindings and passes them to the base class, but nothing writes to any view.
 * setViewModel only stores the reference, onFieldChange never reports a change, and
 * executeBindings just clears mDirtyFlags, so a view model does not alter what is displayed. The
 * only state is the flag word, which invalidateAll sets and executeBindings clears under the same
 * lock.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvavik.tmsdriverside.R;

public class FragmentMineExternalBindingImpl extends FragmentMineExternalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to an index in the bindings array that must agree with the casts in the
        // private constructor, e.g. R.id.card_driver_license is 11 and bindings[11] is the first
        // CardView argument, cardDriverLicense.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_mine_external, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(R.id.ll_verification, 4);
        sViewsWithIds.put(R.id.chip_verification_status, 5);
        sViewsWithIds.put(R.id.tv_go_verify, 6);
        sViewsWithIds.put(R.id.ll_authorization, 7);
        sViewsWithIds.put(R.id.chip_authorization_status, 8);
        sViewsWithIds.put(R.id.tv_go_authorize, 9);
        sViewsWithIds.put(R.id.chip_notice, 10);
        sViewsWithIds.put(R.id.card_driver_license, 11);
        sViewsWithIds.put(R.id.tv_license_status, 12);
        sViewsWithIds.put(R.id.iv_driver_license, 13);
        sViewsWithIds.put(R.id.card_qualification, 14);
        sViewsWithIds.put(R.id.tv_qualification_status, 15);
        sViewsWithIds.put(R.id.iv_qualification, 16);
        sViewsWithIds.put(R.id.card_vehicle, 17);
        sViewsWithIds.put(R.id.tv_vehicle_status, 18);
        sViewsWithIds.put(R.id.iv_vehicle, 19);
        sViewsWithIds.put(R.id.rl_settings, 20);
        sViewsWithIds.put(R.id.iv_settings, 21);
        sViewsWithIds.put(R.id.rl_customer_service, 22);
        sViewsWithIds.put(R.id.iv_customer_service, 23);
        sViewsWithIds.put(R.id.rl_version_update, 24);
        sViewsWithIds.put(R.id.iv_version_update, 25);
        sViewsWithIds.put(R.id.tv_find_new_version, 26);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMineExternalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array length, covering slots 0 through 26; slot 0 is the root
        // ConstraintLayout, which the id table does not list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentMineExternalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, matching onFieldChange returning false for
        // every id; the views follow the base constructor's order, e.g. the fifth is bindings[10],
        // R.id.chip_notice, passed as chipNotice.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (com.google.android.material.chip.Chip) bindings[8]
            , (com.google.android.material.chip.Chip) bindings[10]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is reset, since no other view is written to by this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 set, so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 stands for a full refresh and replaces any earlier bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 37 is routed to setViewModel; any other id returns false.
        if (37 == variableId) {
            setViewModel((com.lanvavik.tmsdriverside.ui.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanvavik.tmsdriverside.ui.mine.MineViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, though
        // getViewModel returns the new value afterwards.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
