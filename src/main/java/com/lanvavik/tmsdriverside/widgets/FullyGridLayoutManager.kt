package com.lanvavik.tmsdriverside.widgets

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Grid for a list placed inside a scrolling page: the grid never scrolls itself, so with
 * wrap_content it is measured to show every row and the page scrolls instead.
 */
class FullyGridLayoutManager(context: Context, spanCount: Int, orientation: Int, reverseLayout: Boolean) :
    GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    override fun canScrollVertically() = false

    override fun canScrollHorizontally() = false
}
