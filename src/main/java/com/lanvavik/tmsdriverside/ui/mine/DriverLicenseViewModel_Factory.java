/*
 * Dagger factory combining a mine repository and an invoice repository, each obtained from its own
 * Provider, into a DriverLicenseViewModel. get() queries both providers on every call and passes
 * the results to newInstance in constructor order, yielding a new view model each time; create()
 * stores the providers without resolving them.
 */
package com.lanvavik.tmsdriverside.ui.mine;

import com.lanvavik.tmsdriverside.repository.InvoiceRepository;
import com.lanvavik.tmsdriverside.repository.MineRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverLicenseViewModel_Factory implements Factory<DriverLicenseViewModel> {
  private final Provider<MineRepository> mineRepositoryProvider;

  private final Provider<InvoiceRepository> invoiceRepositoryProvider;

  public DriverLicenseViewModel_Factory(Provider<MineRepository> mineRepositoryProvider,
      Provider<InvoiceRepository> invoiceRepositoryProvider) {
    this.mineRepositoryProvider = mineRepositoryProvider;
    this.invoiceRepositoryProvider = invoiceRepositoryProvider;
  }

  @Override
  public DriverLicenseViewModel get() {
    return newInstance(mineRepositoryProvider.get(), invoiceRepositoryProvider.get());
  }

  public static DriverLicenseViewModel_Factory create(Provider<MineRepository> mineRepositoryProvider,
      Provider<InvoiceRepository> invoiceRepositoryProvider) {
    return new DriverLicenseViewModel_Factory(mineRepositoryProvider, invoiceRepositoryProvider);
  }

  /**
   * Direct path for callers that already hold both repositories; the mine repository comes first.
   */
  public static DriverLicenseViewModel newInstance(MineRepository mineRepository,
      InvoiceRepository invoiceRepository) {
    return new DriverLicenseViewModel(mineRepository, invoiceRepository);
  }
}
