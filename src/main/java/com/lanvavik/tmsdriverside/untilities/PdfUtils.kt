package com.lanvavik.tmsdriverside.untilities

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.pdf.PdfDocument
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import java.io.File
import java.io.FileOutputStream

object PdfUtils {
    fun generateSignedPdf(
        title: String,
        content: String,
        signature: Bitmap?,
        date: String,
        outputFile: File
    ): Boolean {
        val pdfDocument = PdfDocument()
        // 595 x 842 points is A4 at 72 points per inch; everything is drawn on this one page.
        val pageInfo = PdfDocument.PageInfo.Builder(595, 842, 1).create() // A4 size
        val page = pdfDocument.startPage(pageInfo)
        val canvas = page.canvas
        val paint = Paint()

        canvas.drawColor(Color.WHITE)

        // --- Paint for main content ---
        val mainPaint = TextPaint().apply {
            color = Color.BLACK
            textSize = 20f
            isAntiAlias = true
        }

        // --- Calculate available width for text ---
        val pageWidth = pageInfo.pageWidth.toFloat()
        val margin = 50f
        // 595 - 2 * 50 = 495 points of wrap width for the body text.
        val availableWidth = (pageWidth - (2 * margin)).toInt()

        // --- Title Paint ---
        val titlePaint = TextPaint().apply {
            color = Color.BLACK
            textSize = 25f
            isFakeBoldText = true
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
        }
        // Centered at x = 297; y = 50 is the title baseline, not its top.
        canvas.drawText(title, (pageInfo.pageWidth / 2).toFloat(), 50f, titlePaint)


        // --- Use StaticLayout for auto-wrapping multi-line content ---
        val staticLayout: StaticLayout
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            staticLayout = StaticLayout.Builder.obtain(content, 0, content.length, mainPaint, availableWidth)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(0f, 1.5f)
                .build()
        } else {
            // Deprecated but necessary fallback for older devices
            staticLayout = StaticLayout(content, mainPaint, availableWidth, Layout.Alignment.ALIGN_NORMAL, 1.5f, 0f, false)
        }

        canvas.save()
        // StaticLayout draws from the origin, so the canvas is shifted, then restored so later
        // drawing uses page coordinates again.
        canvas.translate(50f, 90f) // Translate to start drawing the layout at x=50, y=90
        staticLayout.draw(canvas)
        canvas.restore()

        val staticLayoutHeight = staticLayout.height.toFloat()

        // --- Dynamically calculate the Y position for the footer ---
        val contentStartY = 90f // y-coordinate after the title and some space
        // With a 300-point body, nextY = 300 + 180 + 90 = 570.
        var nextY = staticLayoutHeight + 180f + contentStartY // Start below the content with padding

        // --- Draw Signer Label ---
        val signerLabel = "委托人(签字)"
        val signerLabelPaint = TextPaint().apply {
            color = Color.BLACK
            textSize = 20f
            isAntiAlias = true
        }
        // 595 - 50 - 260 = 285; the label and the date both start at this x.
        val signerX = pageWidth - margin - 260f // Align with signature bitmap
        // A baseline 30 below nextY puts the label at mid-height of the 60-point signature.
        canvas.drawText(signerLabel, signerX, nextY + 30f, signerLabelPaint)

        // --- Draw Signature Bitmap ---
        signature?.let {
            val signatureHeight = 60f
            val aspectRatio = it.width.toFloat() / it.height.toFloat()
            // Height is fixed at 60; width follows the bitmap's ratio, e.g. 400x200 gives 120.
            var signatureWidth = signatureHeight * aspectRatio

            // Adjust x position to be to the right of the signer label
            val signatureX = signerX + signerLabelPaint.measureText(signerLabel) + 10f // 10f is some padding

            val signatureRect = Rect(
                signatureX.toInt(),
                nextY.toInt(),
                (signatureX + signatureWidth).toInt(),
                (nextY + signatureHeight).toInt()
            )
            // A null source rect scales the whole bitmap into signatureRect.
            canvas.drawBitmap(it, null, signatureRect, paint)
        }

        // --- Draw Date ---
        nextY += 90f // Move down for the next line
        val dateLabelPaint = TextPaint().apply {
            color = Color.BLACK
            textSize = 20f
            isAntiAlias = true
        }
        canvas.drawText(date, signerX, nextY, dateLabelPaint)

        // --- End Footer ---

        pdfDocument.finishPage(page)

        try {
            if (!outputFile.parentFile.exists()) {
                outputFile.parentFile.mkdirs()
            }
            FileOutputStream(outputFile).use { pdfDocument.writeTo(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        } finally {
            // Closed on both success and failure; false means the file could not be written.
            pdfDocument.close()
        }
        return true
    }
}
