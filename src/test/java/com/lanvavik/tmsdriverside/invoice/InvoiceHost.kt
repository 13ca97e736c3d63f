package com.lanvavik.tmsdriverside.invoice

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.database.MatrixCursor
import android.graphics.Rect
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.destinationId
import com.lanvavik.tmsdriverside.idleUntil
import com.lanvavik.tmsdriverside.launchApp
import com.lanvavik.tmsdriverside.settle
import com.lanvavik.tmsdriverside.signInExternal
import com.lanvavik.tmsdriverside.ui.main.MainActivity
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity
import com.luck.picture.lib.utils.DoubleUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tmsserver.TmsServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import java.util.Calendar
import javax.imageio.ImageIO

private val app get() = ApplicationProvider.getApplicationContext<Application>()

/**
 * Signs the external driver in, starts the app, runs [onHome] on the home screen and taps the home card's [count]
 * (ll_pending_order ... ll_invoice_completed).
 */
fun TmsServer.openInvoiceWaybills(count: Int, onHome: (MainActivity) -> Unit = {}): MainActivity {
    signInExternal()
    val activity = launchApp().get()
    assertTrue(idleUntil(8000) { activity.destinationId() == R.id.fragment_main })
    onHome(activity)
    activity.requireViewById<View>(count).performClick()
    assertTrue(idleUntil { activity.destinationId() == R.id.fragment_invoice_waybill && shownRows(activity).isNotEmpty() })
    return activity
}

/** The rows of the list page on screen, each as its shown texts. */
fun shownRows(activity: Activity): List<List<String>> = shownList(activity)?.let { list -> (0 until list.childCount).map { shownTexts(list.getChildAt(it)) } }.orEmpty()

/** Waits until the list page on screen shows the waybills [codes], in that order. */
fun assertShownCodes(activity: Activity, vararg codes: String) {
    idleUntil { shownRows(activity).map { it.first() } == codes.toList() }
    assertEquals(codes.toList(), shownRows(activity).map { it.first() })
}

fun shownList(activity: Activity): RecyclerView? = views(activity.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.id == R.id.recycler_view && onScreen(it) }

/** Texts of the views under [root] that are on screen. */
fun shownTexts(root: View): List<String> = views(root).filter { it is TextView && onScreen(it) && it.text.isNotBlank() }.map { (it as TextView).text.toString() }

private fun onScreen(v: View) = v.isShown && v.getGlobalVisibleRect(Rect())

private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

/** Taps the row of waybill [code] and waits for its detail. */
fun openWaybill(activity: MainActivity, code: String) {
    val list = shownList(activity)!!
    (0 until list.childCount).map { list.getChildAt(it) }.first { shownTexts(it).contains(code) }.performClick()
    assertTrue(idleUntil { activity.destinationId() == R.id.fragment_invoice_waybill_detail })
    settle(300)
}

/** Taps [button] and then the confirm of the dialog it opens; returns the dialog's texts. */
fun confirmVia(activity: Activity, button: Int): List<String> {
    activity.requireViewById<View>(button).performClick()
    settle(200)
    val dialog = ShadowDialog.getLatestDialog()
    val texts = shownTexts(dialog.window!!.decorView)
    dialog.requireViewById<View>(R.id.tv_confirm).performClick()
    return texts
}

/** Taps the time row [row] and picks [time] in the date, then the time dialog (the picker has no seconds). */
fun pickTime(activity: Activity, row: Int, time: Calendar) {
    activity.requireViewById<View>(row).performClick()
    (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
        updateDate(time[Calendar.YEAR], time[Calendar.MONTH], time[Calendar.DAY_OF_MONTH])
        getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }
    settle(100)
    (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
        updateTime(time[Calendar.HOUR_OF_DAY], time[Calendar.MINUTE])
        getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }
    settle(100)
}

/** The tiles of photo grid [grid]: photos, then the add tile while there is room. */
fun tiles(activity: Activity, grid: Int) = activity.requireViewById<RecyclerView>(grid).let { g -> (0 until g.childCount).map { g.getChildAt(it) } }

/** Taps the add tile of photo grid [grid] [n] times, taking a photo each time. */
fun addPhotos(activity: MainActivity, grid: Int, n: Int) = repeat(n) {
    tiles(activity, grid).last().requireViewById<View>(R.id.fiv).performClick()
    takePhoto(activity)
}

/** The device's media store as PictureSelector and Luban reach it: each inserted image is a file in the app's cache. */
class MediaStoreStandIn : ContentProvider() {
    override fun onCreate() = true
    override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, System.nanoTime())
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
        MatrixCursor(projection ?: arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.BUCKET_ID)).apply {
            addRow(columnNames.map { if (it == MediaStore.MediaColumns.DATA) photoFile(uri).path else null })
        }
    override fun getType(uri: Uri) = "image/jpeg"
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
}

private fun photoFile(uri: Uri) = File(app.cacheDir, "camera-${uri.lastPathSegment}.jpg")

/** A camera app on the device and the media store it writes to; camera use is allowed. */
fun installCamera() {
    shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), ResolveInfo().apply {
        activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera"; applicationInfo = ApplicationInfo().apply { packageName = "camera" } }
    })
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
    allowCameraOpen()
}

/** PictureSelector ignores an open within 600 ms of the last by its clock, which starts near zero again in each test. */
private fun allowCameraOpen() = DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)

/**
 * Answers the PictureSelector camera screen [activity] just opened: the camera saves a dark 800x600 photo to the
 * media-store entry the selector made and returns; then the app's result listener runs.
 */
fun takePhoto(activity: Activity) {
    val opened = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.component?.className == PictureSelectorTransparentActivity::class.java.name }
    val selector = Robolectric.buildActivity(PictureSelectorTransparentActivity::class.java, opened).setup().get()
    settle(300)
    val capture = generateSequence { shadowOf(selector).nextStartedActivityForResult }.first { it.intent.action == MediaStore.ACTION_IMAGE_CAPTURE }
    val out = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
    val photo = BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB).apply { createGraphics().run { color = Color(30, 30, 30); fillRect(0, 0, 800, 600) } }
    val file = photoFile(out).also { ImageIO.write(photo, "jpg", it) }
    shadowOf(app.contentResolver).registerInputStreamSupplier(out) { file.inputStream() }
    shadowOf(selector).receiveResult(capture.intent, Activity.RESULT_OK, Intent())
    assertTrue(idleUntil(10000) { selector.isFinishing })
    settle(200)
    allowCameraOpen()
}
