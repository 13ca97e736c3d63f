/*
 * Stores DriverLicenseViewModel's class name as a static string key; the typed static field keeps
 * the class tied to that name.
 */
package com.lanvavik.tmsdriverside.ui.mine;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class DriverLicenseViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static DriverLicenseViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lanvavik.tmsdriverside.ui.mine.DriverLicenseViewModel";
}
