/*
 * Supplies a kotlinx CoroutineScope from CoreModule.provideGlobalCoroutineScope, which takes no
 * inputs. get() routes through the static provideGlobalCoroutineScope, which throws
 * NullPointerException if the module returns null.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

public final class CoreModule_ProvideGlobalCoroutineScopeFactory implements Provider<CoroutineScope> {
  private final CoreModule module;

  public CoreModule_ProvideGlobalCoroutineScopeFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    // This class keeps no instance, so whether callers share one scope depends on what the module
    // returns or on any scoping around this provider.
    return provideGlobalCoroutineScope(module);
  }

  public static CoreModule_ProvideGlobalCoroutineScopeFactory create(CoreModule module) {
    return new CoreModule_ProvideGlobalCoroutineScopeFactory(module);
  }

  public static CoroutineScope provideGlobalCoroutineScope(CoreModule instance) {
    CoroutineScope scope = instance.provideGlobalCoroutineScope();
    Preconditions.checkNotNull(scope);
    return scope;
  }
}
