/*
 * Supplies SearchHistoryRepository instances to Dagger without dependencies. A single lazily
 * created factory is shared, and each get call constructs a new repository.
 */
package com.lanvavik.tmsdriverside.repository;

import dagger.internal.Factory;

public final class SearchHistoryRepository_Factory implements Factory<SearchHistoryRepository> {
  @Override
  public SearchHistoryRepository get() {
    return newInstance();
  }

  public static SearchHistoryRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchHistoryRepository newInstance() {
    return new SearchHistoryRepository();
  }

  /**
   * Holder defers building the shared factory until create first runs.
   */
  private static final class InstanceHolder {
    private static final SearchHistoryRepository_Factory INSTANCE = new SearchHistoryRepository_Factory();
  }
}
