package com.lanvavik.tmsdriverside.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import androidx.viewpager2.widget.ViewPager2
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.databinding.FragmentMainBinding
import com.lanvavik.tmsdriverside.ui.login.UserViewModel
import com.lanvavik.tmsdriverside.ui.message.MessageViewModel
import com.lanvavik.tmsdriverside.ui.mine.MineViewModel
import com.tencent.mmkv.MMKV
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment() {

    lateinit var fragmentMainBinding: FragmentMainBinding

    private val userViewModel: UserViewModel by activityViewModels()

    private val mineViewModel: MineViewModel by activityViewModels()

    private val messageViewModel: MessageViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentMainBinding = FragmentMainBinding.inflate(inflater, container, false)
        return fragmentMainBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pager, menu and observers are set up only for a logged-in user; otherwise the view stays
        // empty and the user is sent to login.
        if (userViewModel.isLogin() == true) {

            val mkv = MMKV.mmkvWithID("mmkv_user_data")
            // A missing store or missing key both count as an internal driver, so the three-page
            // layout is the default.
            val isInternalDriver = mkv?.decodeBool("isInternalDriver", true)
                ?: true

            fragmentMainBinding.apply {
                lifecycleOwner = viewLifecycleOwner
                mainViewpager2.adapter = MainViewPagerAdapter(this@MainFragment, isInternalDriver)
                // Equal to item count minus one, so every page stays alive once created (3 pages
                // keep 2 off screen, 2 pages keep 1).
                mainViewpager2.offscreenPageLimit = if (isInternalDriver) 2 else 1
                // Swiping is off; pages change only through the bottom navigation.
                mainViewpager2.isUserInputEnabled = false
                mainViewpager2.registerOnPageChangeCallback(callback)
                // External drivers have no message page
                if (!isInternalDriver) {
                    // Removing the item shifts the remaining menu indices, so menu index and pager
                    // position stay equal (0 home, 1 mine).
                    bnvMain.menu.removeItem(R.id.nav_message)
                }
                bnvMain.setOnItemSelectedListener { item: MenuItem ->
                    when (item.itemId) {
                        R.id.nav_home -> mainViewpager2.setCurrentItem(0, true)
                        R.id.nav_message -> {
                            mainViewpager2.setCurrentItem(1, true)
                            refreshMessageData()
                        }
                        // Mine is the last page: position 2 with messages, 1 without.
                        R.id.nav_mine -> mainViewpager2.setCurrentItem(if (isInternalDriver) 2 else 1, true)
                    }
                    true
                }

                bnvMain.setOnItemReselectedListener {
                    if (it.itemId == R.id.nav_message) {
                        refreshMessageData()
                    }
                }
            }

            // The badge is tied to nav_message, which exists only for internal drivers.
            if (isInternalDriver) {
                messageViewModel.newMessageCount.observe(viewLifecycleOwner) { messageCount ->
                    messageCount?.let {
                        val badgeDrawable =
                            fragmentMainBinding.bnvMain.getOrCreateBadge(R.id.nav_message)
                        // Zero hides the badge and drops its number rather than showing "0".
                        if (it == 0) {
                            badgeDrawable.isVisible = false
                            badgeDrawable.clearNumber()
                        } else {
                            badgeDrawable.isVisible = true
                            badgeDrawable.backgroundColor =
                                ContextCompat.getColor(requireContext(), R.color.alarmColor)
                            // Three characters including "+", so counts above 99 display as "99+".
                            badgeDrawable.maxCharacterCount = 3
                            badgeDrawable.verticalOffset = 10
                            badgeDrawable.horizontalOffset = 0
                            badgeDrawable.number = it
                        }
                    }
                }
            }

            if (isInternalDriver) {
                if (!mineViewModel.isUpdated()) {
                    mineViewModel.queryVersion()
                }
                messageViewModel.getMessageCount()
            }
        } else {
            // Not logged in: leave before any pager setup.
            Navigation.findNavController(fragmentMainBinding.root).navigate(R.id.action_to_login)
        }
    }

    val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Relies on menu order matching pager positions; a removed item would otherwise check
            // the wrong tab.
            fragmentMainBinding.bnvMain.menu.getItem(position).isChecked = true
        }
    }

    private fun refreshMessageData() {
        // Reset to the first page so the list reload replaces rather than appends.
        messageViewModel.messagePageNum.value = 1
        messageViewModel.getMessageList()
        messageViewModel.getMessageCount()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback reads the binding, so it must not outlive this view.
        fragmentMainBinding.mainViewpager2.unregisterOnPageChangeCallback(callback)
    }
}
