package com.lanvavik.tmsdriverside.untilities

import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/** The renderer the temperature chart installs; it draws as MPAndroidChart's line renderer does. */
class CustomLineChartRenderer(chart: LineChart, animator: ChartAnimator, viewPortHandler: ViewPortHandler) :
    LineChartRenderer(chart, animator, viewPortHandler)
