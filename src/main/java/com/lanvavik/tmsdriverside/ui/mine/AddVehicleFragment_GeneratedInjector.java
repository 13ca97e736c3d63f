/*
 * Declares one method that supplies dependencies into a given AddVehicleFragment instance.
 */
package com.lanvavik.tmsdriverside.ui.mine;

public interface AddVehicleFragment_GeneratedInjector {
  void injectAddVehicleFragment(AddVehicleFragment addVehicleFragment);
}
