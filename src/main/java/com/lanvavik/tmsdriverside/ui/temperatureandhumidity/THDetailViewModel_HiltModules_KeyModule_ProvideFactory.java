/*
 * Supplies KeyModule's boolean to Dagger. get and the static provide both forward to
 * KeyModule.provide, and create always returns the one shared instance.
 */
package com.lanvavik.tmsdriverside.ui.temperatureandhumidity;

import dagger.internal.Factory;

public final class THDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static THDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return THDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder-class idiom: JVM class initialization builds INSTANCE lazily and thread-safely the
   * first time create reads it.
   */
  private static final class InstanceHolder {
    private static final THDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new THDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
