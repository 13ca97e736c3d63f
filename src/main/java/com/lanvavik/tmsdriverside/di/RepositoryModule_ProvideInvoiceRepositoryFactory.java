/*
 * Dagger factory that produces InvoiceRepository. It takes an ApiClient from its provider each
 * time get() runs and delegates construction to
 * RepositoryModule.INSTANCE.provideInvoiceRepository. Only the provider is stored, so the factory
 * itself holds no repository between calls.
 */
package com.lanvavik.tmsdriverside.di;

import com.lanvavik.tmsdriverside.network.ApiClient;
import com.lanvavik.tmsdriverside.repository.InvoiceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideInvoiceRepositoryFactory implements Factory<InvoiceRepository> {
  private final Provider<ApiClient> apiClientProvider;

  public RepositoryModule_ProvideInvoiceRepositoryFactory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public InvoiceRepository get() {
    return provideInvoiceRepository(apiClientProvider.get());
  }

  public static RepositoryModule_ProvideInvoiceRepositoryFactory create(
      Provider<ApiClient> apiClientProvider) {
    return new RepositoryModule_ProvideInvoiceRepositoryFactory(apiClientProvider);
  }

  public static InvoiceRepository provideInvoiceRepository(ApiClient apiClient) {
    // A null return from the module becomes an exception here, so consumers can rely on a non-null
    // repository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideInvoiceRepository(apiClient));
  }
}
