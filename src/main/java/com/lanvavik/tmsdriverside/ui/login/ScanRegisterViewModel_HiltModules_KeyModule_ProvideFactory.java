/*
 * Supplies the always-true marker that keys ScanRegisterViewModel into Hilt's view model key set.
 * get() boxes the value returned by KeyModule.provide.
 */
package com.lanvavik.tmsdriverside.ui.login;

import dagger.internal.Factory;

public final class ScanRegisterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ScanRegisterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScanRegisterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the lazily built single instance, which every create() call returns.
   */
  private static final class InstanceHolder {
    private static final ScanRegisterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScanRegisterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
