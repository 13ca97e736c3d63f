/*
 * Dagger factory that builds an ApiClient by taking an ApiService from its provider and passing it
 * to NetworkModule.INSTANCE.provideAppClient. get() resolves the dependency on each call and keeps
 * no instance itself. create wires in the provider.
 */
package com.lanvavik.tmsdriverside.di;

import com.lanvavik.tmsdriverside.network.ApiClient;
import com.lanvavik.tmsdriverside.network.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideAppClientFactory implements Factory<ApiClient> {
  private final Provider<ApiService> apiServiceProvider;

  public NetworkModule_ProvideAppClientFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ApiClient get() {
    return provideAppClient(apiServiceProvider.get());
  }

  public static NetworkModule_ProvideAppClientFactory create(
      Provider<ApiService> apiServiceProvider) {
    return new NetworkModule_ProvideAppClientFactory(apiServiceProvider);
  }

  public static ApiClient provideAppClient(ApiService apiService) {
    // checkNotNullFromProvides throws if the module returns null, so injection sites never receive
    // a null ApiClient.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAppClient(apiService));
  }
}
