/*
 * Checks the home tab for both driver kinds. For the internal driver, the banner must advance on
 * its own and the TMS card entries must open the task list. For the external driver, each
 * per-status invoice-waybill count must match the server's invoiceWaybills rows. openEntry clicks
 * an entry, waits for the nav destination, then returns the tab the opened screen's tab bar
 * selected. A back press returns to the main fragment before the next entry is opened.
 */
package com.lanvavik.tmsdriverside.main

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.closeApps
import com.lanvavik.tmsdriverside.destinationId
import com.lanvavik.tmsdriverside.idleUntil
import com.lanvavik.tmsdriverside.startServer
import com.lanvavik.tmsdriverside.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Home: the banner, the internal driver's TMS card and the external driver's invoice-waybill card. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.lanvavik.tmsdriverside.ui.splash", "com.lanvavik.tmsdriverside.ui.mine"])
class HomeTest {
    private val server = startServer()

    @After
    fun stop() {
        closeApps()
        server.stop()
    }

    /**
     * isShown is true only when the view and all of its ancestors are visible, so a card hidden
     * through a parent also counts as not shown.
     */
    private fun MainActivity.shown(id: Int) = requireViewById<View>(id).isShown

    private fun MainActivity.text(id: Int) = requireViewById<TextView>(id).text.toString()

    /** Opens the screen behind the home entry [entry] and returns the tab its tab bar selects. */
    private fun MainActivity.openEntry(entry: Int, screen: Int): Int {
        requireViewById<View>(entry).performClick()
        assertTrue(idleUntil { destinationId() == screen })
        // A never-true condition makes this call simply wait out 500 ms, giving the opened screen
        // time to select its starting tab.
        idleUntil(500) { false }
        return requireViewById<TabLayout>(R.id.tab_layout).selectedTabPosition
    }

    @Test
    fun internalHomeTurnsTheBannerAndOpensTaskListTabs() {
        val activity = server.openMain()
        val banner = activity.requireViewById<ViewPager2>(R.id.vp_banner)
        // The banner gets its adapter only after its data has loaded, so the test waits for that.
        assertTrue(idleUntil { banner.adapter != null })
        // The seeded banner data is expected to produce exactly one indicator view.
        assertEquals(1, activity.requireViewById<LinearLayout>(R.id.ll_indicator).childCount)
        val first = banner.currentItem
        // Sixty idles of 100 ms advance the main looper by six seconds of simulated time, and the
        // banner must move exactly one page in that time.
        repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        assertEquals(first + 1, banner.currentItem)

        assertTrue(activity.shown(R.id.card_tms))
        assertTrue(!activity.shown(R.id.card_invoice))
        // The executing entry selects tab 1 of the task list, and the completed entry, opened
        // after going back, selects tab 2.
        assertEquals(1, activity.openEntry(R.id.ll_executing, R.id.fragment_index))
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleUntil { activity.destinationId() == R.id.fragment_main })
        assertEquals(2, activity.openEntry(R.id.ll_completed, R.id.fragment_index))
    }

    @Test
    fun externalHomeCountsInvoiceWaybillsAndOpensTheirTabs() {
        val activity = server.openMain(internal = false)
        // Counts driver 2001's waybills per status straight from the server table; the table
        // stores ids and statuses as Long, so the map keys are Long values.
        val mine = server.table("invoiceWaybills").filter { it["driverId"] == 2001L }.groupingBy { it["status"] }.eachCount()
        val counts = listOf(R.id.tv_pending_order_count, R.id.tv_pending_loading_count, R.id.tv_in_transit_count, R.id.tv_invoice_completed_count)
        // Statuses 1 to 4 map in order onto the four count views, and a status with no rows shows
        // "0", for example when mine[3] is missing.
        val expected = (1L..4L).map { (mine[it] ?: 0).toString() }
        assertTrue(idleUntil { counts.map { activity.text(it) } == expected })
        assertTrue(activity.shown(R.id.card_invoice))
        assertTrue(!activity.shown(R.id.card_tms))
        // The in-transit entry opens the invoice waybill list on tab 2, and the completed entry
        // opens it on tab 3.
        assertEquals(2, activity.openEntry(R.id.ll_in_transit, R.id.fragment_invoice_waybill))
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleUntil { activity.destinationId() == R.id.fragment_main })
        assertEquals(3, activity.openEntry(R.id.ll_invoice_completed, R.id.fragment_invoice_waybill))
    }
}
