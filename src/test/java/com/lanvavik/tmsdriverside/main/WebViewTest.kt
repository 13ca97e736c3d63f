/*
 * Drives the in-app web view screen. One test opens the user agreement from the mine tab and
 * checks its title and loaded URL, tel: links, camera and location grants, and toolbar back
 * through page history. Two further tests walk the external driver through authorization and
 * signature to the face-check page. They then feed that page's result code into the fragment's
 * jsBridge. Page events are produced by calling the shadow's WebViewClient and WebChromeClient
 * directly with hand-built requests. Navigation arguments are read from the current back stack
 * entry.
 */
package com.lanvavik.tmsdriverside.main

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.navigation.Navigation
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.closeApps
import com.lanvavik.tmsdriverside.destinationId
import com.lanvavik.tmsdriverside.external.ShadowPdfDocument
import com.lanvavik.tmsdriverside.idleUntil
import com.lanvavik.tmsdriverside.startServer
import com.lanvavik.tmsdriverside.ui.main.MainActivity
import com.lanvavik.tmsdriverside.ui.webview.WebViewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The web view: agreement pages, tel: links, back, and the face-check page's answer to the app. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.lanvavik.tmsdriverside.ui.splash", "com.lanvavik.tmsdriverside.ui.mine"], shadows = [ShadowPdfDocument::class])
class WebViewTest {
    private val server = startServer()
    private lateinit var activity: MainActivity

    @After
    fun stop() {
        closeApps()
        server.stop()
    }

    /**
     * Each click is followed by a short fixed wait for navigation and layout to settle.
     */
    private fun click(id: Int) {
        activity.requireViewById<View>(id).performClick()
        idleUntil(300) { false }
    }

    private val web get() = activity.requireViewById<WebView>(R.id.webview)

    private fun args() = Navigation.findNavController(activity, R.id.nav_host_fragment).currentBackStackEntry!!.arguments!!

