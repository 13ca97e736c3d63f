/*
 * Declares one method that supplies dependencies into a given DriverSignatureFragment instance.
 */
package com.lanvavik.tmsdriverside.ui.mine;

public interface DriverSignatureFragment_GeneratedInjector {
  void injectDriverSignatureFragment(DriverSignatureFragment driverSignatureFragment);
}
