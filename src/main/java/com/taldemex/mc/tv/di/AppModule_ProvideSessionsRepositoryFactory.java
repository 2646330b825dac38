/*
 * Supplies a SessionsRepository assembled by AppModule.provideSessionsRepository from an API
 * resolver, a SessionsCache, a SessionsPreferenceManager and an ErrorTracker. Each dependency is
 * itself a Provider, so one get() here may set off further provider calls before the module method
 * runs. Dependencies are resolved only inside get(), left to right, and the module's result is
 * null-checked before it is returned.
 */
package com.taldemex.mc.tv.di;

import dagger.internal.Preconditions;

import com.evvaria.contracts.error.ErrorTracker;
import com.evvaria.data.repository.sessions.SessionsCache;
import com.evvaria.data.repository.sessions.SessionsPreferenceManager;
import com.evvaria.data.repository.sessions.SessionsRepository;
import com.evvaria.data.rest.ApiResolver;

import javax.inject.Provider;

public final class AppModule_ProvideSessionsRepositoryFactory implements Provider<SessionsRepository> {
  private final AppModule module;

  /**
   * Typed Provider of ApiResolver; its value becomes the apiResolver argument of the static
   * helper.
   */
  private final Provider<ApiResolver> apiProvider;

  private final Provider<SessionsCache> sessionsCacheProvider;

  private final Provider<SessionsPreferenceManager> sessionsPreferenceManagerProvider;

  private final Provider<ErrorTracker> errorTrackerProvider;

  public AppModule_ProvideSessionsRepositoryFactory(AppModule module,
      Provider<ApiResolver> apiProvider, Provider<SessionsCache> sessionsCacheProvider,
      Provider<SessionsPreferenceManager> sessionsPreferenceManagerProvider,
      Provider<ErrorTracker> errorTrackerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.sessionsCacheProvider = sessionsCacheProvider;
    this.sessionsPreferenceManagerProvider = sessionsPreferenceManagerProvider;
    this.errorTrackerProvider = errorTrackerProvider;
  }

  @Override
  public SessionsRepository get() {
    // Evaluation order is API resolver, cache, preference manager, error tracker; if one provider
    // throws, the later ones are not called and no repository is built.
    return provideSessionsRepository(module, apiProvider.get(), sessionsCacheProvider.get(), sessionsPreferenceManagerProvider.get(), errorTrackerProvider.get());
  }

  public static AppModule_ProvideSessionsRepositoryFactory create(AppModule module,
      Provider<ApiResolver> apiProvider, Provider<SessionsCache> sessionsCacheProvider,
      Provider<SessionsPreferenceManager> sessionsPreferenceManagerProvider,
      Provider<ErrorTracker> errorTrackerProvider) {
    return new AppModule_ProvideSessionsRepositoryFactory(module, apiProvider, sessionsCacheProvider, sessionsPreferenceManagerProvider, errorTrackerProvider);
  }

  /**
   * Lets callers that already hold the four instances build the repository without going through
   * providers.
   */
  public static SessionsRepository provideSessionsRepository(AppModule instance,
      ApiResolver apiResolver, SessionsCache sessionsCache,
      SessionsPreferenceManager sessionsPreferenceManager, ErrorTracker errorTracker) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideSessionsRepository(apiResolver, sessionsCache, sessionsPreferenceManager, errorTracker));
  }
}
