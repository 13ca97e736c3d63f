/*
 * Draws one stop of a route timeline from a Route plus its place in the list (isFirst, isLast),
 * the data source and the waybill type. Each setter marks its bit and schedules a rebind.
 * executeBindings returns early when no bit is pending; otherwise it recomputes and rewrites every
 * view, whichever input changed. A data source of "2" switches the row to check-in mode, which
 * changes which over-temperature icon is used and when the arrow shows and turns, and makes the
 * time block follow the Route's unfolded state instead of the presence of an arrive time. The line
 * and status images get their look from the arrive state through adapter functions in
 * DataBindingAdapterKt.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanvavik.tmsdriverside.BR;
import com.lanvavik.tmsdriverside.R;
import com.lanvavik.tmsdriverside.extension.DataBindingAdapterKt;
import com.lanvavik.tmsdriverside.model.Route;

/**
 * Binds one stop of the route timeline: the line segments and status icon, the stop name and
 * address, and the arrive / leave / stay times. For dataSource "2" (check-in routes) the times
 * show only while the stop is unfolded, otherwise once the stop has been reached. Flags: 0x1
 * route, 0x2 isFirst, 0x4 isLast, 0x8 dataSource, 0x10 wayBillType, 0x20 full refresh.
 */
public class ItemRouteBindingImpl extends ItemRouteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ll_point has an id but no binding tag, so it is mapped by id into slot 14.
        sViewsWithIds.put(R.id.ll_point, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRouteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: 0 to 13 come from layout tags, and 14 comes from the id registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.divider.MaterialDivider) bindings[13]
            );
        // ll_point is not in this list because it carries no binding tag to clear.
        this.llInfo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mtvAddress.setTag(null);
        this.mtvArriveTime.setTag(null);
        this.mtvLeaveTime.setTag(null);
        this.mtvPoint.setTag(null);
        this.mtvRetentionTime.setTag(null);
        this.sivBottomLine.setTag(null);
        this.sivInto.setTag(null);
        this.sivOverTemp.setTag(null);
        this.sivOverTempOther.setTag(null);
        this.sivStatus.setTag(null);
        this.sivTopLine.setTag(null);
        this.underLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, because any non-zero bit within 0x3f makes executeBindings
                // redo everything.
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
        if (BR.route == variableId) {
            setRoute((Route) variable);
        }
        else if (BR.isFirst == variableId) {
            setIsFirst((java.lang.Boolean) variable);
        }
        else if (BR.isLast == variableId) {
            setIsLast((java.lang.Boolean) variable);
        }
        else if (BR.dataSource == variableId) {
            // dataSource is kept as a String, and only the exact string "2" switches the row to
            // check-in mode.
            setDataSource((java.lang.String) variable);
        }
        else if (BR.wayBillType == variableId) {
            setWayBillType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRoute(@Nullable Route Route) {
        this.mRoute = Route;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.route);
        super.requestRebind();
    }
    public void setIsFirst(@Nullable java.lang.Boolean IsFirst) {
        this.mIsFirst = IsFirst;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isFirst);
        super.requestRebind();
    }
    public void setIsLast(@Nullable java.lang.Boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isLast);
        super.requestRebind();
    }
    public void setDataSource(@Nullable java.lang.String DataSource) {
        this.mDataSource = DataSource;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.dataSource);
        super.requestRebind();
    }
    public void setWayBillType(@Nullable java.lang.Integer WayBillType) {
        this.mWayBillType = WayBillType;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.wayBillType);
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
        // Skips the pass when nothing is pending; past this point no flag is tested again, so a
        // single changed input such as isLast still rewrites all bound views.
        if ((dirtyFlags & 0x3fL) == 0) {
            return;
        }
        Route route = mRoute;
        boolean isFirst = ViewDataBinding.safeUnbox(mIsFirst);
        boolean isLast = ViewDataBinding.safeUnbox(mIsLast);
        // Calling equals on the literal means a null dataSource gives false, which is normal mode.
        boolean checkIn = "2".equals(mDataSource);
        // A null wayBillType unboxes to 0 before it reaches the status-icon adapter.
        int wayBillTypeValue = ViewDataBinding.safeUnbox(mWayBillType);
        int arriveStateValue = 0;
        boolean lastArrived = false;
        boolean unfolded = false;
        boolean overTemp = false;
        java.lang.String pointName = null;
        java.lang.String pointAddress = null;
        java.lang.String arriveTime = null;
        java.lang.String arriveTimeTitle = null;
        java.lang.String leaveTime = null;
        java.lang.String stopTime = null;

        // Without a route, the arrive state is 0, the flags are false and all texts are null, so
        // in normal mode the time block hides and the text views receive null.
        if (route != null) {
            // A null arrive state unboxes to 0, and a null over-temperature tag unboxes to false.
            arriveStateValue = ViewDataBinding.safeUnbox(route.getArriveState());
            lastArrived = route.getLastArrived();
            unfolded = route.getUnfolded();
            overTemp = ViewDataBinding.safeUnbox(route.getOverTmpTag());
            pointName = route.getPointName();
            pointAddress = route.getPointAddress();
            arriveTime = route.formatArriveTime();
            arriveTimeTitle = route.getArriveTimeTitle();
            leaveTime = route.formatLeaveTime();
            stopTime = route.formatStopTime();
        }
        // The address resource is formatted even when pointAddress is null; the raw address is
        // what goes to isGone below.
        Spanned addressText = Html.fromHtml(mtvAddress.getResources().getString(R.string.address, pointAddress));
        // read "离点时间：" + leaveTime, "停留时长：" + stopTime
        java.lang.String leaveTimeText = leaveTime != null ? "\u79bb\u70b9\u65f6\u95f4\uff1a" + leaveTime : null;
        // Each time text is null when its source is null, so the adapter below receives null
        // rather than a bare label.
        java.lang.String stopTimeText = stopTime != null ? "\u505c\u7559\u65f6\u957f\uff1a" + stopTime : null;
        // The title comes from the Route itself and is joined directly to the formatted time with
        // no separator; a null arriveTime gives null even if a title exists.
        java.lang.String arriveTimeText = arriveTime != null ? arriveTimeTitle + arriveTime : null;
        // Example: a check-in stop with unfolded false hides the time block even when times exist,
        // and a normal stop with a null arriveTime hides it even when unfolded is true.
        boolean infoShown = checkIn ? unfolded : arriveTime != null;

        // INVISIBLE rather than GONE keeps the top segment's space in the layout while not drawing
        // it on the first row.
        this.sivTopLine.setVisibility(isFirst ? View.INVISIBLE : View.VISIBLE);
        // The top segment always passes false as the last argument, while the bottom segment
        // passes lastArrived.
        DataBindingAdapterKt.bindArriveStateColor(this.sivTopLine, arriveStateValue, false);
        DataBindingAdapterKt.bindArriveStateSrc(this.sivStatus, arriveStateValue, wayBillTypeValue);
        this.sivBottomLine.setVisibility(isLast ? View.INVISIBLE : View.VISIBLE);
        DataBindingAdapterKt.bindArriveStateColor(this.sivBottomLine, arriveStateValue, lastArrived);
        TextViewBindingAdapter.setText(this.mtvPoint, pointName);
        // The two over-temperature icons are split by mode, so at most one is visible: this one in
        // normal mode and sivOverTempOther in check-in mode.
        this.sivOverTemp.setVisibility(overTemp && !checkIn ? View.VISIBLE : View.GONE);
        // Check-in stops open nothing: the arrow only marks a reached stop that folds out.
        this.sivInto.setVisibility(!checkIn || arriveStateValue == 3 ? View.VISIBLE : View.GONE);
        // Turns the arrow a quarter turn while a check-in stop is unfolded; in normal mode it
        // stays at 0 degrees.
        this.sivInto.setRotation(checkIn && unfolded ? 90f : 0f);
        TextViewBindingAdapter.setText(this.mtvAddress, addressText);
        DataBindingAdapterKt.isGone(this.mtvAddress, pointAddress);
        this.llInfo.setVisibility(infoShown ? View.VISIBLE : View.GONE);
        TextViewBindingAdapter.setText(this.mtvArriveTime, arriveTimeText);
        DataBindingAdapterKt.isGone(this.mtvArriveTime, arriveTimeText);
        this.sivOverTempOther.setVisibility(overTemp && checkIn ? View.VISIBLE : View.GONE);
        TextViewBindingAdapter.setText(this.mtvLeaveTime, leaveTimeText);
        DataBindingAdapterKt.isGone(this.mtvLeaveTime, leaveTimeText);
        TextViewBindingAdapter.setText(this.mtvRetentionTime, stopTimeText);
        DataBindingAdapterKt.isGone(this.mtvRetentionTime, stopTimeText);
        // Unlike the line segments, the under line uses GONE on the last row, which removes its
        // space.
        this.underLine.setVisibility(isLast ? View.GONE : View.VISIBLE);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): route
        flag 1 (0x2L): isFirst
        flag 2 (0x4L): isLast
        flag 3 (0x8L): dataSource
        flag 4 (0x10L): wayBillType
        flag 5 (0x20L): null
    flag mapping end*/
}
