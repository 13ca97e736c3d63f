/*
 * Binds each OrderData into an ItemOrderBinding row, passing the adapter-wide status code and
 * waybill type to the layout along with a 1-based row number. Each row's arrow toggles the remark
 * text open and closed with a half-second rotation.
 */
package com.lanvavik.tmsdriverside.ui.index

import android.view.View
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lanvavik.tmsdriverside.databinding.ItemOrderBinding
import com.lanvavik.tmsdriverside.model.OrderData

/**
 * statusCode and waybilTypeInfo are fixed per adapter, so every row gets the same values.
 */
class OrderListAdapter(val waybilTypeInfo: Int?, val statusCode: Int?, layoutResId: Int, data: MutableList<OrderData?>) :
    BaseQuickAdapter<OrderData?, BaseDataBindingHolder<ViewDataBinding>>(layoutResId, data), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: OrderData?) {
        val binding = holder.dataBinding as ItemOrderBinding
        binding.order = item
        binding.status = statusCode
        binding.waybillType = waybilTypeInfo
        // layoutPosition is 0-based; adding 1 shows the first row as 1.
        binding.position = holder.layoutPosition+1
        // Rows are recycled, so the remark is collapsed, the arrow animation cancelled and its
        // rotation reset on every bind; otherwise a reused row could show another order's expanded
        // state.
        binding.mtvRemark.visibility = View.GONE
        binding.sivArrow.animate().cancel()
        binding.sivArrow.rotation = 0f
        // A new listener per bind starts with isShowMore false, matching the collapsed state set
        // above.
        binding.sivArrow.setOnClickListener(object : View.OnClickListener {
            var isShowMore = false
            override fun onClick(v: View?) {
                if (isShowMore) {
                    binding.mtvRemark.visibility = View.GONE
                    isShowMore = false
                    v?.animate()?.setDuration(500)?.rotation(0f)?.start()
                } else {
                    binding.mtvRemark.visibility = View.VISIBLE
                    isShowMore = true
                    v?.animate()?.setDuration(500)?.rotation(180f)?.start()
                }
            }

        })

    }


}
