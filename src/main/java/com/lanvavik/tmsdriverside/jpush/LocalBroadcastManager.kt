package com.lanvavik.tmsdriverside.jpush

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter

/**
 * In-process receiver registry, one per app, for the JPush custom-message broadcasts; nothing
 * leaves the app.
 */
class LocalBroadcastManager private constructor() {

    private val receivers = LinkedHashMap<BroadcastReceiver, MutableList<IntentFilter>>()

    /**
     * A null receiver is ignored; registering one again adds the filter to those it has.
     */
    fun registerReceiver(receiver: BroadcastReceiver?, filter: IntentFilter) {
        if (receiver == null) return
        synchronized(receivers) {
            receivers.getOrPut(receiver) { ArrayList() }.add(filter)
        }
    }

    fun unregisterReceiver(receiver: BroadcastReceiver?) {
        synchronized(receivers) {
            receivers.remove(receiver)
        }
    }

    companion object {
        @Volatile
        private var instance: LocalBroadcastManager? = null

        fun getInstance(context: Context): LocalBroadcastManager {
            return instance ?: synchronized(this) {
                instance ?: LocalBroadcastManager().also { instance = it }
            }
        }
    }
}
