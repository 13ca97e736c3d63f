/*
 * Gives BaseLoadMoreView the footer layout and the four state views inside it, found by id in the
 * holder: loading, complete, end and fail. The base class shows one of them for the current load
 * state, so the ids must exist in view_load_more.
 */
package com.lanvavik.tmsdriverside.widgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.databinding.ViewLoadMoreBinding

/**
 * The load-more footer of the lists, drawn from view_load_more.
 */
class CustomLoadMoreView : BaseLoadMoreView() {

    /**
     * attachToRoot is false: the adapter adds the returned view itself, and parent only supplies
     * the layout params.
     */
    override fun getRootView(parent: ViewGroup): View =
        ViewLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false).root

    override fun getLoadingView(holder: BaseViewHolder): View =
        holder.getView(R.id.load_more_loading_view)

    override fun getLoadComplete(holder: BaseViewHolder): View =
        holder.getView(R.id.load_more_load_complete_view)

    override fun getLoadEndView(holder: BaseViewHolder): View =
        holder.getView(R.id.load_more_load_end_view)

    override fun getLoadFailView(holder: BaseViewHolder): View =
        holder.getView(R.id.load_more_load_fail_view)
}
