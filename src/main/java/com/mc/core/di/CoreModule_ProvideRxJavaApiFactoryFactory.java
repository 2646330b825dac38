/*
 * Wires an MCRxJavaApiFactory from four dependencies: a URL provider, a Moshi instance, a
 * dispatcher provider and an interceptors factory. Each get() resolves all four providers, passes
 * them in that order to CoreModule.provideRxJavaApiFactory and fails fast if the module returns
 * null. Constructing the factory resolves nothing; the dependencies are built only when an
 * MCRxJavaApiFactory is requested.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import com.evvaria.contracts.api.InterceptorsFactory;
import com.evvaria.contracts.api.MCUrlProvider;
import com.evvaria.contracts.coroutines.DispatcherProvider;
import com.mc.core.api.rest.MCRxJavaApiFactory;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoreModule_ProvideRxJavaApiFactoryFactory implements Factory<MCRxJavaApiFactory> {
  private final CoreModule module;

  /**
   * Holds a Provider of MCUrlProvider; get() calls it once per request to obtain the MCUrlProvider
   * passed to the module.
   */
  private final Provider<MCUrlProvider> urlProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<InterceptorsFactory> interceptorsFactoryProvider;

  public CoreModule_ProvideRxJavaApiFactoryFactory(CoreModule module,
      Provider<MCUrlProvider> urlProvider, Provider<Moshi> moshiProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<InterceptorsFactory> interceptorsFactoryProvider) {
    this.module = module;
    this.urlProvider = urlProvider;
    this.moshiProvider = moshiProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.interceptorsFactoryProvider = interceptorsFactoryProvider;
  }

  @Override
public MCRxJavaApiFactory get() {
    // Arguments resolve left to right (URL provider, Moshi, dispatcher, interceptors) before the
    // module method runs; an exception from any provider aborts the call before the module is
    // reached.
    return provideRxJavaApiFactory(module, urlProvider.get(), moshiProvider.get(), dispatcherProvider.get(), interceptorsFactoryProvider.get());
  }

  public static CoreModule_ProvideRxJavaApiFactoryFactory create(CoreModule module,
      Provider<MCUrlProvider> urlProvider, Provider<Moshi> moshiProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<InterceptorsFactory> interceptorsFactoryProvider) {
    return new CoreModule_ProvideRxJavaApiFactoryFactory(module, urlProvider, moshiProvider, dispatcherProvider, interceptorsFactoryProvider);
  }

  public static MCRxJavaApiFactory provideRxJavaApiFactory(CoreModule module, MCUrlProvider urlProvider,
      Moshi moshi, DispatcherProvider dispatcherProvider,
      InterceptorsFactory interceptorsFactory) {
    MCRxJavaApiFactory apiFactory = module.provideRxJavaApiFactory(urlProvider, moshi, dispatcherProvider, interceptorsFactory);
    Preconditions.checkNotNullFromProvides(apiFactory);
    return apiFactory;
  }
}
