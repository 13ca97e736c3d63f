/*
 * Supplies IndexRepository objects to Dagger from an injected ApiClient provider. create and the
 * public constructor are equivalent, get resolves the client on every call, and newInstance wraps
 * the plain constructor call that get delegates to.
 */
package com.lanvavik.tmsdriverside.repository;

import com.lanvavik.tmsdriverside.network.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndexRepository_Factory implements Factory<IndexRepository> {
  private final Provider<ApiClient> apiClientProvider;

  public IndexRepository_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public IndexRepository get() {
    return newInstance(apiClientProvider.get());
  }

  public static IndexRepository_Factory create(Provider<ApiClient> apiClientProvider) {
    return new IndexRepository_Factory(apiClientProvider);
  }

  public static IndexRepository newInstance(ApiClient apiClient) {
    return new IndexRepository(apiClient);
  }
}
