/*
 * Declares one method that supplies dependencies into a given MainFragment instance.
 */
package com.lanvavik.tmsdriverside.ui.main;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
