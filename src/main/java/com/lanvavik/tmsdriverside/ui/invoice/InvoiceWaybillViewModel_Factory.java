/*
 * Creates InvoiceWaybillViewModel objects for Dagger. It keeps a repository provider, resolves it
 * on each get(), and passes the result to newInstance.
 */
package com.lanvavik.tmsdriverside.ui.invoice;

import com.lanvavik.tmsdriverside.repository.InvoiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceWaybillViewModel_Factory implements Factory<InvoiceWaybillViewModel> {
  private final Provider<InvoiceRepository> invoiceRepositoryProvider;

  public InvoiceWaybillViewModel_Factory(
      Provider<InvoiceRepository> invoiceRepositoryProvider) {
    this.invoiceRepositoryProvider = invoiceRepositoryProvider;
  }

  @Override
  public InvoiceWaybillViewModel get() {
    // Each call asks the provider again, so whether the repository is shared depends on how the
    // provider is scoped.
    return newInstance(invoiceRepositoryProvider.get());
  }

  public static InvoiceWaybillViewModel_Factory create(
      Provider<InvoiceRepository> invoiceRepositoryProvider) {
    return new InvoiceWaybillViewModel_Factory(invoiceRepositoryProvider);
  }

  /**
   * This is the direct construction path that get() uses. Callers that already hold a repository
   * can call it without a provider.
   */
  public static InvoiceWaybillViewModel newInstance(InvoiceRepository invoiceRepository) {
    return new InvoiceWaybillViewModel(invoiceRepository);
  }
}
