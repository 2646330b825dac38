/*
 * Supplies an AppAuthorizer to Dagger by calling CoreModule.provideAppAuthorizer and rejecting a
 * null result.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import com.evvaria.contracts.api.AppAuthorizer;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoreModule_ProvideAppAuthorizerFactory implements Factory<AppAuthorizer> {
    private final CoreModule module;

    public CoreModule_ProvideAppAuthorizerFactory(CoreModule module) {
        this.module = module;
    }

    @Override
    public AppAuthorizer get() {
        // Each get goes back to the module, because this factory keeps no cached instance.
        return provideAppAuthorizer(this.module);
    }

    public static CoreModule_ProvideAppAuthorizerFactory create(CoreModule module) {
        return new CoreModule_ProvideAppAuthorizerFactory(module);
    }

    public static AppAuthorizer provideAppAuthorizer(CoreModule instance) {
        AppAuthorizer authorizer;
        authorizer = instance.provideAppAuthorizer();
        // A null from the module throws here instead of being injected.
        Preconditions.checkNotNullFromProvides(authorizer);
        return authorizer;
    }
}
