/*
 * Tests the vehicle list and the add and edit pages. The list test logs in with a number whose
 * vehicles fill more than one page. The add test uses a fresh driver 2001 with no vehicles:
 * licence pages come from photos with text lines, and the other photos go through the picker's
 * result listener. The edit test changes vehicle 3012 and checks its server row and image ids.
 */
package com.lanvavik.tmsdriverside.external

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.closeApps
import com.lanvavik.tmsdriverside.idleUntil
import com.lanvavik.tmsdriverside.settle
import com.lanvavik.tmsdriverside.startServer
import com.lanvavik.tmsdriverside.visibleTexts
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The external driver's vehicles: the paged list, adding one from its licence photos, editing one. */
@RunWith(RobolectricTestRunner::class)
class VehicleTest {
    /**
     * Each test gets a fresh server; driver 2001 starts with no vehicles.
     */
    private val server = startServer()

    @After
    fun stop() {
        closeApps()
        server.stop()
    }

    private fun Activity.vehicles() = requireViewById<RecyclerView>(R.id.rv_vehicles)

    /** Opens the gallery from card [id] and picks a photo there (the picker's own screens are not run). */
    private fun Activity.pickPhoto(id: Int, name: String) {
        settle(900) // the picker ignores a second opening within 800 ms
        click(id)
        // documentPhoto makes the file before its path is handed to the page.
        val photo = File(cacheDir, name).also { documentPhoto(it, name) }
        // The picker's result listener is called directly, with the file's path as the one chosen
        // item.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = photo.path }))
    }

    @Test
    fun listLoadsTheNextPageAtTheEnd() {
        val activity = server.openExternalMine("13800000002").get()
        activity.click(R.id.card_vehicle)
        assertTrue(activity.reaches(R.id.fragment_vehicle_management))
        // The first page holds 10 vehicles.
        assertTrue(idleUntil { activity.vehicles().adapter?.itemCount == 10 })
        // Each row shows the plate and the gross mass with a kg unit.
        assertTrue(visibleTexts(activity.vehicles()).containsAll(listOf("京A10012", "18000kg")))
        // Scrolling far past the end loads the next page, bringing the count to 12.
        activity.vehicles().scrollBy(0, 100000)
        assertTrue(idleUntil { activity.vehicles().adapter?.itemCount == 12 })
        // A second scroll at the end loads nothing more, and the count is still 12 after 500 ms.
        activity.vehicles().scrollBy(0, 100000)
        settle(500)
        assertEquals(12, activity.vehicles().adapter?.itemCount)
        // 京A10001 is the last of the 12 items; 京A10012 is the first.
        assertTrue(idleUntil { "京A10001" in visibleTexts(activity.vehicles()) })
    }

