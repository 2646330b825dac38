package com.mc.core.di;

import a0.e_2;

import android.content.SharedPreferences;

import com.mc.utils.prefs.MCPreferenceManager;

import zh.a_2;

/**
 * Supplies SharedPreferences derived from an MCPreferenceManager. This binding differs from
 * CoreModule_ProvideUserManagerSharedPreferencesFactory, which takes no preference manager.
 */
public final class CoreModule_ProvideSharedPreferencesFactory implements a_2 {
  private final CoreModule module;

  private final a_2<MCPreferenceManager> prefManagerProvider;

  public CoreModule_ProvideSharedPreferencesFactory(CoreModule module,
      a_2<MCPreferenceManager> prefManagerProvider) {
    this.module = module;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
public SharedPreferences get() {
    return provideSharedPreferences(module, prefManagerProvider.get());
  }

  public static CoreModule_ProvideSharedPreferencesFactory create(CoreModule module,
      a_2<MCPreferenceManager> prefManagerProvider) {
    return new CoreModule_ProvideSharedPreferencesFactory(module, prefManagerProvider);
  }

  public static SharedPreferences provideSharedPreferences(CoreModule module,
      MCPreferenceManager prefManager) {
    SharedPreferences preferences = module.provideSharedPreferences(prefManager);
    e_2.u(preferences);
    return preferences;
  }
}
