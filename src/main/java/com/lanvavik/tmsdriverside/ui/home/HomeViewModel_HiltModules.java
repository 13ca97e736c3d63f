/*
 * Registers HomeViewModel with Hilt's view-model lookup through two Dagger modules. KeyModule adds
 * a true entry keyed by HomeViewModel's class to the key set, and BindsModule binds HomeViewModel
 * as a ViewModel in the view-model map. Private constructors keep all three classes from being
 * instantiated, so Dagger reads only their annotated methods.
 */
package com.lanvavik.tmsdriverside.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keyed by the class; keep it identical to the KeyModule key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(HomeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HomeViewModel viewModel);
  }
}
