/*
 * Entry point through which the fragment component fills SplashFragment's injected members.
 */
package com.lanvavik.tmsdriverside.ui.splash;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
