package com.lanvavik.tmsdriverside.ui.invoice

import com.lanvavik.tmsdriverside.model.InvoiceWaybill
import com.lanvavik.tmsdriverside.model.NetResult

// Loads the waybills whose status code is 4 (completed).
suspend fun InvoiceWaybillViewModel.fetchCompletedWaybills(): NetResult<List<InvoiceWaybill>> {
    // The list holds one code, so only status 4 waybills come back.
    return invoiceRepository.getInvoiceWaybillList(listOf(4))
}
