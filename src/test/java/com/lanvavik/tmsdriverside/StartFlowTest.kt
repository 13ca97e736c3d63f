/*
 * Robolectric tests that drive the app from launch. Each test starts either logged out or after
 * writing an internal driver's session into the MMKV store the app reads. It then launches through
 * launchApp and runs the main looper with idle or idleUntil until it reaches the expected
 * destination or dialog state. closeApps runs after each test, so no activity or flow collector
 * carries over into the next test.
 */
package com.lanvavik.tmsdriverside

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanvavik.tmsdriverside.base.BaseRepository
import com.lanvavik.tmsdriverside.ui.main.MainActivity
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The start of the app: splash, then login or main; the session-expiry prompt; the keyboard rule. */
@RunWith(RobolectricTestRunner::class)
// Instrumenting these packages puts their System.currentTimeMillis (splash countdown, isShowAd) on Robolectric's clock.
@Config(instrumentedPackages = ["com.lanvavik.tmsdriverside.ui.splash", "com.lanvavik.tmsdriverside.ui.mine"])
class StartFlowTest {

    @After
    fun close() = closeApps()

    /**
     * Lazy so that MMKV is initialized with the test's application context only when a test first
     * touches it; the id is the same one userData in ServerHost opens.
     */
    private val userData: MMKV by lazy {
        MMKV.initialize(ApplicationProvider.getApplicationContext())
        MMKV.mmkvWithID("mmkv_user_data")
    }

    /**
     * Must run before launchApp so that the launch finds an internal driver logged in; these tests
     * start no server.
     */
    private fun logInInternalDriver() = userData.run {
        encode("isLogin", true); encode("isInternalDriver", true); encode("userId", "7"); encode("userName", "张三")
        encode("token_type", "bearer"); encode("access_token", "a7"); encode("refresh_token", "r7")
    }

    /**
     * Runs only the tasks already due on the main looper and does not move its clock; used after
     * clicks, whose effects are posted rather than delayed.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun launchOnMain(): MainActivity {
        logInInternalDriver()
        val activity = launchApp().get()
        // Lets the splash countdown run on the looper clock; the test fails if main is not reached
        // within idleUntil's default 15 s of real time.
        assertTrue(idleUntil { activity.destinationId() == R.id.fragment_main })
        return activity
    }

    @Test
    fun loggedInDriverGoesFromSplashToMainAndStaysOnResume() {
        logInInternalDriver()
        val controller = launchApp()
        val activity = controller.get()
        assertEquals(R.id.fragment_splash, activity.destinationId())
        assertTrue(idleUntil { activity.destinationId() == R.id.fragment_main })
        // visibleTexts skips hidden and zero-size views, so this waits until the tab labels and
        // the greeting with the stored user name are laid out and shown.
        assertTrue(idleUntil { visibleTexts(activity.window.decorView).containsAll(listOf("首页", "消息", "我的", "您好！张三")) })
        // A pause and resume must leave the driver on main, not send them back through splash.
        controller.pause().resume()
        idle()
        assertEquals(R.id.fragment_main, activity.destinationId())
    }

    @Test
    fun splashShowsAdvertAndSkipGoesOnAtOnce() {
        val activity = launchApp().get()
        assertNotNull(activity.requireViewById<ImageView>(R.id.iv_ad).drawable)
        val skip = activity.requireViewById<TextView>(R.id.tv_skip)
        // The countdown label reads 3 at launch; after skip, only due tasks run and the clock
        // stays put, so login is reached without waiting for the countdown.
        assertEquals("跳过 3", skip.text.toString())
        skip.performClick()
        idle()
        assertEquals(R.id.fragment_login, activity.destinationId())
    }

    @Test
    fun countdownEndedInBackgroundGoesOnWhenBack() {
        val controller = launchApp()
        // settle(500) moves the clock 100 ms per round and sleeps 10 ms between rounds, so several
        // seconds of looper time pass while the activity is stopped.
        controller.pause().stop()
        settle(500)
        controller.start().resume()
        idle()
        // The countdown ended in the background, and the move to login happens once the activity
        // is started and resumed again.
        assertEquals(R.id.fragment_login, controller.get().destinationId())
    }

    @Test
    fun expiredSessionPromptsAndConfirmGoesToLogin() {
        val activity = launchOnMain()
        // Emits directly into the repository's app-wide login-status flow the same map that a 401
        // produces in BaseRepositoryTest, with no request made.
        BaseRepository.emitLoginStatus(mapOf("result" to false, "message" to "登录已过期，请重新登录"))
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The prompt's message view shows the emitted message verbatim.
        assertEquals("登录已过期，请重新登录", dialog.requireViewById<TextView>(R.id.tv_message).text.toString())
        dialog.requireViewById<View>(R.id.tv_confirm).performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertEquals(R.id.fragment_login, activity.destinationId())
        // The default is true, so this passes only if confirming stored isLogin as false, not if
        // the key were merely missing.
        assertFalse(userData.decodeBool("isLogin", true))
    }

    @Test
    fun tapOutsideTextFieldHidesKeyboard() {
        val activity = launchApp().get()
        // Skip leads to login, which holds the phone field.
        activity.requireViewById<View>(R.id.tv_skip).performClick()
        idle()
        val phone = activity.requireViewById<EditText>(R.id.et_phone)
        val imm = activity.getSystemService(InputMethodManager::class.java)!!
        phone.requestFocus()
        shadowOf(activity).setCurrentFocus(phone) // Robolectric answers currentFocus from this, not the window
        imm.showSoftInput(phone, 0)
        val at = IntArray(2).also { phone.getLocationInWindow(it) }
        // A touch 10 px inside the field's top-left corner leaves the keyboard up, and the same
        // touch 10 px above the field's top edge hides it.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + 10f, at[1] + 10f, 0))
        assertTrue(shadowOf(imm).isSoftInputVisible)
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + 10f, at[1] - 10f, 0))
        assertFalse(shadowOf(imm).isSoftInputVisible)
    }

    @Test
    fun mineRowsOpenAccountSettingFeedbackAndPolicyPages() {
        val activity = launchOnMain()
        // Each round selects the mine tab, opens one row's page and goes back; after back the
        // destination must be main again.
        for ((row, page) in listOf(R.id.rl_account to R.id.fragment_account_setting,
                R.id.rl_feedback to R.id.fragment_feedback, R.id.rl_policy_and_agreement to R.id.fragment_policy_and_agreement)) {
            activity.requireViewById<BottomNavigationView>(R.id.bnv_main).selectedItemId = R.id.nav_mine
            idle()
            activity.requireViewById<View>(row).performClick()
            idle()
            assertEquals(page, activity.destinationId())
            // Going through the dispatcher runs any back callback a page has registered, as the
            // system back key would.
            activity.onBackPressedDispatcher.onBackPressed()
            idle()
            assertEquals(R.id.fragment_main, activity.destinationId())
        }
    }
}
