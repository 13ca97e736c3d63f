/*
 * Supplies the Boolean key-set entry for VehicleManagementViewModel as a Dagger Factory. Both
 * get() and provide() delegate to KeyModule.provide(), which returns true.
 */
package com.lanvavik.tmsdriverside.ui.mine;

import dagger.internal.Factory;

public final class VehicleManagementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VehicleManagementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VehicleManagementViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialised on first access, so every create() call returns this one
     * instance.
     */
    private static final VehicleManagementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleManagementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
