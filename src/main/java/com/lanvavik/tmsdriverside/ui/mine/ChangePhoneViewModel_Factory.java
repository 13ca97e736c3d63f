/*
 * Dagger factory holding one Provider per repository the view model needs. get() pulls a current
 * repository from each provider and delegates to newInstance; create() is the static entry point
 * that wraps both providers without fetching from them.
 */
package com.lanvavik.tmsdriverside.ui.mine;

import com.lanvavik.tmsdriverside.repository.LoginRepository;
import com.lanvavik.tmsdriverside.repository.MineRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ChangePhoneViewModel on each get() from the mine and login repositories.
 */
public final class ChangePhoneViewModel_Factory implements Factory<ChangePhoneViewModel> {
  private final Provider<MineRepository> mineRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public ChangePhoneViewModel_Factory(Provider<MineRepository> mineRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.mineRepositoryProvider = mineRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public ChangePhoneViewModel get() {
    // Providers are queried at every get(), so any scoping of the repositories is decided by those
    // providers, not here.
    return newInstance(mineRepositoryProvider.get(), loginRepositoryProvider.get());
  }

  public static ChangePhoneViewModel_Factory create(Provider<MineRepository> mineRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new ChangePhoneViewModel_Factory(mineRepositoryProvider, loginRepositoryProvider);
  }

  /**
   * Plain construction path; arguments go in the order mine, then login.
   */
  public static ChangePhoneViewModel newInstance(MineRepository mineRepository,
      LoginRepository loginRepository) {
    return new ChangePhoneViewModel(mineRepository, loginRepository);
  }
}
