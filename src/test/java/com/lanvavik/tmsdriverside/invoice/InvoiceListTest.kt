/*
 * Robolectric tests of the invoice waybill list for the external driver. Each test starts its own
 * server, opens the list from a home card through openInvoiceWaybills and reads rows as their
 * shown texts. The first test checks the home counts, the tab chosen from the card, tab switching
 * and a pull-to-refresh after a status change on the server. The second checks the texts on a
 * waybill's detail.
 */
package com.lanvavik.tmsdriverside.invoice

import android.os.SystemClock
import android.view.MotionEvent
import android.view.animation.Animation
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.closeApps
import com.lanvavik.tmsdriverside.idleUntil
import com.lanvavik.tmsdriverside.startServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The four status tabs of the invoice waybills (counted on home), opened on the tab home chose, and pull to refresh; a row opens its detail. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class InvoiceListTest {
    /**
     * JUnit makes a new instance per test, so this server serves only one test and is stopped
     * after it.
     */
    private val server = startServer()

    @After
    fun stop() {
        closeApps()
        server.stop()
    }

    @Test
    fun tabsOpenOnHomeChoiceSwitchAndRefresh() {
        // The counts are checked on home before the card is tapped, because openInvoiceWaybills
        // runs this block before it leaves home.
        val activity = server.openInvoiceWaybills(R.id.ll_in_transit) { home ->
            val counts = listOf(R.id.tv_pending_order_count, R.id.tv_pending_loading_count, R.id.tv_in_transit_count, R.id.tv_invoice_completed_count)
            assertTrue(idleUntil { counts.map { home.requireViewById<TextView>(it).text.toString() } == listOf("2", "1", "1", "1") })
        }
        val tabs = activity.requireViewById<TabLayout>(R.id.tab_layout)
        // The in-transit card opens the third tab, at position 2.
        assertEquals(2, tabs.selectedTabPosition)
        assertShownCodes(activity, "YD202405010004")
        assertTrue(shownRows(activity)[0].containsAll(listOf("无锡", "武汉", "家电  |  15吨", "江南货运公司", "¥3100 | 送达")))

        tabs.getTabAt(0)!!.view.performClick()
        assertShownCodes(activity, "YD202405010002", "YD202405010001")
        // Only the server row changes. After the refresh, 0002 leaves the first tab and is listed
        // on the in-transit tab.
        server.table("invoiceWaybills").first { it["id"] == 9002L }["status"] = 3L
        pullToRefresh(shownList(activity)!!.parent as SwipeRefreshLayout)
        assertShownCodes(activity, "YD202405010001")
        tabs.getTabAt(2)!!.view.performClick()
        assertShownCodes(activity, "YD202405010004", "YD202405010002")
    }

    @Test
    fun rowOpensItsDetail() {
        val activity = server.openInvoiceWaybills(R.id.ll_pending_order)
        openWaybill(activity, "YD202405010001")
        // The fully qualified call is used because this package has no import of visibleTexts.
        val shown = com.lanvavik.tmsdriverside.visibleTexts(activity.window.decorView)
        // The text list is the assertion message, so a failure shows everything that was on
        // screen.
        assertTrue(shown.toString(), shown.containsAll(listOf("待接单", "YD202405010001", "¥1200.5", "上海", "杭州", "电子元件  |  12.5吨",
            "华东物流有限公司", "轻拿轻放", "上海市浦东新区张江路1号", "王经理 13911110001", "浙江省杭州市西湖区文三路2号", "陈主管 13922220002",
            "拒绝接单", "立即接单")))
    }

    /**
     * A finger pulls [view] down from its top, far enough to refresh. Robolectric draws no frames, so the spinner's
     * "moved into place" animation never ends by itself (robolectric#5375); its end is run here as a frame would.
     */
    private fun pullToRefresh(view: SwipeRefreshLayout) {
        val t = SystemClock.uptimeMillis()
        val x = view.width / 2f
        // Every event shares the same down time t, and its own time is t plus dt, as in one
        // gesture.
        fun touch(action: Int, y: Float, dt: Long) = view.dispatchTouchEvent(MotionEvent.obtain(t, t + dt, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, 10f, 0)
        (1..10).forEach { touch(MotionEvent.ACTION_MOVE, 10f + it * 60, it * 16L) }
        // Ten moves of 60 px each, 16 ms apart, pull the finger from y 10 to 610, a 600 px drag.
        // The lift comes at 200 ms.
        touch(MotionEvent.ACTION_UP, 610f, 200)
        // The layout must already be refreshing once the finger lifts; only after that does the
        // test end the spinner animation itself.
        assertTrue(view.isRefreshing)
        (SwipeRefreshLayout::class.java.getDeclaredField("mRefreshListener").apply { isAccessible = true }.get(view) as Animation.AnimationListener).onAnimationEnd(null)
    }
}
