/*
 * Declares the one method used to inject dependencies into an InvoiceWaybillListFragment.
 */
package com.lanvavik.tmsdriverside.ui.invoice;

public interface InvoiceWaybillListFragment_GeneratedInjector {
  void injectInvoiceWaybillListFragment(InvoiceWaybillListFragment invoiceWaybillListFragment);
}
