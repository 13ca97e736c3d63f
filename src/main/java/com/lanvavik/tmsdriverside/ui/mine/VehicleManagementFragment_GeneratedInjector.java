/*
 * Declares the method that injects dependencies into a VehicleManagementFragment.
 */
package com.lanvavik.tmsdriverside.ui.mine;

public interface VehicleManagementFragment_GeneratedInjector {
  void injectVehicleManagementFragment(VehicleManagementFragment vehicleManagementFragment);
}
