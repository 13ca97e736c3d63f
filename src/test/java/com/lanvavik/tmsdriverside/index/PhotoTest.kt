/*
 * Checks the photo grid on the exception report screen and the report it sends. Photos taken
 * through takePhoto are compressed and stamped, and they are shown beside an add tile. They can be
 * removed from the preview or with their delete button, and the report is refused until it has
 * both text and a photo. Native graphics mode lets the stamp check decode real pixels.
 */
package com.lanvavik.tmsdriverside.index

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.databinding.FragmentExceptionReportBinding
import com.lanvavik.tmsdriverside.destinationId
import com.lanvavik.tmsdriverside.idleUntil
import com.lanvavik.tmsdriverside.ui.index.IndexViewModel
import com.lanvavik.tmsdriverside.ui.main.MainActivity
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity
import com.luck.picture.lib.config.SelectorProviders
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Photos and the exception report (real image decoding, so native graphics). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoTest {

    @After
    fun stop() = stopServers()

    /**
     * Opens the report screen from the exception button of the row with this code on tab 1, and
     * returns the activity once that screen is the destination.
     */
    private fun openExceptionReport(code: String): MainActivity {
        val activity = openTasks(1)
        activity.page(1)!!.tapRow(code, R.id.btn_exception_report)
        activity.waitFor(R.id.fragment_exception_report)
        return activity
    }

    @Test
    fun takesCompressesStampsPreviewsAndDeletesPhotos() {
        signedInServer()
        placeDevice(31.2290, 121.4480, "上海市静安区南京西路100号")
        val activity = openExceptionReport("YD2026120006")
        val images = activity.bound<FragmentExceptionReportBinding>().rvImages
        val vm = ViewModelProvider(activity)[IndexViewModel::class.java]
        // The view model's address is awaited before any photo is taken, so stamping happens after
        // the address has loaded.
        assertTrue(idleUntil { vm.address.value == "上海市静安区南京西路100号" })

        val photo = activity.takePhoto(images)
        // Only the compressed copy is expected to carry the white stamp and to be smaller; the
        // camera file stays unstamped.
        assertTrue(photo.isCompressed)
        assertTrue(File(photo.compressPath).name.startsWith("CMP_"))
        assertTrue(File(photo.compressPath).length() < File(photo.path).length())
        assertTrue(stamped(photo.compressPath))
        assertFalse(stamped(photo.path))
        // Two grid items: the one photo plus the add tile that takePhoto taps at position list
        // size.
        assertEquals(2, images.grid().itemCount)

        images.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(PictureSelectorTransparentActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Deleting from the external preview goes through the selector's preview listener, with
        // the photo's index.
        SelectorProviders.getInstance().selectorConfig.onExternalPreviewEventListener.onPreviewDelete(0)
        assertTrue(idleUntil { images.grid().list.isEmpty() })

        activity.takePhoto(images)
        val kept = activity.takePhoto(images)
        // With two photos, the first one's delete button asks for confirmation; after confirming,
        // only the later photo remains.
        images.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.ll_del).performClick()
        assertEquals("确定删除这张图片吗？", dialog()!!.message())
        dialog()!!.tap(R.id.tv_confirm)
        assertTrue(idleUntil { images.grid().list == listOf(kept) })
    }

    @Test
    fun reportsAnExceptionWithTextAndPhotos() {
        val server = signedInServer()
        placeDevice(31.2290, 121.4480)
        val activity = openExceptionReport("YD2026120006")
        val binding = activity.bound<FragmentExceptionReportBinding>()
        binding.btnOption.performClick()
        assertEquals("请完善异常说明和取证", toast())
        binding.tieExceptionInformation.setText("车辆故障，延误两小时")
        assertEquals("10/100", binding.mtvTextCount.text.toString())
        binding.btnOption.performClick()
        // Text without a photo is still refused, and nothing is uploaded.
        assertEquals(0, server.table("uploads").size)

        val photo = activity.takePhoto(binding.rvImages)
        binding.btnOption.performClick()
        assertTrue(idleUntil { activity.destinationId() == R.id.fragment_index })
        assertEquals("操作成功", toast())
        val report = server.table("exceptionReports").single()
        assertEquals("车辆故障，延误两小时", report["problemContent"])
        val id = (report["problemPicture"] as List<*>).single() as Long
        assertEquals("90", server.table("uploads").single { it["id"] == id }["businessType"])
        // The uploaded bytes equal the compressed file, so the report sends the compressed copy,
        // tagged with business type 90.
        assertTrue(server.files[id]!!.bytes.contentEquals(File(photo.compressPath).readBytes()))
    }
}
