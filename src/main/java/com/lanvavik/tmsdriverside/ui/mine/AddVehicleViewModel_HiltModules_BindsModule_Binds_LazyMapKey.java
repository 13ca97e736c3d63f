/*
 * Keeps AddVehicleViewModel's fully qualified class name as a static string key; the annotated
 * field of that type references the class itself.
 */
package com.lanvavik.tmsdriverside.ui.mine;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class AddVehicleViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AddVehicleViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lanvavik.tmsdriverside.ui.mine.AddVehicleViewModel";
}
