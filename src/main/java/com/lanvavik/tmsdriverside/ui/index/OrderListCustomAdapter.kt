/*
 * Binds each OrderData into an ItemOrderDetailBinding row holding a nested list of its
 * bindCargoVos goods and a back chip coloured by backFlag. isShowAll is an adapter-wide flag:
 * setShow stores it and redraws every row, and convert passes it to each row's goods adapter.
 */
package com.lanvavik.tmsdriverside.ui.index

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.databinding.ItemOrderDetailBinding
import com.lanvavik.tmsdriverside.model.OrderData

class OrderListCustomAdapter(layoutResId: Int, data: MutableList<OrderData?>) :
    BaseQuickAdapter<OrderData?, BaseDataBindingHolder<ViewDataBinding>>(layoutResId, data), LoadMoreModule {

    private var isShowAll = false

    public fun setShow(show: Boolean?){
        // A null argument counts as false.
        isShowAll = if (show == null) {
            false
        }else{
            show
        }
        // A full redraw is needed so every row's nested adapter receives the new flag.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: OrderData?) {
        // Each item gets its own goods list adapter
        val goodsOrderListAdapter by lazy {
            GoodsOrderListAdapter(R.layout.item_goods_custom, ArrayList())
        }
        val binding = holder.dataBinding as ItemOrderDetailBinding
        binding.orderData = item
        // A new goods adapter is made on each bind, so a recycled row never keeps the previous
        // order's goods.
        binding.rvInfo.adapter = goodsOrderListAdapter
        binding.position = holder.layoutPosition + 1
        goodsOrderListAdapter.setList(item?.bindCargoVos)
        goodsOrderListAdapter.setShow(isShowAll)
        // Only backFlag 1 gets the outlined theme-colour style; any other value, including a null
        // item or flag, gets the filled textColor style.
        if (item?.backFlag == 1) {
            binding.chipBack.setTextColor(ContextCompat.getColor(context, R.color.themeColor))
            binding.chipBack.strokeColor = ContextCompat.getColorStateList(context, R.color.themeColor)
            binding.chipBack.backgroundTintList = ContextCompat.getColorStateList(context, R.color.white)
        }else{
            binding.chipBack.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.chipBack.strokeColor = ContextCompat.getColorStateList(context, R.color.textColor)
            binding.chipBack.backgroundTintList = ContextCompat.getColorStateList(context, R.color.textColor)
        }
    }


}
