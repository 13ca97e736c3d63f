/*
 * Runs the login screen and the logout paths in the launched app, then checks the screen reached,
 * the server's sessions and the stored userData. launch tears down the previous activity
 * controller before it starts a new one, so a second launch acts as an app restart while userData
 * carries over. click idles the main looper after each press so that posted work runs, while type
 * only sets text. dialogWith finds the newest showing dialog that holds a given view id, and
 * reaches and toasted poll through idleUntil. server.sessions maps tokens to user rows and
 * server.revoked lists ended tokens; tests seed both to stage other-device cases.
 */
package com.lanvavik.tmsdriverside.login

import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import cn.jpush.android.api.JPushInterface
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.closeApps
import com.lanvavik.tmsdriverside.destinationId
import com.lanvavik.tmsdriverside.idleUntil
import com.lanvavik.tmsdriverside.launchApp
import com.lanvavik.tmsdriverside.signInExternal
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Log in and out from the running app against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.lanvavik.tmsdriverside.ui.splash", "com.lanvavik.tmsdriverside.ui.mine"])
class LoginFlowTest {

    private val server = startServer()
    /**
     * Set by launch and replaced on every relaunch, so the helpers always reach the newest
     * activity.
     */
    private lateinit var activity: MainActivity
    /**
     * Null until the first launch; it is kept so that the next launch can pause, stop and destroy
     * it.
     */
    private var app: ActivityController<MainActivity>? = null
    /**
     * A getter over the live table; session values are compared to this row object by identity.
     */
    private val zhangsan get() = server.table("users").first { it["userName"] == "zhangsan" }

