/*
 * Supplies the ContentRowCache returned by the dependency-free AppModule.providesContentRowCache
 * and throws NullPointerException if it is null. Every get() calls the module method again, as no
 * instance is kept here.
 */
package com.taldemex.mc.tv.di;

import dagger.internal.Preconditions;

import com.evvaria.data.repository.contentrow.ContentRowCache;

import javax.inject.Provider;

public final class AppModule_ProvidesContentRowCacheFactory implements Provider<ContentRowCache> {
  private final AppModule module;

  public AppModule_ProvidesContentRowCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ContentRowCache get() {
    return providesContentRowCache(module);
  }

  public static AppModule_ProvidesContentRowCacheFactory create(AppModule module) {
    return new AppModule_ProvidesContentRowCacheFactory(module);
  }

  public static ContentRowCache providesContentRowCache(AppModule instance) {
    return Preconditions.checkNotNull(instance.providesContentRowCache());
  }
}
