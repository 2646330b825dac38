/*
 * Supplies the DispatcherProvider from CoreModule.provideDispatchers, which takes no inputs, so
 * this factory holds only the module. Both get() and the static provideDispatchers end in a null
 * check that throws NullPointerException on a null result.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import com.evvaria.contracts.coroutines.DispatcherProvider;

import javax.inject.Provider;

public final class CoreModule_ProvideDispatchersFactory implements Provider<DispatcherProvider> {
  private final CoreModule module;

  public CoreModule_ProvideDispatchersFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public DispatcherProvider get() {
    // No caching here; each get() calls the module method again.
    return provideDispatchers(module);
  }

  public static CoreModule_ProvideDispatchersFactory create(CoreModule module) {
    return new CoreModule_ProvideDispatchersFactory(module);
  }

  public static DispatcherProvider provideDispatchers(CoreModule instance) {
    DispatcherProvider dispatchers = instance.provideDispatchers();
    Preconditions.checkNotNull(dispatchers);
    return dispatchers;
  }
}
