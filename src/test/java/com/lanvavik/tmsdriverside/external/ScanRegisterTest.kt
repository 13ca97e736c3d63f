/*
 * Tests registration by scanning a code on the login screen. loginScreen grants permissions, skips
 * the intro, picks the external-driver role and ticks the agreement. scan taps scan-to-register,
 * builds the scanner activity from the started intent with the text added, and hands its result
 * back to the app. The first test registers a new number and checks the server's drivers table,
 * the stored user data and the session. The second test checks each refusal, from codes that
 * cannot be parsed to a phone number already registered.
 */
package com.lanvavik.tmsdriverside.external

import android.Manifest
import android.app.Activity
import android.widget.CheckBox
import androidx.test.core.app.ApplicationProvider
import com.huawei.hms.hmsscankit.ScanKitActivity
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.closeApps
import com.lanvavik.tmsdriverside.destinationId
import com.lanvavik.tmsdriverside.visibleTexts
import com.lanvavik.tmsdriverside.launchApp
import com.lanvavik.tmsdriverside.startServer
import com.lanvavik.tmsdriverside.ui.main.MainActivity
import com.lanvavik.tmsdriverside.userData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Scan an enterprise's QR code on the login screen, then register as its external driver with an SMS code. */
@RunWith(RobolectricTestRunner::class)
class ScanRegisterTest {
    /**
     * Each test gets a fresh server, so the new phone number is not yet registered.
     */
    private val server = startServer()

    @After
    fun stop() {
        closeApps()
        server.stop()
    }

    private fun loginScreen(): MainActivity {
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        val activity = launchApp().get()
        // Skipping the intro leads to the login page.
        activity.click(R.id.tv_skip)
        assertTrue(activity.reaches(R.id.fragment_login))
        activity.click(R.id.rb_external_driver)
        activity.requireViewById<CheckBox>(R.id.cb_agreement).isChecked = true
        return activity
    }

    /** Taps "scan to register" and lets the stand-in scanner read [text]. */
    private fun Activity.scan(text: String) {
        click(R.id.ll_scan_register)
        // This is the intent the app started for a result; the scanner is built from it.
        val started = startedForResult()
        // The scan_text extra is added to that intent, and the scanner activity is set up with it.
        // Its result code and intent are then passed back as the app's activity result.
        val scanner = shadowOf(Robolectric.buildActivity(ScanKitActivity::class.java, started.intent.putExtra("scan_text", text)).setup().get())
        shadowOf(this).receiveResult(started.intent, scanner.resultCode, scanner.resultIntent)
    }

    @Test
    fun scannedEnterpriseRegistersDriverAndOpensMain() {
        val activity = loginScreen()
        // The code is JSON carrying clientId and code; this pair is accepted and opens the
        // register page.
        activity.scan("""{"clientId":"101","code":"REG-7F3K"}""")
        assertTrue(activity.reaches(R.id.fragment_scan_register))
        assertTrue(visibleTexts(activity.window.decorView).any { "示例物流有限公司" in it })
        activity.type(R.id.et_phone, "13912345678")
        activity.click(R.id.tv_get_code)
        assertTrue(toasted("验证码已发送"))
        // The code the server sent to this number is read from the server and typed in.
        activity.type(R.id.et_verification_code, server.captchas["13912345678"]!!)
        activity.requireViewById<CheckBox>(R.id.cb_agreement).isChecked = true
        activity.click(R.id.btn_register)
        assertTrue(activity.reaches(R.id.fragment_main))
        val driver = server.table("drivers").single { it["mobile"] == "13912345678" }
        // Client 101's code registers the driver under enterprise 501.
        assertEquals(501L, driver["enterpriseId"])
        // The new driver's id and token are kept in user data under ext_ keys, and the server maps
        // the token to the same driver object.
        assertEquals(driver["driverId"], userData().decodeLong("ext_driverId"))
        assertTrue(server.sessions[userData().decodeString("ext_tokenValue")] === driver)
    }

    @Test
    fun badCodesAndRegistrationInputAreRejected() {
        val activity = loginScreen()
        // Text that is not JSON is refused as an invalid code.
        activity.scan("not a registration code")
        assertTrue(toasted("无效的二维码，请扫描正确的注册二维码"))
        // JSON without a code gives no company information.
        activity.scan("""{"clientId":"101"}""")
        assertTrue(toasted("未获取到已认证的公司信息"))
        // The EXPIRED code is refused as expired, and the app stays on the login page.
        activity.scan("""{"clientId":"101","code":"EXPIRED"}""")
        assertTrue(toasted("二维码已失效，请联系企业重新获取"))
        assertTrue(activity.reaches(R.id.fragment_login))

        activity.scan("""{"clientId":"101","code":"REG-7F3K"}""")
        assertTrue(activity.reaches(R.id.fragment_scan_register))
        activity.requireViewById<CheckBox>(R.id.cb_agreement).isChecked = true
        // Ten digits fail the phone check.
        activity.type(R.id.et_phone, "1391234567")
        activity.click(R.id.btn_register)
        assertTrue(toasted("请输入正确的手机号"))
        // This number is already registered; that refusal is checked last.
        activity.type(R.id.et_phone, "13800000002")
        // A three-digit code fails the code-format check.
        activity.type(R.id.et_verification_code, "123")
        activity.click(R.id.btn_register)
        assertTrue(toasted("请输入正确的验证码"))
        activity.click(R.id.tv_get_code)
        assertTrue(toasted("验证码已发送"))
        val code = server.captchas["13800000002"]!!
        // This sends a code that differs from the one sent: the code plus 1, or 999998 when the
        // code is 999999 and adding 1 would give seven digits.
        activity.type(R.id.et_verification_code, if (code == "999999") "999998" else "${code.toInt() + 1}")
        activity.click(R.id.btn_register)
        assertTrue(toasted("验证码错误"))
        activity.type(R.id.et_verification_code, code)
        activity.click(R.id.btn_register)
        // The code is right but the number is taken, so the app stays on the scan-register page.
        assertTrue(toasted("该手机号已注册，请直接登录"))
        assertEquals(R.id.fragment_scan_register, activity.destinationId())
    }
}
