/*
 * Supplies a Moshi instance from the stored CoreModule's provideMoshi method, which takes no
 * inputs, and rejects a null result.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

public final class CoreModule_ProvideMoshiFactory implements Provider<Moshi> {
  private final CoreModule module;

  public CoreModule_ProvideMoshiFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    // Every call invokes the module method again; this class keeps no copy of the returned Moshi.
    return provideMoshi(module);
  }

  public static CoreModule_ProvideMoshiFactory create(CoreModule module) {
    return new CoreModule_ProvideMoshiFactory(module);
  }

  public static Moshi provideMoshi(CoreModule instance) {
    Moshi moshi = instance.provideMoshi();
    Preconditions.checkNotNullFromProvides(moshi);
    return moshi;
  }
}
