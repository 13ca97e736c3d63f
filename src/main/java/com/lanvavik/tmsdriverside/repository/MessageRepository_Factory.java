/*
 * Creates MessageRepository objects for Dagger. Each get pulls an ApiClient from the stored
 * provider and passes it to newInstance, which calls the constructor. create builds a separate
 * factory for each provider rather than reusing one.
 */
package com.lanvavik.tmsdriverside.repository;

import com.lanvavik.tmsdriverside.network.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageRepository_Factory implements Factory<MessageRepository> {
  private final Provider<ApiClient> apiClientProvider;

  public MessageRepository_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public MessageRepository get() {
    return newInstance(apiClientProvider.get());
  }

  public static MessageRepository_Factory create(Provider<ApiClient> apiClientProvider) {
    return new MessageRepository_Factory(apiClientProvider);
  }

  public static MessageRepository newInstance(ApiClient apiClient) {
    return new MessageRepository(apiClient);
  }
}
