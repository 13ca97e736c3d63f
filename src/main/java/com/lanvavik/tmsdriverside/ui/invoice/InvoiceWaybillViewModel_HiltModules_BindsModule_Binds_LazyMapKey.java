/*
 * Keeps InvoiceWaybillViewModel's class name as a string map key, with a field of that type so the
 * class stays referenced.
 */
package com.lanvavik.tmsdriverside.ui.invoice;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class InvoiceWaybillViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static InvoiceWaybillViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lanvavik.tmsdriverside.ui.invoice.InvoiceWaybillViewModel";
}
