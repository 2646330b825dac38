/*
 * Supplies an AuthDataManager to Dagger by resolving a Context and a dispatcher provider, in that
 * order, and passing both to CoreModule.provideAuthDataManager. The static helper rejects a null
 * result, so injection never yields a missing manager.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import android.content.Context;

import com.evvaria.contracts.auth.AuthDataManager;
import com.evvaria.contracts.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoreModule_ProvideAuthDataManagerFactory implements Factory<AuthDataManager> {
    private final Provider<DispatcherProvider> dispatcherProvider;
    private final Provider<Context> contextProvider;
    private final CoreModule module;

    public CoreModule_ProvideAuthDataManagerFactory(CoreModule module, Provider<Context> contextProvider, Provider<DispatcherProvider> dispatcherProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public AuthDataManager get() {
        // This factory keeps no instance, so each get calls the module with freshly resolved
        // arguments.
        return provideAuthDataManager(this.module, this.contextProvider.get(), this.dispatcherProvider.get());
    }

    public static CoreModule_ProvideAuthDataManagerFactory create(CoreModule module, Provider<Context> contextProvider, Provider<DispatcherProvider> dispatcherProvider) {
        return new CoreModule_ProvideAuthDataManagerFactory(module, contextProvider, dispatcherProvider);
    }

    public static AuthDataManager provideAuthDataManager(CoreModule instance, Context context, DispatcherProvider dispatcherProvider) {
        AuthDataManager manager;
        manager = instance.provideAuthDataManager(context, dispatcherProvider);
        // A null from the module fails here with an exception.
        Preconditions.checkNotNullFromProvides(manager);
        return manager;
    }
}
