/*
 * Holds, as a string, the class name that keys KeyModule's key-set entry, and the annotated static
 * field ties THDetailViewModel's type to that name.
 */
package com.lanvavik.tmsdriverside.ui.temperatureandhumidity;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class THDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static THDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lanvavik.tmsdriverside.ui.temperatureandhumidity.THDetailViewModel";
}
