/*
 * Declares the one method used to inject dependencies into an IndexFilterDialogFragment.
 */
package com.lanvavik.tmsdriverside.ui.index;

public interface IndexFilterDialogFragment_GeneratedInjector {
  void injectIndexFilterDialogFragment(IndexFilterDialogFragment indexFilterDialogFragment);
}
