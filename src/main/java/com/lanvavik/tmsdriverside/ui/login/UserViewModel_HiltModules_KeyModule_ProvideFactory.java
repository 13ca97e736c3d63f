/*
 * Provides the Boolean returned by UserViewModel_HiltModules.KeyModule.provide, using one shared
 * factory instance that create returns.
 */
package com.lanvavik.tmsdriverside.ui.login;

import dagger.internal.Factory;

public final class UserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class builds that single instance only when create first reads it.
   */
  private static final class InstanceHolder {
    private static final UserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
