package com.mc.core.di;

import a0.e_2;

import com.evvaria.contracts.coroutines.DispatcherProvider;
import com.evvaria.contracts.error.ErrorTracker;
import com.evvaria.data.brightcove.BrightcoveApiFactory;
import com.evvaria.data.brightcove.BrightcoveRepository;

import zh.a_2;

/**
 * The API factory arrives through its own provider, so building this repository also resolves
 * whatever the graph binds for BrightcoveApiFactory, on every call.
 */
public final class CoreModule_ProvideBrightcoveRepositoryFactory implements a_2 {
    private final CoreModule module;
    private final a_2<ErrorTracker> errorTrackerProvider;
    private final a_2<DispatcherProvider> dispatcherProvider;
    private final a_2<BrightcoveApiFactory> brightcoveApiFactoryProvider;

    /**
     * The constructor and create() take the dispatcher, the API factory, then the error tracker.
     * The fields are declared in another order, so callers must follow the parameters.
     */
    public CoreModule_ProvideBrightcoveRepositoryFactory(CoreModule module, a_2<DispatcherProvider> dispatcherProvider, a_2<BrightcoveApiFactory> brightcoveApiFactoryProvider, a_2<ErrorTracker> errorTrackerProvider) {
        this.module = module;
        this.dispatcherProvider = dispatcherProvider;
        this.brightcoveApiFactoryProvider = brightcoveApiFactoryProvider;
        this.errorTrackerProvider = errorTrackerProvider;
    }

    @Override
    public BrightcoveRepository get() {
        return provideBrightcoveRepository(this.module, this.dispatcherProvider.get(), this.brightcoveApiFactoryProvider.get(), this.errorTrackerProvider.get());
    }

    public static CoreModule_ProvideBrightcoveRepositoryFactory create(CoreModule module, a_2<DispatcherProvider> dispatcherProvider, a_2<BrightcoveApiFactory> brightcoveApiFactoryProvider, a_2<ErrorTracker> errorTrackerProvider) {
        return new CoreModule_ProvideBrightcoveRepositoryFactory(module, dispatcherProvider, brightcoveApiFactoryProvider, errorTrackerProvider);
    }

    public static BrightcoveRepository provideBrightcoveRepository(CoreModule instance, DispatcherProvider dispatcherProvider, BrightcoveApiFactory brightcoveApiFactory, ErrorTracker errorTracker) {
        BrightcoveRepository repository;
        repository = instance.provideBrightcoveRepository(dispatcherProvider, brightcoveApiFactory, errorTracker);
        e_2.u(repository);
        return repository;
    }
}
