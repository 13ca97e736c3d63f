/*
 * Binds each CompanyInfo to a data-binding row through the quick-adapter base class, with
 * load-more support from LoadMoreModule; the caller supplies the row layout and the mutable
 * backing list.
 */
package com.lanvavik.tmsdriverside.ui.index

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lanvavik.tmsdriverside.databinding.ItemCompanyBinding
import com.lanvavik.tmsdriverside.model.CompanyInfo

class CompanyAdapter(layoutResId: Int, data: MutableList<CompanyInfo>) :
    BaseQuickAdapter<CompanyInfo, BaseDataBindingHolder<ViewDataBinding>>(layoutResId, data), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: CompanyInfo) {
        // The cast throws ClassCastException unless layoutResId is the layout ItemCompanyBinding
        // is generated from.
        val binding = holder.dataBinding as ItemCompanyBinding
        binding.companyInfo = item
    }
}
