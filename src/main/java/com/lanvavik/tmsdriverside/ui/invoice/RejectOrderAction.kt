/*
 * Wraps the fragment's reject-order call as a plain no-argument function object.
 */
package com.lanvavik.tmsdriverside.ui.invoice

/**
 * 拒绝接单 Action
 */
internal class RejectOrderAction(
    private val fragment: InvoiceWaybillDetailFragment
) : () -> Unit {
    override fun invoke() {
        fragment.rejectOrder()
    }
}
