/*
 * Wraps the fragment's accept-order call as a plain no-argument function object.
 */
package com.lanvavik.tmsdriverside.ui.invoice

/**
 * 接单 Action
 */
internal class AcceptOrderAction(
    private val fragment: InvoiceWaybillDetailFragment
) : () -> Unit {
    override fun invoke() {
        fragment.acceptOrder()
    }
}
