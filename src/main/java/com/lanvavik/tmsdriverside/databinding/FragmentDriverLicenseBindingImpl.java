/*
 * Fills FragmentDriverLicenseBinding from the driver license layout and accepts its view model,
 * without binding any expression to a view. The constructor maps fourteen slots, passes thirteen
 * views up and starts a rebind through invalidateAll. setVariable routes the viewModel id to
 * setViewModel, which only stores the reference, and executeBindings clears the dirty flags
 * without touching the views.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvavik.tmsdriverside.R;

public class FragmentDriverLicenseBindingImpl extends FragmentDriverLicenseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 13 index the mapBindings array; slot 0 is reserved for the root LinearLayout.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.card_main_side, 2);
        sViewsWithIds.put(R.id.iv_main_side, 3);
        sViewsWithIds.put(R.id.iv_delete_main, 4);
        sViewsWithIds.put(R.id.card_sub_side, 5);
        sViewsWithIds.put(R.id.iv_sub_side, 6);
        sViewsWithIds.put(R.id.iv_delete_sub, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_license_no, 9);
        sViewsWithIds.put(R.id.tv_vehicle_type, 10);
        sViewsWithIds.put(R.id.tv_valid_from, 11);
        sViewsWithIds.put(R.id.tv_valid_until, 12);
        sViewsWithIds.put(R.id.btn_submit, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDriverLicenseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDriverLicenseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's alphabetical parameter order, for example bindings[13]
        // (btn_submit) first and bindings[10] (tv_vehicle_type) last, so each cast must match the
        // parameter it lines up with.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the catch-all flag; 0x1L, reserved for viewModel in the mapping below,
                // is raised by no method in this class.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
        // Any other id returns false, so the caller learns this layout declares no such variable.
        if (com.lanvavik.tmsdriverside.BR.viewModel == variableId) {
            // A value of another type throws ClassCastException here rather than being ignored.
            setViewModel((com.lanvavik.tmsdriverside.ui.mine.DriverLicenseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanvavik.tmsdriverside.ui.mine.DriverLicenseViewModel ViewModel) {
        // Raises no dirty bit and requests no rebind, since no expression reads the view model;
        // the stored value is what getViewModel returns.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so resetting the flags is the entire rebind.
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
