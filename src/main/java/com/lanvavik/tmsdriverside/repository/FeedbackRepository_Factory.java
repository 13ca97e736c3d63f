/*
 * Creates FeedbackRepository objects for Dagger. The stored ApiClient provider is not queried at
 * construction; each get call asks it for a client then, and newInstance lets callers that already
 * hold a client skip the provider entirely.
 */
package com.lanvavik.tmsdriverside.repository;

import com.lanvavik.tmsdriverside.network.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackRepository_Factory implements Factory<FeedbackRepository> {
  private final Provider<ApiClient> apiClientProvider;

  public FeedbackRepository_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public FeedbackRepository get() {
    return newInstance(apiClientProvider.get());
  }

  public static FeedbackRepository_Factory create(Provider<ApiClient> apiClientProvider) {
    return new FeedbackRepository_Factory(apiClientProvider);
  }

  public static FeedbackRepository newInstance(ApiClient apiClient) {
    return new FeedbackRepository(apiClient);
  }
}
