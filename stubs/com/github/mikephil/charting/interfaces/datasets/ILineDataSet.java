// Stand-in for MPAndroidChart's ILineDataSet (library not served): what the chart and its renderer read from a line.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.DashPathEffect;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

public interface ILineDataSet {
    String getLabel();

    int getEntryCount();

    Entry getEntryForIndex(int index);

    int getColor();

    float getLineWidth();

    LineDataSet.Mode getMode();

    DashPathEffect getDashPathEffect();

    DashPathEffect getDashPathEffectHighlight();
}
