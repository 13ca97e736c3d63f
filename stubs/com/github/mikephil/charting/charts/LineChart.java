// Stand-in for MPAndroidChart's LineChart (library not served, JitPack only): plain chart view keeping its data, axes, marker and renderer; draws the axes and lines, and a tap highlights the nearest entry and shows the marker there.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChart extends View {
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final ChartAnimator mAnimator = new ChartAnimator(a -> postInvalidate());
    private final Transformer mTransformer = new Transformer(mViewPortHandler);
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridPaint = new Paint();
    private DataRenderer mRenderer = new LineChartRenderer(this, mAnimator, mViewPortHandler);
    private MarkerView mMarker;
    private LineData mData;
    private Highlight mHighlight;
    private String mNoDataText = "No chart data available.";

    public LineChart(Context context) { super(context); }
    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public LineChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setNoDataText(String text) { mNoDataText = text; }

    public LineData getData() { return mData; }

    public void setData(LineData data) {
        mData = data;
        mHighlight = null;
        invalidate();
    }

    public MarkerView getMarker() { return mMarker; }

    public void setMarker(MarkerView marker) { mMarker = marker; }

    public DataRenderer getRenderer() { return mRenderer; }

    public void setRenderer(DataRenderer renderer) { if (renderer != null) mRenderer = renderer; }

    public ChartAnimator getAnimator() { return mAnimator; }

    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }

    public Transformer getTransformer() { return mTransformer; }

    public Description getDescription() { return mDescription; }

    public Legend getLegend() { return mLegend; }

    public XAxis getXAxis() { return mXAxis; }

    public YAxis getAxisLeft() { return mAxisLeft; }

    public YAxis getAxisRight() { return mAxisRight; }

    public Highlight getHighlight() { return mHighlight; }

    public void animateX(int durationMillis) { mAnimator.animateX(durationMillis); }

    public void animateY(int durationMillis) { mAnimator.animateY(durationMillis); }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
    }

    @Override
    protected void onDraw(Canvas c) {
        float d = getResources().getDisplayMetrics().density;
        mTextPaint.setColor(Color.DKGRAY);
        if (mData == null || mData.getEntryCount() == 0) {
            if (!TextUtils.isEmpty(mNoDataText)) {
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                mTextPaint.setTextSize(12 * d);
                c.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            }
            return;
        }
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
        float xText = mXAxis.isEnabled() ? mXAxis.getTextSize() * d + 4 * d : 0;
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        mViewPortHandler.restrainViewPort(labelWidth(mAxisLeft, d) + 8 * d, (bottom ? 0 : xText) + 8 * d,
                labelWidth(mAxisRight, d) + 8 * d, (bottom ? xText : 0) + 8 * d);
        mTransformer.prepareMatrixValuePx(mXAxis.getAxisMinimum(), mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum(),
                mAxisLeft.getAxisMinimum(), mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum());
        RectF r = mViewPortHandler.getContentRect();
        if (mXAxis.isEnabled()) {
            float y = bottom ? r.bottom + xText : r.top - 4 * d;
            mTextPaint.setTextSize(mXAxis.getTextSize() * d);
            for (int i = 0; i < mXAxis.mEntries.length; i++) {
                float[] p = {mXAxis.mEntries[i], 0};
                mTransformer.pointValuesToPixel(p);
                grid(c, mXAxis, p[0], r.top, p[0], r.bottom);
                boolean edges = mXAxis.isAvoidFirstLastClippingEnabled() && mXAxis.mEntries.length > 1;
                mTextPaint.setTextAlign(edges && i == 0 ? Paint.Align.LEFT
                        : edges && i == mXAxis.mEntries.length - 1 ? Paint.Align.RIGHT : Paint.Align.CENTER);
                c.drawText(mXAxis.getValueFormatter().getFormattedValue(mXAxis.mEntries[i]), p[0], y, mTextPaint);
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled()) continue;
            mTextPaint.setTextAlign(axis == mAxisLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
            mTextPaint.setTextSize(axis.getTextSize() * d);
            for (float v : axis.mEntries) {
                float[] p = {0, v};
                mTransformer.pointValuesToPixel(p);
                grid(c, axis, r.left, p[1], r.right, p[1]);
                String label = axis.getValueFormatter().getFormattedValue(v);
                c.drawText(label, axis == mAxisLeft ? r.left - 4 * d : r.right + 4 * d, p[1], mTextPaint);
            }
        }
        // The chart's description and legend are never drawn here, even when enabled, whereas
        // MPAndroidChart draws both by default.
        mRenderer.drawData(c);
        if (mHighlight != null) {
            mRenderer.drawHighlighted(c, new Highlight[]{mHighlight});
            if (mMarker != null) {
                float[] p = {mHighlight.getX(), mHighlight.getY() * mAnimator.getPhaseY()};
                mTransformer.pointValuesToPixel(p);
                mMarker.draw(c, p[0], p[1]);
            }
        }
    }

    private float labelWidth(AxisBase axis, float d) {
        if (!axis.isEnabled()) return 0;
        mTextPaint.setTextSize(axis.getTextSize() * d);
        float w = 0;
        for (float v : axis.mEntries) w = Math.max(w, mTextPaint.measureText(axis.getValueFormatter().getFormattedValue(v)));
        return w;
    }

    private void grid(Canvas c, AxisBase axis, float x0, float y0, float x1, float y1) {
        mGridPaint.setColor(Color.LTGRAY);
        mGridPaint.setPathEffect(axis.getGridDashPathEffect());
        c.drawLine(x0, y0, x1, y1, mGridPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null || mData.getEntryCount() == 0) return false;
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE) {
            highlightNearest(event.getX(), event.getY());
        }
        return true;
    }

    private void highlightNearest(float px, float py) {
        float bestDx = Float.MAX_VALUE, bestDy = Float.MAX_VALUE;
        Entry best = null;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            for (int i = 0; i < mData.getDataSetByIndex(s).getEntryCount(); i++) {
                Entry e = mData.getDataSetByIndex(s).getEntryForIndex(i);
                if (Float.isNaN(e.getY())) continue;
                float[] p = {e.getX(), e.getY()};
                mTransformer.pointValuesToPixel(p);
                float dx = Math.abs(p[0] - px), dy = Math.abs(p[1] - py);
                if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                    bestDx = dx;
                    bestDy = dy;
                    best = e;
                    mHighlight = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        if (mMarker != null && best != null) mMarker.refreshContent(best, mHighlight);
        invalidate();
    }
}
