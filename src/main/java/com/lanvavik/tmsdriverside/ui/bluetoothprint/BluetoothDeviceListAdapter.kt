/*
 * Binds each BluetoothInfoBean in the list to a row view through data binding; the base adapter
 * calls convert once per bound row with that row's item.
 */
package com.lanvavik.tmsdriverside.ui.bluetoothprint

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lanvavik.tmsdriverside.databinding.DeviceItemBinding
import com.lanvavik.tmsdriverside.model.BluetoothInfoBean

class BluetoothDeviceListAdapter(layoutResId: Int, data: MutableList<BluetoothInfoBean>) :
    BaseQuickAdapter<BluetoothInfoBean, BaseDataBindingHolder<ViewDataBinding>>(
        layoutResId,
        data
    ) {

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: BluetoothInfoBean) {
        // The cast assumes layoutResId inflates the DeviceItemBinding layout; with any other
        // layout this throws ClassCastException.
        val binding: DeviceItemBinding=holder.dataBinding as DeviceItemBinding
        binding.bluetoothInfoBean=item
    }
}
