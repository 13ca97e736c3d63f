/*
 * App-wide shared values: two event flows, MMKV storage key names, broadcast and intent extra
 * keys, request codes, the page size and a flag for whether the main screen is in the foreground.
 */
package com.lanvavik.tmsdriverside.untilities

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableSharedFlow

val progressInfo = MutableSharedFlow<Pair<Int, String>>(replay = 0)
/**
 * One buffer slot lets a single tryEmit succeed while collectors are busy; replay 0 means a
 * collector that starts late never sees earlier toasts.
 */
val toastFlow = MutableSharedFlow<String>(replay = 0, extraBufferCapacity = 1)

const val WEIXINKEY = "YOUR_WEIXIN_APP_ID"

const val MMKV_VEHICLE_HISTORY = "mmkv_vehicle_history"
const val MMKV_VEHICLE = "mmkv_vehicle"
const val MMKV_MSG_VEHICLE = "mmkv_msg_vehicle"
const val MMKV_USER_DATA = "mmkv_user_data"

val KEY_MESSAGE = "message"
val KEY_EXTRAS = "extras"
val KEY_RESULT = "result"
val MESSAGE_RECEIVED_ACTION = "com.lanvavik.tmsdriverside.MESSAGE_RECEIVED_ACTION"
const val REQUEST_CODE_SCAN = 102
const val CAMERA_REQUEST = 100     // 摄像头
const val SCAN_CODE = 101
const val ENABLE_BT = 2     // 蓝牙

const val PAGESIZE = 10


val isMainActivityForceground = MutableLiveData(false)    // 主界面是否在前台
