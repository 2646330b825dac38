/*
 * Supplies an MCCoroutinesApiFactory to Dagger's javax.inject Provider graph by delegating to
 * CoreModule.provideCoroutinesApiFactory. The constructor or the static create() stores the module
 * and five dependency providers. get() pulls one value from each provider and passes them, with
 * the module, to the static provideCoroutinesApiFactory, which calls the module and rejects a null
 * result. That static method can also be called directly with ready values, skipping the
 * providers.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import com.evvaria.contracts.api.InterceptorsFactory;
import com.evvaria.contracts.api.MCUrlProvider;
import com.evvaria.contracts.coroutines.DispatcherProvider;
import com.mc.utils.api.MCCoroutinesApiFactory;
import com.mc.utils.api.ResponseHandler;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

public final class CoreModule_ProvideCoroutinesApiFactoryFactory implements Provider<MCCoroutinesApiFactory> {
  /**
   * Module whose provideCoroutinesApiFactory does the actual building; every call from this
   * factory goes to this same object.
   */
  private final CoreModule module;

  private final Provider<MCUrlProvider> urlProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * DispatcherProvider above is the wrapped type, not a javax Provider; get() unwraps it before
   * the module sees it.
   */
  private final Provider<InterceptorsFactory> interceptorsFactoryProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  public CoreModule_ProvideCoroutinesApiFactoryFactory(CoreModule module,
      Provider<MCUrlProvider> urlProvider, Provider<Moshi> moshiProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<InterceptorsFactory> interceptorsFactoryProvider,
      Provider<ResponseHandler> responseHandlerProvider) {
    this.module = module;
    this.urlProvider = urlProvider;
    this.moshiProvider = moshiProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.interceptorsFactoryProvider = interceptorsFactoryProvider;
    this.responseHandlerProvider = responseHandlerProvider;
  }

  @Override
  public MCCoroutinesApiFactory get() {
    // Java evaluates arguments left to right, so the providers are asked in order: URL, Moshi,
    // dispatchers, interceptors, response handler. If one throws, the later ones and the module
    // are not reached. Nothing is cached here, so every get() repeats the whole chain.
    return provideCoroutinesApiFactory(module, urlProvider.get(), moshiProvider.get(), dispatcherProvider.get(), interceptorsFactoryProvider.get(), responseHandlerProvider.get());
  }

  public static CoreModule_ProvideCoroutinesApiFactoryFactory create(CoreModule module,
      Provider<MCUrlProvider> urlProvider, Provider<Moshi> moshiProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<InterceptorsFactory> interceptorsFactoryProvider,
      Provider<ResponseHandler> responseHandlerProvider) {
    // Works like the constructor: the providers are only stored, so none is asked for a value
    // until get().
    return new CoreModule_ProvideCoroutinesApiFactoryFactory(module, urlProvider, moshiProvider, dispatcherProvider, interceptorsFactoryProvider, responseHandlerProvider);
  }

  public static MCCoroutinesApiFactory provideCoroutinesApiFactory(CoreModule instance,
      MCUrlProvider urlProvider, Moshi moshi, DispatcherProvider dispatcherProvider,
      InterceptorsFactory interceptorsFactory, ResponseHandler responseHandler) {
    MCCoroutinesApiFactory apiFactory = instance.provideCoroutinesApiFactory(urlProvider, moshi, dispatcherProvider, interceptorsFactory, responseHandler);
    // Dagger's checkNotNull throws NullPointerException when the module returns null, so a caller
    // of this method cannot receive null.
    Preconditions.checkNotNull(apiFactory);
    return apiFactory;
  }
}
