package com.mc.core.di;

import a0.e_2;

import com.evvaria.contracts.api.MCUrlProvider;
import com.evvaria.contracts.coroutines.DispatcherProvider;

import zh.a_2;

/**
 * Supplies the MCUrlProvider, which needs only a DispatcherProvider. The RxJava api factory also
 * takes an MCUrlProvider provider.
 */
public final class CoreModule_ProvideUrlProviderFactory implements a_2 {
  private final CoreModule module;

  private final a_2<DispatcherProvider> dispatcherProvider;

  public CoreModule_ProvideUrlProviderFactory(CoreModule module,
      a_2<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
public MCUrlProvider get() {
    return provideUrlProvider(module, dispatcherProvider.get());
  }

  public static CoreModule_ProvideUrlProviderFactory create(CoreModule module,
      a_2<DispatcherProvider> dispatcherProvider) {
    return new CoreModule_ProvideUrlProviderFactory(module, dispatcherProvider);
  }

  public static MCUrlProvider provideUrlProvider(CoreModule module,
      DispatcherProvider dispatcherProvider) {
    MCUrlProvider urlProvider = module.provideUrlProvider(dispatcherProvider);
    e_2.u(urlProvider);
    return urlProvider;
  }
}
