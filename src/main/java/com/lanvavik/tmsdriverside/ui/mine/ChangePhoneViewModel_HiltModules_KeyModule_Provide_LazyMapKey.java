/*
 * Stores ChangePhoneViewModel's class name as a static string key; the typed, annotated field
 * keeps the class linked to that name.
 */
package com.lanvavik.tmsdriverside.ui.mine;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class ChangePhoneViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ChangePhoneViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lanvavik.tmsdriverside.ui.mine.ChangePhoneViewModel";
}
