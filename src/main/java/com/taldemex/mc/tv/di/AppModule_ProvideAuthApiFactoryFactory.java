/*
 * Supplies an AuthApiFactory to the dependency graph by calling AppModule.provideAuthApiFactory
 * with a DeviceInfo and an MCUrlProvider. get() resolves both providers and routes through
 * proxyProvideAuthApiFactory, which rejects a null result. Every caller therefore receives a
 * non-null AuthApiFactory or a NullPointerException. No result is cached, so each get() calls the
 * module method again.
 */
package com.taldemex.mc.tv.di;

import com.mc.core.auth.api.AuthApiFactory;
import com.mc.core.model.DeviceInfo;
import com.taldemex.mc.data.api.env.MCUrlProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAuthApiFactoryFactory implements Factory<AuthApiFactory> {
  private final AppModule module;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<MCUrlProvider> urlProvider;

  public AppModule_ProvideAuthApiFactoryFactory(AppModule module,
      Provider<DeviceInfo> deviceInfoProvider, Provider<MCUrlProvider> urlProvider) {
    this.module = module;
    this.deviceInfoProvider = deviceInfoProvider;
    this.urlProvider = urlProvider;
  }

  @Override
  public AuthApiFactory get() {
    return provideInstance(module, deviceInfoProvider, urlProvider);
  }

  public static AuthApiFactory provideInstance(AppModule module,
      Provider<DeviceInfo> deviceInfoProvider, Provider<MCUrlProvider> urlProvider) {
    // Providers are resolved in argument order, device info before the URL provider, on every
    // call.
    return proxyProvideAuthApiFactory(module, deviceInfoProvider.get(), urlProvider.get());
  }

  public static AppModule_ProvideAuthApiFactoryFactory create(AppModule module,
      Provider<DeviceInfo> deviceInfoProvider, Provider<MCUrlProvider> urlProvider) {
    return new AppModule_ProvideAuthApiFactoryFactory(module, deviceInfoProvider, urlProvider);
  }

  public static AuthApiFactory proxyProvideAuthApiFactory(AppModule instance,
      DeviceInfo deviceInfo, MCUrlProvider urlProvider) {
    // The check enforces the module method's non-null contract: a null from provideAuthApiFactory
    // becomes a NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideAuthApiFactory(deviceInfo, urlProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
