/*
 * Keeps the temperature and humidity detail views in step with eight bound values. Each setter
 * stores its value, sets its own dirty bit and requests a rebind. executeBindings later takes all
 * the bits at once and reruns only the blocks whose mask overlaps them; every mask includes the
 * full-refresh bit that invalidateAll sets during construction. The probe position arrays decide
 * which columns show and whether each type button appears, and they also filter which lines the
 * statistics text contains. The toggle group, summary view and statistics view are each hidden
 * when they have nothing to show.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanvavik.tmsdriverside.BR;
import com.lanvavik.tmsdriverside.R;
import com.lanvavik.tmsdriverside.model.TemparetureAndHumidityChartData;

/**
 * Binds the temperature / humidity detail screen: which type buttons exist and which is checked,
 * the sampling summary, the max / min / average line of every present probe of the shown type,
 * and the table header columns. showType 0 is temperature, 1 humidity, 2 ppm. Flags: 0x1
 * temPosition, 0x2 humPosition, 0x4 isShowPPM, 0x8 isShowToggle, 0x10 showType, 0x20
 * samplingInterval, 0x40 total, 0x80 chart data, 0x100 full refresh.
 */
public class FragmentTemperatureAndHumidityDetailBindingImpl extends FragmentTemperatureAndHumidityDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 16 to 22 hold views that have ids but no expressions. Slots 0 to 15 are found by
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.ll_chart, 17);
        sViewsWithIds.put(R.id.linechart, 18);
        sViewsWithIds.put(R.id.ll_title, 19);
        sViewsWithIds.put(R.id.temp_tv_time, 20);
        sViewsWithIds.put(R.id.temp_tv_address, 21);
        sViewsWithIds.put(R.id.temp_rv_layout, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the sampling summary. It is hidden when the interval and the total are both null.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;
    /**
     * Shows the per-probe statistics. It is hidden when the built text is empty.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView6;

    public FragmentTemperatureAndHumidityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root, fifteen tagged views and seven views with ids only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentTemperatureAndHumidityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, so the slot numbers are not in
        // sequence. Each cast must match the view type held at that slot.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.github.mikephil.charting.charts.LineChart) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (com.lanvavik.tmsdriverside.untilities.RecyclerViewInViewPager2) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // Each tagged view has its layout tag cleared once it sits in its field.
        this.btnShowHumidity.setTag(null);
        this.btnShowPpm.setTag(null);
        this.btnShowTemperature.setTag(null);
        this.humiTvFour.setTag(null);
        this.humiTvOne.setTag(null);
        this.humiTvThree.setTag(null);
        this.humiTvTwo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tempTvFour.setTag(null);
        this.tempTvOne.setTag(null);
        this.tempTvThree.setTag(null);
        this.tempTvTwo.setTag(null);
        this.toggleGroup.setTag(null);
        this.tvPpm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings, so this one bit makes the first
                // pass run all four blocks.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each recognised id is cast to its setter's type, and a value of the wrong type throws
        // ClassCastException. Unknown ids return false.
        if (BR.temPosition == variableId) {
            setTemPosition((int[]) variable);
        }
        else if (BR.humPosition == variableId) {
            setHumPosition((int[]) variable);
        }
        else if (BR.isShowPPM == variableId) {
            setIsShowPPM((java.lang.Boolean) variable);
        }
        else if (BR.isShowToggle == variableId) {
            setIsShowToggle((java.lang.Boolean) variable);
        }
        else if (BR.showType == variableId) {
            // The Integer is unboxed into the int parameter of setShowType, so a null value throws
            // NullPointerException here.
            setShowType((java.lang.Integer) variable);
        }
        else if (BR.samplingInterval == variableId) {
            setSamplingInterval((java.lang.String) variable);
        }
        else if (BR.total == variableId) {
            setTotal((java.lang.String) variable);
        }
        else if (BR.temparetureAndHumidityChartData == variableId) {
            setTemparetureAndHumidityChartData((TemparetureAndHumidityChartData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTemPosition(@Nullable int[] TemPosition) {
        // Every setter here follows the same order: store the value, set its bit under the lock,
        // notify property observers, then request a pass. That order ensures the pass reads the
        // stored value.
        this.mTemPosition = TemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.temPosition);
        super.requestRebind();
    }
    public void setHumPosition(@Nullable int[] HumPosition) {
        this.mHumPosition = HumPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.humPosition);
        super.requestRebind();
    }
    public void setIsShowPPM(@Nullable java.lang.Boolean IsShowPPM) {
        this.mIsShowPPM = IsShowPPM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isShowPPM);
        super.requestRebind();
    }
    public void setIsShowToggle(@Nullable java.lang.Boolean IsShowToggle) {
        this.mIsShowToggle = IsShowToggle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isShowToggle);
        super.requestRebind();
    }
    /**
     * Takes a primitive, so showType is never null in executeBindings. A value other than 0, 1 or
     * 2 hides every column and leaves all three buttons unchecked.
     */
    public void setShowType(int ShowType) {
        this.mShowType = ShowType;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showType);
        super.requestRebind();
    }
    public void setSamplingInterval(@Nullable java.lang.String SamplingInterval) {
        this.mSamplingInterval = SamplingInterval;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.samplingInterval);
        super.requestRebind();
    }
    public void setTotal(@Nullable java.lang.String Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.total);
        super.requestRebind();
    }
    /**
     * Changing only the chart data reruns just the statistics block, because bit 0x80 appears only
     * in mask 0x197.
     */
    public void setTemparetureAndHumidityChartData(@Nullable TemparetureAndHumidityChartData TemparetureAndHumidityChartData) {
        this.mTemparetureAndHumidityChartData = TemparetureAndHumidityChartData;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.temparetureAndHumidityChartData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets a setter that runs during this pass
        // leave its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int[] temPosition = mTemPosition;
        int[] humPosition = mHumPosition;
        // safeUnbox turns a null isShowPPM into false. The ppm button, column and line therefore
        // stay hidden until a true value is set.
        boolean isShowPPM = ViewDataBinding.safeUnbox(mIsShowPPM);
        int showType = mShowType;
        TemparetureAndHumidityChartData data = mTemparetureAndHumidityChartData;

        // A null isShowToggle keeps the type buttons shown; only an explicit false hides them.
        if ((dirtyFlags & 0x108L) != 0) {
            this.toggleGroup.setVisibility(mIsShowToggle == null || mIsShowToggle ? View.VISIBLE : View.GONE);
        }
        // Mask 0x117 reruns visibility and checked state whenever either position array, isShowPPM
        // or showType changes.
        if ((dirtyFlags & 0x117L) != 0) {
            boolean hasTemperature = false;
            boolean hasHumidity = false;
            android.widget.TextView[] temperatureViews = {tempTvOne, tempTvTwo, tempTvThree, tempTvFour};
            android.widget.TextView[] humidityViews = {humiTvOne, humiTvTwo, humiTvThree, humiTvFour};
            // getFromArray returns 0 for a null array or an index past its end, so a short or
            // missing array leaves the later slots hidden. For example, temPosition {1,0,1} with
            // showType 0 shows the first and third temperature columns, hides the second and
            // fourth, and sets hasTemperature. A null humPosition hides all humidity columns and
            // the humidity button.
            for (int i = 0; i < 4; i++) {
                hasTemperature |= getFromArray(temPosition, i) != 0;
                hasHumidity |= getFromArray(humPosition, i) != 0;
                temperatureViews[i].setVisibility(showType == 0 && getFromArray(temPosition, i) != 0 ? View.VISIBLE : View.GONE);
                humidityViews[i].setVisibility(showType == 1 && getFromArray(humPosition, i) != 0 ? View.VISIBLE : View.GONE);
            }
            this.tvPpm.setVisibility(showType == 2 && isShowPPM ? View.VISIBLE : View.GONE);
            // The type buttons depend on whether any slot of that type is present, not on
            // showType. A type therefore stays selectable while another type is shown.
            this.btnShowTemperature.setVisibility(hasTemperature ? View.VISIBLE : View.GONE);
            this.btnShowHumidity.setVisibility(hasHumidity ? View.VISIBLE : View.GONE);
            this.btnShowPpm.setVisibility(isShowPPM ? View.VISIBLE : View.GONE);
            // Exactly one button is checked when showType is 0, 1 or 2, and none is checked for
            // any other value.
            this.btnShowTemperature.setChecked(showType == 0);
            this.btnShowHumidity.setChecked(showType == 1);
            this.btnShowPpm.setChecked(showType == 2);
        }
        // Mask 0x160 rebuilds the summary when the interval or the total changes. If both are
        // null, the text is null and the view is hidden. Otherwise a missing part is shown as two
        // dashes, so an interval with a null total still displays, with dashes for the count.
        if ((dirtyFlags & 0x160L) != 0) {
            // read "采样间隔：" + samplingInterval + "  数据总数：" + total
            java.lang.String summary = (mSamplingInterval == null && mTotal == null) ? null
                    : "\u91c7\u6837\u95f4\u9694\uff1a" + (mSamplingInterval != null ? mSamplingInterval : "--") + "  \u6570\u636e\u603b\u6570\uff1a" + (mTotal != null ? mTotal : "--");
            TextViewBindingAdapter.setText(this.mboundView5, summary);
            this.mboundView5.setVisibility(summary == null ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x197L) != 0) {
            java.lang.StringBuilder statistics = new java.lang.StringBuilder();
            // With no chart data, the builder stays empty and the statistics view is hidden.
            if (data != null) {
                if (showType == 0 || showType == 1) {
                    boolean temperature = showType == 0;
                    // The max, min and average arrays are built in slot order, so index i pairs
                    // with slot i of the matching position array.
                    java.lang.String[] max = temperature ? new java.lang.String[] {data.getTmpMax1(), data.getTmpMax2(), data.getTmpMax3(), data.getTmpMax4()} : new java.lang.String[] {data.getHumMax1(), data.getHumMax2(), data.getHumMax3(), data.getHumMax4()};
                    java.lang.String[] min = temperature ? new java.lang.String[] {data.getTmpMin1(), data.getTmpMin2(), data.getTmpMin3(), data.getTmpMin4()} : new java.lang.String[] {data.getHumMin1(), data.getHumMin2(), data.getHumMin3(), data.getHumMin4()};
                    java.lang.String[] avg = temperature ? new java.lang.String[] {data.getTmpAvg1(), data.getTmpAvg2(), data.getTmpAvg3(), data.getTmpAvg4()} : new java.lang.String[] {data.getHumAvg1(), data.getHumAvg2(), data.getHumAvg3(), data.getHumAvg4()};
                    java.lang.String unit = temperature ? "\u2103" : "%RH";
                    for (int i = 0; i < 4; i++) {
                        // A slot whose position entry is zero, or which lies past the end of the
                        // array, produces no line.
                        if (getFromArray(temperature ? temPosition : humPosition, i) == 0) {
                            continue;
                        }
                        // The separator goes before every line after the first, so there is no
                        // trailing newline. If slots 1 and 3 are present, the text has two lines
                        // labelled 1 and 3, because labels use i + 1 rather than a running count.
                        if (statistics.length() > 0) {
                            statistics.append('\n');
                        }
                        // read "温度n：最高 x 最低 y 平均 z" (湿度n for humidity)
                        statistics.append(temperature ? "\u6e29\u5ea6" : "\u6e7f\u5ea6").append(i + 1)
                                .append("\uff1a\u6700\u9ad8 ").append(max[i]).append(unit)
                                .append(" \u6700\u4f4e ").append(min[i]).append(unit)
                                .append(" \u5e73\u5747 ").append(avg[i]).append(unit);
                    }
                } else if (showType == 2 && isShowPPM) {
                    // The ppm line appears only when showType is 2 and isShowPPM is true. The
                    // position arrays play no part in it.
                    statistics.append("CO\u2082\uff1a\u6700\u9ad8 ").append(data.getPpmMax())
                            .append("ppm \u6700\u4f4e ").append(data.getPpmMin())
                            .append("ppm \u5e73\u5747 ").append(data.getPpmAvg()).append("ppm");
                }
            }
            // The builder itself is passed as the CharSequence to display.
            TextViewBindingAdapter.setText(this.mboundView6, statistics);
            // The text is also empty when showType is outside 0 to 2 or when no slot of the shown
            // type is present.
            this.mboundView6.setVisibility(statistics.length() == 0 ? View.GONE : View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): temPosition
        flag 1 (0x2L): humPosition
        flag 2 (0x4L): isShowPPM
        flag 3 (0x8L): isShowToggle
        flag 4 (0x10L): showType
        flag 5 (0x20L): samplingInterval
        flag 6 (0x40L): total
        flag 7 (0x80L): temparetureAndHumidityChartData
        flag 8 (0x100L): null
    flag mapping end*/
}
