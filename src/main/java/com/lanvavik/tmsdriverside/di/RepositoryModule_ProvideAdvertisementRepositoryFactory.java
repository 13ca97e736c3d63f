/*
 * Dagger factory that builds AdvertisementRepository from an ApiClient, the type the NetworkModule
 * client factory produces. get() asks the provider for a client each time and forwards it to
 * RepositoryModule.INSTANCE.provideAdvertisementRepository. The static provide method lets callers
 * skip the provider when they already hold a client.
 */
package com.lanvavik.tmsdriverside.di;

import com.lanvavik.tmsdriverside.network.ApiClient;
import com.lanvavik.tmsdriverside.repository.AdvertisementRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAdvertisementRepositoryFactory implements Factory<AdvertisementRepository> {
  private final Provider<ApiClient> apiClientProvider;

  public RepositoryModule_ProvideAdvertisementRepositoryFactory(
      Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public AdvertisementRepository get() {
    return provideAdvertisementRepository(apiClientProvider.get());
  }

  public static RepositoryModule_ProvideAdvertisementRepositoryFactory create(
      Provider<ApiClient> apiClientProvider) {
    return new RepositoryModule_ProvideAdvertisementRepositoryFactory(apiClientProvider)
    ;
  }

  public static AdvertisementRepository provideAdvertisementRepository(ApiClient apiClient) {
    // Throws when the module yields null, so the repository is always non-null for consumers.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAdvertisementRepository(apiClient));
  }
}
