/*
 * Drives the loading step of waybill YD202405010003 from its detail screen: it picks a departure
 * time, fills the photo grid, confirms, and then checks the server row. Each test opens the detail
 * through openPendingLoading, which installs the camera before the list opens. The tests then work
 * the grid through the tiles, addPhotos, pickTime and confirmVia helpers. The bill getter reads
 * the server row again on each access, so checks made after a confirm see the stored status, time
 * and image ids. The After hook closes the app before it stops the server.
 */
package com.lanvavik.tmsdriverside.invoice

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.closeApps
import com.lanvavik.tmsdriverside.destinationId
import com.lanvavik.tmsdriverside.idleUntil
import com.lanvavik.tmsdriverside.settle
import com.lanvavik.tmsdriverside.startServer
import com.lanvavik.tmsdriverside.ui.main.MainActivity
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar

/** Start loading (departure time, up to 3 photos, upload and depart) and its rules; preview and delete a photo. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class InvoiceLoadingTest {
    private val server = startServer()
    /**
     * This is a getter, not a stored value: each read searches the table again, so it reflects any
     * writes the app made after the test began.
     */
    private val bill get() = server.table("invoiceWaybills").first { it["id"] == 9003L }

    @After
    fun stop() {
        closeApps()
        server.stop()
    }

    private fun openPendingLoading(): MainActivity {
        installCamera()
        return server.openInvoiceWaybills(R.id.ll_pending_loading).also { openWaybill(it, "YD202405010003") }
    }

    private fun tiles(activity: MainActivity) = tiles(activity, R.id.rv_loading_photos)

    @Test
    fun departureSendsTheTimeAndUpToThreePhotos() {
        val activity = openPendingLoading()
        // The time is two hours back with seconds zeroed, so the expected text lies in the past
        // and ends in :00; the next lines check that the detail shows exactly this string.
        val departed = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, -2); set(Calendar.SECOND, 0) }
        val text = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(departed.time)
        pickTime(activity, R.id.ll_loading_time, departed)
        assertEquals(text, activity.requireViewById<TextView>(R.id.tv_departure_time).text.toString())
        addPhotos(activity, R.id.rv_loading_photos, 3)
        assertEquals(3, tiles(activity).size)
        // At three photos every tile carries a delete handle, so no add tile is left in the grid.
        assertTrue(tiles(activity).all { it.requireViewById<View>(R.id.ll_del).isShown })
        // Deleting from the full grid tells the list of the add tile that comes back; then a new photo fills it.
        val grid = activity.requireViewById<RecyclerView>(R.id.rv_loading_photos).adapter!!
        // told starts at the item count and then changes only through the observer's notices. A
        // delete from three should send one removal (told 2) and then the add tile's insert (told
        // 3), matching itemCount 3; a change the adapter never announces would make them differ.
        var told = grid.itemCount
        grid.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(start: Int, count: Int) { told -= count }
            override fun onItemRangeInserted(start: Int, count: Int) { told += count }
        })
        tiles(activity)[1].requireViewById<View>(R.id.ll_del).performClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.tv_confirm).performClick()
        settle(300)
        assertEquals(grid.itemCount, told)
        addPhotos(activity, R.id.rv_loading_photos, 1)
        assertEquals(3, tiles(activity).size)

        // The texts confirmVia returns must match these four, in this order, before the departure
        // goes ahead.
        assertEquals(listOf("确认装货", "请确认货物已装车，装货时间和照片无误", "取消", "确定"), confirmVia(activity, R.id.btn_confirm))
        // Departing includes the upload and the server call, so navigation back to the list gets
        // up to 8000 ms.
        assertTrue(idleUntil(8000) { activity.destinationId() == R.id.fragment_invoice_waybill })
        assertTrue(ShadowToast.showedToast("装车成功"))
        assertEquals(3L, bill["status"])
        assertEquals(text, bill["deliveryTime"])
        // deliveryImageIds holds comma-joined file ids, and each must name a stored file, since !!
        // throws on a missing one.
        val photos = bill["deliveryImageIds"].toString().split(",").map { server.files[it.toLong()]!! }
        // Requiring more than 1000 bytes per file rules out empty uploads.
        assertTrue(photos.size == 3 && photos.all { it.bytes.size > 1000 })
        // The tab at index 2 must list the departed waybill after YD202405010004.
        activity.requireViewById<TabLayout>(R.id.tab_layout).getTabAt(2)!!.view.performClick()
        assertShownCodes(activity, "YD202405010004", "YD202405010003")
    }

    @Test
    fun departureNeedsAPhotoAndATimeNotInTheFuture() {
        val activity = openPendingLoading()
        val confirm = activity.requireViewById<View>(R.id.btn_confirm)
        // With no photo added, confirm ends in the photo-required toast, and the button is enabled
        // again so the user can retry.
        confirmVia(activity, R.id.btn_confirm)
        assertTrue(idleUntil { ShadowToast.showedToast("请上传装车照片") })
        assertTrue(confirm.isEnabled)

        addPhotos(activity, R.id.rv_loading_photos, 1)
        // A photo is present and the time is one day ahead, so the only rule left to fail is the
        // future time.
        pickTime(activity, R.id.ll_loading_time, Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) })
        confirmVia(activity, R.id.btn_confirm)
        assertTrue(idleUntil { ShadowToast.showedToast("发车时间不能晚于当前时间") })
        // Settling lets any pending re-enable or navigation run before the test checks that
        // nothing moved: same screen, and the status is still 2.
        settle(300)
        assertTrue(confirm.isEnabled)
        assertEquals(R.id.fragment_invoice_waybill_detail, activity.destinationId())
        assertEquals(2L, bill["status"])
    }

    @Test
    fun photosAreDeletedFromThePreviewOrTheirTile() {
        val activity = openPendingLoading()
        addPhotos(activity, R.id.rv_loading_photos, 2)
        tiles(activity)[0].performClick()
        // Robolectric records started activities without running them. This drains that queue
        // until it reaches the picture selector's preview, and first throws if none was started.
        val opened = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.component?.className == PictureSelectorTransparentActivity::class.java.name }
        // The preview is built by hand from the captured intent so that its delete button can be
        // clicked.
        val preview = Robolectric.buildActivity(PictureSelectorTransparentActivity::class.java, opened).setup().get()
        settle(500)
        preview.requireViewById<View>(com.luck.picture.lib.R.id.ps_iv_delete).performClick()
        settle(500)
        // Two tiles remain after the preview delete: one photo plus the add tile, which returns
        // once the grid is below three photos.
        assertEquals(2, tiles(activity).size)

        tiles(activity)[0].requireViewById<View>(R.id.ll_del).performClick()
        settle(200)
        val dialog = ShadowDialog.getLatestDialog()
        // Deleting from a tile asks first, and nothing is removed until the dialog's confirm is
        // clicked.
        assertTrue(shownTexts(dialog.window!!.decorView).contains("确定删除这张图片吗？"))
        dialog.requireViewById<View>(R.id.tv_confirm).performClick()
        settle(300)
        assertEquals(1, tiles(activity).size)
        // The last tile shows no delete handle, so it is the add tile and no photo is left.
        assertTrue(!tiles(activity)[0].requireViewById<View>(R.id.ll_del).isShown)
    }
}
