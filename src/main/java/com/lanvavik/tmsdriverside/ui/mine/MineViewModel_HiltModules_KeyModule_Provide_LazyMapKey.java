/*
 * Gives MineViewModel's fully qualified name as the string key for its key-set entry; the typed
 * field keeps that class referenced.
 */
package com.lanvavik.tmsdriverside.ui.mine;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class MineViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static MineViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lanvavik.tmsdriverside.ui.mine.MineViewModel";
}
