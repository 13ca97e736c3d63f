/*
 * Concrete device_item binding that copies a BluetoothInfoBean's name, status and MAC into three
 * text views and styles the name through DataBindingAdapterKt. setBluetoothInfoBean stores the
 * bean, sets a dirty bit and schedules a pass. executeBindings later snapshots the bits and the
 * bean and writes the views. The setter and the bind pass share the dirty bits, so both touch them
 * only under the object's lock.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanvavik.tmsdriverside.BR;
import com.lanvavik.tmsdriverside.extension.DataBindingAdapterKt;
import com.lanvavik.tmsdriverside.model.BluetoothInfoBean;

/**
 * Binds one Bluetooth device row: the name (highlighted for the known printer models), the pairing
 * status and the MAC address. Flag 0x1 is bluetoothInfoBean, 0x2 a full refresh.
 */
public class DeviceItemBindingImpl extends DeviceItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null because every bound view is reached through its own slot, not by
        // id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;

    public DeviceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the LinearLayout root in slot 0 and the three text views in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeviceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh sets bit 0x2, which the bind pass's 0x3 mask also catches.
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
        // Any other id returns false, so a caller that sets variables generically can tell this
        // layout does not take it.
        if (BR.bluetoothInfoBean == variableId) {
            setBluetoothInfoBean((BluetoothInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBluetoothInfoBean(@Nullable BluetoothInfoBean BluetoothInfoBean) {
        this.mBluetoothInfoBean = BluetoothInfoBean;
        synchronized(this) {
            // Setting the bit before requesting a rebind ensures the scheduled pass sees the new
            // bean.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bluetoothInfoBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits in one locked step means a setter that runs during
            // this pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so all three strings come from the same bean even if the setter
        // runs in the meantime.
        BluetoothInfoBean bluetoothInfoBean = mBluetoothInfoBean;
        java.lang.String bluetoothInfoBeanName = null;
        java.lang.String bluetoothInfoBeanStatus = null;
        java.lang.String bluetoothInfoBeanMac = null;

        // Example: right after construction the bits are 0x2, and 0x2 & 0x3 = 2, so the views are
        // written even though no bean is set yet.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean all three strings stay null, which empties the text views.
                if (bluetoothInfoBean != null) {
                    // read bluetoothInfoBean.name
                    bluetoothInfoBeanName = bluetoothInfoBean.getName();
                    // read bluetoothInfoBean.status
                    bluetoothInfoBeanStatus = bluetoothInfoBean.getStatus();
                    // read bluetoothInfoBean.mac
                    bluetoothInfoBeanMac = bluetoothInfoBean.getMac();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, bluetoothInfoBeanName);
            // The adapter takes a non-null name, so it runs only once a name is known.
            if (bluetoothInfoBeanName != null) {
                DataBindingAdapterKt.prominentTextColor(this.mboundView1, bluetoothInfoBeanName);
            }
            // Status and MAC go through the same setter as the name, which accepts null.
            TextViewBindingAdapter.setText(this.mboundView2, bluetoothInfoBeanStatus);
            TextViewBindingAdapter.setText(this.mboundView3, bluetoothInfoBeanMac);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bluetoothInfoBean
        flag 1 (0x2L): null
    flag mapping end*/
}
