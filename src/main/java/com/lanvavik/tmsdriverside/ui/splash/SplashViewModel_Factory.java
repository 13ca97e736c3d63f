/*
 * Builds SplashViewModel for Dagger with an AdvertisementRepository taken from a provider; unlike
 * the dependency-free factories, create returns a new factory on each call.
 */
package com.lanvavik.tmsdriverside.ui.splash;

import com.lanvavik.tmsdriverside.repository.AdvertisementRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * Held rather than resolved up front, so the repository is looked up only when a view model is
   * built.
   */
  private final Provider<AdvertisementRepository> advertisementRepositoryProvider;

  public SplashViewModel_Factory(Provider<AdvertisementRepository> advertisementRepositoryProvider) {
    this.advertisementRepositoryProvider = advertisementRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // Reads the provider on every get, so each view model gets whatever instance the repository
    // binding's scope yields.
    return newInstance(advertisementRepositoryProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<AdvertisementRepository> advertisementRepositoryProvider) {
    return new SplashViewModel_Factory(advertisementRepositoryProvider);
  }

  public static SplashViewModel newInstance(AdvertisementRepository advertisementRepository) {
    return new SplashViewModel(advertisementRepository);
  }
}
