package com.lanvavik.tmsdriverside.ui.invoice

import com.lanvavik.tmsdriverside.model.InvoiceWaybill
import com.lanvavik.tmsdriverside.model.NetResult

// Loads the waybills whose status code is 1 (pending order).
suspend fun InvoiceWaybillViewModel.fetchPendingOrderWaybills(): NetResult<List<InvoiceWaybill>> {
    // Status code 1 alone; adding codes here would mix in other statuses.
    return invoiceRepository.getInvoiceWaybillList(listOf(1))
}
