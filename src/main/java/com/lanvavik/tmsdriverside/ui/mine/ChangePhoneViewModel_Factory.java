package com.lanvavik.tmsdriverside.ui.mine;

import com.lanvavik.tmsdriverside.network.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ChangePhoneViewModel on each get(). The only dependency is the API client.
 */
public final class ChangePhoneViewModel_Factory implements Factory<ChangePhoneViewModel> {
  private final Provider<ApiClient> apiClientProvider;

  public ChangePhoneViewModel_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ChangePhoneViewModel get() {
    return newInstance(apiClientProvider.get());
  }

  public static ChangePhoneViewModel_Factory create(Provider<ApiClient> apiClientProvider) {
    return new ChangePhoneViewModel_Factory(apiClientProvider);
  }

  public static ChangePhoneViewModel newInstance(ApiClient apiClient) {
    return new ChangePhoneViewModel(apiClient);
  }
}
