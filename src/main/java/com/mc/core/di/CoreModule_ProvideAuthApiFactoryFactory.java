/*
 * Builds an AuthApiFactory for Dagger from CoreModule plus device info, a dispatcher provider, a
 * URL provider and an interceptors factory. get resolves the four providers in that order and
 * hands the values to the static provideAuthApiFactory. That method calls the module and rejects
 * null. create and the constructor take the same arguments in the same order.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import com.evvaria.contracts.DeviceInfo;
import com.evvaria.contracts.api.InterceptorsFactory;
import com.evvaria.contracts.api.MCUrlProvider;
import com.evvaria.contracts.coroutines.DispatcherProvider;
import com.mc.auth.api.AuthApiFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoreModule_ProvideAuthApiFactoryFactory implements Factory<AuthApiFactory> {
    /**
     * Dependencies stay wrapped in providers, so each get resolves them at call time. The field
     * order here does not match the constructor order.
     */
    private final Provider<InterceptorsFactory> interceptorsFactoryProvider;
    private final CoreModule module;
    private final Provider<DeviceInfo> deviceInfoProvider;
    private final Provider<DispatcherProvider> dispatcherProvider;
    private final Provider<MCUrlProvider> urlProvider;

    public CoreModule_ProvideAuthApiFactoryFactory(CoreModule module, Provider<DeviceInfo> deviceInfoProvider, Provider<DispatcherProvider> dispatcherProvider, Provider<MCUrlProvider> urlProvider, Provider<InterceptorsFactory> interceptorsFactoryProvider) {
        this.module = module;
        this.deviceInfoProvider = deviceInfoProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.urlProvider = urlProvider;
        this.interceptorsFactoryProvider = interceptorsFactoryProvider;
    }

    @Override
    public AuthApiFactory get() {
        // The interceptors factory is resolved last, after device info, dispatcher and URL
        // provider, and any provider that throws aborts the build.
        return provideAuthApiFactory(this.module, this.deviceInfoProvider.get(), this.dispatcherProvider.get(), this.urlProvider.get(), this.interceptorsFactoryProvider.get());
    }

    public static CoreModule_ProvideAuthApiFactoryFactory create(CoreModule module, Provider<DeviceInfo> deviceInfoProvider, Provider<DispatcherProvider> dispatcherProvider, Provider<MCUrlProvider> urlProvider, Provider<InterceptorsFactory> interceptorsFactoryProvider) {
        return new CoreModule_ProvideAuthApiFactoryFactory(module, deviceInfoProvider, dispatcherProvider, urlProvider, interceptorsFactoryProvider);
    }

    /**
     * Static, so the module call can be made with values already in hand, without building this
     * factory.
     */
    public static AuthApiFactory provideAuthApiFactory(CoreModule instance, DeviceInfo deviceInfo, DispatcherProvider dispatcherProvider, MCUrlProvider mcUrlProvider, InterceptorsFactory interceptorsFactory) {
        AuthApiFactory factory;
        factory = instance.provideAuthApiFactory(deviceInfo, dispatcherProvider, mcUrlProvider, interceptorsFactory);
        // A null from the module throws here rather than being returned.
        Preconditions.checkNotNullFromProvides(factory);
        return factory;
    }
}
