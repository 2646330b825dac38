/*
 * Supplies an ExternalAppsManager from CoreModule.provideExternalAppsManager, which takes no
 * dependencies. get() and create() fit the factory into Dagger's Provider graph, while the static
 * provideExternalAppsManager holds the module call and the null check.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import com.mc.core.data.ExternalAppsManager;

import javax.inject.Provider;

public final class CoreModule_ProvideExternalAppsManagerFactory implements Provider<ExternalAppsManager> {
  private final CoreModule module;

  public CoreModule_ProvideExternalAppsManagerFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public ExternalAppsManager get() {
    return provideExternalAppsManager(module);
  }

  public static CoreModule_ProvideExternalAppsManagerFactory create(CoreModule module) {
    return new CoreModule_ProvideExternalAppsManagerFactory(module);
  }

  public static ExternalAppsManager provideExternalAppsManager(CoreModule instance) {
    ExternalAppsManager manager = instance.provideExternalAppsManager();
    // A null manager from the module is turned into a NullPointerException.
    Preconditions.checkNotNull(manager);
    return manager;
  }
}
