/*
 * Supplies a PreferenceLocaleStore from the stored CoreModule's no-argument
 * providePreferenceLocaleStore method, with a null check on the result.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import com.mc.utils.i18n.store.PreferenceLocaleStore;

import javax.inject.Provider;

public final class CoreModule_ProvidePreferenceLocaleStoreFactory implements Provider<PreferenceLocaleStore> {
  private final CoreModule module;

  public CoreModule_ProvidePreferenceLocaleStoreFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public PreferenceLocaleStore get() {
    // No dependencies are resolved; each call simply asks the module again, so whether the same
    // store is shared is up to the module.
    return providePreferenceLocaleStore(module);
  }

  public static CoreModule_ProvidePreferenceLocaleStoreFactory create(CoreModule module) {
    return new CoreModule_ProvidePreferenceLocaleStoreFactory(module);
  }

  public static PreferenceLocaleStore providePreferenceLocaleStore(CoreModule instance) {
    PreferenceLocaleStore store = instance.providePreferenceLocaleStore();
    Preconditions.checkNotNullFromProvides(store);
    return store;
  }
}
