package com.lanvavik.tmsdriverside.main

import android.view.View
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.destinationId
import com.lanvavik.tmsdriverside.idleUntil
import com.lanvavik.tmsdriverside.launchApp
import com.lanvavik.tmsdriverside.signInExternal
import com.lanvavik.tmsdriverside.signInInternal
import com.lanvavik.tmsdriverside.ui.main.MainActivity
import org.junit.Assert.assertTrue
import tmsserver.TmsServer

/** Signs the seeded (internal, or external with [mobile]) driver in and starts the app, waiting until the splash has passed on to the main screen. */
fun TmsServer.openMain(internal: Boolean = true, mobile: String = "13800000001"): MainActivity {
    if (internal) signInInternal() else signInExternal(mobile)
    val activity = launchApp().get()
    assertTrue(idleUntil(8000) { activity.destinationId() == R.id.fragment_main })
    return activity
}

fun MainActivity.bottomNav(): BottomNavigationView = requireViewById(R.id.bnv_main)

/** Taps the bottom-navigation item [itemId]. */
fun MainActivity.tab(itemId: Int) {
    bottomNav().requireViewById<View>(itemId).performClick()
    idleUntil(500) { false }
}

fun MainActivity.badge(): BadgeDrawable? = bottomNav().getBadge(R.id.nav_message)

/** The text the message badge draws (BadgeDrawable keeps it private). */
fun BadgeDrawable.shownText(): String =
    BadgeDrawable::class.java.getDeclaredMethod("getBadgeContent").apply { isAccessible = true }.invoke(this) as String

/** The seeded driver's unread messages on the stand-in server. */
fun TmsServer.unread(userId: Long = 1) = table("messages").count { it["userId"] == userId && it["readFlag"] == 0L }
