/*
 * Holds UserViewModel's class name as a string key, with a field of that type so the class stays
 * referenced.
 */
package com.lanvavik.tmsdriverside.ui.login;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class UserViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static UserViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lanvavik.tmsdriverside.ui.login.UserViewModel";
}
