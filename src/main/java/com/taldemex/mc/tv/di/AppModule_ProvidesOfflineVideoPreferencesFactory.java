/*
 * Supplies OfflineVideoPreferences built by AppModule.providesOfflineVideoPreferences from an
 * MCPreferenceManager. get() resolves the preference manager from its provider and passes it, with
 * the stored module, to the static helper. That helper throws NullPointerException if the module
 * returns null.
 */
package com.taldemex.mc.tv.di;

import dagger.internal.Preconditions;

import com.mc.core.offline.OfflineVideoPreferences;
import com.mc.utils.prefs.MCPreferenceManager;

import javax.inject.Provider;

public final class AppModule_ProvidesOfflineVideoPreferencesFactory implements Provider<OfflineVideoPreferences> {
  private final AppModule module;

  /**
   * Resolved on each get() and not at construction, so creating this factory never touches the
   * preference manager.
   */
  private final Provider<MCPreferenceManager> prefManagerProvider;

  public AppModule_ProvidesOfflineVideoPreferencesFactory(AppModule module,
      Provider<MCPreferenceManager> prefManagerProvider) {
    this.module = module;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public OfflineVideoPreferences get() {
    return providesOfflineVideoPreferences(module, prefManagerProvider.get());
  }

  public static AppModule_ProvidesOfflineVideoPreferencesFactory create(AppModule module,
      Provider<MCPreferenceManager> prefManagerProvider) {
    return new AppModule_ProvidesOfflineVideoPreferencesFactory(module, prefManagerProvider);
  }

  public static OfflineVideoPreferences providesOfflineVideoPreferences(AppModule instance,
      MCPreferenceManager prefManager) {
    return Preconditions.checkNotNull(instance.providesOfflineVideoPreferences(prefManager));
  }
}
