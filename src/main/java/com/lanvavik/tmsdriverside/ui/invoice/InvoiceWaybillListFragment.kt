package com.lanvavik.tmsdriverside.ui.invoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.databinding.FragmentInvoiceWaybillListBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * One status tab of InvoiceWaybillFragment. The lists live in the activity-scoped view model, so
 * every page and the detail screen share them.
 */
@AndroidEntryPoint
class InvoiceWaybillListFragment : Hilt_InvoiceWaybillListFragment() {

    private val viewModel: InvoiceWaybillViewModel by activityViewModels()
    private var _binding: FragmentInvoiceWaybillListBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentInvoiceWaybillListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = InvoiceWaybillAdapter { item ->
            // The detail screen reads the waybill from selectedItem.
            viewModel.setSelectedItem(item)
            findNavController().navigate(R.id.action_to_invoice_waybill_detail)
        }
        binding.recyclerView.adapter = adapter
        binding.swipeRefresh.setOnRefreshListener { viewModel.loadData(isRefresh = true) }

        val list = viewModel.getListByType(requireArguments().getInt("type"))
        list.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            updateEmpty(it.isEmpty())
        }
        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.progressLoading.isVisible = it
            updateEmpty(list.value.isNullOrEmpty())
        }
        viewModel.isRefreshing.observe(viewLifecycleOwner) { binding.swipeRefresh.isRefreshing = it }
    }

    // The empty hint is held back while a load is running, so it never flashes before the data.
    private fun updateEmpty(isEmpty: Boolean) {
        binding.llEmpty.isVisible = isEmpty && viewModel.isLoading.value != true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
