package com.lanvavik.tmsdriverside.ui.mine;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QualificationCertificateViewModel_HiltModules {
  private QualificationCertificateViewModel_HiltModules() {
  }

  /**
   * Adds the view model's fully qualified class name to a string set, so it can be recognised by
   * that key.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.lanvavik.tmsdriverside.ui.mine.QualificationCertificateViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the KeyModule string exactly, or the set entry has no binding to
     * resolve.
     */
    @Binds
    @IntoMap
    @StringKey("com.lanvavik.tmsdriverside.ui.mine.QualificationCertificateViewModel")
    public abstract ViewModel binds(QualificationCertificateViewModel viewModel);
  }
}
