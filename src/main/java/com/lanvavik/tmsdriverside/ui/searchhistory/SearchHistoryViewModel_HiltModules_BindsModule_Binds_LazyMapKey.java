/*
 * Gives SearchHistoryViewModel's fully qualified name as the string key of its binds-module map
 * entry; the typed field keeps the class referenced.
 */
package com.lanvavik.tmsdriverside.ui.searchhistory;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class SearchHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SearchHistoryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lanvavik.tmsdriverside.ui.searchhistory.SearchHistoryViewModel";
}
