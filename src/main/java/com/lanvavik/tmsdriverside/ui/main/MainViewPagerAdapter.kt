package com.lanvavik.tmsdriverside.ui.main

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lanvavik.tmsdriverside.ui.home.HomeFragment
import com.lanvavik.tmsdriverside.ui.message.MessageFragment
import com.lanvavik.tmsdriverside.ui.mine.MineExternalFragment
import com.lanvavik.tmsdriverside.ui.mine.MineFragment

class MainViewPagerAdapter(
    fragment: Fragment,
    private val isInternalDriver: Boolean
) : FragmentStateAdapter(fragment) {

    /**
     * Must match the positions createFragment maps: home, message, mine for internal drivers;
     * home, mine otherwise.
     */
    override fun getItemCount(): Int = if (isInternalDriver) 3 else 2

    override fun createFragment(position: Int): Fragment {
        return if (isInternalDriver) {
            when (position) {
                0 -> HomeFragment()
                1 -> MessageFragment()
                else -> MineFragment()
            }
        } else {
            when (position) {
                0 -> HomeFragment()
                else -> MineExternalFragment()
            }
        }
    }
}
