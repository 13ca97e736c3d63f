/*
 * A list view holder that binds its item view with DataBinding on first request, then hands that
 * same binding back cast to whatever type the caller asks for.
 */
package com.lanvavik.tmsdriverside.untilities

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class DataBindingViewHolder(itemView: View) : BaseViewHolder(itemView) {

    /**
     * 自定义项默认的binding使用懒加载模式
     */
    private val mDataBinding: ViewDataBinding? by lazy {
        try {
            DataBindingUtil.bind<ViewDataBinding?>(itemView)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 获取 DataBinding
     */
    fun <T : ViewDataBinding> getDataBinding(): T? {
        // Returns null when binding failed or the binding is not a T.
        return mDataBinding as? T
    }

}
