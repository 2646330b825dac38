package com.mc.core.di;

import a0.e_2;

import com.evvaria.contracts.auth.AuthMessenger;
import com.evvaria.contracts.coroutines.DispatcherProvider;
import com.mc.core.data.CoreRepository;
import com.mc.graphql.api.MasterClassApi;
import com.mc.utils.api.ResponseHandler;

import zh.a_2;

/**
 * The constructor and create() take the dispatcher, the GraphQL API, the response handler, then
 * the auth messenger. That order differs from the field declarations, and callers must keep to it.
 */
public final class CoreModule_ProvideCoreRepositoryFactory implements a_2 {
    private final a_2<DispatcherProvider> dispatcherProvider;
    private final a_2<AuthMessenger> authMessengerProvider;
    private final a_2<MasterClassApi> mcApiProvider;
    private final a_2<ResponseHandler> responseHandlerProvider;
    private final CoreModule module;

    public CoreModule_ProvideCoreRepositoryFactory(CoreModule module, a_2<DispatcherProvider> dispatcherProvider, a_2<MasterClassApi> mcApiProvider, a_2<ResponseHandler> responseHandlerProvider, a_2<AuthMessenger> authMessengerProvider) {
        this.module = module;
        this.dispatcherProvider = dispatcherProvider;
        this.mcApiProvider = mcApiProvider;
        this.responseHandlerProvider = responseHandlerProvider;
        this.authMessengerProvider = authMessengerProvider;
    }

    @Override
    public CoreRepository get() {
        // The four providers are resolved left to right on every get(), so a new repository is
        // built per call unless the module returns a shared one.
        return provideCoreRepository(this.module, this.dispatcherProvider.get(), this.mcApiProvider.get(), this.responseHandlerProvider.get(), this.authMessengerProvider.get());
    }

    public static CoreModule_ProvideCoreRepositoryFactory create(CoreModule module, a_2<DispatcherProvider> dispatcherProvider, a_2<MasterClassApi> mcApiProvider, a_2<ResponseHandler> responseHandlerProvider, a_2<AuthMessenger> authMessengerProvider) {
        return new CoreModule_ProvideCoreRepositoryFactory(module, dispatcherProvider, mcApiProvider, responseHandlerProvider, authMessengerProvider);
    }

    public static CoreRepository provideCoreRepository(CoreModule instance, DispatcherProvider dispatcherprovider, MasterClassApi masterclassapi, ResponseHandler responseHandler, AuthMessenger authmessenger) {
        CoreRepository repository;
        repository = instance.provideCoreRepository(dispatcherprovider, masterclassapi, responseHandler, authmessenger);
        e_2.u(repository);
        return repository;
    }
}
