/*
 * Declares the one method used to inject dependencies into an IndexFragment.
 */
package com.lanvavik.tmsdriverside.ui.index;

public interface IndexFragment_GeneratedInjector {
  void injectIndexFragment(IndexFragment indexFragment);
}
