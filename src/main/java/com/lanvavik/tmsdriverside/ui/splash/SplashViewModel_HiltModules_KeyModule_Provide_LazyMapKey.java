/*
 * Gives SplashViewModel's fully qualified name as the string key of its key-set entry; the typed
 * field keeps the class referenced.
 */
package com.lanvavik.tmsdriverside.ui.splash;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SplashViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lanvavik.tmsdriverside.ui.splash.SplashViewModel";
}
