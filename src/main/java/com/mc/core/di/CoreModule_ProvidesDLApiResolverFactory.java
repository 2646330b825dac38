package com.mc.core.di;

import a0.e_2;

import com.evvaria.contracts.api.InterceptorsFactory;
import com.evvaria.contracts.api.MCUrlProvider;
import com.evvaria.contracts.coroutines.DispatcherProvider;
import com.evvaria.data.rest.ApiResolver;
import com.mc.utils.api.ResponseHandler;

import pf.e0_2;

import zh.a_2;

/**
 * Builds the ApiResolver through CoreModule.providesDLApiResolver from five dependencies,
 * including an e0_2 and a ResponseHandler.
 */
public final class CoreModule_ProvidesDLApiResolverFactory implements a_2<ApiResolver> {
  private final CoreModule module;

  private final a_2<MCUrlProvider> urlProvider;

  private final a_2<DispatcherProvider> dispatcherProvider;

  private final a_2<InterceptorsFactory> interceptorsFactoryProvider;

  private final a_2<e0_2> moshiProvider;

  private final a_2<ResponseHandler> responseHandlerProvider;

  public CoreModule_ProvidesDLApiResolverFactory(CoreModule module,
      a_2<MCUrlProvider> urlProvider, a_2<DispatcherProvider> dispatcherProvider,
      a_2<InterceptorsFactory> interceptorsFactoryProvider, a_2<e0_2> moshiProvider,
      a_2<ResponseHandler> responseHandlerProvider) {
    this.module = module;
    this.urlProvider = urlProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.interceptorsFactoryProvider = interceptorsFactoryProvider;
    this.moshiProvider = moshiProvider;
    this.responseHandlerProvider = responseHandlerProvider;
  }

  /**
   * Five lookups run on each call, in order: url, dispatchers, interceptors, e0_2, response
   * handler. A throw in one skips the rest and the module call. Nothing is cached, so each call
   * asks the module for a resolver again.
   */
  @Override
  public ApiResolver get() {
    return providesDLApiResolver(module, urlProvider.get(), dispatcherProvider.get(), interceptorsFactoryProvider.get(), moshiProvider.get(), responseHandlerProvider.get());
  }

  public static CoreModule_ProvidesDLApiResolverFactory create(CoreModule module,
      a_2<MCUrlProvider> urlProvider, a_2<DispatcherProvider> dispatcherProvider,
      a_2<InterceptorsFactory> interceptorsFactoryProvider, a_2<e0_2> moshiProvider,
      a_2<ResponseHandler> responseHandlerProvider) {
    return new CoreModule_ProvidesDLApiResolverFactory(module, urlProvider, dispatcherProvider, interceptorsFactoryProvider, moshiProvider, responseHandlerProvider);
  }

  /**
   * All five parameter types differ, so a misordered call to the module fails to compile. The
   * result passes through e_2.u, and the same reference is returned.
   */
  public static ApiResolver providesDLApiResolver(CoreModule instance, MCUrlProvider urlProvider,
      DispatcherProvider dispatcherProvider, InterceptorsFactory interceptorsFactory,
      e0_2 moshi, ResponseHandler responseHandler) {
    ApiResolver resolver = instance.providesDLApiResolver(urlProvider, dispatcherProvider, interceptorsFactory, moshi, responseHandler);
    e_2.u(resolver);
    return resolver;
  }
}
