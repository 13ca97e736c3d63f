/*
 * Rebinds one finished waybill to different test devices, by editing the server's tasks table, and
 * reopens its chart each time. This shows how the kinds of readings decide the type toggle, the
 * table columns and whether printing may start. A second test covers the printer connection:
 * pairing from the device list, printing again while still connected, and the disconnect. deviceOf
 * only changes server data, so a new device takes effect when openChartOfCompletedTask loads the
 * screen again.
 */
package com.lanvavik.tmsdriverside.chart

import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.closeApps
import com.lanvavik.tmsdriverside.destinationId
import com.lanvavik.tmsdriverside.idleUntil
import com.lanvavik.tmsdriverside.index.toast
import com.lanvavik.tmsdriverside.settle
import com.lanvavik.tmsdriverside.signInInternal
import com.lanvavik.tmsdriverside.startServer
import com.lanvavik.tmsdriverside.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import tmsserver.TmsServer

/** The rules of the chart and its printing: what a device's readings allow to show and print, and the printer connection. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class ChartRulesTest {

    private val server = startServer()

    @After
    fun stopServer() {
        closeApps()
        server.stop()
    }

    /**
     * Throws if no task has [code]; it overwrites deviceCode in the live table, so only a later
     * load sees the new device.
     */
    private fun TmsServer.deviceOf(code: String, deviceNo: String) {
        table("tasks").first { it["waybillCode"] == code }["deviceCode"] = deviceNo
    }

    @Test
    fun kindsOfReadingsDecideToggleTableAndWhetherPrintingStarts() {
        server.signInInternal()
        // This device reports a single kind of reading from one probe, as the checks below show.
        server.deviceOf("YD2026110001", "TH-002")
        // Bluetooth is already on, so a missing device list can only come from the app's own print
        // checks.
        bluetoothReady(on = true)
        var activity = openChartOfCompletedTask("YD2026110001")
        // One kind of reading: no type toggle, one probe column.
        assertFalse(activity.requireViewById<View>(R.id.toggle_group).isShown)
        assertEquals(listOf("时间", "温度1", "位置"), visibleTexts(activity.requireViewById(R.id.ll_title)))
        assertEquals(listOf("2026-12-10 09:00:00", "7.0", "上海市徐汇区漕河泾"), activity.tableRows()[2])
        val options = activity.tapPrint()!!
        // Tapping the only probe deselects it, leaving nothing chosen to print.
        probes(options)[0].performClick()
        options.findViewById<View>(R.id.btn_print)!!.performClick()
        settle(300)
        assertEquals("请选择要打印的数据", toast())
        assertNull(deviceList())

        // No readings in the waybill's range: no chart, no table, nothing to print.
        server.deviceOf("YD2026110001", "TH-404")
        // The app is reopened from home, since the changed device only shows after the chart loads
        // again.
        activity = openChartOfCompletedTask("YD2026110001")
        assertFalse(activity.requireViewById<View>(R.id.ll_chart).isShown || activity.requireViewById<View>(R.id.ll_title).isShown)
        assertEquals(0, activity.tableRows().size)
        // No popup opens here, so tapPrint gives null and a toast explains why.
        assertNull(activity.tapPrint())
        assertEquals("无可打印数据", toast())

        // CO2 readings can't be printed: its print options offer no probe.
        server.deviceOf("YD2026110001", "TH-001")
        activity = openChartOfCompletedTask("YD2026110001")
        // Switching to CO2 before tapping print gives a popup with no probes to pick.
        activity.requireViewById<View>(R.id.btn_show_ppm).performClick()
        val co2 = activity.tapPrint()!!
        assertEquals(0, probes(co2).size)
        co2.findViewById<View>(R.id.btn_print)!!.performClick()
        settle(300)
        assertEquals("请选择要打印的数据", toast())
        assertNull(deviceList())
        // Nothing is started for a result either, so the gate holds before any Bluetooth step.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }

    @Test
    fun pairingFromTheListConnectsAndPrintsUntilThePrinterDisconnects() {
        server.signInInternal()
        // With Bluetooth on, the first print goes straight to the device list.
        bluetoothReady(on = true)
        val activity = openChartOfCompletedTask("YD2026110001")
        // Opens the print popup, prints with the default probe choice, and lets the result settle.
        fun print() = activity.tapPrint()!!.findViewById<View>(R.id.btn_print)!!.performClick().also { settle(300) }
        print()
        val list = deviceList()!!
        val paired = nearby("00:11:22:33:44:01", "打印机B", bonded = true)
        // setCreatedBond(true) makes the shadow's createBond call report success for the unpaired
        // printer.
        val unpaired = nearby("00:11:22:33:44:02", "打印机C").also { shadowOf(it).setCreatedBond(true) }
        discover(paired, unpaired)
        assertEquals(listOf("选择打印机", "打印机B", "已配对", "00:11:22:33:44:01", "打印机C", "未配对", "00:11:22:33:44:02", "扫描设备"), visibleTexts(list))
        // Long-clicks row [row] and reads the texts of the action dialog it opens.
        fun menuOf(row: Int): List<String> {
            rowsOf(list)[row].performLongClick()
            settle(200)
            return visibleTexts(ShadowAlertDialog.getLatestAlertDialog().window!!.decorView)
        }
        // A paired row offers re-pairing or connecting; an unpaired row only offers to pair and
        // connect.
        assertEquals(listOf("选择操作", "重新配对", "连接"), menuOf(0))
        // Closes the first menu before the second row opens its own.
        ShadowAlertDialog.getLatestAlertDialog().cancel()
        settle(200)
        assertEquals(listOf("选择操作", "配对并连接"), menuOf(1))
        // Picks the menu's only item, pair and connect.
        ShadowAlertDialog.getLatestAlertDialog().listView.let { it.performItemClick(it.getChildAt(0), 0, 0) }

        // Connected to the unpaired printer: it prints, and then the phone pairs with it.
        assertTrue(idleUntil { printed().size > 8 && unpaired.bondState == BluetoothDevice.BOND_BONDED })
        assertNull(deviceList())
        // printed() collects everything since the connection was made, so one print's chunk count
        // serves as the unit.
        val once = printed().size
        print() // still connected: prints at once, no device list
        // Still connected, the same chunks are sent again without a device list, so the total
        // doubles.
        assertEquals(2 * once, printed().size)
        assertNull(deviceList())

        // The system's ACL disconnect broadcast for the connected printer.
        ApplicationProvider.getApplicationContext<android.app.Application>()
            .sendBroadcast(Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, unpaired))
        settle(300)
        assertTrue(ShadowToast.showedToast("蓝牙打印机被断开") && ShadowToast.showedToast("打印机连接已断开"))
        // Once the printer is disconnected, printing has to pick a printer again, and the app
        // stays on the chart screen.
        print()
        assertNotNull(deviceList())
        assertEquals(R.id.fragment_th_detail, activity.destinationId())
    }
}
