package com.lanvavik.tmsdriverside.ui.message

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lanvavik.tmsdriverside.databinding.ItemMessageBinding
import com.lanvavik.tmsdriverside.model.MessageData

/**
 * @Desc 消息列表Adapter
 */
class MessageAdapter(layoutResId: Int, data: MutableList<MessageData>) :
    BaseQuickAdapter<MessageData, BaseDataBindingHolder<ViewDataBinding>>(layoutResId, data),
    LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: MessageData) {
        // The cast requires layoutResId to inflate the layout behind ItemMessageBinding; any other
        // layout throws ClassCastException when an item is bound.
        holder.dataBinding.let{
            (it as ItemMessageBinding).messageData=item
        }
    }

}
