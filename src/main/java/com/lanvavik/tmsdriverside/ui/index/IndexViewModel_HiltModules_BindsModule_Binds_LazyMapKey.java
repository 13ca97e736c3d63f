/*
 * Keeps IndexViewModel's class name as a string map key, along with a field typed to that class so
 * the class stays referenced.
 */
package com.lanvavik.tmsdriverside.ui.index;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class IndexViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static IndexViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lanvavik.tmsdriverside.ui.index.IndexViewModel";
}
