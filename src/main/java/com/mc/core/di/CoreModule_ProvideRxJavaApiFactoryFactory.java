package com.mc.core.di;

import a0.e_2;

import com.evvaria.contracts.api.InterceptorsFactory;
import com.evvaria.contracts.api.MCUrlProvider;
import com.evvaria.contracts.coroutines.DispatcherProvider;
import com.mc.core.api.rest.MCRxJavaApiFactory;

import pf.e0_2;

import zh.a_2;

/**
 * Produces the MCRxJavaApiFactory from four dependencies. The doubled "Factory" in the class name
 * comes from the provided type being a factory itself; this outer class only supplies it.
 */
public final class CoreModule_ProvideRxJavaApiFactoryFactory implements a_2 {
  private final CoreModule module;

  private final a_2<MCUrlProvider> urlProvider;

  private final a_2<e0_2> moshiProvider;

  private final a_2<DispatcherProvider> dispatcherProvider;

  private final a_2<InterceptorsFactory> interceptorsFactoryProvider;

  public CoreModule_ProvideRxJavaApiFactoryFactory(CoreModule module,
      a_2<MCUrlProvider> urlProvider, a_2<e0_2> moshiProvider,
      a_2<DispatcherProvider> dispatcherProvider,
      a_2<InterceptorsFactory> interceptorsFactoryProvider) {
    this.module = module;
    this.urlProvider = urlProvider;
    this.moshiProvider = moshiProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.interceptorsFactoryProvider = interceptorsFactoryProvider;
  }

  @Override
public MCRxJavaApiFactory get() {
    // Providers are resolved left to right in parameter order: url, moshi, dispatcher,
    // interceptors. Reordering the arguments changes the order in which those providers are asked.
    return provideRxJavaApiFactory(module, urlProvider.get(), moshiProvider.get(), dispatcherProvider.get(), interceptorsFactoryProvider.get());
  }

  public static CoreModule_ProvideRxJavaApiFactoryFactory create(CoreModule module,
      a_2<MCUrlProvider> urlProvider, a_2<e0_2> moshiProvider,
      a_2<DispatcherProvider> dispatcherProvider,
      a_2<InterceptorsFactory> interceptorsFactoryProvider) {
    return new CoreModule_ProvideRxJavaApiFactoryFactory(module, urlProvider, moshiProvider, dispatcherProvider, interceptorsFactoryProvider);
  }

  public static MCRxJavaApiFactory provideRxJavaApiFactory(CoreModule module, MCUrlProvider urlProvider,
      e0_2 moshi, DispatcherProvider dispatcherProvider,
      InterceptorsFactory interceptorsFactory) {
    // The module receives resolved values rather than their providers, so each build uses whatever
    // the providers returned for this call.
    MCRxJavaApiFactory apiFactory = module.provideRxJavaApiFactory(urlProvider, moshi, dispatcherProvider, interceptorsFactory);
    e_2.u(apiFactory);
    return apiFactory;
  }
}
