/*
 * Builds an AppRatingRepository for Dagger from CoreModule and five dependencies held as
 * providers. get resolves the providers in the order dispatchers, preferences, device info, auth
 * messenger and auth data. It then passes the values to the static provideAppRatingRepository,
 * which calls the module and rejects a null result. create is the static entry that wires the
 * providers in, using the constructor's argument order.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import com.evvaria.contracts.DeviceInfo;
import com.evvaria.contracts.auth.AuthDataManager;
import com.evvaria.contracts.auth.AuthMessenger;
import com.evvaria.contracts.coroutines.DispatcherProvider;
import com.mc.core.apprating.AppRatingRepository;
import com.mc.utils.prefs.MCPreferenceManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoreModule_ProvideAppRatingRepositoryFactory implements Factory<AppRatingRepository> {
    /**
     * Providers are stored rather than their values, so each get resolves the dependencies at call
     * time. The field order differs from the constructor's parameter order, and callers must
     * follow the constructor.
     */
    private final Provider<DeviceInfo> deviceInfoProvider;
    private final CoreModule module;
    private final Provider<MCPreferenceManager> mcPreferenceManagerProvider;
    private final Provider<DispatcherProvider> dispatchersProvider;
    private final Provider<AuthMessenger> authMessengerProvider;
    private final Provider<AuthDataManager> authDataManagerProvider;

    public CoreModule_ProvideAppRatingRepositoryFactory(CoreModule module, Provider<DispatcherProvider> dispatchersProvider, Provider<MCPreferenceManager> mcPreferenceManagerProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<AuthMessenger> authMessengerProvider, Provider<AuthDataManager> authDataManagerProvider) {
        this.module = module;
        this.dispatchersProvider = dispatchersProvider;
        this.mcPreferenceManagerProvider = mcPreferenceManagerProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.authMessengerProvider = authMessengerProvider;
        this.authDataManagerProvider = authDataManagerProvider;
    }

    @Override
    public AppRatingRepository get() {
        // All five providers are resolved before the module call, so if any of them throws,
        // creation stops before a repository exists.
        return provideAppRatingRepository(this.module, this.dispatchersProvider.get(), this.mcPreferenceManagerProvider.get(), this.deviceInfoProvider.get(), this.authMessengerProvider.get(), this.authDataManagerProvider.get());
    }

    /**
     * Takes the same arguments in the same order as the constructor: module, dispatchers,
     * preferences, device info, auth messenger, auth data manager.
     */
    public static CoreModule_ProvideAppRatingRepositoryFactory create(CoreModule module, Provider<DispatcherProvider> dispatchersProvider, Provider<MCPreferenceManager> mcPreferenceManagerProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<AuthMessenger> authMessengerProvider, Provider<AuthDataManager> authDataManagerProvider) {
        return new CoreModule_ProvideAppRatingRepositoryFactory(module, dispatchersProvider, mcPreferenceManagerProvider, deviceInfoProvider, authMessengerProvider, authDataManagerProvider);
    }

    public static AppRatingRepository provideAppRatingRepository(CoreModule instance, DispatcherProvider dispatcherProvider, MCPreferenceManager mcPreferenceManager, DeviceInfo deviceInfo, AuthMessenger authMessenger, AuthDataManager authDataManager) {
        AppRatingRepository repository;
        repository = instance.provideAppRatingRepository(dispatcherProvider, mcPreferenceManager, deviceInfo, authMessenger, authDataManager);
        // Throws on a null result from the module, so no consumer receives a missing repository.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }
}
