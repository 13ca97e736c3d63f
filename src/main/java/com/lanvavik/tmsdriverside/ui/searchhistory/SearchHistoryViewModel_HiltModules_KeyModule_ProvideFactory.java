/*
 * Supplies the Boolean key-set entry for SearchHistoryViewModel as a Dagger Factory. Both get()
 * and provide() delegate to KeyModule.provide(), which returns true.
 */
package com.lanvavik.tmsdriverside.ui.searchhistory;

import dagger.internal.Factory;

public final class SearchHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchHistoryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Java initialises the holder on first access, so create() returns this single shared
     * instance.
     */
    private static final SearchHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
