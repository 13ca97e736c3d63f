/*
 * Declares one method that supplies dependencies into a given MainActivity instance.
 */
package com.lanvavik.tmsdriverside.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
