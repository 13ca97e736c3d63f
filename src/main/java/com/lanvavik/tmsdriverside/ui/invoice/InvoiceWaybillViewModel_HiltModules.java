package com.lanvavik.tmsdriverside.ui.invoice;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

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
     * This map key must equal the KeyModule string exactly, or the view model cannot be found.
     */
    @Binds
    @IntoMap
    @StringKey("com.lanvavik.tmsdriverside.ui.invoice.InvoiceWaybillViewModel")
    public abstract ViewModel binds(InvoiceWaybillViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds this class name to the set of keys for view models Hilt may create.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.lanvavik.tmsdriverside.ui.invoice.InvoiceWaybillViewModel";
    }
  }
}
