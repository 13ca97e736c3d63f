/*
 * Declares the one method used to inject dependencies into an OperateFragment.
 */
package com.lanvavik.tmsdriverside.ui.index;

public interface OperateFragment_GeneratedInjector {
  void injectOperateFragment(OperateFragment operateFragment);
}
