package com.lanvavik.tmsdriverside.ui.mine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no state, so create() always returns the single holder instance, built lazily.
 */
public final class VehicleManagementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VehicleManagementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null instead of its class-name string.
    return Preconditions.checkNotNullFromProvides(VehicleManagementViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VehicleManagementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleManagementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
