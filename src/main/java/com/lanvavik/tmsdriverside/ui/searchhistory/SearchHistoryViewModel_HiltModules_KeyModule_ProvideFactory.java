package com.lanvavik.tmsdriverside.ui.searchhistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no state, so create() returns one shared instance, built lazily by the holder class.
 */
public final class SearchHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null instead of its class-name string.
    return Preconditions.checkNotNullFromProvides(SearchHistoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
