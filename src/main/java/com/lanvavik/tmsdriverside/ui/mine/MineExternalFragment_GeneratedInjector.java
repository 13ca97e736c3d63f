/*
 * Declares one method that supplies dependencies into a given MineExternalFragment instance.
 */
package com.lanvavik.tmsdriverside.ui.mine;

public interface MineExternalFragment_GeneratedInjector {
  void injectMineExternalFragment(MineExternalFragment mineExternalFragment);
}
