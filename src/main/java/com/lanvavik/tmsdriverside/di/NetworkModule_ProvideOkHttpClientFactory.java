/*
 * Dagger factory for OkHttpClient. Each get() fetches a TokenRefreshInterceptor from its provider
 * and passes it to NetworkModule.INSTANCE.provideOkHttpClient. This class caches nothing, so
 * whether one client is shared depends on how the provider given to create is scoped.
 */
package com.lanvavik.tmsdriverside.di;

import com.lanvavik.tmsdriverside.network.TokenRefreshInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<TokenRefreshInterceptor> tokenRefreshInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      Provider<TokenRefreshInterceptor> tokenRefreshInterceptorProvider) {
    this.tokenRefreshInterceptorProvider = tokenRefreshInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(tokenRefreshInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<TokenRefreshInterceptor> tokenRefreshInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(tokenRefreshInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(TokenRefreshInterceptor tokenRefreshInterceptor) {
    // If the module returns a null client, this call throws rather than handing null on to
    // dependents.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(tokenRefreshInterceptor));
  }
}
