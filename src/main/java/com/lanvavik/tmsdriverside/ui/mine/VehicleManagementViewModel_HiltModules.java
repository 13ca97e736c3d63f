package com.lanvavik.tmsdriverside.ui.mine;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VehicleManagementViewModel_HiltModules {
  private VehicleManagementViewModel_HiltModules() {
  }

  /**
   * Adds VehicleManagementViewModel's class to the key map, marking it as keyed.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VehicleManagementViewModel.class)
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
     * This LazyClassKey must equal the KeyModule key exactly, or the keyed entry has no binding
     * behind it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VehicleManagementViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VehicleManagementViewModel viewModel);
  }
}
