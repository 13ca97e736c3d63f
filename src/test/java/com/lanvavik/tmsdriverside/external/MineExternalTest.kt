/*
 * Each test opens the app as an external driver on the mine page through openExternalMine, then
 * changes the server's tables or stored files directly to move the page into new states. The
 * config instruments the mine UI package and replaces PdfRenderer and its pages with shadows.
 * Their static opening latch and rendered counter let a test hold a document while it opens and
 * count the pages drawn. The tests cover the status overview, the authorization gates in their
 * order, the agreement viewer, settings, customer service and the version update.
 */
package com.lanvavik.tmsdriverside.external

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.closeApps
import com.lanvavik.tmsdriverside.destinationId
import com.lanvavik.tmsdriverside.idleUntil
import com.lanvavik.tmsdriverside.startServer
import com.m7.imkfsdk.KfStartHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tmsserver.StoredFile
import java.util.concurrent.CountDownLatch

/** The external driver's mine page: status overview, the authorization gates, settings, service and updates. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.lanvavik.tmsdriverside.ui.mine"], shadows = [ShadowPdfRenderer::class, ShadowPdfRendererPage::class])
class MineExternalTest {
    private val server = startServer()

    @After
    fun stop() {
        closeApps()
        server.stop()
    }

    @Test
    fun overviewShowsPaperStatusesAndReloadsOnResume() {
        // The controller is kept so that the page can be paused and resumed later without
        // relaunching.
        val controller = server.openExternalMine()
        val activity = controller.get()
        assertTrue(idleUntil { activity.text(R.id.chip_verification_status) == "未实名" })
        // A new driver with no papers sees every status unset and every link asking for action.
        assertEquals(listOf("未授权", "未上传", "未上传", "未注册", "去实名>", "去授权>"), listOf(R.id.chip_authorization_status,
            R.id.tv_license_status, R.id.tv_qualification_status, R.id.tv_vehicle_status, R.id.tv_go_verify, R.id.tv_go_authorize).map(activity::text))
        assertTrue(activity.requireViewById<View>(R.id.chip_notice).isShown)

        // Gives all four papers and adds an invoiceAuths row whose status makes the notice chip
        // show the authorization failure text.
        server.givePapers(2001, upTo = 4)
        server.table("invoiceAuths") += mutableMapOf<String, Any?>("id" to 4100L, "driverId" to 2001L, "status" to 3L)
        // Pausing and resuming is enough to reload the statuses from the server.
        controller.pause().resume()
        assertTrue(idleUntil { activity.text(R.id.chip_verification_status) == "已实名" })
        assertEquals(listOf("未授权", "已上传", "已上传", "已注册", "去查看>", "去授权>", "授权失败，请检查证件信息重新授权"), listOf(R.id.chip_authorization_status,
            R.id.tv_license_status, R.id.tv_qualification_status, R.id.tv_vehicle_status, R.id.tv_go_verify, R.id.tv_go_authorize, R.id.chip_notice).map(activity::text))
        assertTrue(activity.requireViewById<View>(R.id.chip_notice).isShown)
    }

    @Test
    fun authorizationAsksForEachPaperInTurnThenOpensTheAgreement() {
        val activity = server.openExternalMine().get()
        val gates = listOf("请先完成实名认证" to R.id.fragment_real_name_verification, "请先完成驾驶证认证" to R.id.fragment_driver_license,
            "请先完成从业资格证认证" to R.id.fragment_qualification_certificate, "请先完成车辆注册" to R.id.fragment_vehicle_management)
        // done[step] is the status that has to show before gate [step] is tried: the initial
        // unverified state for the first gate, then the paper given in the previous step.
        val done = listOf(R.id.chip_verification_status to "未实名", R.id.chip_verification_status to "已实名",
            R.id.tv_license_status to "已上传", R.id.tv_qualification_status to "已上传")
        // Each pass taps authorization, expects the toast for the first missing paper and that
        // paper's page, gives the paper on the server, and returns to the main screen.
        gates.forEachIndexed { step, (message, page) ->
            assertTrue(idleUntil { activity.text(done[step].first) == done[step].second })
            activity.click(R.id.ll_authorization)
            assertTrue(toasted(message))
            assertTrue(activity.reaches(page))
            // This licence number differs from the ID number of step 1, so once all four papers
            // exist the details disagree.
            server.givePapers(2001, upTo = step + 1, licenceNo = "110101199003079999")
            activity.onBackPressedDispatcher.onBackPressed()
            assertTrue(activity.reaches(R.id.fragment_main))
        }
        assertTrue(idleUntil { activity.text(R.id.tv_vehicle_status) == "已注册" })
        activity.click(R.id.ll_authorization)
        // The mismatch is reported and the page stays on main instead of opening the agreement.
        assertTrue(toasted("驾驶证信息与实名认证信息不一致,请确认后再试"))
        assertEquals(R.id.fragment_main, activity.destinationId())

        // With the default licence number the licence matches the ID number again, so
        // authorization opens the agreement page.
        server.givePapers(2001, upTo = 2)
        activity.click(R.id.ll_authorization)
        assertTrue(activity.reaches(R.id.fragment_driver_authorization))
    }

    @Test
    fun authorizedDriverReadsTheSignedAgreement() {
        // This driver's server data already holds a signed authorization.
        val activity = server.openExternalMine("13800000002").get()
        assertTrue(idleUntil { activity.text(R.id.chip_authorization_status) == "已授权" })
        assertEquals("去查看>", activity.text(R.id.tv_go_authorize))
        assertTrue(!activity.requireViewById<View>(R.id.chip_notice).isShown)
        activity.click(R.id.ll_authorization)
        assertTrue(activity.reaches(R.id.fragment_pdf_viewer))
        assertEquals("授权委托书", activity.requireViewById<Toolbar>(R.id.toolbar).title)
        assertTrue(idleUntil(10000) { activity.findViewById<View>(R.id.ll_page_indicator)?.isShown == true })
        val pages = activity.requireViewById<ViewPager2>(R.id.view_pager)
        // The agreement stored for this driver has a single page.
        assertEquals(1, pages.adapter?.itemCount)
        assertTrue(idleUntil { ((pages.getChildAt(0) as RecyclerView).getChildAt(0) as? ImageView)?.drawable != null })
    }

    @Test
    fun agreementPagesAreDrawnAsShownAndLeavingWhileLoadingIsSafe() {
        val agreement = server.table("invoiceAuths").first { it["driverId"] == 2002L }["agencyAgreementId"] as Long
        // Replaces the stored agreement with a PDF text holding twelve page objects.
        server.files[agreement] = StoredFile("agreement.pdf", "application/pdf",
            ("%PDF-1.4\n" + (1..12).joinToString("\n") { "$it 0 obj << /Type /Page /MediaBox [0 0 595 842] >> endobj" }).toByteArray())
        val activity = server.openExternalMine("13800000002").get()
        assertTrue(idleUntil { activity.text(R.id.chip_authorization_status) == "已授权" })

        // Uncaught exceptions on this thread are collected while the viewer is left during
        // loading, and the old handler is restored afterwards.
        val crashes = ArrayList<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        // The latch holds the renderer while it opens, so the back press lands while the document
        // is still loading.
        ShadowPdfRenderer.opening = CountDownLatch(1)
        activity.click(R.id.ll_authorization)
        assertTrue(activity.reaches(R.id.fragment_pdf_viewer))
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.reaches(R.id.fragment_main))
        // Lets loading finish after the viewer has gone; idleUntil with a false condition just
        // runs the looper for a second.
        ShadowPdfRenderer.opening!!.countDown()
        ShadowPdfRenderer.opening = null
        idleUntil(1000) { false }
        // Restores the handler before the assert, so exceptions after this test are no longer
        // collected here.
        Thread.currentThread().uncaughtExceptionHandler = handler
        assertEquals(emptyList<Throwable>(), crashes)

        // The render counter is reset so that only pages drawn from now on are counted.
        ShadowPdfRendererPage.rendered = 0
        activity.click(R.id.ll_authorization)
        assertTrue(idleUntil(10000) { activity.findViewById<View>(R.id.ll_page_indicator)?.isShown == true })
        assertEquals(12, activity.requireViewById<ViewPager2>(R.id.view_pager).adapter?.itemCount)
        // Only the pages near the one shown are drawn, not all twelve.
        assertTrue(ShadowPdfRendererPage.rendered in 1..3)
    }

    @Test
    fun settingsCustomerServiceAndVersionUpdate() {
        val activity = server.openExternalMine().get()
        activity.click(R.id.rl_settings)
        assertTrue(activity.reaches(R.id.fragment_settings))
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.reaches(R.id.fragment_main))

        val starts = KfStartHelper.chatStarts
        activity.click(R.id.rl_customer_service)
        // Two quick taps start only one chat, and a tap after 1.1 s starts another, so repeated
        // taps inside that time are ignored.
        activity.click(R.id.rl_customer_service)
        assertEquals(starts + 1, KfStartHelper.chatStarts)
        // The chat starts with the signed-in driver's user name and id.
        assertEquals("lisi" to "3001", KfStartHelper.userName to KfStartHelper.userId)
        com.lanvavik.tmsdriverside.settle(1100)
        activity.click(R.id.rl_customer_service)
        assertEquals(starts + 2, KfStartHelper.chatStarts)

        activity.click(R.id.rl_version_update)
        // The update check shows its dialog fragment under this tag.
        assertTrue(idleUntil { activity.supportFragmentManager.findFragmentByTag("updateDialogFragment") != null })
    }
}
