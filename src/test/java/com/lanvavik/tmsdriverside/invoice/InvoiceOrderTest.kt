/*
 * Covers the two actions on a pending order's detail: accept through btn_confirm and reject
 * through btn_cancel, each behind a confirm dialog that confirmVia answers. After navigation back
 * to the list, the tests check the toast, the status in the server row and which waybill codes
 * each tab shows. The third test changes the row before confirming, so the server refuses the
 * accept.
 */
package com.lanvavik.tmsdriverside.invoice

import com.google.android.material.tabs.TabLayout
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.closeApps
import com.lanvavik.tmsdriverside.destinationId
import com.lanvavik.tmsdriverside.idleUntil
import com.lanvavik.tmsdriverside.settle
import com.lanvavik.tmsdriverside.startServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Accept and reject a pending order through their confirm dialogs; the waybill then moves tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class InvoiceOrderTest {
    private val server = startServer()

    @After
    fun stop() {
        closeApps()
        server.stop()
    }

    /**
     * This reads the row again on each call, so it returns the status after the app's writes.
     */
    private fun status(id: Long) = server.table("invoiceWaybills").first { it["id"] == id }["status"]

    @Test
    fun acceptMovesTheOrderToPendingLoading() {
        val activity = server.openInvoiceWaybills(R.id.ll_pending_order)
        openWaybill(activity, "YD202405010001")
        assertEquals(listOf("确认接单", "接单后请按时前往装货地装货", "取消", "确定"), confirmVia(activity, R.id.btn_confirm))
        assertTrue(idleUntil { activity.destinationId() == R.id.fragment_invoice_waybill })
        assertTrue(ShadowToast.showedToast("接单成功"))
        // Accepting sets status 2, and the tab at index 1 then lists the accepted order after
        // YD202405010003.
        assertEquals(2L, status(9001))
        assertShownCodes(activity, "YD202405010002")
        activity.requireViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.view.performClick()
        assertShownCodes(activity, "YD202405010003", "YD202405010001")
    }

    @Test
    fun rejectReturnsTheOrderToTheShipper() {
        val activity = server.openInvoiceWaybills(R.id.ll_pending_order)
        openWaybill(activity, "YD202405010002")
        assertEquals(listOf("确认拒单", "拒单后将运输任务驳回给货主", "取消", "确定"), confirmVia(activity, R.id.btn_cancel))
        assertTrue(idleUntil { activity.destinationId() == R.id.fragment_invoice_waybill })
        assertTrue(ShadowToast.showedToast("已拒单"))
        // Rejecting sets status 6 and removes the order from the pending list.
        assertEquals(6L, status(9002))
        assertShownCodes(activity, "YD202405010001")
    }

    @Test
    fun acceptTheServerRefusesShowsItsMessageOnTheDetail() {
        val activity = server.openInvoiceWaybills(R.id.ll_pending_order)
        openWaybill(activity, "YD202405010001")
        // The row is changed behind the app's back, so the server refuses the accept; the app
        // shows the server's message and stays on the detail.
        server.table("invoiceWaybills").first { it["id"] == 9001L }["status"] = 6L
        confirmVia(activity, R.id.btn_confirm)
        assertTrue(idleUntil { ShadowToast.showedToast("运单状态已变更，请刷新") })
        // Settling lets any pending navigation run before the test checks that the detail is still
        // shown.
        settle(300)
        assertEquals(R.id.fragment_invoice_waybill_detail, activity.destinationId())
    }
}
