package com.lanvavik.tmsdriverside.ui.invoice;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules that register InvoiceWaybillViewModel. The class only groups them and cannot be
 * instantiated.
 */
public final class InvoiceWaybillViewModel_HiltModules {
  private InvoiceWaybillViewModel_HiltModules() {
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
    @LazyClassKey(InvoiceWaybillViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InvoiceWaybillViewModel vm);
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
    @LazyClassKey(InvoiceWaybillViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
