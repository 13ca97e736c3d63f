/*
 * Checks the update flow against the versions table. A newer platform-2 row brings up the update
 * dialog fragment on entering main, forceFlag hides its close button and blocks back, and a row
 * matching the installed build gives an up-to-date toast on main and from the mine tab.
 * updateDialog looks the fragment up by tag on each call, so it is null until the fragment is
 * added. The download test compares the cached apk with the server's bytes and checks the install
 * intent that follows.
 */
package com.lanvavik.tmsdriverside.main

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.closeApps
import com.lanvavik.tmsdriverside.idleUntil
import com.lanvavik.tmsdriverside.startServer
import com.lanvavik.tmsdriverside.ui.appupdate.util.ApkUtil
import com.lanvavik.tmsdriverside.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The update check (on entering main, and from mine): the update dialog and its download, or "up to date". */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.lanvavik.tmsdriverside.ui.splash", "com.lanvavik.tmsdriverside.ui.mine"])
class AppUpdateTest {
    private val server = startServer()

    @After
    fun stop() {
        closeApps()
        server.stop()
    }

    /**
     * A getter over the live table, so edits to these rows change what the app is offered next.
     */
    private val android get() = server.table("versions").filter { it["platform"] == 2L }

    private fun MainActivity.updateDialog(): Dialog? =
        (supportFragmentManager.findFragmentByTag("updateDialogFragment") as DialogFragment?)?.dialog

    @Test
    fun newerVersionOffersDialogAndDownloadsTheApk() {
        val activity = server.openMain()
        assertTrue(idleUntil { activity.updateDialog()?.isShowing == true })
        val dialog = activity.updateDialog()!!
        // A width above zero shows that these views were laid out in the dialog.
        assertTrue(listOf(R.id.tv_title, R.id.tv_description, R.id.btn_update).all { dialog.requireViewById<View>(it).width > 0 })
        // The row with the largest versionCode is the one the dialog describes.
        val newest = android.maxBy { it["versionCode"] as Long }
        assertEquals(newest["releaseContent"], dialog.requireViewById<TextView>(R.id.tv_description).text.toString())
        assertTrue(dialog.requireViewById<View>(R.id.ib_close).isShown)
        val button = dialog.requireViewById<TextView>(R.id.btn_update)
        button.performClick()
        // The button text changes to the install label once the download finishes, within 8000 ms.
        assertTrue(idleUntil(8000) { button.text.toString() == "立即安装" })
        val apk = File(activity.externalCacheDir, "捷运达.apk")
        // The served file's name is built from the newest versionNo, so the download must fetch
        // that version's apk.
        val served = server.files.values.first { it.name == "tms-driver-${newest["versionNo"]}.apk" }
        assertArrayEquals(served.bytes, apk.readBytes())
        // The install step starts an activity that views the apk with the package-archive MIME
        // type.
        val install = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
    }

    @Test
    fun forcedUpdateCannotBeClosed() {
        // With forceFlag set to 1 on the offered version, the close button is hidden and back
        // leaves the dialog showing.
        android.maxBy { it["versionCode"] as Long }["forceFlag"] = 1L
        val activity = server.openMain()
        assertTrue(idleUntil { activity.updateDialog()?.isShowing == true })
        assertFalse(activity.updateDialog()!!.requireViewById<View>(R.id.ib_close).isShown)
        activity.updateDialog()!!.onBackPressed()
        assertTrue(activity.updateDialog()!!.isShowing)
    }

    @Test
    fun sameVersionToastsUpToDateOnMainAndFromMine() {
        val app = RuntimeEnvironment.getApplication()
        // All platform-2 rows are replaced with one carrying the installed version code and name,
        // so nothing newer is offered.
        server.table("versions").removeAll { it["platform"] == 2L }
        server.table("versions") += mutableMapOf<String, Any?>("id" to 9L, "platform" to 2L, "deleteFlag" to 0L, "forceFlag" to 0L,
            "versionCode" to ApkUtil.getVersionCode(app), "versionNo" to ApkUtil.getVersionName(app))
        val activity = server.openMain()
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "当前已是最新版本" })
        // Toasts are counted here so that the check from mine must add exactly one more.
        val shown = ShadowToast.shownToastCount()
        activity.tab(R.id.nav_mine)
        activity.requireViewById<View>(R.id.rl_check_for_update).performClick()
        assertTrue(idleUntil { ShadowToast.shownToastCount() == shown + 1 })
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
        // No update dialog fragment was ever added.
        assertNull(activity.updateDialog())
    }
}
