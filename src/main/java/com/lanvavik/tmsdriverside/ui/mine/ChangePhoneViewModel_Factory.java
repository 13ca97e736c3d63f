package com.lanvavik.tmsdriverside.ui.mine;

import dagger.internal.Factory;

/**
 * Has no dependencies, so one shared factory suffices. Each get() still returns a new view model.
 */
public final class ChangePhoneViewModel_Factory implements Factory<ChangePhoneViewModel> {
  @Override
  public ChangePhoneViewModel get() {
    return newInstance();
  }

  public static ChangePhoneViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChangePhoneViewModel newInstance() {
    return new ChangePhoneViewModel();
  }

  private static final class InstanceHolder {
    private static final ChangePhoneViewModel_Factory INSTANCE = new ChangePhoneViewModel_Factory();
  }
}
