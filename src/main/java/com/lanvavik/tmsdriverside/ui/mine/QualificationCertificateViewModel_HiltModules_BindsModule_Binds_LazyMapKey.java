/*
 * Gives QualificationCertificateViewModel's fully qualified name as the string key for its
 * binds-module map entry, with a typed field keeping the class referenced.
 */
package com.lanvavik.tmsdriverside.ui.mine;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class QualificationCertificateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static QualificationCertificateViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lanvavik.tmsdriverside.ui.mine.QualificationCertificateViewModel";
}