    @After
    fun stop() {
        closeApps()
        server.stop()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(id: Int) = activity.requireViewById<View>(id).performClick().also { idle() }

    private fun type(id: Int, text: String) = activity.requireViewById<EditText>(id).setText(text)

    private fun text(id: Int) = activity.requireViewById<TextView>(id).text.toString()

    private fun launch() {
        // On the first launch app is null, so this chain does nothing.
        app?.pause()?.stop()?.destroy()
        app = launchApp().also { activity = it.get() }
    }

    private fun openLogin() {
        launch()
        click(R.id.tv_skip)
        assertEquals(R.id.fragment_login, activity.destinationId())
    }

    /**
     * Only dialogs still showing count, and the newest one holding the view wins. The result is
     * null if none qualifies, which the idleUntil loops poll for.
     */
    private fun dialogWith(id: Int) = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    /**
     * This throws if no showing dialog has the id.
     */
    private fun dialogText(id: Int) = dialogWith(id)!!.requireViewById<TextView>(id).text.toString()

    private fun clickInDialog(id: Int) = dialogWith(id)!!.requireViewById<View>(id).performClick().also { idle() }

    private fun reaches(destination: Int) = idleUntil { activity.destinationId() == destination }

    private fun toasted(text: String) = idleUntil { ShadowToast.showedToast(text) }

    private fun logInAs(name: String, password: String) {
        type(R.id.et_phone, name)
        type(R.id.et_password, password)
        click(R.id.btn_login)
    }

    private fun openMineTab() {
        activity.requireViewById<BottomNavigationView>(R.id.bnv_main).selectedItemId = R.id.nav_mine
        idle()
    }

    @Test
    fun internalDriverLogsInWithPassword() {
        openLogin()
        click(R.id.cb_agreement)
        logInAs("zhangsan", "123456")
        assertTrue(reaches(R.id.fragment_main))
        // The stored access token must map to this exact user row in the server's sessions.
        assertTrue(server.sessions[userData().decodeString("access_token")] === zhangsan)
        assertEquals("1", userData().decodeString("userId"))
        val rid = JPushInterface.getRegistrationID(ApplicationProvider.getApplicationContext())
        // The push registration id reaches the server only after login, so the test waits for it.
        assertTrue(idleUntil { zhangsan["jgDeviceCode"] == rid })
    }

    @Test
    fun emptyFieldsAndWrongPasswordShowTheCodesMessages() {
        openLogin()
        click(R.id.cb_agreement)
        // Empty fields fail before any request is sent, with a toast.
        click(R.id.btn_login)
        assertTrue(toasted("用户名和密码不能为空"))
        logInAs("zhangsan", "111111")
        // A wrong password brings up a dialog rather than a toast, and it leaves no session.
        assertTrue(idleUntil { dialogWith(R.id.tv_title) != null })
        assertEquals("登录失败", dialogText(R.id.tv_title))
        assertEquals("手机号或密码错误，请重新输入", dialogText(R.id.tv_message))
        assertEquals(R.id.fragment_login, activity.destinationId())
        assertTrue(server.sessions.isEmpty())
    }

    @Test
    fun loginOnAnotherDeviceAsksAndConfirmLogsInWithStoredJti() {
        // Seeding a session for the user makes the login see that another device is signed in.
        server.sessions["other-device"] = zhangsan
        openLogin()
        click(R.id.cb_agreement)
        logInAs("zhangsan", "123456")
        assertTrue(idleUntil { dialogWith(R.id.tv_cancel) != null })
        assertEquals("您的账号已在其他设备登录，是否继续登录？", dialogText(R.id.tv_message))
        // jti is already stored while isLogin is still false, before the user confirms.
        val jti = userData().decodeString("jti")
        assertFalse(userData().decodeBool("isLogin"))
        clickInDialog(R.id.tv_confirm)
        assertTrue(reaches(R.id.fragment_main))
        // Confirming ends the other device's session, and the jti stored before the prompt is
        // kept.
        assertTrue("other-device" in server.revoked)
        assertTrue(server.sessions[userData().decodeString("access_token")] === zhangsan)
        assertEquals(jti, userData().decodeString("jti"))
    }

    @Test
    fun rememberShowPasswordAndAgreeingToPrivacyThenRestoredOnNextStart() {
        openLogin()
        click(R.id.tv_remember_password)
        val password = activity.requireViewById<EditText>(R.id.et_password)
        // Each toggle flips the transformation method: the first shows plain text, the second
        // masks it again.
        click(R.id.iv_toggle_password)
        assertFalse(password.transformationMethod is PasswordTransformationMethod)
        click(R.id.iv_toggle_password)
        assertTrue(password.transformationMethod is PasswordTransformationMethod)
        // The agreement box was never ticked here, so login first raises the privacy dialog, and
        // its confirm completes the login.
        logInAs("zhangsan", "123456")
        assertEquals("用户协议与隐私政策提示", dialogText(R.id.tv_title))
        clickInDialog(R.id.tv_confirm)
        assertTrue(reaches(R.id.fragment_main))
        // Remembering the password stores it in plain form in userData.
        assertEquals("123456", userData().decodeString("userPass"))

        // The relaunch goes straight to main because the login was kept. Logging out then shows
        // the login form filled with the remembered name, password and checkbox.
        launch()
        assertTrue(reaches(R.id.fragment_main))
        openMineTab()
        click(R.id.rl_logout)
        clickInDialog(R.id.tv_confirm)
        assertEquals(R.id.fragment_login, activity.destinationId())
        assertEquals("zhangsan", text(R.id.et_phone))
        assertEquals("123456", text(R.id.et_password))
        assertTrue(activity.requireViewById<CheckBox>(R.id.cb_remember_password).isChecked)
    }

    @Test
    fun externalDriverLogsInWithSmsCode() {
        openLogin()
        click(R.id.rb_external_driver)
        type(R.id.et_phone, "13800000001")
        // Getting a code starts a countdown that disables the button.
        click(R.id.tv_get_code)
        assertTrue(toasted("验证码已发送"))
        assertEquals("60秒后重新获取", text(R.id.tv_get_code))
        assertFalse(activity.requireViewById<View>(R.id.tv_get_code).isEnabled)
        // The code the server issued for this phone is read from server.captchas.
        type(R.id.et_verification_code, server.captchas.getValue("13800000001"))
        click(R.id.cb_agreement)
        click(R.id.btn_login)
        assertTrue(reaches(R.id.fragment_main))
        val driver = server.table("drivers").first { it["mobile"] == "13800000001" }
        // External sessions are stored under ext_tokenValue. isInternalDriver is read with a
        // default of true, so a false result proves it was written false.
        assertTrue(server.sessions[userData().decodeString("ext_tokenValue")] === driver)
        assertFalse(userData().decodeBool("isInternalDriver", true))
        assertEquals("3001", userData().decodeString("userId"))
    }

    @Test
    fun externalPhoneAndCodeAreCheckedAsTheCodeSays() {
        openLogin()
        click(R.id.rb_external_driver)
        click(R.id.cb_agreement)
        // The checks run in order: phone missing, then a number the app rejects, then code
        // missing, then a five-digit code rejected. Only the wrong six-digit code reaches the
        // server, which answers with a dialog.
        click(R.id.tv_get_code)
        assertTrue(toasted("请输入手机号"))
        type(R.id.et_phone, "12800000001")
        click(R.id.tv_get_code)
        assertTrue(toasted("请输入正确的手机号"))
        type(R.id.et_phone, "13800000001")
        click(R.id.btn_login)
        assertTrue(toasted("请输入验证码"))
        type(R.id.et_verification_code, "12345")
        click(R.id.btn_login)
        assertTrue(toasted("请输入正确的验证码"))
        type(R.id.et_verification_code, "000000")
        click(R.id.btn_login)
        assertTrue(idleUntil { dialogWith(R.id.tv_title) != null })
        assertEquals("验证码错误", dialogText(R.id.tv_message))
        assertEquals(R.id.fragment_login, activity.destinationId())
        assertTrue(server.sessions.isEmpty())
    }

    @Test
    fun internalLogoutUnbindsPushAndReturnsToLogin() {
        server.signInInternal()
        // The device id is bound first, so the test can see logout clear it.
        zhangsan["jgDeviceCode"] = JPushInterface.getRegistrationID(ApplicationProvider.getApplicationContext())
        launch()
        assertTrue(reaches(R.id.fragment_main))
        openMineTab()
        click(R.id.rl_logout)
        assertEquals("确定退出登录？", dialogText(R.id.tv_message))
        clickInDialog(R.id.tv_confirm)
        assertEquals(R.id.fragment_login, activity.destinationId())
        assertTrue(toasted("退出登录成功"))
        // Logout clears both the session and the bound push id on the server.
        assertTrue(idleUntil { server.sessions.isEmpty() && zhangsan["jgDeviceCode"] == null })
        // The default is true, so a false read proves that logout wrote it.
        assertFalse(userData().decodeBool("isLogin", true))
    }

    @Test
    fun externalLogoutFromSettingsEndsTheSession() {
        server.signInExternal()
        launch()
        assertTrue(reaches(R.id.fragment_main))
        openMineTab()
        click(R.id.rl_settings)
        assertEquals(R.id.fragment_settings, activity.destinationId())
        click(R.id.rl_logout)
        // External logout is reached from settings, and its dialog text differs from the internal
        // one.
        assertEquals("确定退出登录吗？", dialogText(R.id.tv_message))
        clickInDialog(R.id.tv_confirm)
        assertEquals(R.id.fragment_login, activity.destinationId())
        assertTrue(idleUntil { server.sessions.isEmpty() })
    }

    @Test
    fun sessionTakenByAnotherDevicePromptsAndConfirmGoesToLogin() {
        server.signInInternal()
        // The stored token is removed from sessions and added to revoked, so it looks taken over
        // by another device; launch then prompts, and confirm returns to login.
        server.sessions.remove("t-zhangsan")
        server.revoked += "t-zhangsan"
        launch()
        assertTrue(idleUntil { dialogWith(R.id.tv_message) != null })
        assertEquals("您的账号在其他设备登录", dialogText(R.id.tv_message))
        clickInDialog(R.id.tv_confirm)
        assertEquals(R.id.fragment_login, activity.destinationId())
        assertFalse(userData().decodeBool("isLogin", true))
    }
}
