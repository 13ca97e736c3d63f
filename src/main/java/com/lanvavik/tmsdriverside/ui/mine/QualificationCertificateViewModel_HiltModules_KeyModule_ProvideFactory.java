/*
 * Supplies the Boolean key-set entry for QualificationCertificateViewModel through Dagger's
 * Factory interface. Both get() and the static provide() delegate to KeyModule.provide(), which
 * returns true.
 */
package com.lanvavik.tmsdriverside.ui.mine;

import dagger.internal.Factory;

public final class QualificationCertificateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QualificationCertificateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QualificationCertificateViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Java builds the nested holder class on first access, so the single instance is created when
     * create() is first called.
     */
    private static final QualificationCertificateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QualificationCertificateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
