/*
 * Robolectric tests of an in-transit invoice waybill's detail for the external driver: confirming
 * delivery, the checks on unloading time and photos, a completed waybill shown read-only, and the
 * contact numbers that open the dialer. Each test opens the app through the InvoiceHost helpers
 * and then checks the server's tables directly. The fixed screen size decides which views
 * shownTexts and shownRows count as on screen.
 */
package com.lanvavik.tmsdriverside.invoice

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.closeApps
import com.lanvavik.tmsdriverside.destinationId
import com.lanvavik.tmsdriverside.idleUntil
import com.lanvavik.tmsdriverside.settle
import com.lanvavik.tmsdriverside.startServer
import com.lanvavik.tmsdriverside.ui.main.MainActivity
import com.lanvavik.tmsdriverside.visibleTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar

/** Confirm delivery and its time rules; a completed waybill, read-only; call shipper or receiver. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class InvoiceDeliveryTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server, and stop() ends
     * it.
     */
    private val server = startServer()
    /**
     * A getter, so every read fetches row 9004 again and sees what the app has sent to the server.
     */
    private val bill get() = server.table("invoiceWaybills").first { it["id"] == 9004L }
    /**
     * Seconds are set to zero because pickTime sets only date, hour and minute. The unloadTime
     * checked later then matches this value once it is formatted to seconds.
     */
    private val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1); set(Calendar.SECOND, 0) }

    @After
    fun stop() {
        closeApps()
        server.stop()
    }

    /**
     * The camera is installed before the list opens, because the delivery steps take unloading
     * photos through PictureSelector.
     */
    private fun openInTransit(): MainActivity {
        installCamera()
        return server.openInvoiceWaybills(R.id.ll_in_transit).also { openWaybill(it, "YD202405010004") }
    }

    private fun text(activity: MainActivity, id: Int) = activity.requireViewById<TextView>(id).text.toString()

    /** The photo tiles show pictures loaded from the server, with no add tile and no delete mark. */
    private fun assertReadOnlyPhotos(activity: MainActivity, grid: Int, count: Int) {
        // A tile counts as loaded only when its image is a BitmapDrawable. Since the tile count
        // must equal the photo count, the grid has no add tile.
        assertTrue(idleUntil { tiles(activity, grid).size == count && tiles(activity, grid).all { it.requireViewById<ImageView>(R.id.fiv).drawable is BitmapDrawable } })
        assertTrue(tiles(activity, grid).none { it.requireViewById<View>(R.id.ll_del).isShown })
    }

    /**
     * The yesterday time is accepted because it lies between the 2024-05-03 10:00 departure and
     * now. A successful delivery sets status 4 and stores the picked time.
     */
    @Test
    fun deliverySendsTheUnloadingTimeAndPhotos() {
        val activity = openInTransit()
        assertEquals("2024-05-03 10:00:00", text(activity, R.id.tv_departure_time))
        assertReadOnlyPhotos(activity, R.id.rv_loading_photos, 2)
        pickTime(activity, R.id.ll_unloading_time, yesterday)
        addPhotos(activity, R.id.rv_unloading_photos, 1)

        assertEquals(listOf("确认送达", "请确认货物已送达，卸货时间和照片无误", "取消", "确定"), confirmVia(activity, R.id.btn_confirm))
        assertTrue(idleUntil(8000) { activity.destinationId() == R.id.fragment_invoice_waybill })
        assertTrue(ShadowToast.showedToast("确认送达成功"))
        assertEquals(4L, bill["status"])
        assertEquals(SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(yesterday.time), bill["unloadTime"])
        // unloadImageIds holds a file id on the server. More than 1000 bytes shows that the photo
        // itself was uploaded.
        assertTrue(server.files[bill["unloadImageIds"].toString().toLong()]!!.bytes.size > 1000)
        activity.requireViewById<TabLayout>(R.id.tab_layout).getTabAt(3)!!.view.performClick()
        assertShownCodes(activity, "YD202405010004", "YD202405010005")
    }

    /**
     * The app checks for a photo first, then a time later than now, then a time before departure.
     * After each refusal the button is enabled again and the status stays 3.
     */
    @Test
    fun unloadingNeedsAPhotoAndATimeBetweenDepartureAndNow() {
        val activity = openInTransit()
        confirmVia(activity, R.id.btn_confirm)
        assertTrue(idleUntil { ShadowToast.showedToast("请上传卸车照片") })
        addPhotos(activity, R.id.rv_unloading_photos, 1)
        pickTime(activity, R.id.ll_unloading_time, Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, 2) })
        confirmVia(activity, R.id.btn_confirm)
        assertTrue(idleUntil { ShadowToast.showedToast("卸车时间不能晚于当前时间") })
        // 09:00 on the departure day is an hour before the 10:00 departure.
        pickTime(activity, R.id.ll_unloading_time, Calendar.getInstance().apply { set(2024, Calendar.MAY, 3, 9, 0) })
        confirmVia(activity, R.id.btn_confirm)
        assertTrue(idleUntil { ShadowToast.showedToast("卸车时间不能早于发车时间") })
        settle(300)
        assertTrue(activity.requireViewById<View>(R.id.btn_confirm).isEnabled)
        assertEquals(3L, bill["status"])
    }

    /**
     * A completed waybill has no confirm button and no clickable time row.
     */
    @Test
    fun completedWaybillShowsBothPhotoSetsReadOnly() {
        val activity = server.openInvoiceWaybills(R.id.ll_invoice_completed)
        openWaybill(activity, "YD202405010005")
        assertTrue(visibleTexts(activity.window.decorView).containsAll(listOf("已完成", "发车时间", "2024-04-21 09:30:00", "卸货时间", "2024-04-21 15:00:00")))
        assertReadOnlyPhotos(activity, R.id.rv_loading_photos, 1)
        assertReadOnlyPhotos(activity, R.id.rv_unloading_photos, 1)
        assertFalse(activity.requireViewById<View>(R.id.btn_confirm).isShown)
        assertFalse(activity.requireViewById<View>(R.id.ll_unloading_time).isClickable)
    }

    /**
     * Each contact opens a sheet with its number and the call label. Its confirm must start an
     * ACTION_DIAL intent whose URI is "tel:" plus that number.
     */
    @Test
    fun contactsOpenTheDialerWithTheirNumber() {
        val activity = server.openInvoiceWaybills(R.id.ll_pending_order)
        openWaybill(activity, "YD202405010001")
        for ((contact, phone) in listOf(R.id.tv_start_contact to "13911110001", R.id.tv_end_contact to "13922220002")) {
            activity.requireViewById<View>(contact).performClick()
            settle(200)
            val sheet = ShadowDialog.getLatestDialog()
            assertEquals(listOf(phone, "呼叫"), shownTexts(sheet.window!!.decorView).filter { it == phone || it == "呼叫" })
            sheet.requireViewById<View>(R.id.tv_confirm).performClick()
            // Started activities are read until a dial intent turns up; the sequence ends at null,
            // so first() throws if none was started.
            val dial = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.action == Intent.ACTION_DIAL }
            assertEquals("tel:$phone", dial.dataString)
        }
    }
}
