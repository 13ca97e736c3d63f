/*
 * Holds ScanRegisterViewModel's class name as a string key, with a field of that type so the class
 * remains referenced.
 */
package com.lanvavik.tmsdriverside.ui.login;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class ScanRegisterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ScanRegisterViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lanvavik.tmsdriverside.ui.login.ScanRegisterViewModel";
}
