/*
 * Provides a WatchBundleRepository built from an ApiResolver and an ErrorTracker via
 * CoreModule.provideWatchBundleRepository. get() fetches both from their providers and routes them
 * through the static provide method, which can also be called directly with ready-made
 * dependencies and applies the same null check.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import com.evvaria.contracts.error.ErrorTracker;
import com.evvaria.data.repository.watchbundle.WatchBundleRepository;
import com.evvaria.data.rest.ApiResolver;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoreModule_ProvideWatchBundleRepositoryFactory implements Factory<WatchBundleRepository> {
  private final CoreModule module;

  private final Provider<ApiResolver> apiResolverProvider;

  private final Provider<ErrorTracker> errorTrackerProvider;

  public CoreModule_ProvideWatchBundleRepositoryFactory(CoreModule module,
      Provider<ApiResolver> apiResolverProvider, Provider<ErrorTracker> errorTrackerProvider) {
    this.module = module;
    this.apiResolverProvider = apiResolverProvider;
    this.errorTrackerProvider = errorTrackerProvider;
  }

  @Override
public WatchBundleRepository get() {
    // The ApiResolver is resolved before the ErrorTracker, and both are fetched again on every
    // call, since this class caches nothing.
    return provideWatchBundleRepository(module, apiResolverProvider.get(), errorTrackerProvider.get());
  }

  public static CoreModule_ProvideWatchBundleRepositoryFactory create(CoreModule module,
      Provider<ApiResolver> apiResolverProvider, Provider<ErrorTracker> errorTrackerProvider) {
    return new CoreModule_ProvideWatchBundleRepositoryFactory(module, apiResolverProvider, errorTrackerProvider);
  }

  public static WatchBundleRepository provideWatchBundleRepository(CoreModule module,
      ApiResolver apiResolver, ErrorTracker errorTracker) {
    WatchBundleRepository repository = module.provideWatchBundleRepository(apiResolver, errorTracker);
    // Throws a NullPointerException if the module returned null, keeping null out of every
    // WatchBundleRepository injection.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
