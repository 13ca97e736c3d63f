/*
 * Concrete binding for the vehicle list item: it maps the layout's views into a fixed array, keeps
 * the vehicle variable, and copies vehicle code and vehicle type into two text views. Changes are
 * tracked in a bitmask in which setVehicle sets bit 0 and invalidateAll sets bit 1.
 * executeBindings takes and clears that mask under the object's lock before it reads mVehicle.
 * Setters only mark work and call requestRebind, and the text views are written only inside
 * executeBindings.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvavik.tmsdriverside.R;

public class ItemVehicleManagementBindingImpl extends ItemVehicleManagementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_edit, 3);
        sViewsWithIds.put(R.id.tv_gross_mass, 4);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCardView;

    /**
     * mapBindings fills a five-slot array, indexes 0 to 4, which the private constructor casts
     * into the typed view fields.
     */
    public ItemVehicleManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemVehicleManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootCardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Resets the tags that mapBindings read to find the root, plate and type views, after the
        // references are stored.
        this.rootCardView.setTag(null);
        this.tvLicensePlate.setTag(null);
        this.tvVehicleType.setTag(null);
        setRootTag(root);
        // Starts with a full refresh pending, so the first executeBindings writes the text views
        // even if no vehicle is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with just the invalidate bit; 0x2 still
                // falls inside the 0x3 mask checked in executeBindings.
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
        // 36 is the binding id of the "vehicle" variable
        if (36 == variableId) {
            setVehicle((com.lanvavik.tmsdriverside.model.ExternalVehicle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVehicle(@Nullable com.lanvavik.tmsdriverside.model.ExternalVehicle Vehicle) {
        // The field is written before the flag is set, so the rebind that the flag leads to reads
        // the new vehicle.
        this.mVehicle = Vehicle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property-change listeners for this id are told before the rebind is requested.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so changes inside an
        // ExternalVehicle object show up only after setVehicle is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock, so a setVehicle that lands after this
            // point sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvavik.tmsdriverside.model.ExternalVehicle vehicle = mVehicle;
        java.lang.String vehicleTypeVehicleType = null;
        java.lang.String vehicleCode = null;

        // Either bit triggers a refresh: after setVehicle alone dirtyFlags is 0x1, and 0x1 & 0x3
        // is 1, so both getters are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vehicle both strings stay null and the text views are given null.
                if (vehicle != null) {
                    // read vehicle.vehicleType
                    vehicleTypeVehicleType = vehicle.getVehicleType();
                    // read vehicle.vehicleCode
                    vehicleCode = vehicle.getVehicleCode();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This step writes only the plate and type views; tvGrossMass and ivEdit get no value
            // from this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLicensePlate, vehicleCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVehicleType, vehicleTypeVehicleType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vehicle
        flag 1 (0x2L): null
    flag mapping end*/
}
