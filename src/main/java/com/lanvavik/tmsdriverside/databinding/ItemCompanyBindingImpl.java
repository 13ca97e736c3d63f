/*
 * Keeps a company row in step with a CompanyInfo object, showing its clientCompany in a text view
 * and its isSelected flag in a checkbox. setCompanyInfo stores the object, sets bit 0x1 in
 * mDirtyFlags and schedules a rebind, and executeBindings later copies both values into the views.
 * The constructor finds the root, the text view and the checkbox through three tagged slots, then
 * calls invalidateAll so the first pass runs even before any object is set. mDirtyFlags is the
 * only state shared between the setter and the bind pass, and it is read and written under the
 * instance lock.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCompanyBindingImpl extends ItemCompanyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;

    public ItemCompanyBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are scanned: 0 is the root layout, 1 the text view and 2 the checkbox.
        // sViewsWithIds is null because every view is reached through its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCompanyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[2]
            );
        // The tags are only needed to find the views in mapBindings, so each one is cleared once
        // its view is held.
        this.checkbox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 (full refresh) is set here, but executeBindings tests the mask 0x3,
                // so both views are redrawn from whatever mCompanyInfo holds, including null.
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
        // 3 is the binding id of the companyInfo variable
        if (3 == variableId) {
            setCompanyInfo((com.lanvavik.tmsdriverside.model.CompanyInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompanyInfo(@Nullable com.lanvavik.tmsdriverside.model.CompanyInfo CompanyInfo) {
        this.mCompanyInfo = CompanyInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a setter call during the pass
            // sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String companyInfoClientCompany = null;
        com.lanvavik.tmsdriverside.model.CompanyInfo companyInfo = mCompanyInfo;
        boolean companyInfoIsSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null companyInfo leaves the defaults in place, so the checkbox is unchecked
                // and the text view is given null.
                if (companyInfo != null) {
                    // read companyInfo.clientCompany
                    companyInfoClientCompany = companyInfo.getClientCompany();
                    // read companyInfo.isSelected
                    companyInfoIsSelected = companyInfo.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, companyInfoIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, companyInfoClientCompany);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): companyInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
