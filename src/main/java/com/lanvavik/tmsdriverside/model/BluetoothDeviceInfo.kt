/*
 * Bluetooth device's nullable name and address; equality compares both.
 */
package com.lanvavik.tmsdriverside.model

data class BluetoothDeviceInfo(
    val name: String?,   // 设备名称
    val address: String?){      // 设备地址
}
