/*
 * Declares the one method used to inject dependencies into an IndexSearchDialogFragment.
 */
package com.lanvavik.tmsdriverside.ui.index;

public interface IndexSearchDialogFragment_GeneratedInjector {
  void injectIndexSearchDialogFragment(IndexSearchDialogFragment indexSearchDialogFragment);
}
