/*
 * Binds GoodsBean rows through data binding with load-more support, and lets the caller switch one
 * show-all flag for every row at once through setShow.
 */
package com.lanvavik.tmsdriverside.ui.index

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lanvavik.tmsdriverside.databinding.ItemGoodsCustomBinding
import com.lanvavik.tmsdriverside.model.GoodsBean

class GoodsOrderListAdapter(layoutResId: Int, data: MutableList<GoodsBean>) :
    BaseQuickAdapter<GoodsBean, BaseDataBindingHolder<ViewDataBinding>>(layoutResId, data),
    LoadMoreModule {
    /**
     * Read in convert, so a change reaches rows only when they are rebound; setShow forces that
     * with notifyDataSetChanged.
     */
    private var isShowAll: Boolean = false
    fun setShow(show: Boolean?) {
        // Null is treated as false.
        this.isShowAll = show ?: false
        notifyDataSetChanged()
    }

    /**
     * item is passed to the layout as is. layoutResId must match
     * ItemGoodsCustomBinding.
     */
    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: GoodsBean) {
        val binding = holder.dataBinding as ItemGoodsCustomBinding
        binding.goodsBean = item
        binding.isShow = isShowAll
    }
}
