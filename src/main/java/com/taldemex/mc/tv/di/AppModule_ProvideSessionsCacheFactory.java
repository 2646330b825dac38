/*
 * Supplies a SessionsCache from AppModule.provideSessionsCache, handing it the CoroutineScope its
 * provider returns when get() runs. Nothing is kept between calls, so whether callers share one
 * cache depends on how the module or its callers hold the result.
 */
package com.taldemex.mc.tv.di;

import dagger.internal.Preconditions;

import com.evvaria.data.repository.sessions.SessionsCache;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

public final class AppModule_ProvideSessionsCacheFactory implements Provider<SessionsCache> {
  private final AppModule module;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public AppModule_ProvideSessionsCacheFactory(AppModule module,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public SessionsCache get() {
    return provideSessionsCache(module, coroutineScopeProvider.get());
  }

  public static AppModule_ProvideSessionsCacheFactory create(AppModule module,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new AppModule_ProvideSessionsCacheFactory(module, coroutineScopeProvider);
  }

  public static SessionsCache provideSessionsCache(AppModule instance,
      CoroutineScope coroutineScope) {
    // A null cache from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideSessionsCache(coroutineScope));
  }
}
