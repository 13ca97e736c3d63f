package com.lanvavik.tmsdriverside.external

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.baidu.ocr.ui.camera.CameraActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.destinationId
import com.lanvavik.tmsdriverside.idleUntil
import com.lanvavik.tmsdriverside.launchApp
import com.lanvavik.tmsdriverside.signInExternal
import com.lanvavik.tmsdriverside.ui.main.MainActivity
import com.lanvavik.tmsdriverside.userData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowToast
import tmsserver.TmsServer
import java.awt.Color
import java.awt.Font
import java.awt.RenderingHints
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Signs the external driver [mobile] in (with the keys an SMS login also writes) and opens the app on its mine page. */
fun TmsServer.openExternalMine(mobile: String = "13800000001"): ActivityController<MainActivity> {
    signInExternal(mobile)
    val driver = table("drivers").first { it["mobile"] == mobile }
    userData().apply { encode("ext_savedPhone", mobile); encode("ext_username", driver["username"] as String) }
    val controller = launchApp()
    val activity = controller.get()
    assertTrue(idleUntil(10000) { activity.destinationId() == R.id.fragment_main })
    activity.requireViewById<BottomNavigationView>(R.id.bnv_main).selectedItemId = R.id.nav_mine
    assertTrue(idleUntil { activity.findViewById<View>(R.id.ll_verification)?.isShown == true && activity.text(R.id.tv_phone) == mobile })
    return controller
}

/** Gives driver [driverId] the papers of the step named by [upTo] (1 real name, 2 licence, 3 qualification, 4 a vehicle). */
fun TmsServer.givePapers(driverId: Long, upTo: Int, licenceNo: String = "110101199003071234") {
    val papers = table("driverPapers").firstOrNull { it["driverId"] == driverId }
        ?: mutableMapOf<String, Any?>("driverId" to driverId).also { table("driverPapers") += it }
    if (upTo >= 1) papers += mapOf("idcardName" to "李四", "idCode" to "110101199003071234", "idcardIssueDate" to 1577836800000L, "idcardExpireDate" to 2208988800000L)
    if (upTo >= 2) papers += mapOf("driverName" to "李四", "driverLicenseNo" to licenceNo, "drivingType" to "A2", "driverLicenseEndTime" to "2030-01-01")
    if (upTo >= 3) papers += mapOf("qualificationCode" to "Q123456")
    if (upTo >= 4) table("externalVehicles") += mutableMapOf<String, Any?>("id" to nextId(), "driverId" to driverId, "vehicleCode" to "京B20001", "vehicleType" to "重型厢式货车", "transportWeight" to 18000.0)
}

fun Activity.text(id: Int): String = requireViewById<TextView>(id).text.toString()

/** Taps view [id], which must be enabled as a user would find it. */
fun Activity.click(id: Int) {
    val view = requireViewById<View>(id)
    assertTrue("${resources.getResourceEntryName(id)} is disabled", view.isEnabled)
    view.performClick()
}

/** Waits until the app has shown a toast saying [text]. */
fun toasted(text: String, timeoutMs: Long = 5000) = idleUntil(timeoutMs) { ShadowToast.showedToast(text) }

fun Activity.type(id: Int, text: String) = requireViewById<EditText>(id).setText(text)

/** Waits until the app shows screen [destination]. */
fun Activity.reaches(destination: Int, timeoutMs: Long = 5000) = idleUntil(timeoutMs) { destinationId() == destination }

/** The activity the app has just started for a result (permission answers come back a looper turn later). */
fun Activity.startedForResult(): ShadowActivity.IntentForResult {
    assertTrue(idleUntil { shadowOf(this).peekNextStartedActivityForResult() != null })
    return shadowOf(this).nextStartedActivityForResult
}

/** A photo of a paper document: [lines] of black text on white, drawn with a CJK font, saved as JPEG at [file]. */
fun documentPhoto(file: File, vararg lines: String) {
    val image = BufferedImage(1100, 60 + lines.size * 80, BufferedImage.TYPE_INT_RGB)
    image.createGraphics().apply {
        color = Color.WHITE
        fillRect(0, 0, image.width, image.height)
        color = Color.BLACK
        font = Font("WenQuanYi Zen Hei", Font.PLAIN, 44)
        setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON)
        lines.forEachIndexed { i, line -> drawString(line, 40, 80 + i * 80) }
        dispose()
    }
    ImageIO.write(image, "jpg", file)
}

/** Answers the OCR camera the app just opened: the photo lands where the app asked, then the camera returns. */
fun Activity.takePhoto(vararg lines: String) {
    val started = startedForResult()
    assertEquals(CameraActivity::class.java.name, started.intent.component?.className)
    documentPhoto(File(started.intent.getStringExtra("outputFilePath")!!), *lines)
    val camera = shadowOf(Robolectric.buildActivity(CameraActivity::class.java, started.intent).setup().get())
    shadowOf(this).receiveResult(started.intent, camera.resultCode, camera.resultIntent)
}
