/*
 * Supplies a SharedPreferences from CoreModule.provideUserManagerSharedPreferences, which takes no
 * inputs, so the factory keeps only the module.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * It yields the same type as CoreModule_ProvideSharedPreferencesFactory, so the two bindings are
 * told apart only by how they are wired when create is called.
 */
public final class CoreModule_ProvideUserManagerSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final CoreModule module;

  public CoreModule_ProvideUserManagerSharedPreferencesFactory(CoreModule module) {
    this.module = module;
  }

  @Override
public SharedPreferences get() {
    return provideUserManagerSharedPreferences(module);
  }

  public static CoreModule_ProvideUserManagerSharedPreferencesFactory create(
      CoreModule module) {
    return new CoreModule_ProvideUserManagerSharedPreferencesFactory(module);
  }

  public static SharedPreferences provideUserManagerSharedPreferences(CoreModule module) {
    SharedPreferences preferences = module.provideUserManagerSharedPreferences();
    Preconditions.checkNotNullFromProvides(preferences);
    return preferences;
  }
}
