/*
 * Creates UserViewModel objects for Dagger. On every get(), it resolves a LoginRepository from the
 * held provider and passes it to newInstance.
 */
package com.lanvavik.tmsdriverside.ui.login;

import com.lanvavik.tmsdriverside.repository.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserViewModel_Factory implements Factory<UserViewModel> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public UserViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public UserViewModel get() {
    return newInstance(loginRepositoryProvider.get());
  }

  /**
   * Only wraps the provider. The repository is not requested until get() is called.
   */
  public static UserViewModel_Factory create(Provider<LoginRepository> loginRepositoryProvider) {
    return new UserViewModel_Factory(loginRepositoryProvider);
  }

  /**
   * Can be called directly when a repository is already at hand.
   */
  public static UserViewModel newInstance(LoginRepository loginRepository) {
    return new UserViewModel(loginRepository);
  }
}
