/*
 * Binds each option to a button in a list: its name becomes the label, and its type and enable
 * fields decide selection, clickability and visibility.
 */
package com.lanvavik.tmsdriverside.ui.temperatureandhumidity

import android.view.View
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lanvavik.tmsdriverside.databinding.ItemOptionBinding
import com.lanvavik.tmsdriverside.model.OptionBean

class OptionAdapter(layoutResId: Int, data: MutableList<OptionBean>?) :
    BaseQuickAdapter<OptionBean, BaseDataBindingHolder<ViewDataBinding>>(layoutResId, data) {
    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: OptionBean) {
        val binding = holder.dataBinding as ItemOptionBinding
        binding.btnOption.text = item?.name
        // Type 1 means selected and -1 means disabled; any other type leaves the button enabled
        // but unselected.
        binding.btnOption.isSelected = item?.type == 1
        binding.btnOption.isEnabled = item?.type != -1
        // INVISIBLE rather than GONE, so a hidden option still keeps its slot in the layout.
        binding.btnOption.visibility = if (item?.enable == true) View.VISIBLE else View.INVISIBLE
    }

}
