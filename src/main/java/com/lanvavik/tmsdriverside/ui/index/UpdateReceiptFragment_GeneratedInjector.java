/*
 * Declares the one method used to inject dependencies into an UpdateReceiptFragment.
 */
package com.lanvavik.tmsdriverside.ui.index;

public interface UpdateReceiptFragment_GeneratedInjector {
  void injectUpdateReceiptFragment(UpdateReceiptFragment updateReceiptFragment);
}
