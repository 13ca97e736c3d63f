/*
 * Checks the mine tab's pages. Most tests sign in as the internal driver; the settings test uses
 * the external driver. The pages covered are the greeting and version text, the update check, the
 * online customer-service entry and the policy and agreement web pages. openMine signs in,
 * launches the app, waits for the main fragment and selects the mine tab. click and assertWebPage
 * then add a fixed 300 ms settle after each step. assertWebPage ends with a back press, so each
 * call returns to the page that opened the document.
 */
package com.lanvavik.tmsdriverside.mine

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.closeApps
import com.lanvavik.tmsdriverside.destinationId
import com.lanvavik.tmsdriverside.idleUntil
import com.lanvavik.tmsdriverside.launchApp
import com.lanvavik.tmsdriverside.network.Urls
import com.lanvavik.tmsdriverside.settle
import com.lanvavik.tmsdriverside.signInExternal
import com.lanvavik.tmsdriverside.signInInternal
import com.lanvavik.tmsdriverside.startServer
import com.lanvavik.tmsdriverside.ui.appupdate.util.ApkUtil
import com.lanvavik.tmsdriverside.ui.main.MainActivity
import com.lanvavik.tmsdriverside.userData
import com.lanvavik.tmsdriverside.visibleTexts
import com.m7.imkfsdk.KfStartHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import tmsserver.TmsServer

/** Mine pages of the internal driver (greeting, version, customer service, policy pages) and settings' agreement pages. */
@RunWith(RobolectricTestRunner::class)
class MinePagesTest {
    private val server: TmsServer = startServer()

    @After
    fun stop() {
        closeApps()
        server.stop()
    }

    private fun openMine(internal: Boolean = true): MainActivity {
        if (internal) server.signInInternal() else server.signInExternal()
        val activity = launchApp().get()
        assertTrue(idleUntil { activity.destinationId() == R.id.fragment_main })
        activity.requireViewById<BottomNavigationView>(R.id.bnv_main).selectedItemId = R.id.nav_mine
        settle(300)
        return activity
    }

    private fun MainActivity.click(id: Int) {
        requireViewById<View>(id).performClick()
        settle(300)
    }

    private fun MainActivity.assertWebPage(title: String, url: String) {
        assertEquals(R.id.webview, destinationId())
        assertEquals(title, requireViewById<TextView>(R.id.title).text.toString())
        assertEquals(url, shadowOf(requireViewById<WebView>(R.id.webview)).lastLoadedUrl)
        onBackPressedDispatcher.onBackPressed()
        settle(300)
    }

    @Test
    fun mineShowsGreetingVersionAndNewVersionBadge() {
        // Stores a version code one above the installed one before launch, so the mine page shows
        // the new-version label.
        userData().encode("newVersionCode", ApkUtil.getVersionCode(RuntimeEnvironment.getApplication()) + 1)
        val activity = openMine()
        val texts = visibleTexts(activity.window.decorView)
        // Passing texts as the failure message prints every visible text if the check fails.
        assertTrue(texts.toString(), texts.containsAll(listOf("您好！zhangsan", "V" + ApkUtil.getVersionName(activity), "发现新版本")))
    }

    @Test
    fun checkForUpdateOffersNewerVersionElseSaysLatest() {
        val activity = openMine()
        val installed = ApkUtil.getVersionCode(activity)
        // An update dialog opens on its own after launch, and it is dismissed before the manual
        // check.
        assertTrue(idleUntil { updateDialog(activity) != null })
        updateDialog(activity)!!.dismiss()
        settle(300)
        activity.click(R.id.rl_check_for_update)
        assertTrue(idleUntil { updateDialog(activity) != null })
        // The manual check stores the server's newer version code and name in user data.
        assertEquals(12L, userData().decodeLong("newVersionCode"))
        assertEquals("2.1.0", userData().decodeString("newVersionName"))
        updateDialog(activity)!!.dismiss()
        // Setting every server version code to the installed one means the next check finds
        // nothing newer: a toast appears and no dialog.
        server.table("versions").forEach { it["versionCode"] = installed }
        activity.click(R.id.rl_check_for_update)
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "当前已是最新版本" })
        assertEquals(null, updateDialog(activity))
    }

    private fun updateDialog(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentByTag("updateDialogFragment") as DialogFragment?

    @Test
    fun onlineServiceStartsChatAsTheUserOncePerSecond() {
        val activity = openMine()
        val before = KfStartHelper.chatStarts
        activity.click(R.id.rl_online_service)
        activity.click(R.id.rl_online_service)
        // Two taps in quick succession start the chat only once, and the chat runs as the
        // signed-in user with user id "1".
        assertEquals(before + 1, KfStartHelper.chatStarts)
        assertEquals("zhangsan", KfStartHelper.userName)
        assertEquals("1", KfStartHelper.userId)
        // After one second of real time, a further tap starts the chat again, so the count reaches
        // two.
        Thread.sleep(1000)
        activity.click(R.id.rl_online_service)
        assertEquals(before + 2, KfStartHelper.chatStarts)
    }

    @Test
    fun minePolicyRowsAndPolicyPageOpenTheDocuments() {
        val activity = openMine()
        activity.click(R.id.rl_policy)
        activity.assertWebPage("隐私政策", Urls.PRIVACY_POLICY_URL)
        activity.click(R.id.rl_agreement)
        activity.assertWebPage("用户协议", Urls.USER_AGREEMENT_URL)
        activity.click(R.id.rl_policy_and_agreement)
        activity.click(R.id.rl_privacy_policy)
        activity.assertWebPage("隐私政策", Urls.PRIVACY_POLICY_URL)
        activity.click(R.id.rl_user_agreement)
        activity.assertWebPage("用户协议", Urls.USER_AGREEMENT_URL)
        // The back press inside each assertWebPage returns the last one to the
        // policy-and-agreement page rather than to the mine tab.
        assertEquals(R.id.fragment_policy_and_agreement, activity.destinationId())
    }

    @Test
    fun settingsOpenAgreementAndPolicy() {
        // The settings rows are checked for the external driver.
        val activity = openMine(internal = false)
        activity.click(R.id.rl_settings)
        assertEquals(R.id.fragment_settings, activity.destinationId())
        activity.click(R.id.rl_user_agreement)
        activity.assertWebPage("用户协议", Urls.USER_AGREEMENT_URL)
        activity.click(R.id.rl_privacy_policy)
        activity.assertWebPage("隐私政策", Urls.PRIVACY_POLICY_URL)
        // Back from each document lands on the settings page again.
        assertEquals(R.id.fragment_settings, activity.destinationId())
    }
}
