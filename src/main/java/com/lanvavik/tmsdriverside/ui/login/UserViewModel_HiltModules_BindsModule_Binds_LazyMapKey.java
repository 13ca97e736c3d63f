/*
 * Stores UserViewModel's class name as a string map key, plus a typed field that keeps the class
 * referenced.
 */
package com.lanvavik.tmsdriverside.ui.login;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class UserViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static UserViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lanvavik.tmsdriverside.ui.login.UserViewModel";
}
