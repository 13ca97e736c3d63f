/*
 * Registers THDetailViewModel with Hilt's view-model maps through two Dagger modules that share
 * one lazy class key. BindsModule puts the instance, bound as ViewModel, into the
 * HiltViewModelMap, and KeyModule puts true into that map's key set. Private constructors keep the
 * holder and both modules from being instantiated.
 */
package com.lanvavik.tmsdriverside.ui.temperatureandhumidity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class THDetailViewModel_HiltModules {
  private THDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(THDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(THDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(THDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
