/*
 * Builds VehicleManagementViewModel objects for Dagger from a single invoice-repository Provider.
 * get() asks the provider for a repository and passes it to newInstance, which calls the
 * constructor. create() only wraps the provider.
 */
package com.lanvavik.tmsdriverside.ui.mine;

import com.lanvavik.tmsdriverside.repository.InvoiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleManagementViewModel_Factory implements Factory<VehicleManagementViewModel> {
  private final Provider<InvoiceRepository> invoiceRepositoryProvider;

  public VehicleManagementViewModel_Factory(
      Provider<InvoiceRepository> invoiceRepositoryProvider) {
    this.invoiceRepositoryProvider = invoiceRepositoryProvider;
  }

  @Override
  public VehicleManagementViewModel get() {
    // Every call produces a new view model, and the repository is requested afresh from the
    // provider each time.
    return newInstance(invoiceRepositoryProvider.get());
  }

  public static VehicleManagementViewModel_Factory create(
      Provider<InvoiceRepository> invoiceRepositoryProvider) {
    return new VehicleManagementViewModel_Factory(invoiceRepositoryProvider);
  }

  public static VehicleManagementViewModel newInstance(InvoiceRepository invoiceRepository) {
    return new VehicleManagementViewModel(invoiceRepository);
  }
}
