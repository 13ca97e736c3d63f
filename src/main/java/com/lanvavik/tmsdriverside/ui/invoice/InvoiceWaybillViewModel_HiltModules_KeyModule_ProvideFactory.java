/*
 * Returns the true marker that registers InvoiceWaybillViewModel among the view models Hilt may
 * create. It does so by delegating to KeyModule.provide, through one shared factory instance.
 */
package com.lanvavik.tmsdriverside.ui.invoice;

import dagger.internal.Factory;

public final class InvoiceWaybillViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InvoiceWaybillViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InvoiceWaybillViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Uses an initialization-on-demand holder, so the JVM builds INSTANCE once, on first access
   * through create().
   */
  private static final class InstanceHolder {
    private static final InvoiceWaybillViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvoiceWaybillViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