    /**
     * A main-frame GET request with a user gesture, which is all shouldOverrideUrlLoading receives
     * here.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /**
     * Returns true only if the chrome client calls grant with a non-empty list; a deny, or no call
     * at all, leaves it false.
     */
    private fun cameraGranted(origin: String): Boolean {
        var granted = false
        shadowOf(web).webChromeClient.onPermissionRequest(object : PermissionRequest() {
            override fun getOrigin() = Uri.parse(origin)
            override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE)
            override fun grant(resources: Array<String>) { granted = resources.isNotEmpty() }
            override fun deny() {}
        })
        return granted
    }

    private fun locationGranted(origin: String): Boolean {
        var granted = false
        // Records the allow flag passed to the callback; if the client never calls it, the result
        // stays false.
        shadowOf(web).webChromeClient.onGeolocationPermissionsShowPrompt(origin) { _, allow, _ -> granted = allow }
        return granted
    }

    private fun toolbarBack() {
        // The toolbar's navigation button is taken as its first ImageButton child.
        val toolbar = activity.requireViewById<ViewGroup>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        idleUntil(300) { false }
    }

    @Test
    fun agreementPageDialsTelLinksAndGoesBackThroughItsHistory() {
        activity = server.openMain()
        activity.tab(R.id.nav_mine)
        click(R.id.rl_policy_and_agreement)
        click(R.id.rl_user_agreement)
        assertEquals(R.id.webview, activity.destinationId())
        assertEquals("用户协议", activity.requireViewById<TextView>(R.id.title).text.toString())
        // The page must load exactly the url argument that the opening screen passed in.
        assertEquals(args().getString("url"), shadowOf(web).lastLoadedUrl)

        val client = shadowOf(web).webViewClient
        // tel: links are consumed and start an ACTION_VIEW intent with the same URI, while https
        // links return false so the web view loads them itself.
        assertTrue(client.shouldOverrideUrlLoading(web, request("tel:4008009000")))
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, dial.action)
        assertEquals("tel:4008009000", dial.dataString)
        assertFalse(client.shouldOverrideUrlLoading(web, request("https://app.example/terms/part2.html")))
        // Camera and location go to the opened page's site alone, not to the site a link leads to.
        val opened = Uri.parse(shadowOf(web).lastLoadedUrl).let { "${it.scheme}://${it.authority}/" }
        assertEquals(listOf(true, false), listOf(opened, "https://app.example/").map(::cameraGranted))
        assertEquals(listOf(true, false), listOf(opened, "https://app.example/").map(::locationGranted))

        // Two history entries let the first toolbar back step back within the page, a single
        // goBack call, while the second leaves the web view.
        shadowOf(web).apply { pushEntryToHistory(lastLoadedUrl); pushEntryToHistory("https://app.example/terms/part2.html") }
        toolbarBack()
        assertEquals(R.id.webview, activity.destinationId())
        assertEquals(1, shadowOf(web).goBackInvocations)
        toolbarBack()
        assertEquals(R.id.fragment_policy_and_agreement, activity.destinationId())
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil(300) { false }
        assertEquals(R.id.fragment_main, activity.destinationId())
    }

    /** From the external driver's mine page through the agreement and the signature to the face-check page. */
    private fun openFaceCheck() {
        // Changes driver 2002's invoiceAuths status before sign-in, so the app reads the changed
        // status when the mine page loads.
        server.table("invoiceAuths").first { it["driverId"] == 2002L }["status"] = 3L
        // Camera and audio permissions are granted up front so that no runtime prompt interrupts
        // the flow.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS)
        activity = server.openMain(internal = false, mobile = "13800000002")
        activity.tab(R.id.nav_mine)
        idleUntil(1000) { false }
        click(R.id.ll_authorization)
        assertTrue(idleUntil { activity.destinationId() == R.id.fragment_driver_authorization })
        val scroll = activity.requireViewById<NestedScrollView>(R.id.scroll_view)
        // Scrolls to the bottom of the agreement content before agreeing.
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        click(R.id.btn_agree)
        assertEquals(R.id.fragment_driver_signature, activity.destinationId())
        click(R.id.fl_signature_container)
        val pad = ShadowDialog.getLatestDialog().requireViewById<View>(R.id.signature_pad)
        val t = SystemClock.uptimeMillis()
        // A down event, ten moves spaced 20 ms apart and an up event at (170, 100) draw one
        // stroke, giving the pad a signature to confirm.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20f, 20f, 0))
        for (i in 1..10) pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 20f + i * 15, 20f + i * 8, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, 170f, 100f, 0))
        // The dialog's confirm accepts the signature, and the page's own confirm then opens the
        // face-check page.
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.btn_confirm).performClick()
        idleUntil(300) { false }
        click(R.id.btn_confirm)
        assertTrue(idleUntil { activity.destinationId() == R.id.webview })
        assertEquals("实名认证", activity.requireViewById<TextView>(R.id.title).text.toString())
        assertEquals(args().getString("url"), shadowOf(web).lastLoadedUrl)
    }

    /**
     * Calls the object the fragment registered under jsBridge, just as the page would, passing the
     * result code and an empty second argument.
     */
    private fun answer(code: String) {
        (shadowOf(web).getJavascriptInterface("jsBridge") as WebViewFragment.JsBridge).js2Native(code, "")
        idleUntil(500) { false }
    }

    @Test
    fun faceCheckPassGoesToAuthResultWithTheSignedPdf() {
        openFaceCheck()
        val pdf = args().getString("pdfPath")!!
        // The signed PDF must already exist and be non-empty before the check is answered.
        assertTrue(File(pdf).length() > 0)
        // Code "0" moves on to the auth result screen and passes the same pdfPath along.
        answer("0")
        assertEquals(R.id.fragment_invoice_auth_result, activity.destinationId())
        assertEquals(pdf, args().getString("pdfPath"))
    }

    @Test
    fun faceCheckFailurePopsBack() {
        openFaceCheck()
        // Code "1001" shows the failure toast and pops back to the signature screen.
        answer("1001")
        assertEquals("验证失败", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.fragment_driver_signature, activity.destinationId())
    }
}
