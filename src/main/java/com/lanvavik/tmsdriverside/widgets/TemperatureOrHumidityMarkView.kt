/*
 * Fills a chart marker with a timestamp and up to four readings taken from the highlighted entry's
 * MarkerBean, then places the marker centred above the touched point. A reading that is NaN hides
 * its line. Type 1 labels every line as humidity in %RH, and any other type labels them as
 * temperature in ℃.
 */
package com.lanvavik.tmsdriverside.widgets

import android.content.Context
import android.view.View
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.model.MarkerBean

class TemperatureOrHumidityMarkView(context: Context, layoutResourse: Int) : MarkerView(context, layoutResourse) {

    override fun refreshContent(e: Entry, highlight: Highlight?) {
        // The entry's data must be a MarkerBean or the cast throws, and value needs at least four
        // elements because indices 0 to 3 are read.
        val markerBean = e.data as MarkerBean
        val tvDateTime: TextView = findViewById(R.id.tv_time)!!
        val tv_line1: TextView = findViewById(R.id.linechart_tv1)!!
        val tv_line2: TextView = findViewById(R.id.linechart_tv2)!!
        val tv_line3: TextView = findViewById(R.id.linechart_tv3)!!
        val tv_line4: TextView = findViewById(R.id.linechart_tv4)!!

        tvDateTime.text = markerBean.time
        when {
            // A line is set back to VISIBLE when its value is present, because the same marker
            // view is refreshed for every highlight and may still be hidden from an earlier one.
            markerBean.value[0].isNaN() -> tv_line1.visibility = View.GONE
            else -> {
                tv_line1.visibility = View.VISIBLE
                tv_line1.text = when (markerBean.type) {
                    1 -> "湿度1：${markerBean.value[0]}%RH"
                    else -> "温度1：${markerBean.value[0]}℃"
                }
            }
        }
        when {
            markerBean.value[1].isNaN() -> tv_line2.visibility = View.GONE
            else -> {
                tv_line2.visibility = View.VISIBLE
                tv_line2.text = when (markerBean.type) {
                    1 -> "湿度2：${markerBean.value[1]}%RH"
                    else -> "温度2：${markerBean.value[1]}℃"
                }
            }
        }
        when {
            markerBean.value[2].isNaN() -> tv_line3.visibility = View.GONE
            else -> {
                tv_line3.visibility = View.VISIBLE
                tv_line3.text = when (markerBean.type) {
                    1 -> "湿度3：${markerBean.value[2]}%RH"
                    else -> "温度3：${markerBean.value[2]}℃"
                }

            }
        }
        when {
            markerBean.value[3].isNaN() -> tv_line4.visibility = View.GONE
            else -> {
                tv_line4.visibility = View.VISIBLE
                tv_line4.text = when (markerBean.type) {
                    1 -> "湿度4：${markerBean.value[3]}%RH"
                    else -> "温度4：${markerBean.value[3]}℃"
                }
            }
        }
        // Called after the texts are set, since the library's base implementation measures and
        // lays out the marker with its new content.
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Shifts the marker by half its width and its full height: a 200 by 80 marker is drawn
        // from (-100, -80), so it sits centred above the point.
        return MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
    }
}
