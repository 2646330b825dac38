/*
 * Supplies a PlaybackRepository by resolving an ApiResolver and an ErrorTracker from their
 * providers and passing them with the stored CoreModule to the module's providePlaybackRepository
 * method. Construction only stores references; get() does the resolution and forwards to the
 * static method, which rejects a null repository.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import com.evvaria.contracts.error.ErrorTracker;
import com.evvaria.data.repository.playback.PlaybackRepository;
import com.evvaria.data.rest.ApiResolver;

import javax.inject.Provider;

public final class CoreModule_ProvidePlaybackRepositoryFactory implements Provider<PlaybackRepository> {
  private final CoreModule module;

  private final Provider<ApiResolver> apiResolverProvider;

  private final Provider<ErrorTracker> errorTrackerProvider;

  public CoreModule_ProvidePlaybackRepositoryFactory(CoreModule module,
      Provider<ApiResolver> apiResolverProvider, Provider<ErrorTracker> errorTrackerProvider) {
    this.module = module;
    this.apiResolverProvider = apiResolverProvider;
    this.errorTrackerProvider = errorTrackerProvider;
  }

  @Override
  public PlaybackRepository get() {
    // The ApiResolver is resolved before the ErrorTracker because arguments are evaluated left to
    // right.
    return providePlaybackRepository(module, apiResolverProvider.get(), errorTrackerProvider.get());
  }

  public static CoreModule_ProvidePlaybackRepositoryFactory create(CoreModule module,
      Provider<ApiResolver> apiResolverProvider, Provider<ErrorTracker> errorTrackerProvider) {
    return new CoreModule_ProvidePlaybackRepositoryFactory(module, apiResolverProvider, errorTrackerProvider);
  }

  public static PlaybackRepository providePlaybackRepository(CoreModule instance,
      ApiResolver apiResolver, ErrorTracker errorTracker) {
    PlaybackRepository repository = instance.providePlaybackRepository(apiResolver, errorTracker);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
