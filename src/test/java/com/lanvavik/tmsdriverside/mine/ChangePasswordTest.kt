/*
 * Tests the change-password screen, opened either through the account page or directly from the
 * account-setting row of the mine tab. submit fills the three EditTexts in focus order (old, new,
 * repeat) and finds the confirm button by its text. It taps the button only when enabled and
 * returns the toast that follows, or null for a disabled button. A successful change logs out,
 * clears the server sessions and lets the new password sign in. Each failing case must keep the
 * screen open.
 */
package com.lanvavik.tmsdriverside.mine

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.closeApps
import com.lanvavik.tmsdriverside.destinationId
import com.lanvavik.tmsdriverside.idleUntil
import com.lanvavik.tmsdriverside.launchApp
import com.lanvavik.tmsdriverside.settle
import com.lanvavik.tmsdriverside.signInInternal
import com.lanvavik.tmsdriverside.startServer
import com.lanvavik.tmsdriverside.ui.main.MainActivity
import com.lanvavik.tmsdriverside.userData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import tmsserver.TmsServer

/** Changing the internal driver's password (updatePassWord) from the mine page. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {
    private val server: TmsServer = startServer()

    @After
    fun stop() {
        closeApps()
        server.stop()
    }

    private fun openChangePassword(viaAccountSetting: Boolean): MainActivity {
        server.signInInternal()
        val activity = launchApp().get()
        assertTrue(idleUntil { activity.destinationId() == R.id.fragment_main })
        // Setting selectedItemId selects the mine tab through the view's own selection listener,
        // as a tap would.
        activity.requireViewById<BottomNavigationView>(R.id.bnv_main).selectedItemId = R.id.nav_mine
        settle(300)
        if (viaAccountSetting) {
            activity.requireViewById<View>(R.id.rl_account).performClick()
            settle(300)
            activity.requireViewById<View>(R.id.rl_change_password).performClick()
        } else {
            activity.requireViewById<View>(R.id.rl_account_setting).performClick()
        }
        settle(300)
        assertEquals(R.id.fragment_change_password, activity.destinationId())
        return activity
    }

    /**
     * Collects every focusable view under the nav host in forward focus order and keeps the
     * EditTexts, giving the old, new and repeat fields in that order.
     */
    private fun MainActivity.fields(): List<EditText> = requireViewById<View>(R.id.nav_host_fragment).let { root ->
        ArrayList<View>().also { root.addFocusables(it, View.FOCUS_FORWARD, View.FOCUSABLES_ALL) }.filterIsInstance<EditText>()
    }

    /** Types the three fields and taps submit when it is enabled; returns the toast shown, or null if submit stays disabled. */
    private fun MainActivity.submit(old: String, new: String, again: String): String? {
        fields().zip(listOf(old, new, again)).forEach { (field, text) -> field.setText(text) }
        val root = requireViewById<View>(R.id.nav_host_fragment)
        // single() requires exactly one view showing the confirm text.
        val button = ArrayList<View>().also { root.findViewsWithText(it, "确认修改", View.FIND_VIEWS_WITH_TEXT) }.single()
        if (!button.isEnabled) return null
        ShadowToast.reset()
        button.performClick()
        // ShadowToast was reset just before, so this waits for the toast this tap causes; if none
        // arrives, the method returns null.
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun changePasswordLogsOutAndTheNewPasswordLogsIn() {
        val activity = openChangePassword(viaAccountSetting = true)
        // Success signs out: the login screen appears, the isLogin flag is cleared and the server
        // drops the session.
        assertEquals("修改密码成功，请重新登录", activity.submit("123456", "abc789", "abc789"))
        assertTrue(idleUntil { activity.destinationId() == R.id.fragment_login })
        // decodeBool defaults to true here, so false proves the flag was stored as false rather
        // than just missing.
        assertFalse(userData().decodeBool("isLogin", true))
        assertTrue(idleUntil { server.sessions.isEmpty() })
        // Signing in again with the new password proves the server stored the change.
        activity.requireViewById<EditText>(R.id.et_phone).setText("zhangsan")
        activity.requireViewById<EditText>(R.id.et_password).setText("abc789")
        activity.requireViewById<CheckBox>(R.id.cb_agreement).isChecked = true
        activity.requireViewById<View>(R.id.btn_login).performClick()
        assertTrue(idleUntil { activity.destinationId() == R.id.fragment_main })
    }

    @Test
    fun changePasswordChecksFieldsAndOldPassword() {
        val activity = openChangePassword(viaAccountSetting = false)
        // An empty new password keeps submit disabled, so no toast is read.
        assertEquals(null, activity.submit("123456", "", "abc789"))
        // A five-character new password is refused by the length check.
        assertEquals("请输入6~16位数的密码", activity.submit("123456", "abc78", "abc78"))
        assertEquals("两次密码输入不一致，请重新输入", activity.submit("123456", "abc789", "abc788"))
        // A wrong old password is refused with its own toast, and the screen stays open through
        // all four cases.
        assertEquals("原密码错误", activity.submit("654321", "abc789", "abc789"))
        assertEquals(R.id.fragment_change_password, activity.destinationId())
        // The old-password field drops the CJK character typed in the middle, leaving only the six
        // digits.
        activity.fields()[0].setText("12中3456")
        assertEquals("123456", activity.fields()[0].text.toString())
    }
}
