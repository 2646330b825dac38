/*
 * Supplies an AuthMessenger to Dagger by calling CoreModule.provideAuthMessenger and rejecting a
 * null result.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import com.evvaria.contracts.auth.AuthMessenger;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoreModule_ProvideAuthMessengerFactory implements Factory<AuthMessenger> {
    private final CoreModule module;

    public CoreModule_ProvideAuthMessengerFactory(CoreModule module) {
        this.module = module;
    }

    @Override
    public AuthMessenger get() {
        // No instance is kept here, so each get asks the module again.
        return provideAuthMessenger(this.module);
    }

    public static CoreModule_ProvideAuthMessengerFactory create(CoreModule module) {
        return new CoreModule_ProvideAuthMessengerFactory(module);
    }

    public static AuthMessenger provideAuthMessenger(CoreModule instance) {
        AuthMessenger messenger;
        messenger = instance.provideAuthMessenger();
        // A null messenger throws here instead of being injected.
        Preconditions.checkNotNullFromProvides(messenger);
        return messenger;
    }
}
