/*
 * Runs the platform authorization flow for driver 2001, whose data givePapers(2001, upTo = 4) puts
 * on the server for each test. openAgreement waits for the mine page and scrolls the agreement to
 * its end so agree is enabled, then reaches the signature page. signAgreement draws a stroke in
 * the signature dialog, confirms it, and returns the face-check web page's JavaScript bridge. The
 * tests pass the face check's result to js2Native as a code and message. Native graphics and
 * ShadowPdfDocument let the app draw the signature and write the PDF found in the server's files.
 */
package com.lanvavik.tmsdriverside.external

import android.Manifest
import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.test.core.app.ApplicationProvider
import com.github.gcacace.signaturepad.views.SignaturePad
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.closeApps
import com.lanvavik.tmsdriverside.idleUntil
import com.lanvavik.tmsdriverside.startServer
import com.lanvavik.tmsdriverside.ui.webview.WebViewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Platform authorization: read and agree, sign, generate the signed PDF, face check, submit, see the result. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowPdfDocument::class])
class PlatformAuthorizationTest {
    /**
     * The retry test shows this data includes the driver's externalVehicles rows, which the submit
     * needs.
     */
    private val server = startServer().apply { givePapers(2001, upTo = 4) }

    @After
    fun stop() {
        closeApps()
        server.stop()
    }

