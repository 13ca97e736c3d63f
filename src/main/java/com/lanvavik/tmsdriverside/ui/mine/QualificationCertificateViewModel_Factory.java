/*
 * Builds QualificationCertificateViewModel objects for Dagger. The factory keeps one Provider for
 * each repository. Each get() call asks both providers for a repository and hands the pair to
 * newInstance, which calls the view model constructor. The constructor and create() only store the
 * providers, so no repository is requested until get() runs.
 */
package com.lanvavik.tmsdriverside.ui.mine;

import com.lanvavik.tmsdriverside.repository.InvoiceRepository;
import com.lanvavik.tmsdriverside.repository.MineRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QualificationCertificateViewModel_Factory implements Factory<QualificationCertificateViewModel> {
  private final Provider<MineRepository> mineRepositoryProvider;

  private final Provider<InvoiceRepository> invoiceRepositoryProvider;

  public QualificationCertificateViewModel_Factory(
      Provider<MineRepository> mineRepositoryProvider,
      Provider<InvoiceRepository> invoiceRepositoryProvider) {
    this.mineRepositoryProvider = mineRepositoryProvider;
    this.invoiceRepositoryProvider = invoiceRepositoryProvider;
  }

  @Override
  public QualificationCertificateViewModel get() {
    // newInstance calls new, so every get() returns a fresh view model. The mine repository is
    // requested before the invoice repository.
    return newInstance(mineRepositoryProvider.get(), invoiceRepositoryProvider.get());
  }

  public static QualificationCertificateViewModel_Factory create(
      Provider<MineRepository> mineRepositoryProvider,
      Provider<InvoiceRepository> invoiceRepositoryProvider) {
    return new QualificationCertificateViewModel_Factory(mineRepositoryProvider, invoiceRepositoryProvider);
  }

  public static QualificationCertificateViewModel newInstance(MineRepository mineRepository,
      InvoiceRepository invoiceRepository) {
    return new QualificationCertificateViewModel(mineRepository, invoiceRepository);
  }
}
