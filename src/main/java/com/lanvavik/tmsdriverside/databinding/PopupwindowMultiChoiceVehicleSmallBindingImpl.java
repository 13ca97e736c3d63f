/*
 * Concrete binding for the multi-choice vehicle popup: it finds its four child views by id and
 * keeps the root LinearLayout, but evaluates no expressions. The single dirty bit is set by
 * invalidateAll during construction and cleared by executeBindings. Clearing that bit is all the
 * work a binding pass does.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvavik.tmsdriverside.R;

public class PopupwindowMultiChoiceVehicleSmallBindingImpl extends PopupwindowMultiChoiceVehicleSmallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot in the bindings array: check box 1, button 2, divider 3,
        // RecyclerView 4, which leaves slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.select_all, 1);
        sViewsWithIds.put(R.id.mbtn_submit, 2);
        sViewsWithIds.put(R.id.siv_line_holder, 3);
        sViewsWithIds.put(R.id.rv_vehicles, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public PopupwindowMultiChoiceVehicleSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root plus the four children mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopupwindowMultiChoiceVehicleSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes here must match sViewsWithIds: bindings[2] is cast to MaterialButton
        // because R.id.mbtn_submit maps to 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (com.google.android.material.divider.MaterialDivider) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The children are found by id, so only the root's tag is reset here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set, so hasPendingBindings reports work until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so nothing inside the popup triggers a rebind through this
        // path.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only zeroes the mask, since no view here takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
