/*
 * Shows a paged, searchable message list whose data lives in a view model shared with the host
 * activity, so messages fetched earlier are shown again when the view is rebuilt instead of being
 * fetched again. Every fetch path (first load, pull to refresh, search, read-all and load more)
 * first checks the stored "isInternalDriver" flag, which counts as true when unset, and then asks
 * the view model for the list. Results come back through two observed values: the full list with a
 * has-more flag, and a numeric loading state that picks the empty view on the first page.
 */
package com.lanvavik.tmsdriverside.ui.message

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.databinding.EmptyLayoutBinding
import com.lanvavik.tmsdriverside.databinding.FragmentMessageBinding
import com.lanvavik.tmsdriverside.widgets.CustomLoadMoreView
import com.tencent.mmkv.MMKV
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MessageFragment : Hilt_MessageFragment() {

    private var _binding: FragmentMessageBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws
     * because the backing field is null.
     */
    private val binding get() = _binding!!
    
    /**
     * Scoped to the activity, so the page number, filter word and cached list outlive this
     * fragment's view.
     */
    val messageViewModel: MessageViewModel by activityViewModels()
    val mmkv: MMKV = MMKV.mmkvWithID("mmkv_user_data")
    private var messageAdapter: MessageAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMessageBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must exist before the other two setup steps, since they reach it through
        // safe calls and would silently attach nothing otherwise.
        setupAdapter()
        setupClickListeners()
        setupObservers()

        // Skips the fetch when the view model already holds messages, for example after returning
        // from the detail screen.
        if (mmkv.decodeBool("isInternalDriver",true) && messageViewModel.getCachedMessages().isEmpty()) {
            messageViewModel.getMessageList()
        }
    }

    /**
     * ✅ 強制重新請求資料
     */
    fun reRequestData() {
        if (mmkv.decodeBool("isInternalDriver", true)) {
            // Resetting to page 1 restarts the list and lets the loading observer manage the empty
            // view again.
            messageViewModel.messagePageNum.value = 1
            messageViewModel.getMessageList()
        }
    }

    private fun setupAdapter() {
        messageAdapter = MessageAdapter(R.layout.item_message, ArrayList())
        binding.rvMessages.adapter = messageAdapter

        val cached = messageViewModel.getCachedMessages()
        if (cached.isNotEmpty()) messageAdapter?.setList(cached)


        messageAdapter?.loadMoreModule?.isEnableLoadMore = true
        messageAdapter?.loadMoreModule?.loadMoreView = CustomLoadMoreView()
        // 加载更多监听
        messageAdapter?.loadMoreModule?.setOnLoadMoreListener {
            if (mmkv.decodeBool("isInternalDriver", true)) {
                // Assumes the page number already holds a value; after page 2 has loaded, the next
                // request asks for page 3.
                val pageNum = messageViewModel.messagePageNum.value!! + 1
                messageViewModel.messagePageNum.value = pageNum
                messageViewModel.getMessageList()
            }
        }
        messageAdapter?.addChildClickViewIds(R.id.mbtn_delete,R.id.content)
    }

    private fun setupClickListeners() {
        binding.swipeRefresh.setOnRefreshListener {
            reRequestData()
        }

        binding.mbtnToTop.setOnClickListener {
            binding.rvMessages.smoothScrollToPosition(0)
        }
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed; each
        // true result reloads from page 1 so read states refresh.
        viewLifecycleOwner.lifecycleScope.launch {
            messageViewModel.readAllResult.collect { reqSuccess ->
                if (reqSuccess) reRequestData()
            }
        }
        binding.mtvReadAll.setOnClickListener { messageViewModel.readAll() }

        binding.messageSearchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null){
                    if (s.isNullOrEmpty()){
                        binding.sivIndexSearch.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_search))
                    }else{
                        binding.sivIndexSearch.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_close))
                    }
                }
            }
        })

        // Once text is present, the icon acts as a clear button; tapping it resets the field and
        // hides the keyboard.
        binding.sivIndexSearch.setOnClickListener {
            binding.messageSearchView.text?.clear()
            binding.messageSearchView.clearFocus()
            binding.sivIndexSearch.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_search))
            ViewCompat.getWindowInsetsController(binding.root)?.hide(WindowInsetsCompat.Type.ime())
            // Reloads only when a filter was active, so clearing an unfiltered box makes no
            // request.
            if (messageViewModel.isFiltered()){
                messageViewModel.clearFilterWorld()
                reRequestData()
            }
        }

        // 监听软键盘搜索操作
        binding.messageSearchView.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keyword = binding.messageSearchView.text.toString()
                messageViewModel.setFilterWorld(keyword)
                reRequestData()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        binding.rvMessages.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Sums vertical scrolling since the listener was attached: scrolling down 600 then 500
            // gives 1100 and shows the button, and scrolling back up 200 gives 900 and hides it.
            var totalDy = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalDy += dy
                if (totalDy > 1000){
                    binding.mbtnToTop.visibility = View.VISIBLE
                }else{
                    binding.mbtnToTop.visibility = View.GONE
                }
            }
        })

        messageAdapter?.setOnItemChildClickListener { _, view, position ->
            messageAdapter?.data?.get(position)?.let {
                when(view.id){
                    R.id.content -> {
                        // Items without a key open nothing and are not marked read.
                        if (it.messageKey.isNullOrEmpty()) return@setOnItemChildClickListener
                        // Marks the item read locally and redraws it at once, before the view
                        // model is told.
                        it.readFlag = 1
                        messageAdapter?.notifyItemChanged(position)
                        val bundle = bundleOf("waybillCode" to it.messageKey)
                        findNavController().navigate(R.id.action_main_to_task_detail, bundle)
                        it.messageKey?.let { runNo -> messageViewModel.updateReadFlag(runNo) }
                    }
                    R.id.mbtn_delete ->{
                        // Removes the row from the screen first, then asks the view model to
                        // delete it by id; a row with a null id is removed only from the screen.
                        messageAdapter?.removeAt(position)
                        it.id?.let { id -> messageViewModel.delMessage(id) }
                    }
                }
            }
        }
    }

    private fun setupObservers() {
        // Captured once so the observer can inflate empty layouts on each change.
        val inflater = layoutInflater
        messageViewModel.messageListResult.observe(viewLifecycleOwner) {
            it?.let { result ->
                binding.swipeRefresh.isRefreshing = false // ✅ 停止刷新動畫
                messageAdapter?.setList(result.fullList)
                if (result.hasMore) {
                    // With more pages left, load-more is re-armed; otherwise the end footer is
                    // shown and further loads stop.
                    messageAdapter?.loadMoreModule?.loadMoreComplete()
                } else {
                    messageAdapter?.loadMoreModule?.loadMoreEnd()
                }
            }
        }
        messageViewModel.isLoading().observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = false
            // Only the first page swaps the empty view, so loading a later page does not replace a
            // list already shown.
            if (messageViewModel.messagePageNum.value == 1) {
                val emptyLayout: View
                when (it) {
                    // State 0 shows the loading layout; state 1 shows the empty layout with type 4
                    // only when there are no rows and otherwise hides it; state 2 shows the empty
                    // layout with type 2.
                    0 -> {
                        messageAdapter?.isUseEmpty = true
                        messageAdapter?.setEmptyView(R.layout.loading_layout)
                    }
                    1 -> {
                        if (messageAdapter?.data?.isEmpty() == true) {
                            messageAdapter?.isUseEmpty = true
                            emptyLayout = EmptyLayoutBinding.inflate(inflater).apply { type = 4 }.root
                            messageAdapter?.setEmptyView(emptyLayout)
                        } else messageAdapter?.isUseEmpty = false
                    }
                    2 -> {
                        messageAdapter?.isUseEmpty = true
                        emptyLayout = EmptyLayoutBinding.inflate(inflater).apply { type = 2 }.root
                        messageAdapter?.setEmptyView(emptyLayout)
                    }
                }
            } 
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding and the adapter here releases the view tree while the fragment
        // instance itself may stay alive.
        _binding = null
        messageAdapter = null
    }
}
