/*
 * Wraps the fragment's confirm-delivery call as a plain no-argument function object.
 */
package com.lanvavik.tmsdriverside.ui.invoice

/**
 * 确认送达 Action
 */
internal class ConfirmDeliveryAction(
    private val fragment: InvoiceWaybillDetailFragment
) : () -> Unit {
    override fun invoke() {
        fragment.confirmDelivery()
    }
}
