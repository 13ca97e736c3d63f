package com.lanvavik.tmsdriverside

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command: starts the stand-in server, points the app at it and launches the app as installed (no one
 * logged in), lets the splash countdown run out on
 * Robolectric's clock, prints the texts of the screen it settles on and saves a picture of it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// Instrumenting these packages puts their System.currentTimeMillis (splash countdown, isShowAd) on Robolectric's clock.
@Config(qualifiers = "w360dp-h760dp-xhdpi",
    instrumentedPackages = ["com.lanvavik.tmsdriverside.ui.splash", "com.lanvavik.tmsdriverside.ui.mine"])
class StartAppTest {

    @After
    fun close() = closeApps()

    @Test
    fun startsThroughSplashOnLogin() {
        val server = startServer()
        val activity = launchApp().get()
        assertEquals(R.id.fragment_splash, activity.destinationId())
        assertTrue(idleUntil { activity.destinationId() != R.id.fragment_splash })
        assertEquals(R.id.fragment_login, activity.destinationId())
        val decor = activity.window.decorView
        val png = File("target/start-screen.png")
        Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888).also { decor.draw(Canvas(it)) }
            .let { bitmap -> png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val screen = activity.resources.getResourceEntryName(activity.destinationId()!!)
        println("\n== Start screen: $screen; visible texts:\n" + visibleTexts(decor).joinToString("\n") { "  $it" } +
            "\n== Picture: ${png.absolutePath}\n== Server: ${server.url}\n")
        server.stop()
    }
}
