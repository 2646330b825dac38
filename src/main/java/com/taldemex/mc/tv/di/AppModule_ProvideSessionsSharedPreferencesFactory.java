/*
 * Supplies the SharedPreferences returned by AppModule.provideSessionsSharedPreferences, which
 * takes no dependencies, so get() just forwards to the module and null-checks the result.
 */
package com.taldemex.mc.tv.di;

import dagger.internal.Preconditions;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class AppModule_ProvideSessionsSharedPreferencesFactory implements Provider<SharedPreferences> {
  private final AppModule module;

  public AppModule_ProvideSessionsSharedPreferencesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return provideSessionsSharedPreferences(module);
  }

  public static AppModule_ProvideSessionsSharedPreferencesFactory create(AppModule module) {
    return new AppModule_ProvideSessionsSharedPreferencesFactory(module);
  }

  public static SharedPreferences provideSessionsSharedPreferences(AppModule instance) {
    // Each call asks the module again; this class keeps no reference to an earlier
    // SharedPreferences.
    return Preconditions.checkNotNull(instance.provideSessionsSharedPreferences());
  }
}
