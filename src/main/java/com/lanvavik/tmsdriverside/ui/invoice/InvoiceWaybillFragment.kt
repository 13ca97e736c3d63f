/*
 * Shows a four-page tabbed list of waybills, with a ViewPager2 fed by InvoiceWaybillPagerAdapter
 * and a TabLayout whose custom tab views turn 17sp, bold and black when selected. The selected
 * index lives in the activity-scoped InvoiceWaybillViewModel, so it outlives this view. A
 * pendingTabIndex set there is copied into currentTabIndex before the pager is built, so another
 * screen can pick the opening tab. onResume reloads data after a short delay and resyncs tab
 * styles, and onDestroyView clears the view model's data and drops the binding.
 */
package com.lanvavik.tmsdriverside.ui.invoice

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textview.MaterialTextView
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.databinding.FragmentInvoiceWaybillBinding
import com.lanvavik.tmsdriverside.databinding.TabitemInvoiceWaybillBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InvoiceWaybillFragment : Hilt_InvoiceWaybillFragment() {

    private val viewModel: InvoiceWaybillViewModel by activityViewModels()
    private var _binding: FragmentInvoiceWaybillBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!


    // 分页标题列表
    private val tabTitles by lazy {
        // The list order fixes tab positions 0 to 3, and its size sets both the page count and the
        // offscreen limit.
        listOf(
            getString(R.string.pending_order), getString(R.string.pending_loading), getString(R.string.in_transit),
            getString(R.string.completed)
        )
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentInvoiceWaybillBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 初始化界面组件
        setupToolbar()
        // Must run before setupViewPager, which reads currentTabIndex as its initial page; nulling
        // the pending value makes it apply only once.
        viewModel.pendingTabIndex?.let { viewModel.currentTabIndex = it
            viewModel.pendingTabIndex = null
        }

        setupViewPager()
    }

    // 初始化工具栏
    private fun setupToolbar() {
        binding.ivBack.setOnClickListener { findNavController().navigateUp() }
    }




    private fun setupViewPager() {
        // 设置适配器
        binding.viewPager.adapter = InvoiceWaybillPagerAdapter(this, tabTitles.size)
        // Keeps every page alive, so switching tabs does not recreate page fragments.
        binding.viewPager.offscreenPageLimit = tabTitles.size

        // Captured once, so the mediator styles each tab against this start value, not against
        // later selections.
        val initialPage = viewModel.currentTabIndex

        // 简单的标签绑定
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val tabView = TabitemInvoiceWaybillBinding.inflate(layoutInflater, tab.view as ViewGroup, false).apply {
                title = tabTitles[position]
            }

            tab.customView = tabView.root
            changeTabLayoutTitleSize(tabView.root, position == initialPage)
        }.attach()

        // 添加标签选择监听，更新样式和ViewModel
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.let {
                    changeTabLayoutTitleSize(it, true)
                    // Stored in the activity-scoped view model, so the tab survives recreation of
                    // this view.
                    viewModel.currentTabIndex = tab.position // 记录用户选择的tab索引
                    
                    // 确保ViewPager2的加载进度同步
                    if (binding.viewPager.currentItem != tab.position) {
                        binding.viewPager.setCurrentItem(tab.position, true)
                    }
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let { changeTabLayoutTitleSize(it, false) }
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.customView?.let { changeTabLayoutTitleSize(it, true) }
            }
        })

        // 关键：确保在应用所有配置后再次确认位置
        if (initialPage in tabTitles.indices) {
            binding.viewPager.setCurrentItem(initialPage, false)
            // Posted so it runs after the tabs are laid out; select() calls onTabSelected, which
            // restyles the tab and stores the index.
            binding.tabLayout.post { binding.tabLayout.getTabAt(initialPage)?.select() }
        }
    }


    override fun onResume() {
        super.onResume()
        // 当Fragment可见时，可以重新加载数据确保页面状态同步
        binding.root.postDelayed({
            // Runs 300 ms later, by which time the view may be gone, so both checks guard the
            // binding use.
            if (isAdded && _binding != null) {
                // 只刷新数据，索引已在ViewModel中保持
                viewModel.loadData()
            }
        }, 300)
        
        // 确保选项卡样式与当前选中的页面同步
        syncTabStyles()
    }
    
    // 同步选项卡样式和选中状态
    private fun syncTabStyles() {
        // Uses the pager's visible page rather than the view model, so the styles match what is
        // shown.
        val currentItem = binding.viewPager.currentItem
        for (i in 0 until binding.tabLayout.tabCount) {
            binding.tabLayout.getTabAt(i)?.customView?.let { view ->
                changeTabLayoutTitleSize(view, i == currentItem)
            }
        }
    }


    private fun changeTabLayoutTitleSize(view: View, isSelected: Boolean) {
        // Safe calls below make this a no-op if the custom view has no title view.
        val tabTitle = view.findViewById<MaterialTextView>(R.id.mtv_tab_title)
        if (isSelected) {
            tabTitle?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17F)
            tabTitle?.typeface = Typeface.DEFAULT_BOLD
            tabTitle?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.textColorBlack
                )
            )
        } else {
            tabTitle?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F)
            tabTitle?.typeface = Typeface.DEFAULT
            tabTitle?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.textColor
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the shared view model's data, which would otherwise persist into the next view.
        viewModel.clearData()
        _binding = null
    }
}
