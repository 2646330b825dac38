/*
 * Supplies the Context that CoreModule.providesApplicationContext returns, with no dependencies of
 * its own.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoreModule_ProvidesApplicationContextFactory implements Factory<Context> {
  private final CoreModule module;

  public CoreModule_ProvidesApplicationContextFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesApplicationContext(module);
  }

  public static CoreModule_ProvidesApplicationContextFactory create(CoreModule module) {
    return new CoreModule_ProvidesApplicationContextFactory(module);
  }

  public static Context providesApplicationContext(CoreModule instance) {
    // Each get() asks the module again; any caching is up to the module.
    Context context = instance.providesApplicationContext();
    // Fails with NullPointerException if the module yields null.
    Preconditions.checkNotNullFromProvides(context);
    return context;
  }
}
