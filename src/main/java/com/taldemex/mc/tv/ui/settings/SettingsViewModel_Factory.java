/*
 * Builds SettingsViewModel instances from five providers covering the application, device info,
 * user manager, user repository and authenticator. get() forwards the stored providers to
 * provideInstance, which resolves them and calls the constructor. newSettingsViewModel takes
 * resolved values instead, and create builds the factory from providers.
 */
package com.taldemex.mc.tv.ui.settings;

import com.evvaria.contracts.DeviceInfo;
import com.evvaria.data.repository.account.UserRepository;
import com.mc.auth.MCAuthenticator;
import com.mc.core.auth.UserManager;
import com.taldemex.mc.tv.MasterClassTvApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<MasterClassTvApp> applicationProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MCAuthenticator> authenticatorProvider;

  /**
   * The providers are held without being called, so building the factory resolves no dependency.
   */
  public SettingsViewModel_Factory(Provider<MasterClassTvApp> applicationProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<UserManager> userManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MCAuthenticator> authenticatorProvider) {
    this.applicationProvider = applicationProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.userManagerProvider = userManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  /**
   * Passes this factory's own stored providers; the static overload lets a caller supply different
   * ones.
   */
  @Override
  public SettingsViewModel get() {
    return provideInstance(applicationProvider, deviceInfoProvider, userManagerProvider, userRepositoryProvider, authenticatorProvider);
  }

  public static SettingsViewModel provideInstance(Provider<MasterClassTvApp> applicationProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<UserManager> userManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MCAuthenticator> authenticatorProvider) {
    // Arguments follow the constructor's order: application, device info, user manager, user
    // repository, authenticator. Each call builds a new view model and calls get() once on each
    // provider.
    return new SettingsViewModel(applicationProvider.get(), deviceInfoProvider.get(), userManagerProvider.get(), userRepositoryProvider.get(), authenticatorProvider.get());
  }

  /**
   * Static way to build the factory, equivalent to the constructor, taking the providers in the
   * same order as provideInstance.
   */
  public static SettingsViewModel_Factory create(Provider<MasterClassTvApp> applicationProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<UserManager> userManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MCAuthenticator> authenticatorProvider) {
    return new SettingsViewModel_Factory(applicationProvider, deviceInfoProvider, userManagerProvider, userRepositoryProvider, authenticatorProvider);
  }

  /**
   * Calls no provider; the caller passes already resolved values in constructor order.
   */
  public static SettingsViewModel newSettingsViewModel(MasterClassTvApp application,
      DeviceInfo deviceInfo, UserManager userManager, UserRepository userRepository,
      MCAuthenticator authenticator) {
    return new SettingsViewModel(application, deviceInfo, userManager, userRepository, authenticator);
  }
}
