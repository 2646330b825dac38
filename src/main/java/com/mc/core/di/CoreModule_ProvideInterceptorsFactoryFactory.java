/*
 * Supplies an InterceptorsFactory by resolving seven dependencies from their providers and handing
 * them, with the stored CoreModule, to the module's provideInterceptorsFactory method. The
 * constructor and create only store references, so nothing is resolved until get() runs. get()
 * delegates to the static provideInterceptorsFactory, which can also be called directly with
 * ready-made arguments and rejects a null result. Its ProfilesDataStore input is the type made by
 * CoreModule_ProvideProfileDataStoreFactory, and its output type is an input of
 * CoreModule_ProvideMasterClassApiFactory.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import android.content.Context;

import com.evvaria.contracts.DeviceInfo;
import com.evvaria.contracts.api.AppAuthorizer;
import com.evvaria.contracts.api.InterceptorsFactory;
import com.evvaria.contracts.auth.AuthDataManager;
import com.evvaria.data.repository.profile.ProfilesDataStore;
import com.mc.utils.experiments.ExperimentationIdManager;
import com.mc.utils.i18n.CustomLocale;

import javax.inject.Provider;

public final class CoreModule_ProvideInterceptorsFactoryFactory implements Provider<InterceptorsFactory> {
  /**
   * Module instance whose provideInterceptorsFactory method does the actual construction; it is
   * used again on every get().
   */
  private final CoreModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<AppAuthorizer> appAuthorizerProvider;

  private final Provider<CustomLocale> customLocaleProvider;

  private final Provider<AuthDataManager> authDataManagerProvider;

  private final Provider<ExperimentationIdManager> experimentationIdManagerProvider;

  private final Provider<ProfilesDataStore> profilesDataStoreProvider;

  /**
   * Only stores the references; no provider is queried here and none is checked for null, so a
   * null provider would surface as a NullPointerException on the first get().
   */
  public CoreModule_ProvideInterceptorsFactoryFactory(CoreModule module,
      Provider<Context> contextProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<AppAuthorizer> appAuthorizerProvider,
      Provider<CustomLocale> customLocaleProvider,
      Provider<AuthDataManager> authDataManagerProvider,
      Provider<ExperimentationIdManager> experimentationIdManagerProvider,
      Provider<ProfilesDataStore> profilesDataStoreProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.appAuthorizerProvider = appAuthorizerProvider;
    this.customLocaleProvider = customLocaleProvider;
    this.authDataManagerProvider = authDataManagerProvider;
    this.experimentationIdManagerProvider = experimentationIdManagerProvider;
    this.profilesDataStoreProvider = profilesDataStoreProvider;
  }

  @Override
  public InterceptorsFactory get() {
    // Java evaluates arguments left to right, so the providers are asked in declaration order,
    // context first and profilesDataStore last; each call asks all seven again, and whether that
    // yields new objects depends on the providers.
    return provideInterceptorsFactory(module, contextProvider.get(), deviceInfoProvider.get(), appAuthorizerProvider.get(), customLocaleProvider.get(), authDataManagerProvider.get(), experimentationIdManagerProvider.get(), profilesDataStoreProvider.get());
  }

  public static CoreModule_ProvideInterceptorsFactoryFactory create(CoreModule module,
      Provider<Context> contextProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<AppAuthorizer> appAuthorizerProvider,
      Provider<CustomLocale> customLocaleProvider,
      Provider<AuthDataManager> authDataManagerProvider,
      Provider<ExperimentationIdManager> experimentationIdManagerProvider,
      Provider<ProfilesDataStore> profilesDataStoreProvider) {
    return new CoreModule_ProvideInterceptorsFactoryFactory(module, contextProvider, deviceInfoProvider, appAuthorizerProvider, customLocaleProvider, authDataManagerProvider, experimentationIdManagerProvider, profilesDataStoreProvider);
  }

  public static InterceptorsFactory provideInterceptorsFactory(CoreModule instance,
      Context context, DeviceInfo deviceInfo, AppAuthorizer appAuthorizer,
      CustomLocale customLocale, AuthDataManager authDataManager,
      ExperimentationIdManager experimentationIdManager, ProfilesDataStore profilesDataStore) {
    InterceptorsFactory factory = instance.provideInterceptorsFactory(context, deviceInfo, appAuthorizer, customLocale, authDataManager, experimentationIdManager, profilesDataStore);
    // Throws NullPointerException if the module method returned null, so a caller never receives a
    // null InterceptorsFactory.
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }
}
