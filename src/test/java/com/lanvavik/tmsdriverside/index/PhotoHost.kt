package com.lanvavik.tmsdriverside.index

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.idleUntil
import com.lanvavik.tmsdriverside.ui.main.MainActivity
import com.lanvavik.tmsdriverside.widgets.GridImageAdapter
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import java.io.File
import kotlin.random.Random
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

fun RecyclerView.grid() = adapter as GridImageAdapter

/** A camera photo: a 1200x900 JPEG of dark noise (no white in it), well over Luban's 100 KB floor. */
fun cameraShot(): LocalMedia {
    val app = ApplicationProvider.getApplicationContext<Application>()
    val file = File(app.cacheDir, "IMG_${System.nanoTime()}.jpg")
    val random = Random(7)
    val bitmap = Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888)
    bitmap.setPixels(IntArray(1200 * 900) { Color.rgb(random.nextInt(120), random.nextInt(120), random.nextInt(120)) }, 0, 1200, 0, 0, 1200, 900)
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
    return LocalMedia.create().apply {
        path = file.absolutePath; realPath = file.absolutePath; mimeType = "image/jpeg"
        width = 1200; height = 900; size = file.length(); fileName = file.name
    }
}

/**
 * Taps the add tile of [images]: the app opens PictureSelector's camera activity; the camera's photo
 * then goes where PictureSelector v3.11.1 sends it, through the app's compress engine to its result listener.
 */
fun MainActivity.takePhoto(images: RecyclerView): LocalMedia {
    // PictureSelector's static double-tap guard keeps the clock of an earlier test.
    DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
    val count = images.grid().list.size
    images.findViewHolderForAdapterPosition(count)!!.itemView.requireViewById<View>(R.id.fiv).performClick()
    assertEquals(PictureSelectorTransparentActivity::class.java.name, shadowOf(this).nextStartedActivity.component!!.className)
    val config = SelectorProviders.getInstance().selectorConfig
    config.compressEngine.onStartCompress(this, arrayListOf(cameraShot())) { config.onResultCallListener.onResult(it) }
    assertTrue(idleUntil { images.grid().list.size == count + 1 })
    idleUntil(300) { false }
    return images.grid().list.last()
}

/** True when the bottom-left of the image holds white text, as the app's time and place stamp draws it. */
fun stamped(path: String): Boolean {
    val b = BitmapFactory.decodeFile(path)
    return (0 until b.width / 2 step 2).any { x ->
        (b.height * 4 / 5 until b.height step 2).any { y -> b.getPixel(x, y).let { Color.red(it) > 230 && Color.green(it) > 230 && Color.blue(it) > 230 } }
    }
}
