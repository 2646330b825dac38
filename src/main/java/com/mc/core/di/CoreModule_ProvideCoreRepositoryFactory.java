/*
 * Builds the CoreRepository for Dagger from CoreModule plus a dispatcher provider, the
 * MasterClassApi client, a response handler and an auth messenger. get resolves the four providers
 * in that order and passes the values to the static provideCoreRepository, which calls the module
 * and throws on a null result. CoreRepository also holds the static mapping helpers that
 * RepositoryDispatcher, RepositoryFilter and RepositoryMapper call.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import com.evvaria.contracts.auth.AuthMessenger;
import com.evvaria.contracts.coroutines.DispatcherProvider;
import com.mc.core.data.CoreRepository;
import com.mc.graphql.api.MasterClassApi;
import com.mc.utils.api.ResponseHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoreModule_ProvideCoreRepositoryFactory implements Factory<CoreRepository> {
    private final Provider<DispatcherProvider> dispatcherProvider;
    private final Provider<AuthMessenger> authMessengerProvider;
    private final Provider<MasterClassApi> mcApiProvider;
    private final Provider<ResponseHandler> responseHandlerProvider;
    /**
     * The module is held directly, not behind a provider, because its own method does the
     * construction.
     */
    private final CoreModule module;

    public CoreModule_ProvideCoreRepositoryFactory(CoreModule module, Provider<DispatcherProvider> dispatcherProvider, Provider<MasterClassApi> mcApiProvider, Provider<ResponseHandler> responseHandlerProvider, Provider<AuthMessenger> authMessengerProvider) {
        this.module = module;
        this.dispatcherProvider = dispatcherProvider;
        this.mcApiProvider = mcApiProvider;
        this.responseHandlerProvider = responseHandlerProvider;
        this.authMessengerProvider = authMessengerProvider;
    }

    @Override
    public CoreRepository get() {
        // Every get resolves all four providers and calls the module again, since this factory
        // stores no instance.
        return provideCoreRepository(this.module, this.dispatcherProvider.get(), this.mcApiProvider.get(), this.responseHandlerProvider.get(), this.authMessengerProvider.get());
    }

    public static CoreModule_ProvideCoreRepositoryFactory create(CoreModule module, Provider<DispatcherProvider> dispatcherProvider, Provider<MasterClassApi> mcApiProvider, Provider<ResponseHandler> responseHandlerProvider, Provider<AuthMessenger> authMessengerProvider) {
        return new CoreModule_ProvideCoreRepositoryFactory(module, dispatcherProvider, mcApiProvider, responseHandlerProvider, authMessengerProvider);
    }

    /**
     * Parameter order matches what get passes: dispatcher, api, handler, messenger.
     */
    public static CoreRepository provideCoreRepository(CoreModule instance, DispatcherProvider dispatcherprovider, MasterClassApi masterclassapi, ResponseHandler responseHandler, AuthMessenger authmessenger) {
        CoreRepository repository;
        repository = instance.provideCoreRepository(dispatcherprovider, masterclassapi, responseHandler, authmessenger);
        // A null result throws here instead of being injected.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }
}
