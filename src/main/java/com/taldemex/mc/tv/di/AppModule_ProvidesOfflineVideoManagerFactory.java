/*
 * Supplies the OfflineVideoManager returned by AppModule.providesOfflineVideoManager, which takes
 * no dependencies; the static helper turns a null return into a NullPointerException.
 */
package com.taldemex.mc.tv.di;

import dagger.internal.Preconditions;

import com.mc.core.offline.OfflineVideoManager;

import javax.inject.Provider;

public final class AppModule_ProvidesOfflineVideoManagerFactory implements Provider<OfflineVideoManager> {
  private final AppModule module;

  public AppModule_ProvidesOfflineVideoManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public OfflineVideoManager get() {
    // Delegates on every call and stores nothing, so whether one manager is reused is up to the
    // module.
    return providesOfflineVideoManager(module);
  }

  public static AppModule_ProvidesOfflineVideoManagerFactory create(AppModule module) {
    return new AppModule_ProvidesOfflineVideoManagerFactory(module);
  }

  public static OfflineVideoManager providesOfflineVideoManager(AppModule instance) {
    return Preconditions.checkNotNull(instance.providesOfflineVideoManager());
  }
}
