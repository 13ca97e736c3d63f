/*
 * Backs a ViewPager2 with exactly three pages, each a TaskListFragment produced by newInstance
 * from its page index 0, 1 or 2.
 */
package com.lanvavik.tmsdriverside.ui.index

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class IndexViewPagerAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        return TaskListFragment().newInstance(position)
    }

    override fun getItemCount(): Int {
        return 3
    }
}
