/*
 * Creates the MCUrlProvider binding from a DispatcherProvider via CoreModule.provideUrlProvider.
 * The MCUrlProvider type it yields is also one of the inputs taken by
 * CoreModule_ProvideRxJavaApiFactoryFactory.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import com.evvaria.contracts.api.MCUrlProvider;
import com.evvaria.contracts.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoreModule_ProvideUrlProviderFactory implements Factory<MCUrlProvider> {
  private final CoreModule module;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public CoreModule_ProvideUrlProviderFactory(CoreModule module,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
public MCUrlProvider get() {
    // The DispatcherProvider is resolved on each call, then the module builds the URL provider and
    // the static method checks it for null.
    return provideUrlProvider(module, dispatcherProvider.get());
  }

  public static CoreModule_ProvideUrlProviderFactory create(CoreModule module,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new CoreModule_ProvideUrlProviderFactory(module, dispatcherProvider);
  }

  public static MCUrlProvider provideUrlProvider(CoreModule module,
      DispatcherProvider dispatcherProvider) {
    MCUrlProvider urlProvider = module.provideUrlProvider(dispatcherProvider);
    Preconditions.checkNotNullFromProvides(urlProvider);
    return urlProvider;
  }
}
