/*
 * Supplies TokenRefreshInterceptor instances to Dagger. The factory has no dependencies, so one
 * shared factory serves all callers, and each get call constructs a new interceptor.
 */
package com.lanvavik.tmsdriverside.network;

import dagger.internal.Factory;

public final class TokenRefreshInterceptor_Factory implements Factory<TokenRefreshInterceptor> {
  @Override
  public TokenRefreshInterceptor get() {
    return newInstance();
  }

  public static TokenRefreshInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TokenRefreshInterceptor newInstance() {
    return new TokenRefreshInterceptor();
  }

  /**
   * Lazy holder: INSTANCE is built on the first call to create.
   */
  private static final class InstanceHolder {
    private static final TokenRefreshInterceptor_Factory INSTANCE = new TokenRefreshInterceptor_Factory();
  }
}
