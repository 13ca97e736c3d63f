package com.lanvavik.tmsdriverside.widgets

import android.view.View
import androidx.core.widget.NestedScrollView
import me.everything.android.ui.overscroll.adapters.IOverScrollDecoratorAdapter

/**
 * Lets the over-scroll bounce decorator drive a NestedScrollView: it is at an end when it can
 * scroll no further that way.
 */
class NestedScrollViewOverScrollDecorAdapter(private val view: NestedScrollView) :
    IOverScrollDecoratorAdapter {

    override fun getView(): View = view

    override fun isInAbsoluteStart(): Boolean = !view.canScrollVertically(-1)

    override fun isInAbsoluteEnd(): Boolean = !view.canScrollVertically(1)
}
