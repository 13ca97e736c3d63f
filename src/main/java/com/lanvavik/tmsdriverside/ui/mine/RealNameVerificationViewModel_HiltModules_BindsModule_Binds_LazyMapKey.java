/*
 * Gives RealNameVerificationViewModel's fully qualified name as the string key of its binds-module
 * map entry; the typed field keeps the class referenced.
 */
package com.lanvavik.tmsdriverside.ui.mine;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class RealNameVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static RealNameVerificationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lanvavik.tmsdriverside.ui.mine.RealNameVerificationViewModel";
}
