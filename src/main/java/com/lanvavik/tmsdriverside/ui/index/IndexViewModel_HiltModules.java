package com.lanvavik.tmsdriverside.ui.index;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules that register IndexViewModel. The class only groups them and cannot be
 * instantiated.
 */
public final class IndexViewModel_HiltModules {
  private IndexViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the KeyModule key exactly, or the view model cannot be found.
     */
    @Binds
    @IntoMap
    @LazyClassKey(IndexViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(IndexViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds this class to the keys of view models Hilt may create.
     */
    @Provides
    @IntoMap
    @LazyClassKey(IndexViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
