/*
 * Supplies TemperatureAndHumidityDetailRepository objects to Dagger, each built around an
 * ApiClient. The factory stores only the provider, and get asks it for a client on every call, so
 * the client comes from whatever binding the provider resolves to. newInstance allows direct
 * construction when a client is already at hand.
 */
package com.lanvavik.tmsdriverside.repository;

import com.lanvavik.tmsdriverside.network.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemperatureAndHumidityDetailRepository_Factory implements Factory<TemperatureAndHumidityDetailRepository> {
  private final Provider<ApiClient> apiClientProvider;

  public TemperatureAndHumidityDetailRepository_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public TemperatureAndHumidityDetailRepository get() {
    return newInstance(apiClientProvider.get());
  }

  public static TemperatureAndHumidityDetailRepository_Factory create(
      Provider<ApiClient> apiClientProvider) {
    return new TemperatureAndHumidityDetailRepository_Factory(apiClientProvider);
  }

  public static TemperatureAndHumidityDetailRepository newInstance(ApiClient apiClient) {
    return new TemperatureAndHumidityDetailRepository(apiClient);
  }
}
