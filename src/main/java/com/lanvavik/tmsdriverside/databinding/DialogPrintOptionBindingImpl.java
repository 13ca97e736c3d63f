/*
 * Concrete print-dialog binding that finds the root, a heading with no id and four views that have
 * ids, and binds one value: the heading text chosen from type. setType stores the value, sets
 * dirty bit 0x1 and schedules a pass. executeBindings snapshots and clears the bits under the
 * lock, picks one of two fixed headings and writes it. Bit 0x2 from invalidateAll makes the first
 * pass write the heading even before setType is called.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanvavik.tmsdriverside.BR;
import com.lanvavik.tmsdriverside.R;

/**
 * Binds the print popup. Only the heading depends on type: 1 asks for humidity probes, any other
 * value for temperature probes. Flag 0x1 is type, 0x2 a full refresh.
 */
public class DialogPrintOptionBindingImpl extends DialogPrintOptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1, the heading, has no id, so only slots 2 to 5 are keyed by id here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_select_probe, 2);
        sViewsWithIds.put(R.id.btn_print_statistics, 3);
        sViewsWithIds.put(R.id.btn_customer_service_telephone_numbers, 4);
        sViewsWithIds.put(R.id.btn_print, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;

    public DialogPrintOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the heading and the four views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogPrintOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered to the parent's parameter order: slots 4, 5, 3, 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false, signalling that the variable is not part of this layout.
        if (BR.type == variableId) {
            setType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
        synchronized(this) {
            // The bit is set before requestRebind so that the scheduled pass sees the new type.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.type);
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
            // Copy and clear happen under one lock: a setType during the pass sets a fresh bit and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer type = mType;
        java.lang.String typeTitle = null;

        // Example: a null type unboxes to 0, so the second heading is used; type 1 gives the
        // first; 2 or any other value gives the second.
        if ((dirtyFlags & 0x3L) != 0) {
                // read safeUnbox(type) == 1 ? "选择湿度探头" : "选择温度探头"
                typeTitle = (ViewDataBinding.safeUnbox(type) == 1) ? "\u9009\u62e9\u6e7f\u5ea6\u63a2\u5934" : "\u9009\u62e9\u6e29\u5ea6\u63a2\u5934";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on a full refresh or a type change, since the 0x3 mask covers both bits.
            TextViewBindingAdapter.setText(this.mboundView1, typeTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): null
    flag mapping end*/
}
