/*
 * Gives VehicleManagementViewModel's fully qualified name as the string key of its binds-module
 * map entry; the typed field keeps the class referenced.
 */
package com.lanvavik.tmsdriverside.ui.mine;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class VehicleManagementViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static VehicleManagementViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lanvavik.tmsdriverside.ui.mine.VehicleManagementViewModel";
}
