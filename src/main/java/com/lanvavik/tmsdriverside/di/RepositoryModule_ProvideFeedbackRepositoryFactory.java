/*
 * Dagger factory that creates FeedbackRepository. It fetches an ApiClient from its provider on
 * each get() and delegates to RepositoryModule.INSTANCE.provideFeedbackRepository. The factory
 * stores only the provider, so any reuse of the client or repository is decided by the provider's
 * scoping.
 */
package com.lanvavik.tmsdriverside.di;

import com.lanvavik.tmsdriverside.network.ApiClient;
import com.lanvavik.tmsdriverside.repository.FeedbackRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideFeedbackRepositoryFactory implements Factory<FeedbackRepository> {
  private final Provider<ApiClient> apiClientProvider;

  public RepositoryModule_ProvideFeedbackRepositoryFactory(
      Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public FeedbackRepository get() {
    return provideFeedbackRepository(apiClientProvider.get());
  }

  public static RepositoryModule_ProvideFeedbackRepositoryFactory create(
      Provider<ApiClient> apiClientProvider) {
    return new RepositoryModule_ProvideFeedbackRepositoryFactory(apiClientProvider);
  }

  public static FeedbackRepository provideFeedbackRepository(ApiClient apiClient) {
    // checkNotNullFromProvides turns a null module result into an exception at creation time.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideFeedbackRepository(apiClient));
  }
}
