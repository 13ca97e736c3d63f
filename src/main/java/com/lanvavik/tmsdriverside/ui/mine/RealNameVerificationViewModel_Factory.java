/*
 * Builds RealNameVerificationViewModel objects for Dagger. The factory stores a mine-repository
 * Provider and an invoice-repository Provider. Each get() call asks both providers for a
 * repository and passes the pair to newInstance, which calls the view model constructor. Neither
 * create() nor the constructor requests a repository; they only keep the providers.
 */
package com.lanvavik.tmsdriverside.ui.mine;

import com.lanvavik.tmsdriverside.repository.InvoiceRepository;
import com.lanvavik.tmsdriverside.repository.MineRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealNameVerificationViewModel_Factory implements Factory<RealNameVerificationViewModel> {
  private final Provider<MineRepository> mineRepositoryProvider;

  private final Provider<InvoiceRepository> invoiceRepositoryProvider;

  public RealNameVerificationViewModel_Factory(Provider<MineRepository> mineRepositoryProvider,
      Provider<InvoiceRepository> invoiceRepositoryProvider) {
    this.mineRepositoryProvider = mineRepositoryProvider;
    this.invoiceRepositoryProvider = invoiceRepositoryProvider;
  }

  @Override
  public RealNameVerificationViewModel get() {
    // Each call creates a new view model, because newInstance always uses new. The mine repository
    // is requested first, then the invoice repository.
    return newInstance(mineRepositoryProvider.get(), invoiceRepositoryProvider.get());
  }

  public static RealNameVerificationViewModel_Factory create(
      Provider<MineRepository> mineRepositoryProvider,
      Provider<InvoiceRepository> invoiceRepositoryProvider) {
    return new RealNameVerificationViewModel_Factory(mineRepositoryProvider, invoiceRepositoryProvider);
  }

  public static RealNameVerificationViewModel newInstance(MineRepository mineRepository,
      InvoiceRepository invoiceRepository) {
    return new RealNameVerificationViewModel(mineRepository, invoiceRepository);
  }
}
