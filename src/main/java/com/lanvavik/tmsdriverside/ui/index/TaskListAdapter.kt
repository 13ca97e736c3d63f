/*
 * Binds each TaskData row through data binding on a BaseQuickAdapter list, and mixes in the
 * load-more module so the list can be paged.
 */
package com.lanvavik.tmsdriverside.ui.index

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lanvavik.tmsdriverside.databinding.ItemTaskBinding
import com.lanvavik.tmsdriverside.model.TaskData

class TaskListAdapter(
    private val position: Int,
    layoutResId: Int, data: MutableList<TaskData>
) :
    BaseQuickAdapter<TaskData, BaseDataBindingHolder<ViewDataBinding>>(layoutResId, data),
    LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: TaskData) {
        // The cast holds only if layoutResId inflates to ItemTaskBinding; any other layout throws
        // ClassCastException here.
        val itemBinding = holder.dataBinding as ItemTaskBinding
        itemBinding.taskData = item
        // Applies the binding now so a recycled row shows the new item at once.
        itemBinding.executePendingBindings()
    }
}
