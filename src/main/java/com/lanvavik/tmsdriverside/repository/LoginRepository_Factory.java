/*
 * Produces LoginRepository objects for Dagger. The factory holds only the ApiClient provider
 * passed to create or the constructor. get resolves that provider on every call and hands the
 * client to newInstance, which constructs the repository directly.
 */
package com.lanvavik.tmsdriverside.repository;

import com.lanvavik.tmsdriverside.network.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<ApiClient> apiClientProvider;

  public LoginRepository_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public LoginRepository get() {
    return newInstance(apiClientProvider.get());
  }

  public static LoginRepository_Factory create(Provider<ApiClient> apiClientProvider) {
    return new LoginRepository_Factory(apiClientProvider);
  }

  public static LoginRepository newInstance(ApiClient apiClient) {
    return new LoginRepository(apiClient);
  }
}
