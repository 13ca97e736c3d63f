/*
 * Checks the main screen's bottom navigation for each driver kind, together with the
 * unread-message badge. Each test opens the main screen through openMain. It then compares the
 * menu titles, the ViewPager2 page each tab selects, and the badge text against the server's
 * unread count for user 1. The badge test adds 90 unread rows before sign-in, pushing the count
 * past 99, and then expects read-all to hide the badge.
 */
package com.lanvavik.tmsdriverside.main

import androidx.viewpager2.widget.ViewPager2
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.closeApps
import com.lanvavik.tmsdriverside.idleUntil
import com.lanvavik.tmsdriverside.startServer
import com.lanvavik.tmsdriverside.visibleTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The main screen's bottom navigation per driver type, and the unread-message badge. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.lanvavik.tmsdriverside.ui.splash", "com.lanvavik.tmsdriverside.ui.mine"])
class MainShellTest {
    private val server = startServer()

    @After
    fun stop() {
        closeApps()
        server.stop()
    }

    /**
     * Reads the item titles in menu order, which is the order the tabs appear.
     */
    private fun titles(activity: com.lanvavik.tmsdriverside.ui.main.MainActivity) =
        activity.bottomNav().menu.let { m -> (0 until m.size()).map { m.getItem(it).title.toString() } }

    @Test
    fun internalDriverSwitchesHomeMessageMineAndSeesUnreadCount() {
        val activity = server.openMain()
        assertEquals(listOf("首页", "消息", "我的"), titles(activity))
        val pager = activity.requireViewById<ViewPager2>(R.id.main_viewpager2)
        // The badge becomes visible only after the unread count has arrived, so the test polls
        // before reading its text.
        assertTrue(idleUntil { activity.badge()?.isVisible == true })
        assertEquals(server.unread().toString(), activity.badge()!!.shownText())
        activity.tab(R.id.nav_message)
        assertEquals(1, pager.currentItem)
        // The pager index follows menu order (home 0, message 1, mine 2), and the message page
        // shows its read-all action.
        assertTrue(idleUntil { "全部已读" in visibleTexts(activity.window.decorView) })
        activity.tab(R.id.nav_mine)
        assertEquals(2, pager.currentItem)
        activity.tab(R.id.nav_home)
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun externalDriverHasNoMessageTab() {
        val activity = server.openMain(internal = false)
        assertEquals(listOf("首页", "我的"), titles(activity))
        val pager = activity.requireViewById<ViewPager2>(R.id.main_viewpager2)
        activity.tab(R.id.nav_mine)
        // Without a message tab, the mine item sits at pager index 1.
        assertEquals(1, pager.currentItem)
        assertTrue(activity.bottomNav().menu.findItem(R.id.nav_mine).isChecked)
        // No badge is ever created for the external driver, so getBadge returns null.
        assertEquals(null, activity.badge())
    }

    @Test
    fun badgeShows99PlusOverNinetyNineAndHidesAtZero() {
        // Ninety unread rows for user 1, each with a distinct id, a distinct key and an increasing
        // messageTime. They are added before sign-in so that the first unread count already
        // includes them.
        val extra = (1..90).map { i ->
            mutableMapOf<String, Any?>("id" to 9000L + i, "userId" to 1L, "messageKey" to "YD2027%04d".format(i),
                "clientCompany" to "恒远物流有限公司", "readFlag" to 0L, "messageTime" to 1767225600000L + i)
        }
        server.table("messages").addAll(extra)
        val activity = server.openMain()
        assertTrue(idleUntil { activity.badge()?.isVisible == true })
        assertEquals("99+", activity.badge()!!.shownText())
        activity.tab(R.id.nav_message)
        activity.requireViewById<android.view.View>(R.id.mtv_read_all).performClick()
        assertTrue(idleUntil { activity.badge()?.isVisible == false })
        assertEquals(0, server.unread())
        // After read-all the badge object remains, but it no longer carries a number.
        assertFalse(activity.badge()!!.hasNumber())
    }
}
