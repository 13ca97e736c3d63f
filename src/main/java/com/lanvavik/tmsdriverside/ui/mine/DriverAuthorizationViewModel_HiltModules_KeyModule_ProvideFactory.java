/*
 * Dagger factory for KeyModule.provide, whose get() returns the constant true, boxed as a Boolean,
 * to mark DriverAuthorizationViewModel's key. create() returns one shared instance held by a
 * lazily loaded nested class.
 */
package com.lanvavik.tmsdriverside.ui.mine;

import dagger.internal.Factory;

public final class DriverAuthorizationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DriverAuthorizationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DriverAuthorizationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DriverAuthorizationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DriverAuthorizationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
