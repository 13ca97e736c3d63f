/*
 * Dagger factory building MineViewModel from a mine repository and a SavedStateHandle, each read
 * from a Provider. get() resolves both providers at call time and delegates to newInstance, so
 * every call creates a new view model with whatever saved-state handle the provider currently
 * supplies.
 */
package com.lanvavik.tmsdriverside.ui.mine;

import androidx.lifecycle.SavedStateHandle;

import com.lanvavik.tmsdriverside.repository.MineRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineViewModel_Factory implements Factory<MineViewModel> {
  private final Provider<MineRepository> mineRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MineViewModel_Factory(Provider<MineRepository> mineRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.mineRepositoryProvider = mineRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MineViewModel get() {
    return newInstance(mineRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static MineViewModel_Factory create(Provider<MineRepository> mineRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MineViewModel_Factory(mineRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Constructs the view model directly from resolved arguments, skipping the providers.
   */
  public static MineViewModel newInstance(MineRepository mineRepository,
      SavedStateHandle savedStateHandle) {
    return new MineViewModel(mineRepository, savedStateHandle);
  }
}
