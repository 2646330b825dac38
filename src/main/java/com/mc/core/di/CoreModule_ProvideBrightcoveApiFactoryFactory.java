/*
 * Builds a BrightcoveApiFactory for Dagger from CoreModule, an application Context, an
 * interceptors factory and a response handler. get resolves the three providers in that order and
 * passes them to the static provideBrightcoveApiFactory, which delegates to the module and throws
 * on a null result. The constructor and create share one argument order, which differs from the
 * field order.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import android.content.Context;

import com.evvaria.contracts.api.InterceptorsFactory;
import com.evvaria.data.brightcove.BrightcoveApiFactory;
import com.mc.utils.api.ResponseHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoreModule_ProvideBrightcoveApiFactoryFactory implements Factory<BrightcoveApiFactory> {
    private final Provider<Context> applicationContextProvider;
    private final CoreModule module;
    private final Provider<ResponseHandler> responseHandlerProvider;
    private final Provider<InterceptorsFactory> interceptorsFactoryProvider;

    public CoreModule_ProvideBrightcoveApiFactoryFactory(CoreModule module, Provider<Context> applicationContextProvider, Provider<InterceptorsFactory> interceptorsFactoryProvider, Provider<ResponseHandler> responseHandlerProvider) {
        this.module = module;
        this.applicationContextProvider = applicationContextProvider;
        this.interceptorsFactoryProvider = interceptorsFactoryProvider;
        this.responseHandlerProvider = responseHandlerProvider;
    }

    @Override
    public BrightcoveApiFactory get() {
        // No result is stored, so every get resolves all three providers and calls the module
        // again.
        return provideBrightcoveApiFactory(this.module, this.applicationContextProvider.get(), this.interceptorsFactoryProvider.get(), this.responseHandlerProvider.get());
    }

    public static CoreModule_ProvideBrightcoveApiFactoryFactory create(CoreModule module, Provider<Context> applicationContextProvider, Provider<InterceptorsFactory> interceptorsFactoryProvider, Provider<ResponseHandler> responseHandlerProvider) {
        return new CoreModule_ProvideBrightcoveApiFactoryFactory(module, applicationContextProvider, interceptorsFactoryProvider, responseHandlerProvider);
    }

    /**
     * Static, so callers holding already resolved values can build without a factory instance.
     */
    public static BrightcoveApiFactory provideBrightcoveApiFactory(CoreModule instance, Context context, InterceptorsFactory interceptorsFactory, ResponseHandler responseHandler) {
        BrightcoveApiFactory factory;
        factory = instance.provideBrightcoveApiFactory(context, interceptorsFactory, responseHandler);
        // A null from the module throws before anything is injected.
        Preconditions.checkNotNullFromProvides(factory);
        return factory;
    }
}
