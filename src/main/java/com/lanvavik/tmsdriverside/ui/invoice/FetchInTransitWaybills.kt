package com.lanvavik.tmsdriverside.ui.invoice

import com.lanvavik.tmsdriverside.model.InvoiceWaybill
import com.lanvavik.tmsdriverside.model.NetResult

// Loads the waybills whose status code is 3 (in transit).
suspend fun InvoiceWaybillViewModel.fetchInTransitWaybills(): NetResult<List<InvoiceWaybill>> {
    // A one-element list keeps in-transit results apart from the other statuses.
    return invoiceRepository.getInvoiceWaybillList(listOf(3))
}
