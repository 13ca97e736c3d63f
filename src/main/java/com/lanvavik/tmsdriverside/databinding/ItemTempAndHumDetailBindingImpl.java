/*
 * Fills one row of a readings table from a TemperatureAndHumidityItem: four temperature values,
 * four humidity values, a ppm value, a time and a location. showType chooses which group of cells
 * is visible, and the temPosition and humPosition arrays switch single probe columns on or off
 * within their group. Each setter marks its bit and schedules a rebind. executeBindings skips the
 * pass when nothing is pending and otherwise rewrites every cell; the time and location are always
 * written, with no visibility change.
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
import com.lanvavik.tmsdriverside.model.TemperatureAndHumidityItem;

/**
 * Binds one table row of readings. showType picks the columns (0 temperature, 1 humidity, 2 ppm);
 * a probe column shows only when its position entry is non-zero, the ppm column only when showPPM
 * is true. Missing readings show "--". Flags: 0x1 item, 0x2 temPosition, 0x4 humPosition, 0x8
 * showPPM, 0x10 showType, 0x20 full refresh.
 */
public class ItemTempAndHumDetailBindingImpl extends ItemTempAndHumDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // dividing_line is found by id into slot 12; it has no binding tag and executeBindings
        // never touches it.
        sViewsWithIds.put(R.id.dividing_line, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTempAndHumDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 to 11 come from layout tags, and 12 comes from the id registered
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemTempAndHumDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.divider.MaterialDivider) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        this.humTvFour.setTag(null);
        this.humTvOne.setTag(null);
        this.humTvThree.setTag(null);
        this.humTvTwo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tempTvAddress.setTag(null);
        this.tempTvFour.setTag(null);
        this.tempTvOne.setTag(null);
        this.tempTvThree.setTag(null);
        this.tempTvTime.setTag(null);
        this.tempTvTwo.setTag(null);
        this.tvPpm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (BR.temperatureAndHumidityDetailItem == variableId) {
            setTemperatureAndHumidityDetailItem((TemperatureAndHumidityItem) variable);
        }
        else if (BR.temPosition == variableId) {
            // Only the array reference is stored, so later edits to its entries reach the views
            // only at the next pass that a setter or invalidateAll triggers.
            setTemPosition((int[]) variable);
        }
        else if (BR.humPosition == variableId) {
            setHumPosition((int[]) variable);
        }
        else if (BR.showPPM == variableId) {
            setShowPPM((java.lang.Boolean) variable);
        }
        else if (BR.showType == variableId) {
            setShowType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTemperatureAndHumidityDetailItem(@Nullable TemperatureAndHumidityItem TemperatureAndHumidityDetailItem) {
        this.mTemperatureAndHumidityDetailItem = TemperatureAndHumidityDetailItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.temperatureAndHumidityDetailItem);
        super.requestRebind();
    }
    public void setTemPosition(@Nullable int[] TemPosition) {
        this.mTemPosition = TemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.temPosition);
        super.requestRebind();
    }
    public void setHumPosition(@Nullable int[] HumPosition) {
        this.mHumPosition = HumPosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.humPosition);
        super.requestRebind();
    }
    public void setShowPPM(@Nullable java.lang.Boolean ShowPPM) {
        this.mShowPPM = ShowPPM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showPPM);
        super.requestRebind();
    }
    public void setShowType(int ShowType) {
        this.mShowType = ShowType;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any pending bit leads to a full rewrite of all cells; individual bits are not tested
        // after this check.
        if ((dirtyFlags & 0x3fL) == 0) {
            return;
        }
        TemperatureAndHumidityItem item = mTemperatureAndHumidityDetailItem;
        int[] temPosition = mTemPosition;
        int[] humPosition = mHumPosition;
        int showType = mShowType;
        boolean showPPM = ViewDataBinding.safeUnbox(mShowPPM);
        // Four-slot arrays of nulls let a null item still drive the loop below, so every cell
        // shows "--".
        java.lang.Float[] temperatures = new java.lang.Float[4];
        java.lang.Float[] humidities = new java.lang.Float[4];
        java.lang.Float ppm = null;
        java.lang.String gpsTime = null;
        java.lang.String location = null;

        if (item != null) {
            // Fixed order: probes 1 to 4 map to indexes 0 to 3, matching the view arrays built
            // below.
            temperatures = new java.lang.Float[] {item.getTemperature1(), item.getTemperature2(), item.getTemperature3(), item.getTemperature4()};
            humidities = new java.lang.Float[] {item.getHum1(), item.getHum2(), item.getHum3(), item.getHum4()};
            ppm = item.getPpm();
            gpsTime = item.getGpsTime();
            location = item.getLocation();
        }
        // The views are ordered One to Four, so index i pairs each view with the reading at the
        // same index.
        android.widget.TextView[] temperatureViews = {tempTvOne, tempTvTwo, tempTvThree, tempTvFour};
        android.widget.TextView[] humidityViews = {humTvOne, humTvTwo, humTvThree, humTvFour};
        for (int i = 0; i < 4; i++) {
            // Float.toString gives e.g. "23.5" for 23.5f, while a missing reading shows "--"
            // instead of a blank cell.
            TextViewBindingAdapter.setText(temperatureViews[i], temperatures[i] != null ? temperatures[i].toString() : "--");
            // getFromArray returns 0 for a null array or an index past its end, which hides that
            // column. Example: showType 0 with temPosition {1, 0, 1} shows columns One and Three;
            // Two holds 0, and Four is past the end.
            temperatureViews[i].setVisibility(showType == 0 && getFromArray(temPosition, i) != 0 ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(humidityViews[i], humidities[i] != null ? humidities[i].toString() : "--");
            // Humidity columns follow the same rule with humPosition but need showType 1, so
            // temperature and humidity cells are never visible together.
            humidityViews[i].setVisibility(showType == 1 && getFromArray(humPosition, i) != 0 ? View.VISIBLE : View.GONE);
        }
        TextViewBindingAdapter.setText(this.tvPpm, ppm != null ? ppm.toString() : "--");
        // The ppm cell needs both showType 2 and showPPM true; a null showPPM unboxes to false.
        this.tvPpm.setVisibility(showType == 2 && showPPM ? View.VISIBLE : View.GONE);
        // Time and location are written as given, so a null item clears both.
        TextViewBindingAdapter.setText(this.tempTvTime, gpsTime);
        TextViewBindingAdapter.setText(this.tempTvAddress, location);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): temperatureAndHumidityDetailItem
        flag 1 (0x2L): temPosition
        flag 2 (0x4L): humPosition
        flag 3 (0x8L): showPPM
        flag 4 (0x10L): showType
        flag 5 (0x20L): null
    flag mapping end*/
}
