/*
 * Implements the add-vehicle binding. A static table maps twenty view ids to slots 1 to 20 of a
 * 21-slot array, with slot 0 the root ConstraintLayout. The constructor passes the views to the
 * base class in that class's parameter order. The layout binds no expressions, so setViewModel
 * only stores the model and executeBindings only clears the dirty flags.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lanvavik.tmsdriverside.R;
import com.lanvavik.tmsdriverside.ui.mine.AddVehicleViewModel;

public class FragmentAddVehicleBindingImpl extends FragmentAddVehicleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run in the order the ids are registered here, and the private constructor must
        // read the same indices. For example, R.id.btn_submit is slot 20, which the constructor
        // passes first as btnSubmit.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.card_license_main, 2);
        sViewsWithIds.put(R.id.iv_license_main, 3);
        sViewsWithIds.put(R.id.iv_delete_license_main, 4);
        sViewsWithIds.put(R.id.card_license_sub, 5);
        sViewsWithIds.put(R.id.iv_license_sub, 6);
        sViewsWithIds.put(R.id.iv_delete_license_sub, 7);
        sViewsWithIds.put(R.id.et_plate_number, 8);
        sViewsWithIds.put(R.id.et_license_no, 9);
        sViewsWithIds.put(R.id.et_gross_mass, 10);
        sViewsWithIds.put(R.id.et_vehicle_type, 11);
        sViewsWithIds.put(R.id.card_transport_license, 12);
        sViewsWithIds.put(R.id.iv_transport_license, 13);
        sViewsWithIds.put(R.id.iv_delete_transport, 14);
        sViewsWithIds.put(R.id.et_transport_license_no, 15);
        sViewsWithIds.put(R.id.et_transport_type, 16);
        sViewsWithIds.put(R.id.card_vehicle_front, 17);
        sViewsWithIds.put(R.id.iv_vehicle_front, 18);
        sViewsWithIds.put(R.id.iv_delete_vehicle_front, 19);
        sViewsWithIds.put(R.id.btn_submit, 20);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentAddVehicleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root plus twenty mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentAddVehicleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices are listed in the base constructor's alphabetical parameter order. For example,
        // etGrossMass reads slot 10 and etLicenseNo slot 9, so reordering either list would swap
        // views between fields.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[20]
            , (MaterialCardView) bindings[2]
            , (MaterialCardView) bindings[5]
            , (MaterialCardView) bindings[12]
            , (MaterialCardView) bindings[17]
            , (EditText) bindings[10]
            , (EditText) bindings[9]
            , (EditText) bindings[8]
            , (EditText) bindings[15]
            , (EditText) bindings[16]
            , (EditText) bindings[11]
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (ImageView) bindings[14]
            , (ImageView) bindings[19]
            , (ShapeableImageView) bindings[3]
            , (ShapeableImageView) bindings[6]
            , (ShapeableImageView) bindings[13]
            , (ShapeableImageView) bindings[18]
            , (MaterialToolbar) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 so hasPendingBindings reports true until the next executeBindings pass.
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
        // 37 is the generated binding id of the "viewModel" variable
        if (37 == variableId) {
            // A non-null argument of any other type throws ClassCastException here.
            setViewModel((AddVehicleViewModel) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddVehicleViewModel ViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind, because no view
        // reads it during executeBindings.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work a pass does here, so hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts all-ones; the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
