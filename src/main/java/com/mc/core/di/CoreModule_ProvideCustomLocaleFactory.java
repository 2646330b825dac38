/*
 * Supplies a CustomLocale by passing a PreferenceLocaleStore and a SharedPreferences instance to
 * CoreModule.provideCustomLocale. get() resolves the store before the preferences, then defers to
 * the static provideCustomLocale, which throws NullPointerException if the module returns null.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import android.content.SharedPreferences;

import com.mc.utils.i18n.CustomLocale;
import com.mc.utils.i18n.store.PreferenceLocaleStore;

import javax.inject.Provider;

public final class CoreModule_ProvideCustomLocaleFactory implements Provider<CustomLocale> {
  private final CoreModule module;

  private final Provider<PreferenceLocaleStore> storeProvider;

  private final Provider<SharedPreferences> userPreferencesProvider;

  public CoreModule_ProvideCustomLocaleFactory(CoreModule module,
      Provider<PreferenceLocaleStore> storeProvider,
      Provider<SharedPreferences> userPreferencesProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public CustomLocale get() {
    // Neither dependency is kept after the call; a new get() asks both providers again.
    return provideCustomLocale(module, storeProvider.get(), userPreferencesProvider.get());
  }

  public static CoreModule_ProvideCustomLocaleFactory create(CoreModule module,
      Provider<PreferenceLocaleStore> storeProvider,
      Provider<SharedPreferences> userPreferencesProvider) {
    return new CoreModule_ProvideCustomLocaleFactory(module, storeProvider, userPreferencesProvider);
  }

  public static CustomLocale provideCustomLocale(CoreModule instance, PreferenceLocaleStore store,
      SharedPreferences userPreferences) {
    CustomLocale locale = instance.provideCustomLocale(store, userPreferences);
    // Turns a null locale from the module into a NullPointerException.
    Preconditions.checkNotNull(locale);
    return locale;
  }
}
