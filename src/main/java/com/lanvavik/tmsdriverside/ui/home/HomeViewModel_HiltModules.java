package com.lanvavik.tmsdriverside.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.lanvavik.tmsdriverside.ui.home.HomeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keyed by the fully qualified class name; keep it identical to the KeyModule string when
     * renaming or moving HomeViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.lanvavik.tmsdriverside.ui.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel viewModel);
  }
}
