package com.lanvavik.tmsdriverside.ui.mine;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RealNameVerificationViewModel_HiltModules {
  private RealNameVerificationViewModel_HiltModules() {
  }

  /**
   * Adds RealNameVerificationViewModel's class to the key map that marks it as keyed.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RealNameVerificationViewModel.class)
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
     * The LazyClassKey has to equal the KeyModule key, or the two entries will not pair up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RealNameVerificationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RealNameVerificationViewModel viewModel);
  }
}
