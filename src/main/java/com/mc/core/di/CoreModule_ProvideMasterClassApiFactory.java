/*
 * Supplies a MasterClassApi by resolving five providers and passing the results, with the stored
 * CoreModule, to the module's provideMasterClassApi method. Construction only stores references;
 * all resolution happens in get(), which forwards to the static provideMasterClassApi. That static
 * method can be used on its own with ready-made arguments and refuses a null result from the
 * module.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import com.evvaria.contracts.DeviceInfo;
import com.evvaria.contracts.api.InterceptorsFactory;
import com.evvaria.contracts.api.MCUrlProvider;
import com.evvaria.contracts.auth.AuthDataManager;
import com.evvaria.contracts.coroutines.DispatcherProvider;
import com.mc.graphql.api.MasterClassApi;

import javax.inject.Provider;

public final class CoreModule_ProvideMasterClassApiFactory implements Provider<MasterClassApi> {
  private final CoreModule module;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<MCUrlProvider> urlProvider;

  private final Provider<AuthDataManager> authDataManagerProvider;

  private final Provider<InterceptorsFactory> interceptorsFactoryProvider;

  public CoreModule_ProvideMasterClassApiFactory(CoreModule module,
      Provider<DeviceInfo> deviceInfoProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<MCUrlProvider> urlProvider, Provider<AuthDataManager> authDataManagerProvider,
      Provider<InterceptorsFactory> interceptorsFactoryProvider) {
    this.module = module;
    this.deviceInfoProvider = deviceInfoProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.urlProvider = urlProvider;
    this.authDataManagerProvider = authDataManagerProvider;
    this.interceptorsFactoryProvider = interceptorsFactoryProvider;
  }

  @Override
  public MasterClassApi get() {
    // Arguments are evaluated left to right, so deviceInfo is resolved first and the
    // InterceptorsFactory last; a provider that throws aborts the call before the module method
    // runs.
    return provideMasterClassApi(module, deviceInfoProvider.get(), dispatcherProvider.get(), urlProvider.get(), authDataManagerProvider.get(), interceptorsFactoryProvider.get());
  }

  /**
   * Static alternative to the constructor; it adds no caching, so each call yields a separate
   * factory that shares the given providers.
   */
  public static CoreModule_ProvideMasterClassApiFactory create(CoreModule module,
      Provider<DeviceInfo> deviceInfoProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<MCUrlProvider> urlProvider, Provider<AuthDataManager> authDataManagerProvider,
      Provider<InterceptorsFactory> interceptorsFactoryProvider) {
    return new CoreModule_ProvideMasterClassApiFactory(module, deviceInfoProvider, dispatcherProvider, urlProvider, authDataManagerProvider, interceptorsFactoryProvider);
  }

  public static MasterClassApi provideMasterClassApi(CoreModule instance, DeviceInfo deviceInfo,
      DispatcherProvider dispatcherProvider, MCUrlProvider urlProvider,
      AuthDataManager authDataManager, InterceptorsFactory interceptorsFactory) {
    MasterClassApi api = instance.provideMasterClassApi(deviceInfo, dispatcherProvider, urlProvider, authDataManager, interceptorsFactory);
    // A null from provideMasterClassApi ends here as a NullPointerException rather than being
    // handed to callers.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
