package com.lanvavik.tmsdriverside.ui.mine;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RealNameVerificationViewModel_HiltModules {
  private RealNameVerificationViewModel_HiltModules() {
  }

  /**
   * Adds RealNameVerificationViewModel's fully qualified class name to a string set that marks it
   * as keyed.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.lanvavik.tmsdriverside.ui.mine.RealNameVerificationViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey has to equal the KeyModule string character for character, or the two entries
     * will not pair up.
     */
    @Binds
    @IntoMap
    @StringKey("com.lanvavik.tmsdriverside.ui.mine.RealNameVerificationViewModel")
    public abstract ViewModel binds(RealNameVerificationViewModel viewModel);
  }
}
