/*
 * Lists Route points and tracks one selected position, drawing that card light blue and the rest
 * light green. setSelected redraws only the old and new rows, and getSelectedItem returns the
 * route at the selected position.
 */
package com.lanvavik.tmsdriverside.ui.index

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.databinding.ItemPointBinding
import com.lanvavik.tmsdriverside.model.Route

class PointAdapter(layoutResId: Int, data: MutableList<Route?>) :
    BaseQuickAdapter<Route?, BaseDataBindingHolder<ViewDataBinding>>(layoutResId, data), LoadMoreModule {

    /**
     * Adapter position of the highlighted row, or null for none.
     */
    var selectedPoint: Int? = null

    public fun setSelected(point: Int?){
        // The old row is redrawn so it loses its highlight; moving from 2 to 5 redraws rows 2 and
        // 5 only.
        selectedPoint?.let { notifyItemChanged(it) }
        selectedPoint = point
        point?.let { notifyItemChanged(it) }
    }

    public fun getSelectedItem() : Route?{
        // Null when nothing is selected; otherwise the position is used directly as an index into
        // data.
        return selectedPoint?.let { data.get(it) }
    }

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: Route?) {
        val binding = holder.dataBinding as ItemPointBinding
        // True only for position 0, so the layout can draw the first point differently.
        binding.isFirst = holder.layoutPosition == 0
        // Both the unselected and the no-selection paths set green explicitly, so a recycled card
        // never keeps the blue.
        selectedPoint?.let {
            if (it == holder.layoutPosition) {
                binding.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.lightBlue))
            }else{
                binding.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.lightGreen))
            }
        }?:kotlin.run {
            binding.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.lightGreen))
        }
        binding.route = item
    }

}
