/*
 * Creates FeedbackViewModel instances for Dagger. get() takes a FeedbackRepository from the
 * provider on each call and passes it to newInstance, the one place the constructor runs. create()
 * wraps a provider in a new factory.
 */
package com.lanvavik.tmsdriverside.ui.feedback;

import com.lanvavik.tmsdriverside.repository.FeedbackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<FeedbackRepository> feedbackRepositoryProvider;

  public FeedbackViewModel_Factory(Provider<FeedbackRepository> feedbackRepositoryProvider) {
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
  }

  @Override
  public FeedbackViewModel get() {
    return newInstance(feedbackRepositoryProvider.get());
  }

  public static FeedbackViewModel_Factory create(Provider<FeedbackRepository> feedbackRepositoryProvider) {
    return new FeedbackViewModel_Factory(feedbackRepositoryProvider);
  }

  public static FeedbackViewModel newInstance(FeedbackRepository feedbackRepository) {
    return new FeedbackViewModel(feedbackRepository);
  }
}
