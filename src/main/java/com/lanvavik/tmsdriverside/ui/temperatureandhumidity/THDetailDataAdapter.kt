/*
 * Renders detail rows of temperature, humidity and PPM readings, with load-more paging through
 * LoadMoreModule. The display settings are held once for the whole adapter rather than per item:
 * setConfig and setShowType store them, and convert copies them into each row's binding along with
 * that row's item. They must be set before a new list is supplied, because rows already bound keep
 * the old values until they are bound again.
 */
package com.lanvavik.tmsdriverside.ui.temperatureandhumidity

import android.view.View
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lanvavik.tmsdriverside.databinding.ItemTempAndHumDetailBinding
import com.lanvavik.tmsdriverside.model.TemperatureAndHumidityItem

class THDetailDataAdapter(layoutResId: Int, data: MutableList<TemperatureAndHumidityItem>) :
    BaseQuickAdapter<TemperatureAndHumidityItem, BaseDataBindingHolder<ViewDataBinding>>(
        layoutResId,
        data
    ),
    LoadMoreModule {

    /**
     * Probe position arrays; null is allowed and is passed unchanged to each row binding.
     */
    var mHumPosition: IntArray? = intArrayOf()
    var mTemPosition: IntArray? = intArrayOf()
    var mShowPPM: Boolean? = false
    /**
     * The series the rows display, set by ChartDataCollector from the view model.
     */
    var mShowType: Int = 0

    /**
     * Only stores the values and does not notify the adapter, so rows pick them up the next time
     * they are bound.
     */
    fun setConfig(humPosition: IntArray?, temPosition: IntArray?, showPPM: Boolean?) {
        this.mHumPosition = humPosition
        this.mTemPosition = temPosition
        this.mShowPPM = showPPM
    }

    fun setShowType(showType: Int) {
        mShowType = showType
    }

    override fun convert(
        holder: BaseDataBindingHolder<ViewDataBinding>,
        item: TemperatureAndHumidityItem
    ) {
        (holder.dataBinding as ItemTempAndHumDetailBinding).run {
            this.humPosition = mHumPosition
            this.temPosition = mTemPosition
            this.showType = mShowType
            this.showPPM = mShowPPM
            this.temperatureAndHumidityDetailItem = item
            // The last row has no dividing line below it
            if (holder.layoutPosition == data.size - 1) {
                dividingLine.visibility = View.GONE
            } else {
                dividingLine.visibility = View.VISIBLE
            }
        }
    }
}
