/*
 * Hosts a three-tab task list in a ViewPager2 with tab titles from the view model, plus a back
 * button, a search entry and a filter button that open dialog fragments. The view model comes from
 * the activity, so the search text, filter flag, pending tab and per-tab page numbers outlive this
 * view and are shared with other activity-scoped users. The observers swap the search and filter
 * icons to match the saved search text and filter flag. Clearing a search resets and reloads all
 * three tabs.
 */
package com.lanvavik.tmsdriverside.ui.index

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.databinding.FragmentIndexBinding
import com.lanvavik.tmsdriverside.extension.navigateUpSafe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IndexFragment :Hilt_IndexFragment() {

    private lateinit var binding: FragmentIndexBinding
    private val indexViewModel: IndexViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentIndexBinding.inflate(inflater, container, false)
        // Lets data-binding expressions observe LiveData only while this view's lifecycle is
        // active.
        binding.lifecycleOwner = viewLifecycleOwner

        // Deferred to the view's message queue, so pager setup and tab selection run after the
        // view is attached.
        binding.root.post {
            if (binding.indexViewpager2.adapter == null) {
                binding.indexViewpager2.adapter = IndexViewPagerAdapter(this)
                // Keeps one neighbouring page on each side alive, so switching to an adjacent tab
                // does not rebuild it.
                binding.indexViewpager2.offscreenPageLimit = 1
                TabLayoutMediator(binding.tabLayout, binding.indexViewpager2) { tab, position ->
                    tab.text = getString(indexViewModel.getTabInfo(position))
                }.attach()
            }
            // A pending index is used once and then cleared, so a later rebuild keeps the current
            // tab instead; e.g. a pending 2 opens tab 2 without animation.
            val targetIndex = indexViewModel.pendingTabIndex ?: binding.indexViewpager2.currentItem
            indexViewModel.pendingTabIndex = null
            // Indices outside 0..2 are ignored and the pager stays on its current tab.
            if (targetIndex in 0..2) {
                binding.indexViewpager2.setCurrentItem(targetIndex, false)
            }
        }

        binding.sivBack.setOnClickListener { findNavController().navigateUpSafe() }

        binding.indexSearchView.setOnClickListener {
            val searchDialog = IndexSearchDialogFragment()
            searchDialog.show(parentFragmentManager, "indexSearch")
        }

        //搜索和筛选图标
        indexViewModel.getSavedSearchWorld().observe(viewLifecycleOwner){ searchWorld ->
            binding.indexSearchView.text = searchWorld
            // Non-empty search text shows a close icon, which marks the search button as a clear
            // action.
            if (searchWorld.isNullOrEmpty()) {
                val searchIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_search)
                binding.sivIndexSearch.setImageDrawable(searchIcon)
            }else{
                val searchIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_close)
                binding.sivIndexSearch.setImageDrawable(searchIcon)
            }
        }

        indexViewModel.getSavedFilterWorld().observe(viewLifecycleOwner){ filterWorld ->
            if (filterWorld) {
                binding.aibFilter.setImageResource(R.drawable.ic_filtered)
            } else {
                binding.aibFilter.setImageResource(R.drawable.ic_filter)
            }
        }

        binding.aibFilter.setOnClickListener {
            val filterDialog = IndexFilterDialogFragment()
            filterDialog.show(parentFragmentManager, "indexSearch")
        }

        binding.sivIndexSearch.setOnClickListener {
            // Acts only while a search is active: it clears the text, resets tabs 0, 1 and 2 to
            // page 1 and reloads each list.
            if (indexViewModel.isSearched()) {
                indexViewModel.clearSearchWorld()
                indexViewModel.setPageNumber(0,1)
                indexViewModel.getTaskList(0)
                indexViewModel.setPageNumber(1,1)
                indexViewModel.getTaskList(1)
                indexViewModel.setPageNumber(2,1)
                indexViewModel.getTaskList(2)
            }
        }
        return binding.root
    }

}
