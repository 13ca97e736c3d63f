/*
 * Dagger factory producing AddVehicleViewModel instances from an invoice repository Provider.
 * get() reads the provider on each call and hands the result to newInstance, so every call yields
 * a separate view model; create() only wraps the provider.
 */
package com.lanvavik.tmsdriverside.ui.mine;

import com.lanvavik.tmsdriverside.repository.InvoiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddVehicleViewModel_Factory implements Factory<AddVehicleViewModel> {
  private final Provider<InvoiceRepository> invoiceRepositoryProvider;

  public AddVehicleViewModel_Factory(Provider<InvoiceRepository> invoiceRepositoryProvider) {
    this.invoiceRepositoryProvider = invoiceRepositoryProvider;
  }

  @Override
  public AddVehicleViewModel get() {
    return newInstance(invoiceRepositoryProvider.get());
  }

  public static AddVehicleViewModel_Factory create(
      Provider<InvoiceRepository> invoiceRepositoryProvider) {
    return new AddVehicleViewModel_Factory(invoiceRepositoryProvider);
  }

  /**
   * Direct constructor call, usable without any Provider.
   */
  public static AddVehicleViewModel newInstance(InvoiceRepository invoiceRepository) {
    return new AddVehicleViewModel(invoiceRepository);
  }
}
