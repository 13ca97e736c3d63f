/*
 * Creates MineRepository objects for Dagger from an ApiClient provider kept in a final field.
 * Nothing is fetched until get runs; each call then obtains a client and constructs a new
 * repository around it.
 */
package com.lanvavik.tmsdriverside.repository;

import com.lanvavik.tmsdriverside.network.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineRepository_Factory implements Factory<MineRepository> {
  private final Provider<ApiClient> apiClientProvider;

  public MineRepository_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public MineRepository get() {
    return newInstance(apiClientProvider.get());
  }

  public static MineRepository_Factory create(Provider<ApiClient> apiClientProvider) {
    return new MineRepository_Factory(apiClientProvider);
  }

  public static MineRepository newInstance(ApiClient apiClient) {
    return new MineRepository(apiClient);
  }
}
