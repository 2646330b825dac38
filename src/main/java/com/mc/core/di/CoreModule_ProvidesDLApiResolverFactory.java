/*
 * Supplies the ApiResolver that other factories here consume, such as the one for
 * WatchListRepository. The five providers sit unresolved until get(), and the static helper passes
 * their values with the module to CoreModule.providesDLApiResolver. Its null check means consumers
 * see either a resolver or an exception, never null.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import com.evvaria.contracts.api.InterceptorsFactory;
import com.evvaria.contracts.api.MCUrlProvider;
import com.evvaria.contracts.coroutines.DispatcherProvider;
import com.evvaria.data.rest.ApiResolver;
import com.mc.utils.api.ResponseHandler;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the ApiResolver through CoreModule.providesDLApiResolver from five dependencies,
 * including an Moshi and a ResponseHandler.
 */
public final class CoreModule_ProvidesDLApiResolverFactory implements Factory<ApiResolver> {
  private final CoreModule module;

  /**
   * Source of the MCUrlProvider; called first in get().
   */
  private final Provider<MCUrlProvider> urlProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<InterceptorsFactory> interceptorsFactoryProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  /**
   * Stores the providers only; no dependency is resolved at construction.
   */
  public CoreModule_ProvidesDLApiResolverFactory(CoreModule module,
      Provider<MCUrlProvider> urlProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<InterceptorsFactory> interceptorsFactoryProvider, Provider<Moshi> moshiProvider,
      Provider<ResponseHandler> responseHandlerProvider) {
    this.module = module;
    this.urlProvider = urlProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.interceptorsFactoryProvider = interceptorsFactoryProvider;
    this.moshiProvider = moshiProvider;
    this.responseHandlerProvider = responseHandlerProvider;
  }

  /**
   * Five lookups run on each call, in order: url, dispatchers, interceptors, Moshi, response
   * handler. A throw in one skips the rest and the module call. Nothing is cached, so each call
   * asks the module for a resolver again.
   */
  @Override
  public ApiResolver get() {
    return providesDLApiResolver(module, urlProvider.get(), dispatcherProvider.get(), interceptorsFactoryProvider.get(), moshiProvider.get(), responseHandlerProvider.get());
  }

  /**
   * Same result as calling the constructor; kept for callers that build factories through a static
   * method.
   */
  public static CoreModule_ProvidesDLApiResolverFactory create(CoreModule module,
      Provider<MCUrlProvider> urlProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<InterceptorsFactory> interceptorsFactoryProvider, Provider<Moshi> moshiProvider,
      Provider<ResponseHandler> responseHandlerProvider) {
    return new CoreModule_ProvidesDLApiResolverFactory(module, urlProvider, dispatcherProvider, interceptorsFactoryProvider, moshiProvider, responseHandlerProvider);
  }

  /**
   * Static so the resolver can be built from already resolved dependencies without a factory
   * instance.
   */
  public static ApiResolver providesDLApiResolver(CoreModule instance, MCUrlProvider urlProvider,
      DispatcherProvider dispatcherProvider, InterceptorsFactory interceptorsFactory,
      Moshi moshi, ResponseHandler responseHandler) {
    ApiResolver resolver = instance.providesDLApiResolver(urlProvider, dispatcherProvider, interceptorsFactory, moshi, responseHandler);
    // Throws NullPointerException if the module method returned null.
    Preconditions.checkNotNullFromProvides(resolver);
    return resolver;
  }
}
