/*
 * Dagger factory that builds IndexRepository. Each get() pulls a fresh ApiClient reference from
 * the provider and passes it to RepositoryModule.INSTANCE.provideIndexRepository. create and the
 * public constructor are equivalent ways to wrap a provider.
 */
package com.lanvavik.tmsdriverside.di;

import com.lanvavik.tmsdriverside.network.ApiClient;
import com.lanvavik.tmsdriverside.repository.IndexRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideIndexRepositoryFactory implements Factory<IndexRepository> {
  private final Provider<ApiClient> apiClientProvider;

  public RepositoryModule_ProvideIndexRepositoryFactory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public IndexRepository get() {
    return provideIndexRepository(apiClientProvider.get());
  }

  public static RepositoryModule_ProvideIndexRepositoryFactory create(
      Provider<ApiClient> apiClientProvider) {
    return new RepositoryModule_ProvideIndexRepositoryFactory(apiClientProvider);
  }

  public static IndexRepository provideIndexRepository(ApiClient apiClient) {
    // Fails fast with an exception if the module returns null, instead of injecting a null
    // repository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideIndexRepository(apiClient));
  }
}