    @Test
    fun vehicleIsAddedFromItsLicencePhotos() {
        val activity = server.openExternalMine().get()
        activity.click(R.id.card_vehicle)
        // A driver without vehicles sees the empty view.
        assertTrue(idleUntil { activity.findViewById<View>(R.id.ll_empty)?.isShown == true })
        activity.click(R.id.btn_add_vehicle)
        assertTrue(activity.reaches(R.id.fragment_add_vehicle))
        // A sub page taken before any main page is refused.
        activity.click(R.id.card_license_sub)
        activity.takePhoto("号牌号码 京A12345", "档案编号 110000123456", "总质量 18000kg")
        assertTrue(toasted("请先上传行驶证主页"))
        activity.click(R.id.card_license_main)
        activity.takePhoto("号牌号码 京A12345 车辆类型 重型厢式货车", "所有人 李四", "使用性质 货运")
        assertTrue(toasted("行驶证识别成功", 30000))
        activity.click(R.id.card_license_sub)
        activity.takePhoto("号牌号码 京A12345", "档案编号 110000123456", "总质量 18000kg")
        assertTrue(toasted("行驶证副页识别成功", 30000))
        // The plate and vehicle type come from the main page, and the file number and mass from
        // the sub page. "18000kg" goes into the mass field as 18000.
        assertEquals(listOf("京A12345", "重型厢式货车", "110000123456", "18000"),
            listOf(R.id.et_plate_number, R.id.et_vehicle_type, R.id.et_license_no, R.id.et_gross_mass).map(activity::text))
        activity.click(R.id.btn_submit)
        // Submit checks the transport permit photo first, then its number.
        assertTrue(toasted("请上传道路运输证"))
        activity.pickPhoto(R.id.card_transport_license, "道路运输证.jpg")
        // Each pick first waits out the picker's 800 ms block on reopening.
        activity.pickPhoto(R.id.card_vehicle_front, "车头照片.jpg")
        activity.click(R.id.btn_submit)
        assertTrue(toasted("请输入道路运输证编号"))
        activity.type(R.id.et_transport_license_no, "京交运110000888")
        activity.type(R.id.et_transport_type, "货车")
        activity.click(R.id.btn_submit)
        assertTrue(activity.reaches(R.id.fragment_vehicle_management))
        assertTrue(idleUntil { "京A12345" in visibleTexts(activity.vehicles()) })
        val vehicle = server.table("externalVehicles").single { it["driverId"] == 2001L }
        // The mass is saved as the whole number 18000.
        assertEquals(listOf("京A12345", "110000123456", 18000L, "京交运110000888", "货车"),
            listOf("vehicleCode", "drivingPlateCode", "transportWeight", "transportPermitCode", "transportType").map { vehicle[it] })
        // All four photos were uploaded, and their file ids are stored on the vehicle.
        assertTrue(listOf("drivingPlateFrontId", "drivingPlateBackId", "transportPermitImageId", "carImageId").all { server.files.containsKey(vehicle[it]) })
    }

    @Test
    fun editedVehicleIsCheckedAndSaved() {
        val activity = server.openExternalMine("13800000002").get()
        activity.click(R.id.card_vehicle)
        // The first row is 京A10012, the vehicle with id 3012.
        assertTrue(idleUntil { activity.vehicles().childCount > 0 })
        activity.vehicles().getChildAt(0).requireViewById<View>(R.id.iv_edit).performClick()
        assertTrue(activity.reaches(R.id.fragment_add_vehicle))
        assertEquals("编辑车辆", activity.requireViewById<Toolbar>(R.id.toolbar).title)
        assertTrue(idleUntil { activity.text(R.id.et_plate_number) == "京A10012" })
        // These are the image ids before editing; they must be unchanged after saving, so editing
        // keeps the uploaded photos.
        val images = server.table("externalVehicles").single { it["id"] == 3012L }.filterKeys { it.endsWith("Id") }
        // Each triple holds a field, a bad value and the expected toast: a lowercase plate, an
        // empty file number and a seven-digit mass. The field is restored after each so that only
        // one check fails at a time.
        for ((field, value, message) in listOf(Triple(R.id.et_plate_number, "京a10012", "车牌号码格式不正确"),
                Triple(R.id.et_license_no, "", "请输入行驶证档案编号"), Triple(R.id.et_gross_mass, "1234567", "请输入车辆总质量"))) {
            val kept = activity.text(field)
            activity.type(field, value)
            activity.click(R.id.btn_submit)
            assertTrue(toasted(message))
            activity.type(field, kept)
        }
        // A decimal mass is kept as it is and saved as 17500.5.
        activity.type(R.id.et_gross_mass, "17500.5")
        activity.click(R.id.btn_submit)
        assertTrue(activity.reaches(R.id.fragment_vehicle_management))
        val vehicle = server.table("externalVehicles").single { it["id"] == 3012L }
        assertEquals(17500.5, vehicle["transportWeight"])
        assertEquals(images, vehicle.filterKeys { it.endsWith("Id") })
    }
}
