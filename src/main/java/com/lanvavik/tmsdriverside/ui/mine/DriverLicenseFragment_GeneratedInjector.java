/*
 * Declares one method that supplies dependencies into a given DriverLicenseFragment instance.
 */
package com.lanvavik.tmsdriverside.ui.mine;

public interface DriverLicenseFragment_GeneratedInjector {
  void injectDriverLicenseFragment(DriverLicenseFragment driverLicenseFragment);
}
