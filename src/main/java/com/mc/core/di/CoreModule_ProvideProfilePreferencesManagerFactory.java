/*
 * Supplies a ProfilePreferencesManager from a DispatcherProvider and an AuthMessenger, resolved
 * from providers and passed with the stored CoreModule to provideProfilePreferencesManager. Its
 * result type is the first input of CoreModule_ProvideProfileDataStoreFactory. Construction stores
 * references only; get() resolves them and forwards to the static method, which also serves
 * callers that already hold the two dependencies.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import com.evvaria.contracts.auth.AuthMessenger;
import com.evvaria.contracts.coroutines.DispatcherProvider;
import com.evvaria.data.repository.profile.ProfilePreferencesManager;

import javax.inject.Provider;

public final class CoreModule_ProvideProfilePreferencesManagerFactory implements Provider<ProfilePreferencesManager> {
  private final CoreModule module;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<AuthMessenger> authMessengerProvider;

  public CoreModule_ProvideProfilePreferencesManagerFactory(CoreModule module,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AuthMessenger> authMessengerProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.authMessengerProvider = authMessengerProvider;
  }

  @Override
  public ProfilePreferencesManager get() {
    // DispatcherProvider is resolved before AuthMessenger, following the left-to-right argument
    // order.
    return provideProfilePreferencesManager(module, dispatcherProvider.get(), authMessengerProvider.get());
  }

  public static CoreModule_ProvideProfilePreferencesManagerFactory create(CoreModule module,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AuthMessenger> authMessengerProvider) {
    return new CoreModule_ProvideProfilePreferencesManagerFactory(module, dispatcherProvider, authMessengerProvider);
  }

  public static ProfilePreferencesManager provideProfilePreferencesManager(CoreModule instance,
      DispatcherProvider dispatcherProvider, AuthMessenger authMessenger) {
    ProfilePreferencesManager manager = instance.provideProfilePreferencesManager(dispatcherProvider, authMessenger);
    // Ensures a null from the module surfaces as NullPointerException.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
