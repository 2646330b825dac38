/*
 * Supplies a PlaybackConcurrencyRepository to Dagger. get resolves an ApiResolver and then an
 * MCPreferenceManager, and the static provideConcurrencyRepository passes both to
 * CoreModule.provideConcurrencyRepository and throws if it returns null. create mirrors the
 * constructor's argument order.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import com.evvaria.data.repository.concurrency.PlaybackConcurrencyRepository;
import com.evvaria.data.rest.ApiResolver;
import com.mc.utils.prefs.MCPreferenceManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoreModule_ProvideConcurrencyRepositoryFactory implements Factory<PlaybackConcurrencyRepository> {
    private final Provider<ApiResolver> apiResolverProvider;
    private final Provider<MCPreferenceManager> prefManagerProvider;
    private final CoreModule module;

    public CoreModule_ProvideConcurrencyRepositoryFactory(CoreModule module, Provider<ApiResolver> apiResolverProvider, Provider<MCPreferenceManager> prefManagerProvider) {
        this.module = module;
        this.apiResolverProvider = apiResolverProvider;
        this.prefManagerProvider = prefManagerProvider;
    }

    @Override
    public PlaybackConcurrencyRepository get() {
        // Nothing is memoized, so each get resolves both providers anew and asks the module for a
        // repository.
        return provideConcurrencyRepository(this.module, this.apiResolverProvider.get(), this.prefManagerProvider.get());
    }

    public static CoreModule_ProvideConcurrencyRepositoryFactory create(CoreModule module, Provider<ApiResolver> apiResolverProvider, Provider<MCPreferenceManager> prefManagerProvider) {
        return new CoreModule_ProvideConcurrencyRepositoryFactory(module, apiResolverProvider, prefManagerProvider);
    }

    /**
     * Static, so the module call can run with values already resolved, without constructing this
     * factory.
     */
    public static PlaybackConcurrencyRepository provideConcurrencyRepository(CoreModule instance, ApiResolver apiResolver, MCPreferenceManager mcPreferenceManager) {
        PlaybackConcurrencyRepository repository;
        repository = instance.provideConcurrencyRepository(apiResolver, mcPreferenceManager);
        // A null from the module throws here.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }
}
