package com.lanvavik.tmsdriverside.ui.feedback;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FeedbackViewModel_HiltModules {
  private FeedbackViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must match the @StringKey on binds below exactly, or the key set and the view-model
      // map fall out of step.
      return "com.lanvavik.tmsdriverside.ui.feedback.FeedbackViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lanvavik.tmsdriverside.ui.feedback.FeedbackViewModel")
    public abstract ViewModel binds(FeedbackViewModel viewModel);
  }
}
