/*
 * Covers the site screen reached from a route row of a task detail. The cases are listing a site's
 * orders and signing in, uploading a receipt photo for one order, and the custom site, which
 * refuses sign-in until receipts are sent. After each action the tests read the test server's
 * route and order records to check arriveState, orderState and receipt fields.
 */
package com.lanvavik.tmsdriverside.index

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.databinding.FragmentSiteDetailBinding
import com.lanvavik.tmsdriverside.databinding.FragmentSiteDetailCustomBinding
import com.lanvavik.tmsdriverside.databinding.FragmentUpdateReceiptBinding
import com.lanvavik.tmsdriverside.destinationId
import com.lanvavik.tmsdriverside.idleUntil
import com.lanvavik.tmsdriverside.ui.main.MainActivity
import com.lanvavik.tmsdriverside.untilNavigateUpTaken
import com.lanvavik.tmsdriverside.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import tmsserver.TmsServer

/** A site's orders and their sign-in, the custom site (receipt first), receipt photos. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SiteTest {

    @After
    fun stop() = stopServers()

    /**
     * Returns the one route with this id from the waybill's route list; single fails the test if
     * none or several match.
     */
    private fun TmsServer.route(code: String, id: String) = (task(code)["waybillRoutes"] as List<*>).map { it as Map<*, *> }.single { it["id"] == id }

    /**
     * Waits until the row at this position has a view holder, since rows may not be laid out yet,
     * then clicks the child view with this id.
     */
    private fun RecyclerView.tapChild(position: Int, id: Int) {
        assertTrue(idleUntil { findViewHolderForAdapterPosition(position) != null })
        findViewHolderForAdapterPosition(position)!!.itemView.requireViewById<View>(id).performClick()
    }

    /** Receipt screen: refused without a photo, then sent with one and a remark; back on the site. */
    private fun MainActivity.uploadReceipt(site: Int) {
        // Shared by both receipt tests; site is the screen id the app must return to after a
        // successful upload.
        waitFor(R.id.fragment_update_receipt)
        val b = bound<FragmentUpdateReceiptBinding>()
        b.btnOption.performClick()
        assertEquals("请上传回单照片", toast())
        takePhoto(b.rvImages)
        b.tieRemarkInformation.setText("回单已签字")
        b.btnOption.performClick()
        assertTrue(idleUntil { destinationId() == site })
        assertEquals("操作成功", toast())
    }

    @Test
    fun listsASitesOrdersAndSignsThemIn() {
        val server = signedInServer()
        val activity = openTasks(1)
        activity.openDetail(1, "YD2026120007")
        activity.openRoute("徐汇门店")
        activity.waitFor(R.id.fragment_site_detail)
        val b = activity.bound<FragmentSiteDetailBinding>()
        assertTrue(idleUntil { visibleTexts(b.rvInfo).containsAll(listOf("订单号：KD-7021", "订单号：DD0702002")) })
        b.btnOption.performClick()
        assertTrue(idleUntil { activity.destinationId() == R.id.fragment_task_detail })
        assertEquals("操作成功", toast())
        // Signing in sets this route's arriveState to 3 and the first two orders to 50, while the
        // third order stays at 30.
        assertEquals(3L, server.route("YD2026120007", "R0702")["arriveState"])
        assertEquals(listOf(50L, 50L, 30L), listOf("DD0702001", "DD0702002", "DD0703001").map { server.order(it)["orderState"] })
    }

    @Test
    fun uploadsReceiptPhotosForAnOrder() {
        val server = signedInServer()
        placeDevice(31.1880, 121.4370)
        val activity = openTasks(1)
        activity.openDetail(1, "YD2026120007")
        activity.openRoute("徐汇门店")
        activity.waitFor(R.id.fragment_site_detail)
        // The status chip of the first order opens the receipt screen.
        activity.bound<FragmentSiteDetailBinding>().rvInfo.tapChild(0, R.id.chip_order_status)
        activity.uploadReceipt(R.id.fragment_site_detail)
        val order = server.order("DD0702001")
        assertEquals(false, order["needUploadReceipt"])
        assertEquals("回单已签字", order["receiptRemark"])
        val id = (order["receiptFileIds"] as List<*>).single()
        // The receipt photo is stored with business type 01, and the order no longer asks for a
        // receipt.
        assertEquals("01", server.table("uploads").single { it["id"] == id }["businessType"])
    }

    @Test
    fun customSiteAsksForTheReceiptBeforeSignIn() {
        val server = signedInServer()
        placeDevice(31.1880, 121.4370)
        val activity = openTasks(1)
        activity.openDetail(1, "YD2026120008")
        activity.openRoute("徐汇门店")
        activity.waitFor(R.id.fragment_site_detail_custom)
        var b = activity.bound<FragmentSiteDetailCustomBinding>()
        assertTrue(idleUntil { b.rvInfo.adapter!!.itemCount == 2 && visibleTexts(b.root).containsAll(listOf("陈主管", "13922220002", "矿泉水", "苏打饼干")) })
        b.btnOption.performClick()
        assertEquals("请先上传回单", toast())
        // The refused sign-in leaves the route arriveState at 2.
        assertEquals(2L, server.route("YD2026120008", "R0802")["arriveState"])

        // On the custom site the first order's chip_back opens the receipt screen, where the plain
        // site used chip_order_status.
        b.rvInfo.tapChild(0, R.id.chip_back)
        activity.uploadReceipt(R.id.fragment_site_detail_custom)
        // The binding is fetched again after coming back, so the later checks read the views now
        // shown and not the ones captured before navigating away.
        b = activity.bound()
        // The second order shows its receipt as sent from the start; wait for the first one too.
        assertTrue(idleUntil { visibleTexts(b.rvInfo).count { it == "已传回单" } == 2 })
        untilNavigateUpTaken()
        b.btnOption.performClick()
        assertTrue(idleUntil { activity.destinationId() == R.id.fragment_task_detail })
        assertEquals("操作成功", toast())
        assertEquals(3L, server.route("YD2026120008", "R0802")["arriveState"])
        assertEquals(listOf(50L, 50L), listOf("DD0802001", "DD0802002").map { server.order(it)["orderState"] })
    }
}
