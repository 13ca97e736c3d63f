// Stand-in for MPAndroidChart's LineChartRenderer (library not served): draws each line data set as a path, and a highlight line.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends DataRenderer {
    protected final LineChart mChart;

    public LineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        if (mChart.getData() == null) return;
        for (ILineDataSet set : mChart.getData().getDataSets()) drawDataSet(c, set);
    }

    protected void drawDataSet(Canvas c, ILineDataSet set) {
        int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
        Path path = new Path();
        float[] prev = null;
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            if (Float.isNaN(e.getY())) {
                prev = null;
                continue;
            }
            float[] p = {e.getX(), e.getY() * mAnimator.getPhaseY()};
            mChart.getTransformer().pointValuesToPixel(p);
            if (prev == null) path.moveTo(p[0], p[1]);
            else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float mid = (prev[0] + p[0]) / 2f;
                path.cubicTo(mid, prev[1], mid, p[1], p[0], p[1]);
            } else path.lineTo(p[0], p[1]);
            prev = p;
        }
        mRenderPaint.setColor(set.getColor());
        mRenderPaint.setStrokeWidth(set.getLineWidth());
        mRenderPaint.setPathEffect(set.getDashPathEffect());
        c.drawPath(path, mRenderPaint);
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        RectF content = mViewPortHandler.getContentRect();
        for (Highlight h : indices) {
            ILineDataSet set = mChart.getData().getDataSetByIndex(h.getDataSetIndex());
            float[] p = {h.getX(), h.getY() * mAnimator.getPhaseY()};
            mChart.getTransformer().pointValuesToPixel(p);
            mHighlightPaint.setColor(set.getColor());
            mHighlightPaint.setPathEffect(set.getDashPathEffectHighlight());
            c.drawLine(p[0], content.top, p[0], content.bottom, mHighlightPaint);
        }
    }
}
