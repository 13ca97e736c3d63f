package com.lanvavik.tmsdriverside.ui.mine;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DriverLicenseViewModel_HiltModules {
  private DriverLicenseViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal DriverLicenseViewModel's fully qualified name and KeyModule's string,
     * or lookup by class fails.
     */
    @Binds
    @IntoMap
    @StringKey("com.lanvavik.tmsdriverside.ui.mine.DriverLicenseViewModel")
    public abstract ViewModel binds(DriverLicenseViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Registers the same name in the set of injectable view model keys.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.lanvavik.tmsdriverside.ui.mine.DriverLicenseViewModel";
    }
  }
}
