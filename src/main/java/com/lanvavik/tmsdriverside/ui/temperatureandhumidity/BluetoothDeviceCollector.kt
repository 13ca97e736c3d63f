/*
 * Reacts to each Bluetooth device emitted by the flow by storing its address in the detail view
 * model and then asking the fragment to connect to it.
 */
package com.lanvavik.tmsdriverside.ui.temperatureandhumidity

import com.lanvavik.tmsdriverside.model.BluetoothDeviceInfo
import kotlinx.coroutines.flow.FlowCollector

internal class BluetoothDeviceCollector(
    private val fragment: THDetailFragment
) : FlowCollector<BluetoothDeviceInfo> {
    override suspend fun emit(deviceInfo: BluetoothDeviceInfo) {
        fragment.tHDetailViewModel.devicesAddress.value = deviceInfo.address
        // Called after the address is stored, so the view model already holds the new address when
        // the connect runs.
        fragment.connect2BluetoothDevice()
    }
}
