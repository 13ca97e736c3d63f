/*
 * Builds IndexViewModel instances for Dagger. The constructor stores two providers. Each get()
 * call pulls a repository and a saved state handle from those providers. newInstance then does the
 * actual construction, so both paths end in the same constructor call.
 */
package com.lanvavik.tmsdriverside.ui.index;

import androidx.lifecycle.SavedStateHandle;

import com.lanvavik.tmsdriverside.repository.IndexRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndexViewModel_Factory implements Factory<IndexViewModel> {
  private final Provider<IndexRepository> indexRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public IndexViewModel_Factory(Provider<IndexRepository> indexRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.indexRepositoryProvider = indexRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public IndexViewModel get() {
    // Providers are resolved here rather than in the constructor, so each get() call may receive
    // new dependency instances, depending on how each provider is scoped.
    return newInstance(indexRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static IndexViewModel_Factory create(
      Provider<IndexRepository> indexRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new IndexViewModel_Factory(indexRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Static so callers that already hold both dependencies can build the view model without going
   * through the providers.
   */
  public static IndexViewModel newInstance(IndexRepository indexRepository,
      SavedStateHandle savedStateHandle) {
    return new IndexViewModel(indexRepository, savedStateHandle);
  }
}
