/*
 * Holds HomeViewModel's class name as a string map key, with a static field of that type kept
 * beside it.
 */
package com.lanvavik.tmsdriverside.ui.home;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static HomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lanvavik.tmsdriverside.ui.home.HomeViewModel";
}
