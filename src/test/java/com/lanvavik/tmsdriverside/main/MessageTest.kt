/*
 * Exercises the message list on the message tab against the server's messages table. Each test
 * first opens the tab with a first page of ten rows, then pages, refreshes, searches, opens,
 * deletes or marks messages read. served() recomputes the expected order from the table, taking
 * user 1's rows newest first, while keys() reads the adapter's current order. Most checks compare
 * these two lists. Server-side effects are awaited with idleUntil because the app's requests
 * finish asynchronously.
 */
package com.lanvavik.tmsdriverside.main

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.Navigation
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.closeApps
import com.lanvavik.tmsdriverside.destinationId
import com.lanvavik.tmsdriverside.idleUntil
import com.lanvavik.tmsdriverside.pull
import com.lanvavik.tmsdriverside.startServer
import com.lanvavik.tmsdriverside.ui.main.MainActivity
import com.lanvavik.tmsdriverside.ui.message.MessageAdapter
import com.lanvavik.tmsdriverside.visibleTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The message tab: paging, refresh, back to top, search, opening, deleting and reading messages. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.lanvavik.tmsdriverside.ui.splash", "com.lanvavik.tmsdriverside.ui.mine"])
class MessageTest {
    private val server = startServer()
    private lateinit var activity: MainActivity

    @After
    fun stop() {
        closeApps()
        server.stop()
    }

    private val list get() = activity.requireViewById<RecyclerView>(R.id.rv_messages)
    private val adapter get() = list.adapter as MessageAdapter
    private fun keys() = adapter.data.map { it.messageKey }

    /** The signed-in driver's message keys on the server, newest first. */
    private fun served() = server.table("messages").filter { it["userId"] == 1L }
        .sortedByDescending { it["messageTime"] as Long }.map { it["messageKey"] as String }

    /** Opens the message tab with its first page loaded. */
    private fun openMessages() {
        activity = server.openMain()
        activity.tab(R.id.nav_message)
        // Ten rows mark a loaded first page, and the later checks rely on this page size of ten.
        assertTrue(idleUntil { adapter.data.size == 10 })
    }

    /** The row showing [key] (scrolled into view). */
    private fun row(key: String): View {
        // indexOf returns -1 for a key the adapter does not hold, and the !! below then fails the
        // test.
        val position = keys().indexOf(key)
        list.scrollToPosition(position)
        idleUntil(500) { false }
        // findViewHolderForAdapterPosition returns null for positions that are not laid out, which
        // is why the scroll and wait above are needed.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun listPagesRefreshesAndScrollsBackToTop() {
        openMessages()
        val all = served()
        assertEquals(all.take(10), keys())
        assertTrue("运单号：${all[0]}" in visibleTexts(list))
        // Scrolls 3000 px at a time until the adapter holds every served key; each round must add
        // at least one row, otherwise the wait fails.
        while (adapter.data.size < all.size) {
            val before = adapter.data.size
            list.scrollBy(0, 3000)
            assertTrue(idleUntil { adapter.data.size > before })
        }
        assertEquals(all, keys())
        // The end-of-list footer appears only after scrolling further once no page is left, so
        // every poll scrolls again.
        assertTrue(idleUntil { list.scrollBy(0, 3000); "没有更多数据了" in visibleTexts(list) })
        val toTop = activity.requireViewById<View>(R.id.mbtn_to_top)
        assertTrue(toTop.isShown)
        toTop.performClick()
        assertTrue(idleUntil { (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0 })

        // The new row's messageTime lies beyond the seeded ones, so after a refresh it must sort
        // first.
        server.table("messages") += mutableMapOf<String, Any?>("id" to 700L, "userId" to 1L, "messageKey" to "YD20269999",
            "clientCompany" to "恒远物流有限公司", "readFlag" to 0L, "messageTime" to 1767225600000L + 86_400_000L)
        pull(activity.requireViewById(R.id.swipe_refresh))
        assertTrue(idleUntil { keys().firstOrNull() == "YD20269999" })
        // Refresh replaces the list with the first page rather than adding to it, so the size
        // drops back to ten.
        assertEquals(10, adapter.data.size)
    }

    @Test
    fun searchesByWaybillNumberAndClearsTheSearch() {
        openMessages()
        val search = activity.requireViewById<EditText>(R.id.message_search_view)
        // Index 12 lies past the loaded first page, so the matching row is not on screen before
        // the search; the search must yield that key alone.
        val key = served()[12]
        search.setText(key.takeLast(6))
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(idleUntil { keys() == listOf(key) })
        // The search icon clears the text and reloads the unfiltered first page.
        activity.requireViewById<View>(R.id.siv_index_search).performClick()
        assertEquals("", search.text.toString())
        assertTrue(idleUntil { adapter.data.size == 10 })
        assertEquals(served().take(10), keys())
    }

    @Test
    fun openingMarksReadAndShowsTheTask() {
        openMessages()
        val unread = server.unread()
        // Opening this row must navigate to task detail with waybillCode set to the key, mark the
        // message read on the server and lower the unread count by one.
        val key = served()[1]
        row(key).requireViewById<View>(R.id.content).performClick()
        assertTrue(idleUntil { activity.destinationId() == R.id.fragment_task_detail })
        val entry = Navigation.findNavController(activity, R.id.nav_host_fragment).currentBackStackEntry!!
        assertEquals(key, entry.arguments?.getString("waybillCode"))
        assertTrue(idleUntil { visibleTexts(activity.window.decorView).any { key in it } })
        assertTrue(idleUntil { server.unread() == unread - 1 })
        assertEquals(1L, server.table("messages").first { it["messageKey"] == key }["readFlag"])
    }

    @Test
    fun deletesOneAndMarksAllRead() {
        openMessages()
        // Index 3 is the one deleted, and index 2 is expected to be unread in the seeded data.
        val (gone, unread) = served().let { it[3] to it[2] }
        row(gone).requireViewById<View>(R.id.mbtn_delete).performClick()
        // The row leaves the adapter right away, before the server delete is confirmed.
        assertFalse(gone in keys())
        assertTrue(idleUntil { server.table("messages").none { it["messageKey"] == gone } })

        val dot = row(unread).requireViewById<View>(R.id.siv_read_status)
        assertTrue(dot.isShown)
        activity.requireViewById<View>(R.id.mtv_read_all).performClick()
        // Read-all must take effect both on the server and in the adapter; the adapter holds
        // readFlag as 1, while the table stores it as a Long.
        assertTrue(idleUntil { server.unread() == 0 && adapter.data.all { it.readFlag == 1 } })
        assertFalse(row(unread).requireViewById<View>(R.id.siv_read_status).isShown)
        assertTrue(idleUntil { activity.badge()?.isVisible == false })

        // Flips one message back to unread on the server alone; selecting the message tab again
        // must refetch the count and show the badge.
        server.table("messages").first { it["messageKey"] == unread }["readFlag"] = 0L
        activity.tab(R.id.nav_message)
        assertTrue(idleUntil { activity.badge()?.isVisible == true })
    }
}
