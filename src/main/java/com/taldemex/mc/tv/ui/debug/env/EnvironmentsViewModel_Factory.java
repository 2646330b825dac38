/*
 * Supplies EnvironmentsViewModel instances from providers of the app object, the dispatchers and
 * the URL provider. Providers are only stored at construction and are read in get(), which passes
 * one value from each to newInstance, so every get() makes a new view model.
 */
package com.taldemex.mc.tv.ui.debug.env;

import com.evvaria.contracts.api.MCUrlProvider;
import com.evvaria.contracts.coroutines.DispatcherProvider;
import com.taldemex.mc.tv.MasterClassTvApp;

import javax.inject.Provider;

public final class EnvironmentsViewModel_Factory implements Provider<EnvironmentsViewModel> {
  private final Provider<MasterClassTvApp> applicationProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<MCUrlProvider> urlProvider;

  public EnvironmentsViewModel_Factory(Provider<MasterClassTvApp> applicationProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<MCUrlProvider> urlProvider) {
    this.applicationProvider = applicationProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.urlProvider = urlProvider;
  }

  @Override
  public EnvironmentsViewModel get() {
    return newInstance(applicationProvider.get(), dispatcherProvider.get(), urlProvider.get());
  }

  /**
   * Returns a factory built by the constructor from the same three providers, in the same order.
   */
  public static EnvironmentsViewModel_Factory create(
      Provider<MasterClassTvApp> applicationProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<MCUrlProvider> urlProvider) {
    return new EnvironmentsViewModel_Factory(applicationProvider, dispatcherProvider, urlProvider);
  }

  /**
   * Takes resolved objects rather than providers, so it can build the view model outside the
   * provider chain.
   */
  public static EnvironmentsViewModel newInstance(MasterClassTvApp application,
      DispatcherProvider dispatcher, MCUrlProvider urlProvider) {
    return new EnvironmentsViewModel(application, dispatcher, urlProvider);
  }
}
