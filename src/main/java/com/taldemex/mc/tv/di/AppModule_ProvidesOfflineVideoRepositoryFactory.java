/*
 * Supplies an OfflineVideoRepository from AppModule.providesOfflineVideoRepository, combining
 * dispatchers, offline video preferences, an offline video manager and an AuthMessenger. get()
 * pulls all four from their providers in that order and passes them to the static helper. The
 * helper returns the module's repository or throws NullPointerException on null. Construction only
 * stores references, so no dependency is built until get() runs.
 */
package com.taldemex.mc.tv.di;

import dagger.internal.Preconditions;

import com.evvaria.contracts.auth.AuthMessenger;
import com.evvaria.contracts.coroutines.DispatcherProvider;
import com.mc.core.offline.OfflineVideoManager;
import com.mc.core.offline.OfflineVideoPreferences;
import com.mc.core.offline.repo.OfflineVideoRepository;

import javax.inject.Provider;

public final class AppModule_ProvidesOfflineVideoRepositoryFactory implements Provider<OfflineVideoRepository> {
  private final AppModule module;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<OfflineVideoPreferences> preferencesProvider;

  private final Provider<OfflineVideoManager> offlineVideoManagerProvider;

  private final Provider<AuthMessenger> authMessengerProvider;

  public AppModule_ProvidesOfflineVideoRepositoryFactory(AppModule module,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<OfflineVideoPreferences> preferencesProvider,
      Provider<OfflineVideoManager> offlineVideoManagerProvider,
      Provider<AuthMessenger> authMessengerProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.preferencesProvider = preferencesProvider;
    this.offlineVideoManagerProvider = offlineVideoManagerProvider;
    this.authMessengerProvider = authMessengerProvider;
  }

  @Override
  public OfflineVideoRepository get() {
    // Evaluation order is dispatchers, preferences, manager, AuthMessenger; a provider that throws
    // stops the build before the module method runs.
    return providesOfflineVideoRepository(module, dispatchersProvider.get(), preferencesProvider.get(), offlineVideoManagerProvider.get(), authMessengerProvider.get());
  }

  public static AppModule_ProvidesOfflineVideoRepositoryFactory create(AppModule module,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<OfflineVideoPreferences> preferencesProvider,
      Provider<OfflineVideoManager> offlineVideoManagerProvider,
      Provider<AuthMessenger> authMessengerProvider) {
    return new AppModule_ProvidesOfflineVideoRepositoryFactory(module, dispatchersProvider, preferencesProvider, offlineVideoManagerProvider, authMessengerProvider);
  }

  /**
   * Callers holding the four instances can call this directly and skip the providers; arguments
   * must come in the order dispatchers, preferences, manager, messenger.
   */
  public static OfflineVideoRepository providesOfflineVideoRepository(AppModule instance,
      DispatcherProvider dispatchers, OfflineVideoPreferences preferences,
      OfflineVideoManager offlineVideoManager, AuthMessenger authMessenger) {
    // A null repository from the module raises NullPointerException here.
    return Preconditions.checkNotNull(instance.providesOfflineVideoRepository(dispatchers, preferences, offlineVideoManager, authMessenger));
  }
}
