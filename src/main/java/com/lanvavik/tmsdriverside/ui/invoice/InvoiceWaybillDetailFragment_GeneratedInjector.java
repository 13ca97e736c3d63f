/*
 * Declares the one method used to inject dependencies into an InvoiceWaybillDetailFragment.
 */
package com.lanvavik.tmsdriverside.ui.invoice;

public interface InvoiceWaybillDetailFragment_GeneratedInjector {
  void injectInvoiceWaybillDetailFragment(InvoiceWaybillDetailFragment invoiceWaybillDetailFragment);
}
