/*
 * Builds LoginViewModel objects from five Providers: the application, dispatchers, URL provider,
 * authenticator and analytics. get() resolves all five and passes them to the static newInstance,
 * which calls the constructor directly. The same steps run on every call, with no caching and no
 * null check.
 */
package com.taldemex.mc.tv.ui.auth;

import com.evvaria.contracts.api.MCUrlProvider;
import com.evvaria.contracts.coroutines.DispatcherProvider;
import com.mc.analytics.McAnalytics;
import com.mc.auth.MCAuthenticator;
import com.taldemex.mc.tv.MasterClassTvApp;

import javax.inject.Provider;

/**
 * Provider<LoginViewModel>; a ViewModelProvider.Factory can call get() when a screen first asks
 * for the view model.
 */
public final class LoginViewModel_Factory implements Provider<LoginViewModel> {
  private final Provider<MasterClassTvApp> applicationProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<MCUrlProvider> urlProvider;

  private final Provider<MCAuthenticator> authenticatorProvider;

  private final Provider<McAnalytics> analyticsProvider;

  public LoginViewModel_Factory(Provider<MasterClassTvApp> applicationProvider,
      Provider<DispatcherProvider> dispatchersProvider, Provider<MCUrlProvider> urlProvider,
      Provider<MCAuthenticator> authenticatorProvider, Provider<McAnalytics> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.urlProvider = urlProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LoginViewModel get() {
    // Five Provider reads per call; every LoginViewModel gets whatever those Providers return at
    // that moment.
    return newInstance(applicationProvider.get(), dispatchersProvider.get(), urlProvider.get(), authenticatorProvider.get(), analyticsProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<MasterClassTvApp> applicationProvider,
      Provider<DispatcherProvider> dispatchersProvider, Provider<MCUrlProvider> urlProvider,
      Provider<MCAuthenticator> authenticatorProvider, Provider<McAnalytics> analyticsProvider) {
    return new LoginViewModel_Factory(applicationProvider, dispatchersProvider, urlProvider, authenticatorProvider, analyticsProvider);
  }

  /**
   * Builds a view model straight from values, in constructor order, without going through the
   * Providers.
   */
  public static LoginViewModel newInstance(MasterClassTvApp application,
      DispatcherProvider dispatchers, MCUrlProvider urlProvider,
      MCAuthenticator authenticator, McAnalytics analytics) {
    return new LoginViewModel(application, dispatchers, urlProvider, authenticator, analytics);
  }
}
