/*
 * Declares the one method used to inject dependencies into a ScanRegisterFragment.
 */
package com.lanvavik.tmsdriverside.ui.login;

public interface ScanRegisterFragment_GeneratedInjector {
  void injectScanRegisterFragment(ScanRegisterFragment scanRegisterFragment);
}
