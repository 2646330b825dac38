/*
 * Exposes a SharedPreferences binding obtained from an MCPreferenceManager through
 * CoreModule.provideSharedPreferences. get() resolves the manager first, then delegates to the
 * static method, which get() and outside callers share.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import android.content.SharedPreferences;

import com.mc.utils.prefs.MCPreferenceManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoreModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final CoreModule module;

  /**
   * Resolved on every get() call; the manager itself is never held by this factory.
   */
  private final Provider<MCPreferenceManager> prefManagerProvider;

  public CoreModule_ProvideSharedPreferencesFactory(CoreModule module,
      Provider<MCPreferenceManager> prefManagerProvider) {
    this.module = module;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
public SharedPreferences get() {
    return provideSharedPreferences(module, prefManagerProvider.get());
  }

  public static CoreModule_ProvideSharedPreferencesFactory create(CoreModule module,
      Provider<MCPreferenceManager> prefManagerProvider) {
    return new CoreModule_ProvideSharedPreferencesFactory(module, prefManagerProvider);
  }

  public static SharedPreferences provideSharedPreferences(CoreModule module,
      MCPreferenceManager prefManager) {
    SharedPreferences preferences = module.provideSharedPreferences(prefManager);
    // Rejects a null SharedPreferences with a NullPointerException, so injected preferences can be
    // used without null checks.
    Preconditions.checkNotNullFromProvides(preferences);
    return preferences;
  }
}
