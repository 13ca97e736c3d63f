/*
 * Supplies the Boolean key-set entry for RealNameVerificationViewModel as a Dagger Factory. Both
 * get() and provide() delegate to KeyModule.provide(), which returns true.
 */
package com.lanvavik.tmsdriverside.ui.mine;

import dagger.internal.Factory;

public final class RealNameVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RealNameVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RealNameVerificationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Java initialises this holder class on first access, so create() always returns this one
     * shared instance.
     */
    private static final RealNameVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RealNameVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
