/*
 * Runs the driver home screen: it picks which cards to show from a stored driver-type flag, wires
 * shortcut clicks that navigate to the task or invoice waybill lists, and asks the view model to
 * refresh its data. After the view is posted, it observes the banner list and fills a ViewPager2
 * with a near-endless adapter. A main-thread handler then advances the pager every 5 seconds by
 * animating a fake drag. bannerRunnable and currentAnimator hold the running scroll state; each
 * start stops the previous one first, and the lifecycle callbacks stop both before the binding is
 * cleared.
 */
package com.lanvavik.tmsdriverside.ui.home

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.databinding.FragmentHomeBinding
import com.lanvavik.tmsdriverside.ui.index.IndexViewModel
import com.lanvavik.tmsdriverside.ui.invoice.InvoiceWaybillViewModel
import com.tencent.mmkv.MMKV

import dagger.hilt.android.AndroidEntryPoint

/**
 * The three view models are obtained with activityViewModels, so they are shared with other
 * fragments of the same activity.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    private var _binding: FragmentHomeBinding? = null
    /**
     * Throws once onDestroyView has nulled _binding, so delayed callbacks read _binding directly
     * instead.
     */
    private val binding get() = _binding!!

    private val homeViewModel: HomeViewModel by activityViewModels()

    // 获取 InvoiceWaybillViewModel，用于页面跳转前的数据预设
    private val invoiceViewModel: InvoiceWaybillViewModel by activityViewModels()

    // 获取 IndexViewModel，用于跳转任务列表前预设目标 Tab
    private val indexViewModel: IndexViewModel by activityViewModels()

    // Banner 滚动相关
    private val bannerHandler = Handler(Looper.getMainLooper())
    /**
     * The currently queued auto-scroll task, or null while auto-scroll is stopped.
     */
    private var bannerRunnable: Runnable? = null
    /**
     * Equals 1073741823, a start point far from both ends of the Int.MAX_VALUE item range, so
     * swiping backwards also has room.
     */
    private val INFINITE_SCROLL_MIDDLE = Int.MAX_VALUE / 2

    // 控制动画时长 (毫秒)
    private var scrollDuration = 800

    /**
     * The fake-drag animation in progress; its end and cancel listeners reset it to null.
     */
    private var currentAnimator: ValueAnimator? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        binding.viewModel = homeViewModel
        // Lets the data-binding layout observe LiveData only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupDriverTypeUI() // 初始化 UI 显示
        setupClickListeners()
        observeData()

        // Queued on the view's message queue, so banner setup runs after the current pass rather
        // than inside onViewCreated.
        view.post {
            setupBanner()
        }
    }

    private fun setupDriverTypeUI() {
        val kv = MMKV.mmkvWithID("mmkv_user_data")
        // Falls back to true when the key is missing or the MMKV instance is null.
        val isInternalDriver = kv?.decodeBool("isInternalDriver", true) ?: true

        // Exactly one of the two cards is visible; the spacer is hidden in both cases.
        if (isInternalDriver) {
            binding.cardTms.visibility = View.VISIBLE
            binding.space.visibility = View.GONE
            binding.cardInvoice.visibility = View.GONE
        } else {
            binding.cardTms.visibility = View.GONE
            binding.space.visibility = View.GONE
            binding.cardInvoice.visibility = View.VISIBLE
        }
    }

    private fun setupBanner() {
        val list = homeViewModel.bannerList
        // Runs again for every non-empty emission, rebuilding the adapter, position and indicators
        // each time.
        list.observe(viewLifecycleOwner) { items ->
            if (items.isNullOrEmpty()) return@observe

            // Ends any running fake drag so it does not act on the adapter about to be replaced.
            cancelFakeDrag()

            val adapter = InfiniteBannerAdapter(items)
            binding.vpBanner.adapter = adapter

            binding.vpBanner.offscreenPageLimit = 1
            // Only stores 500 in scrollDuration, which the next fake-drag animation uses as its
            // length.
            setViewPagerScrollDuration(binding.vpBanner, 500)

            // Rounds down to a multiple of the list size so the first page shows item 0, e.g. size
            // 4: 1073741823 % 4 = 3, start 1073741820, and 1073741820 % 4 = 0.
            val startPos = INFINITE_SCROLL_MIDDLE - (INFINITE_SCROLL_MIDDLE % items.size)
            binding.vpBanner.setCurrentItem(startPos, false)

            setupIndicators(items.size)

            binding.vpBanner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    val realPos = position % items.size
                    updateIndicators(realPos)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // A user drag pauses auto-scroll; reaching idle again, also after a fake drag
                    // settles, restarts the 5-second timer.
                    if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                        stopAutoScroll()
                    } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        startAutoScroll()
                    }
                }
            })

            startAutoScroll()
        }
    }

    private fun setupIndicators(count: Int) {
        binding.llIndicator.removeAllViews()
        for (i in 0 until count) {
            val dot = View(requireContext())
            val width = getDp(5)
            val height = getDp(5)
            val params = LinearLayout.LayoutParams(width, height)
            // Gaps go only between dots, with none after the last one.
            params.marginEnd = if (i < count - 1) getDp(5) else 0
            dot.layoutParams = params
            // The first dot starts selected, matching the real index 0 of the start position.
            dot.background = ContextCompat.getDrawable(
                requireContext(),
                if (i == 0) R.drawable.indicator_selected else R.drawable.indicator_unselected
            )
            binding.llIndicator.addView(dot)
        }
    }

    private fun updateIndicators(position: Int) {
        // Returns quietly if a page callback arrives after the view was destroyed.
        val b = _binding ?: return
        val layout = b.llIndicator ?: return
        for (i in 0 until layout.childCount) {
            layout.getChildAt(i).background = ContextCompat.getDrawable(
                requireContext(),
                if (i == position) R.drawable.indicator_selected else R.drawable.indicator_unselected
            )
        }
    }

    private fun startAutoScroll() {
        // Stopping first keeps at most one runnable queued, since onResume and the idle callback
        // can both call this.
        stopAutoScroll()
        bannerRunnable = object : Runnable {
            override fun run() {
                // With no binding the runnable does not post itself again, so the loop ends.
                if (_binding != null) {
                    smoothScrollToNextPage()
                    bannerHandler.postDelayed(this, 5000)
                }
            }
        }
        bannerHandler.postDelayed(bannerRunnable!!, 5000)
    }

    private fun stopAutoScroll() {
        bannerRunnable?.let { bannerHandler.removeCallbacks(it) }
        bannerRunnable = null
    }

    private fun cancelFakeDrag() {
        // Cancelling fires onAnimationCancel, which ends the fake drag and clears currentAnimator.
        currentAnimator?.cancel()
        currentAnimator = null
        try {
            val b = _binding ?: return
            val vp = b.vpBanner ?: return
            // Any exception from ending the drag is swallowed.
            if (vp.isFakeDragging) vp.endFakeDrag()
        } catch (e: Exception) { }
    }

    private fun setViewPagerScrollDuration(viewPager2: ViewPager2, duration: Int) {
        this.scrollDuration = duration
    }

    private fun smoothScrollToNextPage() {
        val b = _binding ?: return
        val viewPager = b.vpBanner ?: return
        val pageWidth = viewPager.width.toFloat()
        // Width is 0 before layout, so it falls back to a normal smooth scroll by one item.
        if (pageWidth <= 0) {
            viewPager.setCurrentItem(viewPager.currentItem + 1, true)
            return
        }

        cancelFakeDrag()

        // Animates from 0 to minus one page width; each frame drags by the change since the last
        // frame, e.g. width 1080 with frames at -300 then -420 drags -120, and the steps add up to
        // -1080, one page forward.
        currentAnimator = ValueAnimator.ofFloat(0f, -pageWidth).apply {
            duration = scrollDuration.toLong()
            interpolator = DecelerateInterpolator()

            var previousValue = 0f

            addUpdateListener { animator ->
                val currentValue = animator.animatedValue as Float
                val offset = currentValue - previousValue

                // The fake drag begins on the first frame, whose fraction is 0.
                if (animator.animatedFraction == 0f) {
                    viewPager.beginFakeDrag()
                }

                viewPager.fakeDragBy(offset)
                previousValue = currentValue
            }

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                // Ending the fake drag lets the pager settle on the page it was dragged to.
                override fun onAnimationEnd(animation: Animator) {
                    if (_binding != null) {
                        try {
                            viewPager.endFakeDrag()
                        } catch (e: Exception) {}
                    }
                    currentAnimator = null
                }

                override fun onAnimationCancel(animation: Animator) {
                    if (_binding != null) {
                        try {
                            viewPager.endFakeDrag()
                        } catch (e: Exception) {}
                    }
                    currentAnimator = null
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        currentAnimator?.start()
    }

    private fun setupClickListeners() {
        // TMS简单查询
        binding.tvTmsQuery.setOnClickListener {
            navigateToTaskList()
        }
        // Tabs 0, 1 and 2 are pending, executing and completed, per the layout ids.
        binding.llPending.setOnClickListener { navigateToTaskList(0) }
        binding.llExecuting.setOnClickListener { navigateToTaskList(1) }
        binding.llCompleted.setOnClickListener { navigateToTaskList(2) }

        // 发票运单
        binding.tvInvoiceQuery.setOnClickListener { navigateToInvoiceWaybill() }
        // Four tab indices, 0 to 3, for the invoice waybill screen.
        binding.llPendingOrder.setOnClickListener { navigateToInvoiceWaybill(0) }
        binding.llPendingLoading.setOnClickListener { navigateToInvoiceWaybill(1) }
        binding.llInTransit.setOnClickListener { navigateToInvoiceWaybill(2) }
        binding.llInvoiceCompleted.setOnClickListener { navigateToInvoiceWaybill(3) }
    }

    /**
     * The target tab goes into the shared IndexViewModel before navigating, since the navigation
     * action carries no arguments.
     */
    private fun navigateToTaskList(tabIndex: Int = 0) {
        // 预存储目标 Tab 索引
        indexViewModel.pendingTabIndex = tabIndex
        // 直接跳转，不带参数
        findNavController().navigate(R.id.action_home_to_task_list)
    }

    private fun navigateToInvoiceWaybill(tabIndex: Int = 0) {
        // 预先存储目标 Tab 索引
        invoiceViewModel.pendingTabIndex = tabIndex
        // 直接跳转，不带参数
        findNavController().navigate(R.id.action_home_to_invoice_waybill)
    }

    private fun observeData() {
        // Only starts a refresh; the banner LiveData is observed in setupBanner.
        homeViewModel.refreshData()
    }

    override fun onResume() {
        super.onResume()
        // Resumes the banner timer after the fragment returns to the foreground.
        startAutoScroll()
    }

    override fun onPause() {
        super.onPause()
        // Stops the timer so no scroll runs while paused.
        stopAutoScroll()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stopAutoScroll()
        // The timer and animation are stopped before the binding is nulled, so neither acts on a
        // released view.
        currentAnimator?.cancel()
        currentAnimator = null
        _binding = null
    }

    private fun getDp(dp: Int): Int {
        // Converts dp to pixels, truncating, e.g. 5 dp at density 2.75 gives 13.75, which becomes
        // 13.
        return (dp * resources.displayMetrics.density).toInt()
    }

    inner class InfiniteBannerAdapter(private val items: List<BannerItem>) :
        RecyclerView.Adapter<InfiniteBannerAdapter.BannerViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_banner, parent, false)
            return BannerViewHolder(view)
        }

        override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
            // Maps the virtual position back to an item index by modulo.
            val realPos = position % items.size
            if (realPos == 0) {
                holder.imageView.setImageResource(R.mipmap.ic_banner_1)
            } else {
                holder.imageView.setImageResource(R.mipmap.ic_banner_1)
            }
        }

        /**
         * A virtually endless count lets the pager keep scrolling forward without reaching the
         * last item.
         */
        override fun getItemCount(): Int = Int.MAX_VALUE

        inner class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * The non-null assertion fails at creation if item_banner lacks iv_banner.
             */
            val imageView: ImageView = itemView.findViewById(R.id.iv_banner)!!
        }
    }
}
