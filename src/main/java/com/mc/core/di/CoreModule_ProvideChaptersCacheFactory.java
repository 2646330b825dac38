/*
 * Supplies a ChaptersCache to Dagger by resolving a CoroutineScope, passing it to
 * CoreModule.provideChaptersCache and then rejecting a null result.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import com.evvaria.data.repository.chapters.ChaptersCache;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoreModule_ProvideChaptersCacheFactory implements Factory<ChaptersCache> {
    private final Provider<CoroutineScope> coroutineScopeProvider;
    private final CoreModule module;

    public CoreModule_ProvideChaptersCacheFactory(CoreModule module, Provider<CoroutineScope> coroutineScopeProvider) {
        this.module = module;
        this.coroutineScopeProvider = coroutineScopeProvider;
    }

    @Override
    public ChaptersCache get() {
        // The scope is fetched on every get, so each call builds with whatever scope the provider
        // returns at that moment, and nothing is cached here.
        return provideChaptersCache(this.module, this.coroutineScopeProvider.get());
    }

    public static CoreModule_ProvideChaptersCacheFactory create(CoreModule module, Provider<CoroutineScope> coroutineScopeProvider) {
        return new CoreModule_ProvideChaptersCacheFactory(module, coroutineScopeProvider);
    }

    public static ChaptersCache provideChaptersCache(CoreModule instance, CoroutineScope coroutineScope) {
        ChaptersCache cache;
        cache = instance.provideChaptersCache(coroutineScope);
        // Throws on null, so no consumer gets a missing cache.
        Preconditions.checkNotNullFromProvides(cache);
        return cache;
    }
}
