/*
 * Binds GoodsInfo rows through data binding with load-more support, giving each row its 1-based
 * position and one show-all flag that setShow changes for every row.
 */
package com.lanvavik.tmsdriverside.ui.index

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lanvavik.tmsdriverside.databinding.ItemOrderCustomBinding
import com.lanvavik.tmsdriverside.model.GoodsInfo

class GoodsAdapter(layoutResId: Int, data: MutableList<GoodsInfo>) :
    BaseQuickAdapter<GoodsInfo, BaseDataBindingHolder<ViewDataBinding>>(layoutResId, data),
    LoadMoreModule {
    private var isShowAll: Boolean = false
    fun setShow(show: Boolean?) {
        // A null argument counts as false; every row is then rebound so all of them pick up the
        // new flag.
        this.isShowAll = show ?: false
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: GoodsInfo) {
        val binding = holder.dataBinding as ItemOrderCustomBinding
        binding.goodsInfo = item
        // layoutPosition is 0-based, so the first row shows 1.
        binding.position = holder.layoutPosition + 1
        binding.isShow = isShowAll
    }
}
