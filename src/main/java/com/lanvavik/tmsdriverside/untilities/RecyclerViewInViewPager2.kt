/*
 * Decides for each touch gesture whether ancestors may intercept it. On down it records the start
 * point and blocks interception. On each move it compares the drag direction so far with the axis
 * the layout manager scrolls.
 */
package com.lanvavik.tmsdriverside.untilities

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * 放在 ViewPager2 里的列表：沿列表自己滚动方向的拖动留给列表，另一方向的拖动交给 ViewPager2 翻页。
 */
class RecyclerViewInViewPager2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    private var startX = 0f
    private var startY = 0f

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                // Blocking at down stops the pager from taking the gesture before any direction is
                // known.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val horizontalDrag = abs(ev.x - startX) > abs(ev.y - startY)
                val horizontalList = layoutManager?.canScrollHorizontally() == true
                // Example: a vertical list dragged 30 px right and 5 px down gives horizontalDrag
                // true and horizontalList false, so interception is allowed and the pager pages.
                // With no layout manager, the list counts as vertical.
                parent?.requestDisallowInterceptTouchEvent(horizontalDrag == horizontalList)
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
