/*
 * Declares the one method used to inject dependencies into an InvoiceWaybillFragment.
 */
package com.lanvavik.tmsdriverside.ui.invoice;

public interface InvoiceWaybillFragment_GeneratedInjector {
  void injectInvoiceWaybillFragment(InvoiceWaybillFragment invoiceWaybillFragment);
}
