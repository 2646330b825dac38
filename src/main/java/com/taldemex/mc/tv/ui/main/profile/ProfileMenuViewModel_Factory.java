/*
 * Builds ProfileMenuViewModel instances for Dagger from nine dependency providers. The constructor
 * and create only store the providers, and nothing is resolved until get(). get() asks every
 * provider for a value in constructor-parameter order and passes the values to newInstance.
 * newInstance is the one place here that calls the ProfileMenuViewModel constructor. A change to
 * that constructor's parameters must be matched in the fields, both argument lists and the get()
 * call.
 */
package com.taldemex.mc.tv.ui.main.profile;

import com.evvaria.contracts.DeviceInfo;
import com.evvaria.contracts.coroutines.DispatcherProvider;
import com.evvaria.data.repository.account.UserRepository;
import com.evvaria.data.repository.profile.ProfileManager;
import com.mc.analytics.McAnalytics;
import com.mc.auth.MCAuthenticator;
import com.mc.core.auth.UserManager;
import com.mc.core.performance.PerformanceTracker;
import com.taldemex.mc.tv.MasterClassTvApp;

import javax.inject.Provider;

public final class ProfileMenuViewModel_Factory implements Provider<ProfileMenuViewModel> {
  /**
   * Each field holds a provider rather than a value. Lookup is put off until get() and is repeated
   * for every view model built.
   */
  private final Provider<MasterClassTvApp> applicationProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<MCAuthenticator> authenticatorProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<McAnalytics> analyticsProvider;

  /**
   * All nine provider types differ, so passing them in the wrong order fails to compile instead of
   * wiring the wrong dependency.
   */
  public ProfileMenuViewModel_Factory(Provider<MasterClassTvApp> applicationProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<UserManager> userManagerProvider,
      Provider<MCAuthenticator> authenticatorProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DispatcherProvider> dispatchersProvider, Provider<McAnalytics> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.userManagerProvider = userManagerProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ProfileMenuViewModel get() {
    // Calls get() on each provider from left to right, so a provider that throws stops
    // construction before the view model exists. Each call yields a new ProfileMenuViewModel.
    return newInstance(applicationProvider.get(), deviceInfoProvider.get(), userManagerProvider.get(), authenticatorProvider.get(), performanceTrackerProvider.get(), profileManagerProvider.get(), userRepositoryProvider.get(), dispatchersProvider.get(), analyticsProvider.get());
  }

  /**
   * Static alternative to the constructor with the same arguments; it neither caches nor resolves
   * anything.
   */
  public static ProfileMenuViewModel_Factory create(
      Provider<MasterClassTvApp> applicationProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<UserManager> userManagerProvider, Provider<MCAuthenticator> authenticatorProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DispatcherProvider> dispatchersProvider, Provider<McAnalytics> analyticsProvider) {
    return new ProfileMenuViewModel_Factory(applicationProvider, deviceInfoProvider, userManagerProvider, authenticatorProvider, performanceTrackerProvider, profileManagerProvider, userRepositoryProvider, dispatchersProvider, analyticsProvider);
  }

  /**
   * Takes resolved values rather than providers, so a caller that already holds the instances can
   * build the view model without wrapping them.
   */
  public static ProfileMenuViewModel newInstance(MasterClassTvApp application,
      DeviceInfo deviceInfo, UserManager userManager, MCAuthenticator authenticator,
      PerformanceTracker performanceTracker, ProfileManager profileManager,
      UserRepository userRepository, DispatcherProvider dispatchers, McAnalytics analytics) {
    return new ProfileMenuViewModel(application, deviceInfo, userManager, authenticator, performanceTracker, profileManager, userRepository, dispatchers, analytics);
  }
}
