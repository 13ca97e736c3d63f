package com.lanvavik.tmsdriverside.ui.mine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no state, so create() always returns one shared instance, built lazily through the holder
 * class.
 */
public final class QualificationCertificateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QualificationCertificateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null instead of its class-name string.
    return Preconditions.checkNotNullFromProvides(QualificationCertificateViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final QualificationCertificateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QualificationCertificateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
