/*
 * Provides InvoiceRepository objects to Dagger, wired to an ApiClient. create returns a new
 * factory on each call rather than a shared instance, because each factory holds its own provider.
 * Each get fetches a client and constructs a repository.
 */
package com.lanvavik.tmsdriverside.repository;

import com.lanvavik.tmsdriverside.network.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceRepository_Factory implements Factory<InvoiceRepository> {
  private final Provider<ApiClient> apiClientProvider;

  public InvoiceRepository_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public InvoiceRepository get() {
    return newInstance(apiClientProvider.get());
  }

  public static InvoiceRepository_Factory create(Provider<ApiClient> apiClientProvider) {
    return new InvoiceRepository_Factory(apiClientProvider);
  }

  public static InvoiceRepository newInstance(ApiClient apiClient) {
    return new InvoiceRepository(apiClient);
  }
}
