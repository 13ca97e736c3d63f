/*
 * Dagger factory for MineRepository. Each get() passes the ApiClient from its provider to
 * RepositoryModule.INSTANCE.provideMineRepository. The factory keeps only the provider, so sharing
 * depends on how that provider is scoped.
 */
package com.lanvavik.tmsdriverside.di;

import com.lanvavik.tmsdriverside.network.ApiClient;
import com.lanvavik.tmsdriverside.repository.MineRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideMineRepositoryFactory implements Factory<MineRepository> {
  private final Provider<ApiClient> apiClientProvider;

  public RepositoryModule_ProvideMineRepositoryFactory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public MineRepository get() {
    return provideMineRepository(apiClientProvider.get());
  }

  public static RepositoryModule_ProvideMineRepositoryFactory create(
      Provider<ApiClient> apiClientProvider) {
    return new RepositoryModule_ProvideMineRepositoryFactory(apiClientProvider);
  }

  public static MineRepository provideMineRepository(ApiClient apiClient) {
    // A null module result is rejected with an exception before it reaches injection sites.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideMineRepository(apiClient));
  }
}
