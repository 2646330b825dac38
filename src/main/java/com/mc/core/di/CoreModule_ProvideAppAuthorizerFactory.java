package com.mc.core.di;

import a0.e_2;

import com.evvaria.contracts.api.AppAuthorizer;

import zh.a_2;

/**
 * Keeps no authorizer of its own. Every get() asks the module again, so whether one instance is
 * reused is decided outside this class.
 */
public final class CoreModule_ProvideAppAuthorizerFactory implements a_2 {
    private final CoreModule module;

    public CoreModule_ProvideAppAuthorizerFactory(CoreModule module) {
        this.module = module;
    }

    @Override
    public AppAuthorizer get() {
        return provideAppAuthorizer(this.module);
    }

    public static CoreModule_ProvideAppAuthorizerFactory create(CoreModule module) {
        return new CoreModule_ProvideAppAuthorizerFactory(module);
    }

    public static AppAuthorizer provideAppAuthorizer(CoreModule instance) {
        AppAuthorizer authorizer;
        authorizer = instance.provideAppAuthorizer();
        e_2.u(authorizer);
        return authorizer;
    }
}
