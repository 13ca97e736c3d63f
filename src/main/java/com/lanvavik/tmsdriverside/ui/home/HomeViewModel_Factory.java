/*
 * Builds HomeViewModel instances for Dagger from an InvoiceRepository provider, so the view model
 * receives a repository rather than an ApiClient. Each get resolves the repository provider, which
 * may in turn construct a repository from its own ApiClient provider, and passes the result to the
 * constructor.
 */
package com.lanvavik.tmsdriverside.ui.home;

import com.lanvavik.tmsdriverside.repository.InvoiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<InvoiceRepository> invoiceRepositoryProvider;

  public HomeViewModel_Factory(Provider<InvoiceRepository> invoiceRepositoryProvider) {
    this.invoiceRepositoryProvider = invoiceRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(invoiceRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<InvoiceRepository> invoiceRepositoryProvider) {
    return new HomeViewModel_Factory(invoiceRepositoryProvider);
  }

  public static HomeViewModel newInstance(InvoiceRepository invoiceRepository) {
    return new HomeViewModel(invoiceRepository);
  }
}
