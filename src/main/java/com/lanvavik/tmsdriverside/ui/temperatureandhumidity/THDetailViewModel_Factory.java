/*
 * Builds THDetailViewModel instances for Dagger. get asks the held provider for a
 * TemperatureAndHumidityDetailRepository on every call and hands it to newInstance, which calls
 * the view model's constructor. newInstance can also be called directly when a repository is
 * already at hand.
 */
package com.lanvavik.tmsdriverside.ui.temperatureandhumidity;

import com.lanvavik.tmsdriverside.repository.TemperatureAndHumidityDetailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class THDetailViewModel_Factory implements Factory<THDetailViewModel> {
  private final Provider<TemperatureAndHumidityDetailRepository> temperatureRepositoryProvider;

  public THDetailViewModel_Factory(Provider<TemperatureAndHumidityDetailRepository> temperatureRepositoryProvider) {
    this.temperatureRepositoryProvider = temperatureRepositoryProvider;
  }

  @Override
  public THDetailViewModel get() {
    // Nothing is cached, so each call makes a new repository lookup and a new view model.
    return newInstance(temperatureRepositoryProvider.get());
  }

  public static THDetailViewModel_Factory create(Provider<TemperatureAndHumidityDetailRepository> temperatureRepositoryProvider) {
    return new THDetailViewModel_Factory(temperatureRepositoryProvider);
  }

  public static THDetailViewModel newInstance(TemperatureAndHumidityDetailRepository temperatureRepository) {
    return new THDetailViewModel(temperatureRepository);
  }
}
