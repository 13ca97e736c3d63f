package com.lanvavik.tmsdriverside.ui.mine;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VehicleManagementViewModel_HiltModules {
  private VehicleManagementViewModel_HiltModules() {
  }

  /**
   * Adds VehicleManagementViewModel's fully qualified class name to a string set, marking it as
   * keyed.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.lanvavik.tmsdriverside.ui.mine.VehicleManagementViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey must equal the KeyModule string exactly, or the keyed entry has no binding
     * behind it.
     */
    @Binds
    @IntoMap
    @StringKey("com.lanvavik.tmsdriverside.ui.mine.VehicleManagementViewModel")
    public abstract ViewModel binds(VehicleManagementViewModel viewModel);
  }
}
