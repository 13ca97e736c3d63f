package com.lanvavik.tmsdriverside.ui.invoice

import com.lanvavik.tmsdriverside.model.InvoiceWaybill
import com.lanvavik.tmsdriverside.model.NetResult

// Loads the waybills whose status code is 2 (pending loading).
suspend fun InvoiceWaybillViewModel.fetchPendingLoadingWaybills(): NetResult<List<InvoiceWaybill>> {
    // Keep this code distinct from 1, 3 and 4 so the lists don't overlap.
    return invoiceRepository.getInvoiceWaybillList(listOf(2))
}
