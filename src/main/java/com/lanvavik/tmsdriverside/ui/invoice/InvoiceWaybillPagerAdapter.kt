package com.lanvavik.tmsdriverside.ui.invoice

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * One list page per tab; the position is the list type passed to getListByType (0 待接单, 1 待发车,
 * 2 运输中, 3 已完成).
 */
class InvoiceWaybillPagerAdapter(
    fragment: Fragment,
    private val pageCount: Int
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = pageCount

    override fun createFragment(position: Int): Fragment {
        return InvoiceWaybillListFragment().apply { arguments = bundleOf("type" to position) }
    }
}
