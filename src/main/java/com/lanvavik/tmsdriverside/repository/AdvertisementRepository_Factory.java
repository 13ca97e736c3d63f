/*
 * Builds AdvertisementRepository objects for Dagger from an ApiClient provider. get pulls an
 * ApiClient from the provider at call time and passes it to the constructor, so the provider's
 * scoping decides whether repositories share a client.
 */
package com.lanvavik.tmsdriverside.repository;

import com.lanvavik.tmsdriverside.network.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertisementRepository_Factory implements Factory<AdvertisementRepository> {
  private final Provider<ApiClient> apiClientProvider;

  public AdvertisementRepository_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public AdvertisementRepository get() {
    return newInstance(apiClientProvider.get());
  }

  public static AdvertisementRepository_Factory create(Provider<ApiClient> apiClientProvider) {
    return new AdvertisementRepository_Factory(apiClientProvider);
  }

  public static AdvertisementRepository newInstance(ApiClient apiClient) {
    return new AdvertisementRepository(apiClient);
  }
}
