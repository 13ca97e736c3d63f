/*
 * Declares the one method used to inject dependencies into an OperateFragmentCustom.
 */
package com.lanvavik.tmsdriverside.ui.index;

public interface OperateFragmentCustom_GeneratedInjector {
  void injectOperateFragmentCustom(OperateFragmentCustom operateFragmentCustom);
}
