/*
 * Defines the abstract binding for the fragment_alarm_message_detail layout, holding five final
 * view references (a back image, a toolbar-style RelativeLayout, a RecyclerView, its
 * SwipeRefreshLayout and a title) and a bindable nullable Integer alarm type. The inflate
 * overloads build the layout through inflateInternal with this layout id, and the bind overloads
 * wrap a view that already exists. Each overload without a component argument fetches
 * DataBindingUtil's default component first. A subclass supplies the located views to the
 * constructor and implements setAlarmType.
 */
package com.lanvavik.tmsdriverside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanvavik.tmsdriverside.R;

public abstract class FragmentAlarmMessageDetailBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView back;

    @NonNull
    public final RelativeLayout faketoolbar;

    @NonNull
    public final RecyclerView rvMessage;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final MaterialTextView title;


    /**
     * Boxed so it can stay null until setAlarmType runs; getAlarmType returns it as stored, null
     * included.
     */
    @Bindable
    protected Integer mAlarmType;

    protected FragmentAlarmMessageDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ShapeableImageView back, RelativeLayout faketoolbar,
        RecyclerView rvMessage, SwipeRefreshLayout swipeRefreshLayout, MaterialTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.faketoolbar = faketoolbar;
        this.rvMessage = rvMessage;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.title = title;
    }

    /**
     * The subclass decides whether a new alarm type marks the binding dirty and schedules a
     * rebind.
     */
    public abstract void setAlarmType(@Nullable Integer alarmType);

    @Nullable
    public Integer getAlarmType() {
        return mAlarmType;
    }

    @NonNull
    public static FragmentAlarmMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view joins root; with false root only shapes the
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAlarmMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_alarm_message_detail, so the result is the binding registered
        // for that layout id.
        return ViewDataBinding.<FragmentAlarmMessageDetailBinding>inflateInternal(inflater, R.layout.fragment_alarm_message_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAlarmMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAlarmMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<FragmentAlarmMessageDetailBinding>inflateInternal(inflater, R.layout.fragment_alarm_message_detail, null, false, component);
    }

    public static FragmentAlarmMessageDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAlarmMessageDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only when view is the root of a fragment_alarm_message_detail layout.
        return (FragmentAlarmMessageDetailBinding)bind(component, view, R.layout.fragment_alarm_message_detail);
    }
}
