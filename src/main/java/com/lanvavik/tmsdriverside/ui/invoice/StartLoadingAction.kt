/*
 * Wraps the fragment's start-loading call as a plain no-argument function object.
 */
package com.lanvavik.tmsdriverside.ui.invoice

/**
 * 开始装货 Action
 */
internal class StartLoadingAction(
    private val fragment: InvoiceWaybillDetailFragment
) : () -> Unit {
    override fun invoke() {
        fragment.startLoading()
    }
}
