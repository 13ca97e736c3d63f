package com.lanvavik.tmsdriverside.chart

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.destinationId
import com.lanvavik.tmsdriverside.idleUntil
import com.lanvavik.tmsdriverside.index.screen
import com.lanvavik.tmsdriverside.launchApp
import com.lanvavik.tmsdriverside.settle
import com.lanvavik.tmsdriverside.ui.main.MainActivity
import com.lanvavik.tmsdriverside.ui.temperatureandhumidity.THDetailFragment
import com.lanvavik.tmsdriverside.visibleTexts
import com.printer.sdk.PrinterInstance
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

private val app get() = ApplicationProvider.getApplicationContext<Application>()

/** Home, "已完成", the row of [code], then its "温湿度" link: the way a driver opens the chart of a finished task. */
fun openChartOfCompletedTask(code: String): MainActivity {
    val activity = launchApp().get()
    assertTrue(idleUntil { activity.destinationId() == R.id.fragment_main })
    activity.requireViewById<View>(R.id.ll_completed).performClick()
    assertTrue(idleUntil(8000) { activity.destinationId() == R.id.fragment_index && activity.rowOf(code) != null })
    activity.rowOf(code)!!.performClick()
    assertTrue(idleUntil { activity.destinationId() == R.id.fragment_task_detail && activity.findViewById<View>(R.id.mtv_temp_detail)?.isEnabled == true })
    activity.requireViewById<View>(R.id.mtv_temp_detail).performClick()
    assertTrue(idleUntil { activity.destinationId() == R.id.fragment_th_detail && (activity.screen() as THDetailFragment).tHDetailViewModel.isLoading.value == false })
    return activity
}

/** The shown task-list row whose texts name [code]. */
private fun MainActivity.rowOf(code: String): View? = allViews(window.decorView).filter { it.id == R.id.rv_devices }
    .flatMap { (it as RecyclerView).children() }.firstOrNull { row -> visibleTexts(row).any { code in it } }

fun allViews(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

fun RecyclerView.children() = (0 until childCount).map { getChildAt(it) }

/** Texts of the rows the temperature table shows, one list per row. */
fun MainActivity.tableRows(): List<List<String>> = requireViewById<RecyclerView>(R.id.temp_rv_layout).children().map { visibleTexts(it) }

/** Taps the toolbar's "打印" and gives the print-option popup, if one opened. */
fun MainActivity.tapPrint(): View? {
    val before = shadowOf(app).latestPopupWindow
    allViews(window.decorView).first { it is TextView && it.text == "打印" && it.isShown }.performClick()
    settle(500)
    return shadowOf(app).latestPopupWindow?.takeIf { it !== before && it.isShowing }?.contentView
}

/** The probe buttons of the print-option popup [options]. */
fun probes(options: View) = options.findViewById<RecyclerView>(R.id.rv_select_probe)!!.children()

fun bluetooth(): BluetoothAdapter = app.getSystemService(BluetoothManager::class.java)!!.adapter

/** Bluetooth on or off, with the app allowed to scan and connect. */
fun bluetoothReady(on: Boolean) {
    shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
    shadowOf(bluetooth()).setEnabled(on)
}

/** A nearby device of class [deviceClass] (0x0680 a printer, an imaging device; 0x020C a phone). */
fun nearby(address: String, name: String, deviceClass: Int = 0x0680, bonded: Boolean = false): BluetoothDevice =
    bluetooth().getRemoteDevice(address).also {
        shadowOf(it).setName(name)
        shadowOf(it).setBondState(if (bonded) BluetoothDevice.BOND_BONDED else BluetoothDevice.BOND_NONE)
        shadowOf(it).setBluetoothClass(BluetoothClass::class.java.getDeclaredConstructor(Int::class.java).apply { isAccessible = true }.newInstance(deviceClass))
    }

/** The scan the device list started finds [devices], then ends. */
fun discover(vararg devices: BluetoothDevice) {
    devices.forEach { app.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, it)) }
    app.sendBroadcast(Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED))
    settle(300)
}

/** The shown Bluetooth device-list dialog's root view, or null. */
fun deviceList(): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.takeIf { it.findViewById<View>(R.id.paired_devices) != null }

fun rowsOf(list: View) = list.findViewById<RecyclerView>(R.id.paired_devices)!!.children()

/** What the printer stand-in printed since the last connection. */
fun printed(): List<String> = PrinterInstance.getPrinterInstance()?.printed.orEmpty()
