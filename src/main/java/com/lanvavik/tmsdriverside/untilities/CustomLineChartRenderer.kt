package com.lanvavik.tmsdriverside.untilities

import android.graphics.Canvas
import android.graphics.Paint
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Besides the highlight line, marks every probe's value at the highlighted time with a dot in its
 * line's colour, matching the marker that lists all probes at that time.
 */
class CustomLineChartRenderer(chart: LineChart, animator: ChartAnimator, viewPortHandler: ViewPortHandler) :
    LineChartRenderer(chart, animator, viewPortHandler) {
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun drawHighlighted(c: Canvas, indices: Array<Highlight>) {
        super.drawHighlighted(c, indices)
        val density = mChart.resources.displayMetrics.density
        for (h in indices) for (set in mChart.data.dataSets) {
            val e = (0 until set.entryCount).map { set.getEntryForIndex(it) }
                .firstOrNull { it.x == h.x && !it.y.isNaN() } ?: continue
            val p = floatArrayOf(e.x, e.y * mAnimator.phaseY)
            mChart.transformer.pointValuesToPixel(p)
            dotPaint.color = set.color
            c.drawCircle(p[0], p[1], ((set as? LineDataSet)?.circleRadius ?: 3f) * density, dotPaint)
        }
    }
}
