/*
 * Supplies a ShortCodeApiFactory through AppModule.provideShortCodeApiFactory, passing it
 * dispatchers, a URL provider and an interceptors factory resolved when get() runs. The
 * construction paths only store the module and providers. get() forwards the resolved values to
 * the static helper, which can also be called directly with instances and throws
 * NullPointerException if the module returns null.
 */
package com.taldemex.mc.tv.di;

import dagger.internal.Preconditions;

import com.evvaria.contracts.api.InterceptorsFactory;
import com.evvaria.contracts.api.MCUrlProvider;
import com.evvaria.contracts.coroutines.DispatcherProvider;
import com.mc.auth.api.ShortCodeApiFactory;

import javax.inject.Provider;

public final class AppModule_ProvideShortCodeApiFactoryFactory implements Provider<ShortCodeApiFactory> {
  private final AppModule module;

  private final Provider<DispatcherProvider> dispatchersProvider;

  /**
   * This field is a javax Provider wrapping MCUrlProvider; the static helper reuses the name
   * urlProvider for the unwrapped MCUrlProvider, so the two names refer to different types.
   */
  private final Provider<MCUrlProvider> urlProvider;

  private final Provider<InterceptorsFactory> interceptorsFactoryProvider;

  public AppModule_ProvideShortCodeApiFactoryFactory(AppModule module,
      Provider<DispatcherProvider> dispatchersProvider, Provider<MCUrlProvider> urlProvider,
      Provider<InterceptorsFactory> interceptorsFactoryProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.urlProvider = urlProvider;
    this.interceptorsFactoryProvider = interceptorsFactoryProvider;
  }

  @Override
  public ShortCodeApiFactory get() {
    // Resolved in order dispatchers, URL provider, interceptors factory; an exception from one
    // leaves the rest uncalled.
    return provideShortCodeApiFactory(module, dispatchersProvider.get(), urlProvider.get(), interceptorsFactoryProvider.get());
  }

  public static AppModule_ProvideShortCodeApiFactoryFactory create(AppModule module,
      Provider<DispatcherProvider> dispatchersProvider, Provider<MCUrlProvider> urlProvider,
      Provider<InterceptorsFactory> interceptorsFactoryProvider) {
    return new AppModule_ProvideShortCodeApiFactoryFactory(module, dispatchersProvider, urlProvider, interceptorsFactoryProvider);
  }

  public static ShortCodeApiFactory provideShortCodeApiFactory(AppModule instance,
      DispatcherProvider dispatchers, MCUrlProvider urlProvider,
      InterceptorsFactory interceptorsFactory) {
    return Preconditions.checkNotNull(instance.provideShortCodeApiFactory(dispatchers, urlProvider, interceptorsFactory));
  }
}
