/*
 * Holds FeedbackViewModel's class name as a string key for Dagger's class-keyed view model map,
 * next to a field typed with that class.
 */
package com.lanvavik.tmsdriverside.ui.feedback;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class FeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static FeedbackViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lanvavik.tmsdriverside.ui.feedback.FeedbackViewModel";
}
