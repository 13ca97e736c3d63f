/*
 * Dagger factory for DriverAuthorizationViewModel, whose sole dependency is a mine repository
 * supplied through a Provider. get() fetches the repository on each call and passes it to
 * newInstance, which constructs the view model; create() only stores the provider and fetches
 * nothing.
 */
package com.lanvavik.tmsdriverside.ui.mine;

import com.lanvavik.tmsdriverside.repository.MineRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverAuthorizationViewModel_Factory implements Factory<DriverAuthorizationViewModel> {
  private final Provider<MineRepository> mineRepositoryProvider;

  public DriverAuthorizationViewModel_Factory(Provider<MineRepository> mineRepositoryProvider) {
    this.mineRepositoryProvider = mineRepositoryProvider;
  }

  @Override
  public DriverAuthorizationViewModel get() {
    return newInstance(mineRepositoryProvider.get());
  }

  public static DriverAuthorizationViewModel_Factory create(
      Provider<MineRepository> mineRepositoryProvider) {
    return new DriverAuthorizationViewModel_Factory(mineRepositoryProvider);
  }

  /**
   * Builds the view model from an already resolved repository.
   */
  public static DriverAuthorizationViewModel newInstance(MineRepository mineRepository) {
    return new DriverAuthorizationViewModel(mineRepository);
  }
}
