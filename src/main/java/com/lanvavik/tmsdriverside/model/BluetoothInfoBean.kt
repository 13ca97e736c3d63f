/*
 * Bluetooth device record with nullable name, status, MAC and type.
 */
package com.lanvavik.tmsdriverside.model

data class BluetoothInfoBean(
    val name: String?,   // 蓝牙设备名称
    val status: String?,
    val mac:String?,     //  mac地址
    val type:Int?
)
