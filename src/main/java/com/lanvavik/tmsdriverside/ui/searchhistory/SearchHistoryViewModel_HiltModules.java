package com.lanvavik.tmsdriverside.ui.searchhistory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchHistoryViewModel_HiltModules {
  private SearchHistoryViewModel_HiltModules() {
  }

  /**
   * Adds SearchHistoryViewModel's class to the key map, so it is recognised by key.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SearchHistoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the KeyModule key exactly.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SearchHistoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SearchHistoryViewModel viewModel);
  }
}
