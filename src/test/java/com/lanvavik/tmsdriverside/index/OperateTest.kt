/*
 * Drives the operate screens opened from a task row and checks what the test server records
 * afterwards. The cases are loading and departure with a device code and photos, arrival near the
 * end point, start of transport inside the start radius, and check-in inside a route point's
 * fence. Each test signs in, places the device where the check needs it, opens a task page and
 * taps a row. The helpers below open a screen, read an upload's business type and wait for the
 * return to the list.
 */
package com.lanvavik.tmsdriverside.index

import android.Manifest
import android.app.Application
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.huawei.hms.hmsscankit.ScanKitActivity
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.databinding.FragmentOperateBinding
import com.lanvavik.tmsdriverside.databinding.FragmentOperateCustomBinding
import com.lanvavik.tmsdriverside.databinding.FragmentOperateOtherBinding
import com.lanvavik.tmsdriverside.destinationId
import com.lanvavik.tmsdriverside.idleUntil
import com.lanvavik.tmsdriverside.ui.main.MainActivity
import com.lanvavik.tmsdriverside.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import tmsserver.TmsServer

/** Loading and departure with device code and photos, arrival, start of transport, check-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OperateTest {

    @After
    fun stop() = stopServers()

    /**
     * Taps the option button of the row with this code on the given tab's page, then waits for the
     * expected screen id; page(tab)!! fails the test at once if that page is absent.
     */
    private fun MainActivity.operate(tab: Int, code: String, screen: Int) {
        page(tab)!!.tapRow(code, R.id.btn_option)
        waitFor(screen)
    }

    /**
     * Finds the one upload row with this id and returns its businessType; single throws when there
     * is no such row or more than one.
     */
    private fun TmsServer.uploadType(id: Any?) = table("uploads").single { it["id"] == id }["businessType"]

    /**
     * Waits until navigation is back on the index screen, then compares the toast text with the
     * expected one.
     */
    private fun MainActivity.backOnListWith(toast: String) {
        assertTrue(idleUntil { destinationId() == R.id.fragment_index })
        assertEquals(toast, toast())
    }

    @Test
    fun departsWithScannedDeviceCodeAndPhotos() {
        val server = signedInServer()
        placeDevice(31.1110, 121.3850)
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        val activity = openTasks(1)
        activity.operate(1, "YD2026120005", R.id.fragment_operate_other)
        val b = activity.bound<FragmentOperateOtherBinding>()
        assertTrue(idleUntil { b.taskData?.waybillCode == "YD2026120005" })

        b.sivSacn.performClick()
        // The condition is never true, so this only lets queued work run before the started
        // activity is read.
        idleUntil(200) { false }
        val scan = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ScanKitActivity::class.java.name, scan.intent.component!!.className)
        // The scanner is built from a copy of the app's intent with the scan text added, and
        // created; its result code and intent are then handed back to the app as the answer to
        // that request.
        val scanner = Robolectric.buildActivity(ScanKitActivity::class.java, Intent(scan.intent).putExtra(ScanKitActivity.EXTRA_SCAN_TEXT, "TH-009")).create().get()
        shadowOf(activity).receiveResult(scan.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        idleUntil(200) { false }
        assertEquals("TH-009", b.tieDeviceCode.text.toString())

        activity.takePhoto(b.rvImages)
        b.btnOption.performClick()
        activity.backOnListWith("操作成功")
        val task = server.task("YD2026120005")
        assertEquals(30L, task["status"])
        assertEquals("TH-009", task["deviceCode"])
        assertEquals("unknown", server.uploadType((task["operatePictures"] as List<*>).single()))
    }

    @Test
    fun loadingSendsNoDeviceCodeNeedsNoPhotoAndAsksForTheCamera() {
        val server = signedInServer()
        placeDevice(31.2040, 121.5900)
        val activity = openTasks(0)
        activity.operate(0, "YD2026120002", R.id.fragment_operate_other)
        val b = activity.bound<FragmentOperateOtherBinding>()
        b.sivSacn.performClick()
        idleUntil(200) { false }
        // Refusing the permission request raised by the scan button gives the toast below; the
        // code is then typed by hand instead.
        activity.denyPermissions()
        assertEquals("请授予相机和存储权限以使用扫码功能", toast())
        b.tieDeviceCode.setText("TH-100")
        b.btnOption.performClick()
        activity.backOnListWith("操作成功")
        assertEquals(20L, server.task("YD2026120002")["status"])
        // Although a code was typed, loading is expected to store no device code, and with no
        // photo taken no upload exists.
        assertEquals(null, server.task("YD2026120002")["deviceCode"])
        assertTrue(server.table("uploads").isEmpty())
    }

    @Test
    fun loadsCustomSourceBillWithGoodsListAndPhotos() {
        val server = signedInServer()
        placeDevice(31.2040, 121.5900)
        val activity = openTasks(0)
        activity.operate(0, "YD2026120003", R.id.fragment_operate_custom)
        val b = activity.bound<FragmentOperateCustomBinding>()
        // Rows arrive after the bill loads, so the list is awaited by count and then by visible
        // names before the expand toggle flips its label.
        assertTrue(idleUntil { (b.rvGoodsInfo.adapter as RecyclerView.Adapter<*>).itemCount == 3 })
        assertTrue(idleUntil { visibleTexts(b.rvGoodsInfo).containsAll(listOf("冷鲜鸡腿", "冷冻虾仁", "速冻水饺")) })
        assertEquals("展开", b.mtvIsShowAll.text.toString())
        b.mtvIsShowAll.performClick()
        assertEquals("收起", b.mtvIsShowAll.text.toString())

        activity.takePhoto(b.rvImages)
        b.btnOption.performClick()
        activity.backOnListWith("操作成功")
        val task = server.task("YD2026120003")
        assertEquals(20L, task["status"])
        assertEquals("unknown", server.uploadType((task["operatePictures"] as List<*>).single()))
    }

    @Test
    fun confirmsArrivalOnlyNearTheEndPoint() {
        val server = signedInServer()
        val activity = openTasks(1)
        activity.operate(1, "YD2026120006", R.id.fragment_operate)
        val b = activity.bound<FragmentOperateBinding>()
        b.tieRemarkInformation.setText("已到达卸货")
        // The counter shows typed length over the limit: the five-character remark gives 5/100.
        assertEquals("5/100", b.mtvTextCount.text.toString())
        // This position is away from the end point, so the first tap is refused: the status stays
        // 30 and the button is enabled again.
        placeDevice(31.2040, 121.5900)
        b.btnOption.performClick()
        assertTrue(idleUntil { toast() == "当前位置不支持打卡，请在实际到车位置打卡" })
        assertEquals(30L, server.task("YD2026120006")["status"])
        assertTrue(b.btnOption.isEnabled)

        placeDevice(31.2295, 121.4485)
        b.btnOption.performClick()
        activity.backOnListWith("操作成功")
        val task = server.task("YD2026120006")
        assertEquals(50L, task["status"])
        // The remark typed before the refused tap is kept and becomes the single trace entry.
        assertEquals("已到达卸货", (task["waybillTraceList"] as List<*>).map { (it as Map<*, *>)["operateContent"] }.single())
    }

    @Test
    fun arrivalCanBeTriedAgainAfterLocationIsRefusedOrFails() {
        signedInServer()
        val activity = openTasks(1)
        activity.operate(1, "YD2026120006", R.id.fragment_operate)
        val b = activity.bound<FragmentOperateBinding>()
        // No position is placed in this test; the first tap asks for location permission, which is
        // refused.
        b.btnOption.performClick()
        activity.denyPermissions()
        assertEquals("请授予精准定位权限", toast())
        assertTrue(b.btnOption.isEnabled)

        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        b.btnOption.performClick()
        // With permissions granted, the test expects only that the button comes back enabled and
        // that no dialog is open.
        assertTrue(idleUntil { b.btnOption.isEnabled })
        assertEquals(null, dialog())
    }

    @Test
    fun startsTransportOnlyInsideTheStartRadius() {
        val server = signedInServer()
        val activity = openTasks(1)
        // The position is set after the list opens and before each tap; this first one is outside
        // the start radius, so only a toast appears and no confirm dialog.
        placeDevice(31.2290, 121.4480)
        activity.page(1)!!.tapRow("YD2026120009", R.id.btn_option)
        assertTrue(idleUntil { toast() == "请在运输路线起点开始运输任务！" })
        assertEquals(null, dialog())

        placeDevice(31.2060, 121.5910)
        activity.page(1)!!.tapRow("YD2026120009", R.id.btn_option)
        assertTrue(idleUntil { dialog() != null })
        assertEquals("运单号：YD2026120009", dialog()!!.message())
        dialog()!!.tap(R.id.tv_confirm)
        assertTrue(idleUntil { server.task("YD2026120009")["status"] == 30L })
    }

    private fun points() = dialog()!!.findViewById<RecyclerView>(R.id.rv_points)!!

    @Test
    fun checksInAtARoutePointInsideItsFence() {
        val server = signedInServer()
        val activity = openTasks(1)
        placeDevice(31.1885, 121.4372)
        activity.page(1)!!.tapRow("YD2026120010", R.id.btn_option)
        assertTrue(idleUntil { dialog() != null && points().adapter!!.itemCount == 2 })
        assertTrue(idleUntil { visibleTexts(points()).containsAll(listOf("徐汇门店", "静安门店")) })
        // Submitting with nothing selected is refused with a toast and leaves the dialog open for
        // the selection below.
        dialog()!!.tap(R.id.btn_submit)
        assertEquals("请选择打卡点", toast())
        points().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        dialog()!!.tap(R.id.btn_submit)
        assertTrue(idleUntil { dialog() == null })
        // Adapter position 0 is the point with id P02; a successful check-in sets its arriveState
        // to 3 and closes the dialog.
        val route = (server.task("YD2026120010")["waybillRoutes"] as List<*>).map { it as Map<*, *> }.single { it["pointId"] == "P02" }
        assertEquals(3L, route["arriveState"])
        assertEquals(30L, server.task("YD2026120010")["status"])
    }

    @Test
    fun refusesCheckInOutsideTheFence() {
        val server = signedInServer()
        val activity = openTasks(1)
        placeDevice(31.1970, 121.4370)
        activity.page(1)!!.tapRow("YD2026120010", R.id.btn_option)
        assertTrue(idleUntil { dialog() != null && points().adapter!!.itemCount == 2 })
        points().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        dialog()!!.tap(R.id.btn_submit)
        assertEquals("您当前所处位置在选择打卡站点的电子围栏外，无法打卡。", toast())
        // Outside the fence, P02 must not gain an arrive time on the server, and the dialog stays
        // open.
        assertFalse((server.task("YD2026120010")["waybillRoutes"] as List<*>).any { (it as Map<*, *>)["pointId"] == "P02" && it["arriveTime"] != null })
        assertTrue(dialog() != null)
    }
}
