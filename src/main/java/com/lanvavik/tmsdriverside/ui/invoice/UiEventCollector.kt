/*
 * Handles one-off UI events from the detail page's flow: it shows a toast, or navigates up, and
 * ignores any other event.
 */
package com.lanvavik.tmsdriverside.ui.invoice

import android.widget.Toast
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.FlowCollector

/**
 * 运单详情页 UI 事件处理：提示后恢复按钮可用，或返回上一页
 */
internal class UiEventCollector(
    private val fragment: InvoiceWaybillDetailFragment
) : FlowCollector<UiEvent> {
    override suspend fun emit(value: UiEvent) {
        when (value) {
            is UiEvent.ShowToast -> {
                Toast.makeText(fragment.requireContext(), value.message, Toast.LENGTH_SHORT).show()
                // Confirm and cancel are enabled again after a toast, so the user can retry after
                // a message.
                fragment.binding.btnConfirm.isEnabled = true
                fragment.binding.btnCancel.isEnabled = true
            }
            is UiEvent.NavigateBack -> fragment.findNavController().navigateUp()
            else -> {}
        }
    }
}
