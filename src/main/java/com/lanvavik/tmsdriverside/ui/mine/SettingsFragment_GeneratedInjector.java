/*
 * Declares the method that injects dependencies into a SettingsFragment.
 */
package com.lanvavik.tmsdriverside.ui.mine;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
