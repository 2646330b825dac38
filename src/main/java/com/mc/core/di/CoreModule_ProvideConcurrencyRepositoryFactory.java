package com.mc.core.di;

import a0.e_2;

import com.evvaria.data.repository.concurrency.PlaybackConcurrencyRepository;
import com.evvaria.data.rest.ApiResolver;
import com.mc.utils.prefs.MCPreferenceManager;

import zh.a_2;

/**
 * The API resolver is resolved before the preference manager, matching the argument order of the
 * module method. Nothing here caches the repository.
 */
public final class CoreModule_ProvideConcurrencyRepositoryFactory implements a_2 {
    private final a_2<ApiResolver> apiResolverProvider;
    private final a_2<MCPreferenceManager> prefManagerProvider;
    private final CoreModule module;

    public CoreModule_ProvideConcurrencyRepositoryFactory(CoreModule module, a_2<ApiResolver> apiResolverProvider, a_2<MCPreferenceManager> prefManagerProvider) {
        this.module = module;
        this.apiResolverProvider = apiResolverProvider;
        this.prefManagerProvider = prefManagerProvider;
    }

    @Override
    public PlaybackConcurrencyRepository get() {
        return provideConcurrencyRepository(this.module, this.apiResolverProvider.get(), this.prefManagerProvider.get());
    }

    public static CoreModule_ProvideConcurrencyRepositoryFactory create(CoreModule module, a_2<ApiResolver> apiResolverProvider, a_2<MCPreferenceManager> prefManagerProvider) {
        return new CoreModule_ProvideConcurrencyRepositoryFactory(module, apiResolverProvider, prefManagerProvider);
    }

    /**
     * The module method is called provideConcurrencyRepository but returns a
     * PlaybackConcurrencyRepository, so search for that name when tracing the binding.
     */
    public static PlaybackConcurrencyRepository provideConcurrencyRepository(CoreModule instance, ApiResolver apiResolver, MCPreferenceManager mcPreferenceManager) {
        PlaybackConcurrencyRepository repository;
        repository = instance.provideConcurrencyRepository(apiResolver, mcPreferenceManager);
        e_2.u(repository);
        return repository;
    }
}
