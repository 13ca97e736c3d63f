/*
 * Stores MessageViewModel's class name as a string key; the static field of that type keeps the
 * class tied to the name.
 */
package com.lanvavik.tmsdriverside.ui.message;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class MessageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static MessageViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lanvavik.tmsdriverside.ui.message.MessageViewModel";
}
