/*
 * Declares the one method used to inject dependencies into an OperateFragmentOther.
 */
package com.lanvavik.tmsdriverside.ui.index;

public interface OperateFragmentOther_GeneratedInjector {
  void injectOperateFragmentOther(OperateFragmentOther operateFragmentOther);
}
