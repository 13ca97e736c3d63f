/*
 * Opens the chart screen of a finished waybill as a signed-in internal driver, through the helpers
 * beside this class, then checks what the chart, its statistics and its table show for each
 * reading type, and what reaches the printer. Each test first signs in on its own server. It then
 * follows the screen's order of use: type toggle, or print popup, then the Bluetooth enable
 * request, the device list, the scan results and finally the printed lines. After each test the
 * app is closed first and only then the server is stopped.
 */
package com.lanvavik.tmsdriverside.chart

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.view.View
import com.github.mikephil.charting.charts.LineChart
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.closeApps
import com.lanvavik.tmsdriverside.idleUntil
import com.lanvavik.tmsdriverside.settle
import com.lanvavik.tmsdriverside.signInInternal
import com.lanvavik.tmsdriverside.startServer
import com.lanvavik.tmsdriverside.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The chart and table of a task's device, and printing them over Bluetooth. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class ChartJobsTest {

    /**
     * JUnit creates a new instance for each test method, so every test starts its own server with
     * fresh data.
     */
    private val server = startServer()

    @After
    fun stopServer() {
        closeApps()
        server.stop()
    }

    @Test
    fun chartAndTableOfTaskDeviceSwitchBetweenTemperatureHumidityAndCo2() {
        // Must come before openChartOfCompletedTask, which waits for the home screen that a
        // signed-in session leads to.
        server.signInInternal()
        val activity = openChartOfCompletedTask("YD2026110001")
        val chart = activity.requireViewById<LineChart>(R.id.linechart)
        // Reads the y values of data set [i] in entry order; a data set that exists but has no
        // entries gives an empty list.
        fun series(i: Int) = chart.data.getDataSetByIndex(i).let { s -> (0 until s.entryCount).map { s.getEntryForIndex(it).y } }
        // True only if every given text is among the window's visible texts, in any order and
        // place.
        fun shows(vararg texts: String) = visibleTexts(activity.window.decorView).containsAll(texts.toList())
        fun header() = visibleTexts(activity.requireViewById(R.id.ll_title))
        // The toggle lists all three types, so this device reports temperature, humidity and CO2
        // readings.
        assertEquals(listOf("温度", "湿度", "二氧化碳"), visibleTexts(activity.requireViewById(R.id.toggle_group)))
        // The finished waybill ran 2026-12-10 07:30-10:30: the device's reading of 12-09 20:00 is left out.
        assertTrue(shows("温度1：最高 5.0℃ 最低 3.5℃ 平均 4.2℃\n温度2：最高 3.0℃ 最低 2.0℃ 平均 2.4℃"))
        assertEquals(listOf("时间", "温度1", "温度2", "位置"), header())
        // Five rows, one per reading in the waybill's time range, matching the five points of each
        // chart series.
        assertEquals(5, activity.tableRows().size)
        // A row's texts follow the header's order: time, one value per probe, then the location.
        assertEquals(listOf("2026-12-10 08:00:00", "3.5", "2.0", "上海市浦东新区张江路1号"), activity.tableRows().first())
        // The statistics derive from these points: probe 1 gives (3.5+4+4.5+5+4)/5 = 21/5 = 4.2
        // with max 5 and min 3.5, and probe 2 gives 12/5 = 2.4.
        assertEquals(listOf(3.5f, 4f, 4.5f, 5f, 4f) to listOf(2f, 2.5f, 3f, 2.5f, 2f), series(0) to series(1))

        activity.requireViewById<View>(R.id.btn_show_humidity).performClick()
        // The switch reloads the table, so the test waits for the one-probe humidity header
        // instead of checking at once.
        assertTrue(idleUntil { header() == listOf("时间", "湿度1", "位置") })
        assertTrue(shows("湿度1：最高 60.0%RH 最低 55.0%RH 平均 57.2%RH"))
        assertEquals(listOf("2026-12-10 09:30:00", "60.0", "上海市松江区新桥镇"), activity.tableRows()[3])
        // The second series is still there but empty; the humidity average is (55+56+58+60+57)/5 =
        // 286/5 = 57.2.
        assertEquals(listOf(55f, 56f, 58f, 60f, 57f) to emptyList<Float>(), series(0) to series(1))

        activity.requireViewById<View>(R.id.btn_show_ppm).performClick()
        assertTrue(idleUntil { header() == listOf("时间", "CO₂", "位置") })
        assertTrue(shows("CO₂：最高 480.0ppm 最低 420.0ppm 平均 450.0ppm"))
        assertEquals(listOf("2026-12-10 10:00:00", "440.0", "上海市松江区九亭镇"), activity.tableRows()[4])
        // The CO2 average is 2250/5 = 450, and the last point, 440, is also the last table row.
        assertEquals(listOf(420f, 450f, 480f, 460f, 440f), series(0))
    }

    @Test
    fun printsChosenProbeAfterTurningBluetoothOnAndPickingThePrinter() {
        server.signInInternal()
        // With Bluetooth off, printing has to ask the system to turn it on before any device list
        // appears.
        bluetoothReady(on = false)
        val activity = openChartOfCompletedTask("YD2026110001")
        val options = activity.tapPrint()!!
        assertEquals(listOf("选择温度探头", "温度1", "温度2", "打印内容", "统计数据", "客服电话", "打印"), visibleTexts(options))
        // Probes start selected, so this tap leaves only 温度1, which is why the statistics and the
        // printed table below cover just that probe.
        probes(options)[1].performClick() // 温度2 off
        options.findViewById<View>(R.id.btn_customer_service_telephone_numbers)!!.performClick() // no phone line
        options.findViewById<View>(R.id.btn_print)!!.performClick()

        // Printing with Bluetooth off starts the system enable request, and the device list stays
        // closed until its result arrives.
        val enable = shadowOf(activity).nextStartedActivityForResult
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.intent.action)
        assertNull(deviceList())
        // The adapter is switched on before the result is delivered, so when the app handles
        // RESULT_OK the shadow already reports Bluetooth as on.
        shadowOf(bluetooth()).setEnabled(true) // the driver agrees to turn Bluetooth on
        shadowOf(activity).receiveResult(enable.intent, Activity.RESULT_OK, null)
        settle(300)
        val list = deviceList()!!
        // The device list starts discovery itself once it opens.
        assertTrue(bluetooth().isDiscovering)
        discover(nearby("00:11:22:33:44:55", "打印机A"), nearby("00:11:22:33:44:66", "手机", deviceClass = 0x020C))
        // The phone-class device is found but not listed; each row shows the device's name, its
        // bond state and its address.
        assertEquals(listOf("选择打印机", "打印机A", "未配对", "00:11:22:33:44:55", "扫描设备"), visibleTexts(list))
        rowsOf(list)[0].performClick()

        // The first eight chunks are header lines and the ninth is the table, so more than eight
        // means the table has been sent too.
        assertTrue(idleUntil { printed().size > 8 })
        assertNull(deviceList())
        assertEquals(listOf("示例企业\n", "车牌号:沪A12345\n", "开始时间:2026-12-10 07:30:00\n", "结束时间:2026-12-10 10:30:00\n",
            "单位:摄氏度\n", "最高温度:5.0\n", "最低温度:3.5\n", "平均温度:4.2\n"), printed().take(8))
        // Splits the table chunk into non-blank lines and then into whitespace-separated tokens,
        // which also splits each timestamp into date and time.
        val table = printed()[8].lines().filter { it.isNotBlank() }.map { it.split(Regex("\\s+")).filter(String::isNotEmpty) }
        assertEquals(listOf("区间时间", "温度1"), table[0])
        assertEquals(listOf(listOf("2026-12-10", "08:00:00", "3.5"), listOf("2026-12-10", "10:00:00", "4.0")), listOf(table[1], table[5]))
        // One header line plus the five readings in range.
        assertEquals(6, table.size)
    }
}
