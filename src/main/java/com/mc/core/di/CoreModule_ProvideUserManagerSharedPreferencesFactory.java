package com.mc.core.di;

import a0.e_2;

import android.content.SharedPreferences;

import zh.a_2;

/**
 * Supplies the SharedPreferences for the user manager. Unlike the general SharedPreferences
 * factory, it takes no dependency besides the module.
 */
public final class CoreModule_ProvideUserManagerSharedPreferencesFactory implements a_2 {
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
    e_2.u(preferences);
    return preferences;
  }
}
