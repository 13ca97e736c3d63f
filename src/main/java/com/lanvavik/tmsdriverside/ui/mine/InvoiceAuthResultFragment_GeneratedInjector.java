/*
 * Declares one method that supplies dependencies into a given InvoiceAuthResultFragment instance.
 */
package com.lanvavik.tmsdriverside.ui.mine;

public interface InvoiceAuthResultFragment_GeneratedInjector {
  void injectInvoiceAuthResultFragment(InvoiceAuthResultFragment invoiceAuthResultFragment);
}
