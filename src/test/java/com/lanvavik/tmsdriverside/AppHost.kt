package com.lanvavik.tmsdriverside

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanvavik.tmsdriverside.ui.main.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Starts the app as Android does: the manifest's startup provider first (Robolectric creates providers
 * only on demand), then the launcher activity.
 */
fun launchApp(): ActivityController<MainActivity> {
    lastNavigateUp.setLong(null, 0L)
    Robolectric.setupContentProvider(InitializationProvider::class.java, "com.lanvavik.tmsdriverside.androidx-startup")
    return Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }
}

private val started = mutableListOf<ActivityController<MainActivity>>()

/**
 * The app's guard against a repeated navigate-up (extension/Extension.kt): a wall-clock stamp in a file-level field,
 * which a new process starts at 0 but the shared sandbox keeps from the test before.
 */
private val lastNavigateUp = Class.forName("com.lanvavik.tmsdriverside.extension.ExtensionKt")
    .getDeclaredField("lastNavigateUpTime").apply { isAccessible = true }

/**
 * Waits until the app takes a navigate-up again: it drops one within 300 ms of wall time after the last. The looper
 * clock that idleUntil moves on runs ahead of the wall clock, so a test can come to its next navigate-up sooner than
 * a driver can.
 */
fun untilNavigateUpTaken() = assertTrue(idleUntil { System.currentTimeMillis() - lastNavigateUp.getLong(null) >= 300 })

/**
 * Closes the apps a test started and lets their collectors of app-wide flows (progressInfo) end before
 * Robolectric clears the main looper; a collector whose resumption is cleared away would hold every
 * later emit of the flow, in the tests that follow.
 */
fun closeApps() {
    started.filterNot { it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
    started.clear()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Runs the main looper, moving its clock on by [stepMs] a round, until [condition] holds or [timeoutMs] of real time pass. */
fun idleUntil(timeoutMs: Long = 15000, stepMs: Long = 100, condition: () -> Boolean): Boolean {
    val end = System.nanoTime() + timeoutMs * 1_000_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs))
        if (condition()) return true
        if (System.nanoTime() > end) return false
        Thread.sleep(10)
    }
}

/** Lets the app run for [ms] of real time (background calls come back), its clock moving on meanwhile. */
fun settle(ms: Long) {
    idleUntil(ms) { false }
}

/** The id of the screen the app's NavController shows. */
fun Activity.destinationId(): Int? = Navigation.findNavController(this, R.id.nav_host_fragment).currentDestination?.id

/** Texts (or hints of empty fields) of every shown text view under [root], in layout order. */
fun visibleTexts(root: View): List<String> = when {
    !root.isShown || root.width == 0 || root.height == 0 -> emptyList()
    root is ViewGroup -> (0 until root.childCount).flatMap { visibleTexts(root.getChildAt(it)) }
    root is TextView -> listOfNotNull((root.text?.takeIf { it.isNotBlank() } ?: root.hint?.takeIf { it.isNotBlank() })?.toString())
    else -> emptyList()
}

/** Pulls [swipe] down by [dy] px as a finger does. Robolectric draws no frames, so the spinner's view animation is ended here. */
fun pull(swipe: SwipeRefreshLayout, dy: Float = 600f) {
    val t = SystemClock.uptimeMillis()
    swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 10f, 0))
    for (i in 1..10) swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100f, 10f + dy * i / 10, 0))
    swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 100f, 10f + dy, 0))
    assertTrue(swipe.isRefreshing)
    val spinner = (0 until swipe.childCount).map { swipe.getChildAt(it) }.first { it !is RecyclerView }
    spinner.javaClass.getMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
}
