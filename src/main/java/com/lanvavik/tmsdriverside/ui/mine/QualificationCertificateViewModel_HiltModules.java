package com.lanvavik.tmsdriverside.ui.mine;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class QualificationCertificateViewModel_HiltModules {
  private QualificationCertificateViewModel_HiltModules() {
  }

  /**
   * Adds the view model's class to the key map, so it can be recognised by that key.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(QualificationCertificateViewModel.class)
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
     * This map key must match the KeyModule key exactly, or the map entry has no binding to
     * resolve.
     */
    @Binds
    @IntoMap
    @LazyClassKey(QualificationCertificateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(QualificationCertificateViewModel viewModel);
  }
}
