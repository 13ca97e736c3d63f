package com.lanvavik.tmsdriverside.untilities

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import java.io.FileOutputStream

object ImageUtil {
    /**
     * Writes the lines onto the photo at path, one under another in its bottom-left corner, and
     * saves it back to the same file. Nothing happens when the path is null or not an image.
     */
    fun drawTextOnImage(path: String?, vararg lines: String) {
        val source = BitmapFactory.decodeFile(path ?: return) ?: return
        val bitmap = source.copy(Bitmap.Config.ARGB_8888, true)
        source.recycle()
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textSize = minOf(bitmap.width, bitmap.height) / 24f
            setShadowLayer(2f, 1f, 1f, Color.BLACK)
        }
        val canvas = Canvas(bitmap)
        val margin = paint.textSize / 2
        lines.forEachIndexed { i, line ->
            val y = bitmap.height - margin - (lines.size - 1 - i) * paint.fontSpacing - paint.descent()
            canvas.drawText(line, margin, y, paint)
        }
        val format = if (path.endsWith(".png", true)) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        FileOutputStream(path).use { bitmap.compress(format, 90, it) }
        bitmap.recycle()
    }
}
