/*
 * Dagger factory for SearchHistoryRepository that needs no dependencies. It holds no provider and
 * calls RepositoryModule.INSTANCE.provideSearchHistoryRepository on each get().
 */
package com.lanvavik.tmsdriverside.di;

import com.lanvavik.tmsdriverside.repository.SearchHistoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideSearchHistoryRepositoryFactory implements Factory<SearchHistoryRepository> {
  @Override
  public SearchHistoryRepository get() {
    return provideSearchHistoryRepository();
  }

  public static RepositoryModule_ProvideSearchHistoryRepositoryFactory create() {
    // Returns one shared factory instance, which works because the factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static SearchHistoryRepository provideSearchHistoryRepository() {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSearchHistoryRepository());
  }

  /**
   * The holder class loads only when create first touches it, so the JVM builds the single
   * instance lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final RepositoryModule_ProvideSearchHistoryRepositoryFactory INSTANCE = new RepositoryModule_ProvideSearchHistoryRepositoryFactory();
  }
}
