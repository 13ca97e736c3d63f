/*
 * Produces ScanRegisterViewModel objects for Dagger. On each get(), it draws a LoginRepository
 * from the stored provider and hands it to newInstance.
 */
package com.lanvavik.tmsdriverside.ui.login;

import com.lanvavik.tmsdriverside.repository.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanRegisterViewModel_Factory implements Factory<ScanRegisterViewModel> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public ScanRegisterViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public ScanRegisterViewModel get() {
    return newInstance(loginRepositoryProvider.get());
  }

  /**
   * Only wraps the provider. No repository is fetched until get() runs.
   */
  public static ScanRegisterViewModel_Factory create(
      Provider<LoginRepository> loginRepositoryProvider) {
    return new ScanRegisterViewModel_Factory(loginRepositoryProvider);
  }

  /**
   * Builds the view model straight from a repository that has already been resolved.
   */
  public static ScanRegisterViewModel newInstance(LoginRepository loginRepository) {
    return new ScanRegisterViewModel(loginRepository);
  }
}
