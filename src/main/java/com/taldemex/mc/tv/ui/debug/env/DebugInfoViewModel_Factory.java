/*
 * Builds DebugInfoViewModel instances from five dependency providers. The constructor and create()
 * only store the providers, and nothing is requested from them until get(). get() pulls one value
 * from each provider and hands them to newInstance, which is the single place that calls the view
 * model constructor. Each get() call therefore constructs a fresh view model; the providers passed
 * in decide whether its dependencies are fresh or shared.
 */
package com.taldemex.mc.tv.ui.debug.env;

import com.evvaria.contracts.api.MCUrlProvider;
import com.evvaria.contracts.coroutines.DispatcherProvider;
import com.evvaria.data.repository.account.UserRepository;
import com.mc.auth.MCAuthenticator;
import com.taldemex.mc.tv.MasterClassTvApp;

import javax.inject.Provider;

public final class DebugInfoViewModel_Factory implements Provider<DebugInfoViewModel> {
  private final Provider<MasterClassTvApp> applicationProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<MCUrlProvider> urlProvider;

  private final Provider<MCAuthenticator> authenticatorProvider;

  private final Provider<UserRepository> userRepoProvider;

  public DebugInfoViewModel_Factory(Provider<MasterClassTvApp> applicationProvider,
      Provider<DispatcherProvider> dispatchersProvider, Provider<MCUrlProvider> urlProvider,
      Provider<MCAuthenticator> authenticatorProvider,
      Provider<UserRepository> userRepoProvider) {
    this.applicationProvider = applicationProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.urlProvider = urlProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public DebugInfoViewModel get() {
    // Providers are read in the same order as newInstance's parameters. Adding a constructor
    // dependency needs a new field, new constructor and create() parameters, and an extra get()
    // here.
    return newInstance(applicationProvider.get(), dispatchersProvider.get(), urlProvider.get(), authenticatorProvider.get(), userRepoProvider.get());
  }

  public static DebugInfoViewModel_Factory create(
      Provider<MasterClassTvApp> applicationProvider,
      Provider<DispatcherProvider> dispatchersProvider, Provider<MCUrlProvider> urlProvider,
      Provider<MCAuthenticator> authenticatorProvider,
      Provider<UserRepository> userRepoProvider) {
    return new DebugInfoViewModel_Factory(applicationProvider, dispatchersProvider, urlProvider, authenticatorProvider, userRepoProvider);
  }

  /**
   * Takes already resolved objects instead of providers, so callers holding the dependencies can
   * build the view model directly.
   */
  public static DebugInfoViewModel newInstance(MasterClassTvApp application,
      DispatcherProvider dispatchers, MCUrlProvider urlProvider, MCAuthenticator authenticator,
      UserRepository userRepo) {
    return new DebugInfoViewModel(application, dispatchers, urlProvider, authenticator, userRepo);
  }
}
