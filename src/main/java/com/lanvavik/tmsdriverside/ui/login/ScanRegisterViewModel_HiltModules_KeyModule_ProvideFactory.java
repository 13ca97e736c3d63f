package com.lanvavik.tmsdriverside.ui.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanRegisterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScanRegisterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one lazily created instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() returns null, because a @Provides method may not return null.
    return Preconditions.checkNotNullFromProvides(ScanRegisterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ScanRegisterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScanRegisterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
