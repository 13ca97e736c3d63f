/*
 * Declares the method a Hilt component implements to inject dependencies into a HomeFragment.
 */
package com.lanvavik.tmsdriverside.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
