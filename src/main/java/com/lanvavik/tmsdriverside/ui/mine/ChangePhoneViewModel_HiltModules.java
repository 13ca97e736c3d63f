package com.lanvavik.tmsdriverside.ui.mine;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChangePhoneViewModel_HiltModules {
  private ChangePhoneViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal ChangePhoneViewModel's class and KeyModule's key, or lookup
     * by class fails.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChangePhoneViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChangePhoneViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Registers the same class among the injectable view model keys.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ChangePhoneViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
