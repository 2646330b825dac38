/*
 * Supplies an ExperimentsRepository by passing dispatchers, an AuthMessenger, an ApiResolver,
 * McAnalytics and an ErrorTracker to CoreModule.provideExperimentsRepository. The module and five
 * providers are stored by the constructor or through create(). get() pulls one value from each
 * provider and hands them to the static provideExperimentsRepository, which calls the module and
 * rejects a null result. The static method also lets callers pass ready-made values without
 * providers.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import com.evvaria.contracts.auth.AuthMessenger;
import com.evvaria.contracts.coroutines.DispatcherProvider;
import com.evvaria.contracts.error.ErrorTracker;
import com.evvaria.data.repository.experiments.ExperimentsRepository;
import com.evvaria.data.rest.ApiResolver;
import com.mc.analytics.McAnalytics;

import javax.inject.Provider;

public final class CoreModule_ProvideExperimentsRepositoryFactory implements Provider<ExperimentsRepository> {
  private final CoreModule module;

  /**
   * A javax.inject Provider around a DispatcherProvider, unwrapped by get() before the module sees
   * it.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<AuthMessenger> authMessengerProvider;

  private final Provider<ApiResolver> apiResolverProvider;

  private final Provider<McAnalytics> mcAnalyticsProvider;

  private final Provider<ErrorTracker> errorTrackerProvider;

  public CoreModule_ProvideExperimentsRepositoryFactory(CoreModule module,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AuthMessenger> authMessengerProvider, Provider<ApiResolver> apiResolverProvider,
      Provider<McAnalytics> mcAnalyticsProvider, Provider<ErrorTracker> errorTrackerProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.authMessengerProvider = authMessengerProvider;
    this.apiResolverProvider = apiResolverProvider;
    this.mcAnalyticsProvider = mcAnalyticsProvider;
    this.errorTrackerProvider = errorTrackerProvider;
  }

  @Override
  public ExperimentsRepository get() {
    // Evaluation runs left to right: dispatchers, auth messenger, API resolver, analytics, error
    // tracker. An exception from one leaves the rest unrequested and the module uncalled. Nothing
    // is cached, so each get() repeats all five lookups.
    return provideExperimentsRepository(module, dispatcherProvider.get(), authMessengerProvider.get(), apiResolverProvider.get(), mcAnalyticsProvider.get(), errorTrackerProvider.get());
  }

  public static CoreModule_ProvideExperimentsRepositoryFactory create(CoreModule module,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AuthMessenger> authMessengerProvider, Provider<ApiResolver> apiResolverProvider,
      Provider<McAnalytics> mcAnalyticsProvider, Provider<ErrorTracker> errorTrackerProvider) {
    return new CoreModule_ProvideExperimentsRepositoryFactory(module, dispatcherProvider, authMessengerProvider, apiResolverProvider, mcAnalyticsProvider, errorTrackerProvider);
  }

  public static ExperimentsRepository provideExperimentsRepository(CoreModule instance,
      DispatcherProvider dispatcherProvider, AuthMessenger authMessenger, ApiResolver apiResolver,
      McAnalytics mcAnalytics, ErrorTracker errorTracker) {
    ExperimentsRepository repository = instance.provideExperimentsRepository(dispatcherProvider, authMessenger, apiResolver, mcAnalytics, errorTracker);
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNull(repository);
    return repository;
  }
}
