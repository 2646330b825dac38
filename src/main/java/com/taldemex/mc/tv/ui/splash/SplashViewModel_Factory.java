/*
 * Builds SplashViewModel instances from six providers. get() pulls one value from each provider in
 * constructor order and hands them to newInstance, which calls the SplashViewModel constructor.
 * create and the constructor only store the providers, so no dependency is resolved until get()
 * runs. newInstance is static and can also be called with already-resolved values, skipping the
 * providers entirely.
 */
package com.taldemex.mc.tv.ui.splash;

import com.evvaria.contracts.auth.AuthDataManager;
import com.evvaria.contracts.coroutines.DispatcherProvider;
import com.mc.auth.MCAuthenticator;
import com.mc.core.data.CoreRepository;
import com.mc.core.profile.AppLaunchRedirectHelper;
import com.taldemex.mc.tv.MasterClassTvApp;

import javax.inject.Provider;

/**
 * The factory keeps no instance, so each get() call resolves every provider again and returns a
 * new view model; any reuse of one view model is up to the caller.
 */
public final class SplashViewModel_Factory implements Provider<SplashViewModel> {
  private final Provider<AuthDataManager> authDataManagerProvider;

  private final Provider<MasterClassTvApp> applicationProvider;

  private final Provider<MCAuthenticator> authenticatorProvider;

  private final Provider<CoreRepository> coreRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<AppLaunchRedirectHelper> appLaunchRedirectHelperProvider;

  public SplashViewModel_Factory(Provider<AuthDataManager> authDataManagerProvider,
      Provider<MasterClassTvApp> applicationProvider,
      Provider<MCAuthenticator> authenticatorProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AppLaunchRedirectHelper> appLaunchRedirectHelperProvider) {
    this.authDataManagerProvider = authDataManagerProvider;
    this.applicationProvider = applicationProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.coreRepositoryProvider = coreRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.appLaunchRedirectHelperProvider = appLaunchRedirectHelperProvider;
  }

  @Override
  public SplashViewModel get() {
    // Providers are read left to right, so if one throws, the providers after it are never asked.
    return newInstance(authDataManagerProvider.get(), applicationProvider.get(), authenticatorProvider.get(), coreRepositoryProvider.get(), dispatcherProvider.get(), appLaunchRedirectHelperProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<AuthDataManager> authDataManagerProvider,
      Provider<MasterClassTvApp> applicationProvider,
      Provider<MCAuthenticator> authenticatorProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AppLaunchRedirectHelper> appLaunchRedirectHelperProvider) {
    return new SplashViewModel_Factory(authDataManagerProvider, applicationProvider, authenticatorProvider, coreRepositoryProvider, dispatcherProvider, appLaunchRedirectHelperProvider);
  }

  /**
   * Here dispatcherProvider is the resolved DispatcherProvider value, not a javax Provider, even
   * though it shares the field's name.
   */
  public static SplashViewModel newInstance(AuthDataManager authDataManager,
      MasterClassTvApp application, MCAuthenticator authenticator, CoreRepository coreRepository,
      DispatcherProvider dispatcherProvider, AppLaunchRedirectHelper appLaunchRedirectHelper) {
    return new SplashViewModel(authDataManager, application, authenticator, coreRepository, dispatcherProvider, appLaunchRedirectHelper);
  }
}
