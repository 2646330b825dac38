/*
 * Provides a RouterRepository built from a DeviceInfo and an AppAuthorizer. The factory holds the
 * module and two providers and resolves them only when get() is called, so constructing or
 * creating the factory touches none of its dependencies.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import com.evvaria.contracts.DeviceInfo;
import com.evvaria.contracts.api.AppAuthorizer;
import com.evvaria.data.repository.deeplinks.RouterRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoreModule_ProvideRouterRepositoryFactory implements Factory<RouterRepository> {
  private final CoreModule module;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<AppAuthorizer> appAuthorizerProvider;

  public CoreModule_ProvideRouterRepositoryFactory(CoreModule module,
      Provider<DeviceInfo> deviceInfoProvider, Provider<AppAuthorizer> appAuthorizerProvider) {
    this.module = module;
    this.deviceInfoProvider = deviceInfoProvider;
    this.appAuthorizerProvider = appAuthorizerProvider;
  }

  @Override
public RouterRepository get() {
    // Both dependencies come fresh from their providers on every call; any sharing of instances
    // comes from how those providers are bound, not from this class.
    return provideRouterRepository(module, deviceInfoProvider.get(), appAuthorizerProvider.get());
  }

  public static CoreModule_ProvideRouterRepositoryFactory create(CoreModule module,
      Provider<DeviceInfo> deviceInfoProvider, Provider<AppAuthorizer> appAuthorizerProvider) {
    return new CoreModule_ProvideRouterRepositoryFactory(module, deviceInfoProvider, appAuthorizerProvider);
  }

  public static RouterRepository provideRouterRepository(CoreModule module, DeviceInfo deviceInfo,
      AppAuthorizer appAuthorizer) {
    RouterRepository repository = module.provideRouterRepository(deviceInfo, appAuthorizer);
    // A null from the module becomes a NullPointerException here.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
