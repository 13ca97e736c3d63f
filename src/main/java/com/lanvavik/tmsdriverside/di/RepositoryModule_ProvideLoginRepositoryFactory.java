/*
 * Dagger factory that creates LoginRepository. Each get() obtains an ApiClient from the provider
 * and hands it to RepositoryModule.INSTANCE.provideLoginRepository. The static provide method can
 * also be called directly with a client already in hand.
 */
package com.lanvavik.tmsdriverside.di;

import com.lanvavik.tmsdriverside.network.ApiClient;
import com.lanvavik.tmsdriverside.repository.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideLoginRepositoryFactory implements Factory<LoginRepository> {
  private final Provider<ApiClient> apiClientProvider;

  public RepositoryModule_ProvideLoginRepositoryFactory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public LoginRepository get() {
    return provideLoginRepository(apiClientProvider.get());
  }

  public static RepositoryModule_ProvideLoginRepositoryFactory create(
      Provider<ApiClient> apiClientProvider) {
    return new RepositoryModule_ProvideLoginRepositoryFactory(apiClientProvider);
  }

  public static LoginRepository provideLoginRepository(ApiClient apiClient) {
    // Throws if the module returns null, so no null LoginRepository is ever injected.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideLoginRepository(apiClient));
  }
}
