// Stand-in for MPAndroidChart's AxisBase (library not served): an axis's range, label count, granularity, grid and label formatter.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;
import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    protected DashPathEffect mGridDashPathEffect;
    protected int mLabelCount = 6;
    protected boolean mForceLabels;
    protected float mGranularity = 1f;
    protected boolean mGranularityEnabled;
    protected boolean mCustomAxisMin, mCustomAxisMax;
    protected float mAxisMinimum, mAxisMaximum;
    protected ValueFormatter mAxisValueFormatter = new ValueFormatter() {};
    public float[] mEntries = new float[0];

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getGridDashPathEffect() { return mGridDashPathEffect; }

    public int getLabelCount() { return mLabelCount; }

    public void setLabelCount(int count) { setLabelCount(count, false); }

    public void setLabelCount(int count, boolean force) {
        mLabelCount = Math.max(0, count);
        mForceLabels = force;
    }

    public boolean isForceLabelsEnabled() { return mForceLabels; }

    public float getGranularity() { return mGranularity; }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public float getAxisMinimum() { return mAxisMinimum; }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    public float getAxisMaximum() { return mAxisMaximum; }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
    }

    public ValueFormatter getValueFormatter() { return mAxisValueFormatter; }

    public void setValueFormatter(ValueFormatter formatter) { mAxisValueFormatter = formatter == null ? new ValueFormatter() {} : formatter; }

    /** Sets the range from the data where no custom minimum or maximum is set, and spaces the labels over it. */
    public void calculate(float dataMin, float dataMax) {
        if (!mCustomAxisMin) mAxisMinimum = dataMin;
        if (!mCustomAxisMax) mAxisMaximum = dataMax;
        if (mAxisMinimum == mAxisMaximum && !(mCustomAxisMin && mCustomAxisMax)) {
            if (!mCustomAxisMin) mAxisMinimum -= 1f;
            if (!mCustomAxisMax) mAxisMaximum += 1f;
        }
        int count = mLabelCount;
        // Labels are spaced evenly from the axis minimum to the maximum, whereas MPAndroidChart
        // rounds the label interval to a rounded step. Y axes here also get no extra space above
        // and below the data, unlike the library's y axes.
        float step = count > 1 ? (mAxisMaximum - mAxisMinimum) / (count - 1) : 0f;
        if (!mForceLabels && mGranularityEnabled && step < mGranularity && mGranularity > 0) {
            step = mGranularity;
            count = (int) ((mAxisMaximum - mAxisMinimum) / step) + 1;
        }
        mEntries = new float[count];
        for (int i = 0; i < count; i++) mEntries[i] = mAxisMinimum + i * step;
    }
}
