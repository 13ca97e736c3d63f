package com.lanvavik.tmsdriverside.ui.searchhistory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchHistoryViewModel_HiltModules {
  private SearchHistoryViewModel_HiltModules() {
  }

  /**
   * Adds SearchHistoryViewModel's fully qualified class name to a string set, so it is recognised
   * by key.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.lanvavik.tmsdriverside.ui.searchhistory.SearchHistoryViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the KeyModule string exactly, including the searchhistory package
     * segment.
     */
    @Binds
    @IntoMap
    @StringKey("com.lanvavik.tmsdriverside.ui.searchhistory.SearchHistoryViewModel")
    public abstract ViewModel binds(SearchHistoryViewModel viewModel);
  }
}
