/*
 * Builds SearchHistoryViewModel objects for Dagger from a single search-history repository
 * Provider. Each get() call asks the provider for a repository and passes it to newInstance, which
 * calls the view model constructor. create() and the constructor only store the provider.
 */
package com.lanvavik.tmsdriverside.ui.searchhistory;

import com.lanvavik.tmsdriverside.repository.SearchHistoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchHistoryViewModel_Factory implements Factory<SearchHistoryViewModel> {
  private final Provider<SearchHistoryRepository> searchHistoryRepositoryProvider;

  public SearchHistoryViewModel_Factory(
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
  }

  @Override
  public SearchHistoryViewModel get() {
    // newInstance always uses new, so each call returns a distinct view model.
    return newInstance(searchHistoryRepositoryProvider.get());
  }

  public static SearchHistoryViewModel_Factory create(
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    return new SearchHistoryViewModel_Factory(searchHistoryRepositoryProvider);
  }

  public static SearchHistoryViewModel newInstance(
      SearchHistoryRepository searchHistoryRepository) {
    return new SearchHistoryViewModel(searchHistoryRepository);
  }
}
