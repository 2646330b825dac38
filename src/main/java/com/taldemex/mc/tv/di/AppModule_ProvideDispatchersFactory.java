/*
 * Lets Dagger obtain the DispatcherProvider that the stored module returns. No other dependencies
 * are needed, so get() just forwards to provideDispatchers.
 */
package com.taldemex.mc.tv.di;

import dagger.internal.Preconditions;

import com.evvaria.contracts.coroutines.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideDispatchersFactory implements Factory<DispatcherProvider> {
  private final AppModule module;

  public AppModule_ProvideDispatchersFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DispatcherProvider get() {
    // The module is asked on each call; whether the same object comes back depends only on the
    // module.
    return provideDispatchers(module);
  }

  public static AppModule_ProvideDispatchersFactory create(AppModule module) {
    return new AppModule_ProvideDispatchersFactory(module);
  }

  /**
   * The module's value is passed to Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static DispatcherProvider provideDispatchers(AppModule instance) {
    DispatcherProvider provider = instance.provideDispatchers();
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