    /** From the mine page: read the agreement to its end, agree, sign, and confirm; returns the face-check page's bridge. */
    private fun Activity.signAgreement(): WebViewFragment.JsBridge {
        // Confirming before signing is refused with a toast.
        click(R.id.btn_confirm)
        assertTrue(toasted("请先完成签名"))
        click(R.id.fl_signature_container)
        // The pad opens in a dialog, and the latest dialog shown is the one used.
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog()
        // Confirming an empty pad is refused.
        dialog.requireViewById<View>(R.id.btn_confirm).performClick()
        assertTrue(toasted("请先签名"))
        val pad = dialog.requireViewById<SignaturePad>(R.id.signature_pad)
        val t = SystemClock.uptimeMillis()
        // Four events 40 ms apart, moving x from 40 to 300 and y from 60 to 90, make one stroke,
        // so the pad is no longer empty.
        listOf(MotionEvent.ACTION_DOWN to 40f, MotionEvent.ACTION_MOVE to 120f, MotionEvent.ACTION_MOVE to 220f, MotionEvent.ACTION_UP to 300f)
            .forEachIndexed { i, (action, x) -> pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 40L * i, action, x, 60f + 10 * i, 0)) }
        dialog.requireViewById<View>(R.id.btn_confirm).performClick()
        // A confirmed signature shows as a preview image and hides the placeholder.
        assertTrue(idleUntil { requireViewById<ImageView>(R.id.iv_signature_preview).drawable != null })
        assertFalse(requireViewById<View>(R.id.tv_signature_placeholder).isShown)
        click(R.id.btn_confirm)
        assertTrue(reaches(R.id.webview))
        val web = requireViewById<WebView>(R.id.webview)
        // The web view loads the face-check page with a token in its query.
        assertTrue(idleUntil { shadowOf(web).lastLoadedUrl?.startsWith("https://brain.baidu.com/face/print/?token=") == true })
        // The interface registered as jsBridge lets the test send the result the page's script
        // would send.
        return shadowOf(web).getJavascriptInterface("jsBridge") as WebViewFragment.JsBridge
    }

    private fun Activity.openAgreement() {
        // The authorization entry is tapped only after the mine page has loaded and shows the
        // vehicle as registered.
        assertTrue(idleUntil { text(R.id.tv_vehicle_status) == "已注册" })
        click(R.id.ll_authorization)
        assertTrue(reaches(R.id.fragment_driver_authorization))
        // The agreement text carries the driver's ID number from the real-name record.
        assertTrue(idleUntil { "身份证号码：110101199003071234" in text(R.id.tv_agreement_content) })
        // Agree stays disabled until the scroll view reaches its end; scrolling by the child's
        // full height gets there.
        assertFalse(requireViewById<View>(R.id.btn_agree).isEnabled)
        requireViewById<NestedScrollView>(R.id.scroll_view).apply { scrollTo(0, getChildAt(0).height) }
        assertTrue(idleUntil { requireViewById<View>(R.id.btn_agree).isEnabled })
        click(R.id.btn_agree)
        assertTrue(reaches(R.id.fragment_driver_signature))
        // The signature page names the driver from the papers.
        assertTrue("本人：李四" in text(R.id.tv_document_content))
    }

    @Test
    fun signedAgreementAndFaceCheckAreSubmitted() {
        // Camera and audio permissions are granted before the face-check page opens; the second
        // test grants the same ones.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS)
        val app = server.openExternalMine()
        app.get().openAgreement()
        // Code 0 with "ok" is taken as a passed check and leads to the result page.
        app.get().signAgreement().js2Native("0", "ok")
        assertTrue(app.get().reaches(R.id.fragment_invoice_auth_result))
        assertTrue(idleUntil { app.get().text(R.id.tv_status) == "认证资料提交成功" })
        // The file count after submitting lets the test check that the recreated screen uploads
        // nothing more.
        val stored = server.files.size
        // Recreating the activity must come back to the result page.
        val activity = app.recreate().get()
        assertTrue(activity.reaches(R.id.fragment_invoice_auth_result))
        // A condition that is never true makes idleUntil run for the full 2000 ms, giving any
        // repeated upload time to happen.
        idleUntil(2000) { false }
        assertEquals(stored, server.files.size)
        val auth = server.table("invoiceAuths").single { it["driverId"] == 2001L }
        // Status 1 is what the mine page later shows as 审核中 (under review).
        assertEquals(1L, auth["status"])
        val pdf = server.files[auth["agencyAgreementId"]]!!
        assertEquals("application/pdf", pdf.type)
        // The stored PDF is a PDF file that holds JPEG page images, as ShadowPdfDocument writes
        // them.
        assertTrue(String(pdf.bytes, Charsets.ISO_8859_1).let { it.startsWith("%PDF") && "/DCTDecode" in it })

        // The action button reads 完成认证 after a success; after a refused submit it reads 重试
        // (retry).
        assertEquals("完成认证", activity.text(R.id.btn_action))
        activity.click(R.id.btn_action)
        assertTrue(activity.reaches(R.id.fragment_main))
        assertTrue(idleUntil { activity.findViewById<View>(R.id.chip_authorization_status)?.let { activity.text(R.id.chip_authorization_status) } == "审核中" })
    }

    @Test
    fun failedFaceCheckGoesBackAndRefusedSubmissionCanBeRetried() {
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS)
        val activity = server.openExternalMine().get()
        activity.openAgreement()
        // Code 1 is a failed check: a toast appears and the app goes back to the signature page.
        activity.signAgreement().js2Native("1", "face mismatch")
        assertTrue(toasted("验证失败"))
        assertTrue(activity.reaches(R.id.fragment_driver_signature))

        // Without the driver's vehicles, submitting fails with 请先完善证件信息. The rows are put back
        // before the retry.
        val vehicles = server.table("externalVehicles").filter { it["driverId"] == 2001L }
        server.table("externalVehicles").removeAll(vehicles)
        activity.click(R.id.btn_confirm)
        assertTrue(activity.reaches(R.id.webview))
        // Code 200 also counts as a passed check.
        shadowOf(activity.requireViewById<WebView>(R.id.webview)).getJavascriptInterface("jsBridge").let { it as WebViewFragment.JsBridge }.js2Native("200", "ok")
        assertTrue(activity.reaches(R.id.fragment_invoice_auth_result))
        assertTrue(toasted("请先完善证件信息"))
        assertTrue(idleUntil { activity.text(R.id.btn_action) == "重试" })
        assertEquals("认证资料提交失败，请重试", activity.text(R.id.tv_hint))
        // The failed submit leaves no invoiceAuths row for the driver.
        assertTrue(server.table("invoiceAuths").none { it["driverId"] == 2001L })

        server.table("externalVehicles").addAll(vehicles)
        // Retry submits again without another signature or face check.
        activity.click(R.id.btn_action)
        assertTrue(idleUntil { activity.text(R.id.tv_status) == "认证资料提交成功" })
        assertEquals(1L, server.table("invoiceAuths").single { it["driverId"] == 2001L }["status"])
    }
}
