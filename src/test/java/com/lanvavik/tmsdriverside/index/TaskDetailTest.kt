/*
 * Tests the task detail screen and the actions started from it or from the task list. Detail is
 * opened from a row, from its option button or from a message search, and the tests also dial a
 * contact, start pickup, and confirm pickup and delivery. Status changes are checked on the test
 * server and by which tab page still lists the waybill. One test changes the server status behind
 * the app to check a refused change.
 */
package com.lanvavik.tmsdriverside.index

import android.content.Intent
import com.google.android.material.tabs.TabLayout
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.databinding.FragmentTaskDetailBinding
import com.lanvavik.tmsdriverside.destinationId
import com.lanvavik.tmsdriverside.idleUntil
import com.lanvavik.tmsdriverside.ui.main.MainActivity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanvavik.tmsdriverside.launchApp
import com.lanvavik.tmsdriverside.untilNavigateUpTaken
import com.lanvavik.tmsdriverside.ui.message.MessageAdapter
import com.lanvavik.tmsdriverside.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The task detail, calling a contact, starting pickup and confirming pickup or delivery. */
@RunWith(RobolectricTestRunner::class)
class TaskDetailTest {

    @After
    fun stop() = stopServers()

    /**
     * Clicks the given tab and waits until its page shows rows, so callers can read rows right
     * after.
     */
    private fun MainActivity.tab(tab: Int) {
        requireViewById<TabLayout>(R.id.tab_layout).getTabAt(tab)!!.view.performClick()
        assertTrue(idleUntil { page(tab)?.rows()?.isNotEmpty() == true })
    }

    @Test
    fun showsTaskDetailFromListAndFromOperate() {
        signedInServer()
        val activity = openTasks(1)
        activity.openDetail(1, "YD2026120007")
        assertTrue(idleUntil { activity.texts().containsAll(listOf("任务详情", "张江仓", "徐汇门店", "静安门店")) })
        activity.back()
        activity.waitFor(R.id.fragment_index)

        // Passing the option button id opens the detail through that button, where the pickup
        // confirmation title is shown.
        activity.openDetail(1, "YD2026120004", R.id.btn_option)
        assertTrue(activity.texts().containsAll(listOf("提货确认", "张江仓", "徐汇门店")))
        activity.back()
        activity.openDetail(1, "YD2026120011")
        assertTrue(idleUntil { activity.texts().containsAll(listOf("订单号：DD1101001", "订单号：DD1101002")) })
    }

    @Test
    fun showsCheckInTaskDetailFromAMessage() {
        signedInServer()
        val activity = launchApp().get()
        assertTrue(idleUntil { activity.destinationId() == R.id.fragment_main })
        activity.requireViewById<BottomNavigationView>(R.id.bnv_main).requireViewById<View>(R.id.nav_message).performClick()
        val messages = activity.requireViewById<RecyclerView>(R.id.rv_messages)
        assertTrue(idleUntil { messages.adapter!!.itemCount > 1 })
        // Searching by the code digits alone is expected to leave a single message whose key is
        // the full waybill code.
        activity.requireViewById<EditText>(R.id.message_search_view).apply { setText("2026120010") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(idleUntil { (messages.adapter as MessageAdapter).data.map { it.messageKey } == listOf("YD2026120010") && messages.findViewHolderForAdapterPosition(0) != null })
        messages.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.content).performClick()

        activity.waitFor(R.id.fragment_task_detail)
        val b = activity.bound<FragmentTaskDetailBinding>()
        assertTrue(idleUntil { b.taskData?.waybillCode == "YD2026120010" && b.rvInfo.findViewHolderForAdapterPosition(0) != null })
        // For this check-in waybill the watch-location link is shown and the option bar is hidden.
        assertTrue(b.mtvWatchLocation.isShown)
        assertFalse(b.llOption.isShown)
        // Looks in the first route row's visible texts for a check-in time line, which is absent
        // before the row is tapped and present after.
        val arrived = { visibleTexts(b.rvInfo.findViewHolderForAdapterPosition(0)!!.itemView).any { it.startsWith("打卡时间：") } }
        assertFalse(arrived())
        b.rvInfo.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(idleUntil { arrived() })
    }

    @Test
    fun callsAContact() {
        signedInServer()
        val activity = openTasks(1)
        activity.openDetail(1, "YD2026120004")
        activity.bound<FragmentTaskDetailBinding>().mtvEndContactPhone.performClick()
        val sheet = dialog()!!
        assertEquals("是否拨打电话：13922220002", sheet.message())
        sheet.tap(R.id.tv_confirm)
        // Confirming the sheet starts a dial intent with a tel: URI, not a direct call.
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13922220002", dial.data.toString())
    }

    @Test
    fun startsPickupThenConfirmsPickupAndDelivery() {
        val server = signedInServer()
        val activity = openTasks(0)
        activity.page(0)!!.tapRow("YD2026120001", R.id.btn_option)
        assertEquals("提货运单号：YD2026120001", dialog()!!.message())
        dialog()!!.tap(R.id.tv_confirm)
        // Starting pickup sets the status to 10 and drops the row from page 0; after the tab
        // switch below, the row is expected on page 1.
        assertTrue(idleUntil { server.task("YD2026120001")["status"] == 10L && "YD2026120001" !in activity.page(0)!!.rows() })

        activity.tab(1)
        assertTrue(idleUntil { "YD2026120001" in activity.page(1)!!.rows() })
        // Both confirmations follow the same path: open through the option button, confirm the
        // question, then return to the index with a success toast, status 50 and the row gone from
        // page 1.
        for ((code, question) in listOf("YD2026120004" to "确认已完成提货？", "YD2026120007" to "确认已完成送货？")) {
            activity.openDetail(1, code, R.id.btn_option)
            activity.bound<FragmentTaskDetailBinding>().btnOption.performClick()
            assertEquals(question, dialog()!!.message())
            untilNavigateUpTaken()
            dialog()!!.tap(R.id.tv_confirm)
            assertTrue(idleUntil { activity.destinationId() == R.id.fragment_index })
            assertEquals("操作成功", toast())
            assertEquals(50L, server.task(code)["status"])
            assertTrue(idleUntil { code !in activity.page(1)!!.rows() })
        }
    }

    @Test
    fun refusedStatusChangeIsShownAndKeepsTheTask() {
        val server = signedInServer()
        val activity = openTasks(1)
        activity.openDetail(1, "YD2026120004", R.id.btn_option)
        // The server status changes after the detail has opened, so the app still offers the old
        // action and the server refuses it.
        server.task("YD2026120004")["status"] = 90L
        activity.bound<FragmentTaskDetailBinding>().btnOption.performClick()
        dialog()!!.tap(R.id.tv_confirm)
        assertTrue(idleUntil { toast() == "运单状态已变更，请刷新后重试" })
        // The refusal keeps the app on the task detail and leaves the server status as set.
        assertEquals(R.id.fragment_task_detail, activity.destinationId())
        assertEquals(90L, server.task("YD2026120004")["status"])
    }
}
