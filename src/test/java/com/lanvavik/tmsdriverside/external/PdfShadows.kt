/*
 * Gives Robolectric working PDF classes written in Kotlin. ShadowPdfDocument keeps one ARGB bitmap
 * per started page, lets the app draw on it through the page's canvas, and writeTo writes those
 * bitmaps as a small PDF with one JPEG image per page. ShadowPdfRenderer reads such a file back
 * with regular expressions, keeping each page's media box size and JPEG bytes.
 * ShadowPdfRendererPage finds its owner's shadow and draws the page's decoded JPEG scaled to the
 * destination. The companion fields let a test hold opening on a latch and count rendered pages.
 */
package com.lanvavik.tmsdriverside.external

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfDocument
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.OutputStream
import java.util.concurrent.CountDownLatch

/**
 * Robolectric has no PDF natives. This PdfDocument draws each page on a bitmap canvas and writes the
 * pages as JPEG images in a plain PDF file.
 */
@Implements(PdfDocument::class)
class ShadowPdfDocument {
    /**
     * Bitmaps are kept in page order; finishPage and close do nothing, so every page stays until
     * writeTo.
     */
    private val pages = ArrayList<Bitmap>()

    @Implementation
    fun startPage(info: PdfDocument.PageInfo): PdfDocument.Page {
        val bitmap = Bitmap.createBitmap(info.pageWidth, info.pageHeight, Bitmap.Config.ARGB_8888).also { pages += it }
        // Page's constructor is not public, so it is called by reflection with a canvas on the new
        // bitmap, and whatever the app draws lands in that bitmap.
        val page = PdfDocument.Page::class.java.getDeclaredConstructor(Canvas::class.java, PdfDocument.PageInfo::class.java)
        return page.apply { isAccessible = true }.newInstance(Canvas(bitmap), info)
    }

    @Implementation
    fun finishPage(page: PdfDocument.Page) {}

    @Implementation
    fun close() {}

    @Implementation
    fun writeTo(out: OutputStream) {
        // Objects 1 and 2 are the catalog and the page tree. Page i uses objects 3+3i (page), 4+3i
        // (contents) and 5+3i (image), so two pages give Kids [3 0 R 6 0 R].
        val objects = arrayListOf("<< /Type /Catalog /Pages 2 0 R >>".toByteArray(),
            "<< /Type /Pages /Kids [${pages.indices.joinToString(" ") { "${3 + 3 * it} 0 R" }}] /Count ${pages.size} >>".toByteArray())
        pages.forEachIndexed { i, bitmap ->
            val (w, h, n) = Triple(bitmap.width, bitmap.height, 3 + 3 * i)
            val jpeg = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
            // The content stream scales the unit-square image to w by h and paints it, so the
            // image fills the media box.
            val draw = "q $w 0 0 $h 0 0 cm /Im0 Do Q"
            objects += "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 $w $h] /Resources << /XObject << /Im0 ${n + 2} 0 R >> >> /Contents ${n + 1} 0 R >>".toByteArray()
            // The length is the string's character count, which equals its byte count because the
            // stream text is ASCII.
            objects += "<< /Length ${draw.length} >>\nstream\n$draw\nendstream".toByteArray()
            // /DCTDecode marks raw JPEG data; ShadowPdfRenderer's regex finds images by this key.
            objects += "<< /Type /XObject /Subtype /Image /Width $w /Height $h /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode /Length ${jpeg.size} >>\nstream\n".toByteArray() + jpeg + "\nendstream".toByteArray()
        }
        val pdf = ByteArrayOutputStream().apply { write("%PDF-1.4\n".toByteArray()) }
        // Each object's offset is the byte count written before its header, recorded for the xref
        // table.
        val offsets = objects.mapIndexed { i, body -> pdf.size().also { pdf.write("${i + 1} 0 obj\n".toByteArray() + body + "\nendobj\n".toByteArray()) } }
        val xref = pdf.size()
        // The xref table has objects.size + 1 entries: the free entry 0, then each offset as ten
        // digits in a 20-byte line. startxref gives the byte position where xref begins.
        pdf.write(("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n" + offsets.joinToString("") { "%010d 00000 n \n".format(it) } +
            "trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n").toByteArray())
        out.write(pdf.toByteArray())
    }
}

