/*
 * Signs in as an external driver on the mine page, goes through settings to the change-phone
 * screen, and tries each check in the order the app reports it: a badly formed number, a number
 * already bound, a short code, a wrong code and then the right one. The SMS code is read from the
 * server's captchas map. Afterwards the drivers table and the sessions show that the number
 * changed and that the old session ended.
 */
package com.lanvavik.tmsdriverside.external

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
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
import org.robolectric.shadows.ShadowDialog

/** Settings: change the bound phone number with an SMS code sent to the new number. */
@RunWith(RobolectricTestRunner::class)
class ChangePhoneTest {
    private val server = startServer()

    @After
    fun stop() {
        closeApps()
        server.stop()
    }

    @Test
    fun boundPhoneChangesWithTheNewNumbersCode() {
        val activity = server.openExternalMine().get()
        activity.click(R.id.rl_settings)
        assertTrue(activity.reaches(R.id.fragment_settings))
        activity.click(R.id.rl_change_phone)
        assertTrue(activity.reaches(R.id.fragment_change_phone))
        // Ten digits: the number's format is rejected before any code is sent.
        activity.type(R.id.et_new_phone, "1391111222")
        activity.click(R.id.tv_get_code)
        assertTrue(toasted("请输入正确的手机号"))

        activity.type(R.id.et_new_phone, "13800000002")
        activity.click(R.id.tv_get_code)
        assertTrue(toasted("验证码已发送"))
        // A code is sent to a number that is already in use, but submitting it is refused.
        activity.type(R.id.et_sms_code, server.captchas["13800000002"]!!)
        activity.click(R.id.btn_submit)
        assertTrue(toasted("该手机号已被绑定"))

        activity.type(R.id.et_new_phone, "13911112222")
        activity.click(R.id.tv_get_code)
        // Waits until the server has recorded the code, which is read back at the wrong-code step.
        assertTrue(idleUntil { server.captchas["13911112222"] != null })
        activity.type(R.id.et_sms_code, "12345")
        activity.click(R.id.btn_submit)
        assertTrue(toasted("请输入6位验证码"))
        val code = server.captchas["13911112222"]!!
        // Builds a wrong six-digit code from the real one, for example 123456 gives 123457; 999999
        // would overflow to seven digits, so that case uses 999998.
        activity.type(R.id.et_sms_code, if (code == "999999") "999998" else "${code.toInt() + 1}")
        activity.click(R.id.btn_submit)
        assertTrue(toasted("验证码错误"))
        activity.type(R.id.et_sms_code, code)
        activity.click(R.id.btn_submit)

        assertTrue(idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.requireViewById<android.widget.TextView>(android.R.id.message).text == "手机号修改成功，请重新登录")
        // Driver 2001 is the one openExternalMine signed in with its default number.
        val driver = server.table("drivers").single { it["driverId"] == 2001L }
        assertEquals("13911112222", driver["mobile"])
        // No session still refers to the driver record, so the change has signed the driver out.
        assertTrue(server.sessions.values.none { it === driver })
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming the success dialog finishes the activity.
        assertTrue(idleUntil { activity.isFinishing })
    }
}
