/*
 * Counts the text lines the app stamps onto a loading photo, with a location fix and with location
 * denied. Each test opens waybill YD202405010003. departWithPhoto adds one photo, departs, and
 * decodes the uploaded bytes with ImageIO, and textLines counts the bands of bright rows in that
 * image. Native graphics mode makes the app's drawing produce real pixels, and the count depends
 * on them.
 */
package com.lanvavik.tmsdriverside.invoice

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.closeApps
import com.lanvavik.tmsdriverside.idleUntil
import com.lanvavik.tmsdriverside.startServer
import com.lanvavik.tmsdriverside.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import javax.imageio.ImageIO

/** The location stamped on loading photos (AMap location stand-in, fix from the platform LocationManager). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InvoiceLocationTest {
    private val server = startServer()
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @After
    fun stop() {
        closeApps()
        server.stop()
    }

    /** Takes one loading photo on waybill YD202405010003, departs, and returns the photo the server received. */
    private fun departWithPhoto(activity: MainActivity): java.awt.image.BufferedImage {
        addPhotos(activity, R.id.rv_loading_photos, 1)
        confirmVia(activity, R.id.btn_confirm)
        // The departure gets up to 8000 ms to finish before the server row is read.
        assertTrue(idleUntil(8000) { ShadowToast.showedToast("装车成功") })
        val bill = server.table("invoiceWaybills").first { it["id"] == 9003L }
        // With a single photo, deliveryImageIds holds one id, so the whole string parses as one
        // Long.
        return ImageIO.read(ByteArrayInputStream(server.files[bill["deliveryImageIds"].toString().toLong()]!!.bytes))
    }

    /** The photo's white text lines: groups of neighbouring rows holding bright pixels. */
    private fun textLines(photo: java.awt.image.BufferedImage): Int {
        // A row counts as bright if any pixel's low byte, its blue channel, exceeds 200; white
        // text has 255 there and passes.
        val bright = (0 until photo.height).map { y -> (0 until photo.width).any { x -> (photo.getRGB(x, y) and 0xff) > 200 } }
        // The count is of rows that start a bright run: for rows false, true, true, false, true
        // the starts are at 1 and 4, which gives 2.
        return bright.indices.count { bright[it] && (it == 0 || !bright[it - 1]) }
    }

    @Test
    fun locationIsStampedUnderTheTime() {
        installCamera()
        // Both location permissions are granted before the screens open, so no permission request
        // needs an answer.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // This sets a last known GPS fix with an address extra for the app to read.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.2; longitude = 121.6; extras = Bundle().apply { putString("address", "上海市浦东新区张江路1号") } })
        val activity = server.openInvoiceWaybills(R.id.ll_pending_loading)
        openWaybill(activity, "YD202405010003")
        // Two lines are stamped: the time, and under it the location.
        assertEquals(2, textLines(departWithPhoto(activity)))
    }

    @Test
    fun deniedLocationSaysSoAndStampsOnlyTheTime() {
        installCamera()
        val activity = server.openInvoiceWaybills(R.id.ll_pending_loading)
        openWaybill(activity, "YD202405010003")
        // Opening the detail made the activity request permissions, and the test answers that
        // request with every permission denied.
        val asked = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        assertTrue(idleUntil { ShadowToast.showedToast("请授予定位权限") })
        // Without a location, only the time line is stamped.
        assertEquals(1, textLines(departWithPhoto(activity)))
    }
}
