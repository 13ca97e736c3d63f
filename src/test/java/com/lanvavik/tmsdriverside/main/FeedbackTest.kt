/*
 * Drives the feedback screen end to end. Each test signs in through openMain, taps the mine tab's
 * feedback row and fills the form. It then checks both the screen and the rows the server stored
 * in its feedbacks table. The helpers type, submit and counter all read the lateinit activity, so
 * openFeedback must run before any of them. After every test, stop closes the app and then stops
 * the server.
 */
package com.lanvavik.tmsdriverside.main

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.closeApps
import com.lanvavik.tmsdriverside.destinationId
import com.lanvavik.tmsdriverside.idleUntil
import com.lanvavik.tmsdriverside.startServer
import com.lanvavik.tmsdriverside.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Feedback, opened from mine: content, name and contact are sent as the signed-in user. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.lanvavik.tmsdriverside.ui.splash", "com.lanvavik.tmsdriverside.ui.mine"])
class FeedbackTest {
    /**
     * JUnit builds a new instance for each test, so every test gets a fresh server and its tables
     * never carry over from another test.
     */
    private val server = startServer()
    private lateinit var activity: MainActivity

    @After
    fun stop() {
        closeApps()
        server.stop()
    }

    private fun openFeedback() {
        activity = server.openMain()
        activity.tab(R.id.nav_mine)
        activity.requireViewById<View>(R.id.rl_feedback).performClick()
        // Navigation completes asynchronously, so the test polls for the feedback destination
        // instead of asserting right after the click.
        assertTrue(idleUntil { activity.destinationId() == R.id.fragment_feedback })
    }

    private fun type(id: Int, text: String) = activity.requireViewById<EditText>(id).setText(text)

    private val submit get() = activity.requireViewById<View>(R.id.btn_submit)

    /**
     * The counter shows the typed length over a limit of 100; for example, the eight-character
     * suggestion below reads "8/100".
     */
    private val counter get() = activity.requireViewById<TextView>(R.id.tv_counter).text.toString()

    @Test
    fun submitsFeedbackAndGoesBack() {
        openFeedback()
        // Submit starts disabled while the suggestion field is empty.
        assertFalse(submit.isEnabled)
        type(R.id.et_suggestion, "到达提醒偶尔不响")
        assertEquals("8/100", counter)
        assertTrue(submit.isEnabled)
        type(R.id.et_persion_name, "张三")
        type(R.id.et_contact, "13900001111")
        submit.performClick()
        // The progress dialog's message must already be shown right after the click, before the
        // request has finished.
        assertEquals("提交反馈中...", ShadowDialog.getLatestDialog().requireViewById<TextView>(R.id.mtv_des).text.toString())
        assertTrue(idleUntil { activity.destinationId() == R.id.fragment_main })
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "我们已经收到您的反馈" })
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // single() fails on zero rows or on more than one, so a duplicate send also fails here;
        // userId is compared as the string "1".
        val saved = server.table("feedbacks").single()
        assertEquals(listOf("1", "到达提醒偶尔不响", "张三", "13900001111"),
            listOf(saved["userId"], saved["content"], saved["personName"], saved["contact"]))
    }

    @Test
    fun nameAndContactLeftOutAreSentEmpty() {
        openFeedback()
        type(R.id.et_suggestion, "扫码偶尔失败")
        submit.performClick()
        assertTrue(idleUntil { activity.destinationId() == R.id.fragment_main })
        val saved = server.table("feedbacks").single()
        // Fields left untouched are stored as empty strings, not as nulls or missing keys.
        assertEquals(listOf("扫码偶尔失败", "", ""), listOf(saved["content"], saved["personName"], saved["contact"]))
    }

    @Test
    fun emptyContentCannotBeSentAndARefusedOneStays() {
        openFeedback()
        // Typing and then clearing checks that the counter and the button return to their empty
        // state, not only that they start in it.
        type(R.id.et_suggestion, "好")
        type(R.id.et_suggestion, "")
        assertEquals("0/100", counter)
        assertFalse(submit.isEnabled)
        // Whitespace-only content is refused at submit time: a toast appears, no progress dialog
        // stays showing, the screen stays and no row is stored.
        type(R.id.et_suggestion, "   ")
        submit.performClick()
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "请填写反馈内容" })
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(R.id.fragment_feedback, activity.destinationId())
        assertTrue(server.table("feedbacks").isEmpty())
    }
}
