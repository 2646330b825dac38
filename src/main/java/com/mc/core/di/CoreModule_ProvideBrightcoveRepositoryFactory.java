/*
 * Builds a BrightcoveRepository for Dagger from CoreModule, a dispatcher provider, a
 * BrightcoveApiFactory and an ErrorTracker. get resolves these in that order, and the static
 * provideBrightcoveRepository then calls the module and throws on null. The BrightcoveApiFactory
 * input is the type that CoreModule_ProvideBrightcoveApiFactoryFactory produces, so the two
 * factories can be chained.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import com.evvaria.contracts.coroutines.DispatcherProvider;
import com.evvaria.contracts.error.ErrorTracker;
import com.evvaria.data.brightcove.BrightcoveApiFactory;
import com.evvaria.data.brightcove.BrightcoveRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoreModule_ProvideBrightcoveRepositoryFactory implements Factory<BrightcoveRepository> {
    private final CoreModule module;
    private final Provider<ErrorTracker> errorTrackerProvider;
    private final Provider<DispatcherProvider> dispatcherProvider;
    private final Provider<BrightcoveApiFactory> brightcoveApiFactoryProvider;

    public CoreModule_ProvideBrightcoveRepositoryFactory(CoreModule module, Provider<DispatcherProvider> dispatcherProvider, Provider<BrightcoveApiFactory> brightcoveApiFactoryProvider, Provider<ErrorTracker> errorTrackerProvider) {
        this.module = module;
        this.dispatcherProvider = dispatcherProvider;
        this.brightcoveApiFactoryProvider = brightcoveApiFactoryProvider;
        this.errorTrackerProvider = errorTrackerProvider;
    }

    @Override
    public BrightcoveRepository get() {
        // Providers are resolved on each call in the order dispatcher, api factory, error tracker,
        // and an exception in any of them stops the build.
        return provideBrightcoveRepository(this.module, this.dispatcherProvider.get(), this.brightcoveApiFactoryProvider.get(), this.errorTrackerProvider.get());
    }

    public static CoreModule_ProvideBrightcoveRepositoryFactory create(CoreModule module, Provider<DispatcherProvider> dispatcherProvider, Provider<BrightcoveApiFactory> brightcoveApiFactoryProvider, Provider<ErrorTracker> errorTrackerProvider) {
        return new CoreModule_ProvideBrightcoveRepositoryFactory(module, dispatcherProvider, brightcoveApiFactoryProvider, errorTrackerProvider);
    }

    public static BrightcoveRepository provideBrightcoveRepository(CoreModule instance, DispatcherProvider dispatcherProvider, BrightcoveApiFactory brightcoveApiFactory, ErrorTracker errorTracker) {
        BrightcoveRepository repository;
        repository = instance.provideBrightcoveRepository(dispatcherProvider, brightcoveApiFactory, errorTracker);
        // A null repository throws here rather than reaching consumers.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }
}
