/*
 * Dagger factory that produces ApiService by passing a Retrofit instance to
 * NetworkModule.INSTANCE.provideAppService. It pulls the Retrofit from its provider on every get()
 * and stores only that provider.
 */
package com.lanvavik.tmsdriverside.di;

import com.lanvavik.tmsdriverside.network.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAppServiceFactory implements Factory<ApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAppServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return provideAppService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideAppServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAppServiceFactory(retrofitProvider);
  }

  public static ApiService provideAppService(Retrofit retrofit) {
    // A null result from the module raises an exception here instead of reaching classes that
    // depend on ApiService.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAppService(retrofit));
  }
}
