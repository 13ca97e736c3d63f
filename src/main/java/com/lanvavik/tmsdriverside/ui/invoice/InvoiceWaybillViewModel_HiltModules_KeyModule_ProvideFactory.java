package com.lanvavik.tmsdriverside.ui.invoice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceWaybillViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InvoiceWaybillViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one lazily created instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() returns null, because a @Provides method may not return null.
    return Preconditions.checkNotNullFromProvides(InvoiceWaybillViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InvoiceWaybillViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvoiceWaybillViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
