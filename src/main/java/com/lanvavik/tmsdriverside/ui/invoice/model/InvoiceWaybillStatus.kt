/*
 * Lists the four states held in InvoiceWaybillItem.status; ordinals follow declaration order from
 * zero.
 */
package com.lanvavik.tmsdriverside.ui.invoice.model

enum class InvoiceWaybillStatus {
    PENDING_ORDER,
    PENDING_LOADING,
    IN_TRANSIT,
    COMPLETED,
}
