/*
 * Binds each Route into an ItemRouteBinding list row with load-more support, passing every row the
 * adapter's shared dataSource and wayBillType plus flags marking the first and last rows.
 */
package com.lanvavik.tmsdriverside.ui.index

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lanvavik.tmsdriverside.databinding.ItemRouteBinding
import com.lanvavik.tmsdriverside.model.Route

/**
 *  RV 适配器
 */
class RouteListAdapter(
    var dataSource: String?,
    var wayBillType: Int?,
    layoutResId: Int,
    data: MutableList<Route?>
) : BaseQuickAdapter<Route?, BaseDataBindingHolder<ViewDataBinding>>(layoutResId, data),
    LoadMoreModule {

    /**
     * The cast assumes layoutResId inflates an ItemRouteBinding layout; any other binding makes
     * this throw ClassCastException.
     */
    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: Route?) {
        (holder.dataBinding as ItemRouteBinding).apply {
            this.dataSource = this@RouteListAdapter.dataSource
            this.wayBillType = this@RouteListAdapter.wayBillType
            this.isFirst = holder.layoutPosition == 0
            // With one item, position 0 is both first and last, so both flags are true.
            this.isLast = holder.layoutPosition == data.size - 1
            this.route = item
        }
    }
}