/** Reads the pages (media boxes and JPEG images) of a plain PDF and draws a page's image, if it has one. */
@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    /**
     * Holds one width and height pair per page object found; images is filled to the same length,
     * with null where a page has no JPEG.
     */
    val sizes = ArrayList<Pair<Int, Int>>()
    val images = ArrayList<ByteArray?>()

    @Implementation
    fun __constructor__(input: ParcelFileDescriptor) {
        // Blocks while a test has set opening, until that test counts the latch down.
        opening?.await()
        val bytes = FileInputStream(input.fileDescriptor).readBytes()
        // ISO-8859-1 maps each byte to one char, so match positions in text are also byte offsets
        // into bytes.
        val text = String(bytes, Charsets.ISO_8859_1)
        // (?!s) skips /Type /Pages. Only media boxes that start at 0 0 are read.
        Regex("/Type\\s*/Page\\b(?!s)[^>]*?/MediaBox\\s*\\[\\s*0 0 (\\d+) (\\d+)").findAll(text).forEach {
            sizes += it.groupValues[1].toInt() to it.groupValues[2].toInt()
        }
        // Each image's bytes run from after its stream line up to the next endstream, so files
        // from writeTo include the newline written before endstream.
        val jpegs = Regex("/DCTDecode[^>]*>>\\s*stream\\r?\\n").findAll(text).map { m ->
            val start = m.range.last + 1
            bytes.copyOfRange(start, text.indexOf("endstream", start))
        }.toList()
        // JPEGs are paired with pages by order; a page without a JPEG gets null and draws nothing.
        sizes.indices.forEach { images += jpegs.getOrNull(it) }
        // A file with no page object is rejected with IOException after being read in full.
        if (sizes.isEmpty()) throw java.io.IOException("not a PDF")
    }

    @Implementation
    fun getPageCount() = sizes.size

    @Implementation
    fun openPage(index: Int): PdfRenderer.Page {
        // Page's constructor is not public; calling it with the real renderer runs
        // ShadowPdfRendererPage's __constructor__.
        val page = PdfRenderer.Page::class.java.getDeclaredConstructor(PdfRenderer::class.java, Int::class.javaPrimitiveType)
        return page.apply { isAccessible = true }.newInstance(realRenderer, index)
    }

    /**
     * Robolectric injects this; it is passed to each page so the page can find this shadow.
     */
    @RealObject
    private lateinit var realRenderer: PdfRenderer

    @Implementation
    fun close() {}

    companion object {
        /** While set, opening a PDF waits for it, as a long download or a large file makes it wait. */
        @Volatile var opening: CountDownLatch? = null
    }
}

@Implements(PdfRenderer.Page::class)
class ShadowPdfRendererPage {
    private lateinit var renderer: ShadowPdfRenderer
    private var index = 0

    @Implementation
    fun __constructor__(owner: PdfRenderer, index: Int) {
        // Shadow.extract gives the renderer's shadow, whose sizes and images this page reads by
        // index.
        renderer = Shadow.extract(owner)
        this.index = index
    }

    @Implementation
    fun getWidth() = renderer.sizes[index].first

    @Implementation
    fun getHeight() = renderer.sizes[index].second

    @Implementation
    fun render(destination: Bitmap, clip: Rect?, transform: Matrix?, mode: Int) {
        // The count goes up before the image checks, so a page without an image is still counted.
        rendered++
        val jpeg = renderer.images[index] ?: return
        // If the JPEG fails to decode, the destination is left unchanged.
        val image = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size) ?: return
        // The image is stretched over the whole destination; clip, transform and mode are not
        // used.
        Canvas(destination).drawBitmap(image, null, Rect(0, 0, destination.width, destination.height), null)
    }

    @Implementation
    fun close() {}

    companion object {
        /** Pages drawn so far. */
        @Volatile var rendered = 0
    }
}
