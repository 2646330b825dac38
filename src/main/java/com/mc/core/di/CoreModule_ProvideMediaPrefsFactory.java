/*
 * Supplies MediaPreferences by resolving an MCPreferenceManager and passing it with the stored
 * CoreModule to the module's provideMediaPrefs method, with a null check on the result.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import com.mc.core.model.video.MediaPreferences;
import com.mc.utils.prefs.MCPreferenceManager;

import javax.inject.Provider;

public final class CoreModule_ProvideMediaPrefsFactory implements Provider<MediaPreferences> {
  private final CoreModule module;

  private final Provider<MCPreferenceManager> prefManagerProvider;

  public CoreModule_ProvideMediaPrefsFactory(CoreModule module,
      Provider<MCPreferenceManager> prefManagerProvider) {
    this.module = module;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public MediaPreferences get() {
    // The preference manager is fetched on every call, so which instance is used depends on how
    // its provider is scoped.
    return provideMediaPrefs(module, prefManagerProvider.get());
  }

  public static CoreModule_ProvideMediaPrefsFactory create(CoreModule module,
      Provider<MCPreferenceManager> prefManagerProvider) {
    return new CoreModule_ProvideMediaPrefsFactory(module, prefManagerProvider);
  }

  public static MediaPreferences provideMediaPrefs(CoreModule instance,
      MCPreferenceManager prefManager) {
    MediaPreferences preferences = instance.provideMediaPrefs(prefManager);
    // A null from provideMediaPrefs becomes a NullPointerException here.
    Preconditions.checkNotNullFromProvides(preferences);
    return preferences;
  }
}
