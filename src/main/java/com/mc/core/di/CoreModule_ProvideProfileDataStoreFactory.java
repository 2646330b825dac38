/*
 * Supplies a ProfilesDataStore built from a ProfilePreferencesManager, a DispatcherProvider, an
 * AuthMessenger and an MCPreferenceManager, resolved from providers and passed with the stored
 * CoreModule to provideProfileDataStore. It sits in the middle of the profile types in this
 * package: its inputs are types produced by the profile preferences and preference manager
 * factories, and its output is taken by the interceptors and profiles repository factories. get()
 * forwards to the static method, which refuses a null store.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import com.evvaria.contracts.auth.AuthMessenger;
import com.evvaria.contracts.coroutines.DispatcherProvider;
import com.evvaria.data.repository.profile.ProfilePreferencesManager;
import com.evvaria.data.repository.profile.ProfilesDataStore;
import com.mc.utils.prefs.MCPreferenceManager;

import javax.inject.Provider;

public final class CoreModule_ProvideProfileDataStoreFactory implements Provider<ProfilesDataStore> {
  private final CoreModule module;

  /**
   * Provider for the ProfilePreferencesManager, the type
   * CoreModule_ProvideProfilePreferencesManagerFactory produces; it is resolved first in get().
   */
  private final Provider<ProfilePreferencesManager> profilePreferencesManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<AuthMessenger> authMessengerProvider;

  private final Provider<MCPreferenceManager> mcPreferenceManagerProvider;

  public CoreModule_ProvideProfileDataStoreFactory(CoreModule module,
      Provider<ProfilePreferencesManager> profilePreferencesManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AuthMessenger> authMessengerProvider,
      Provider<MCPreferenceManager> mcPreferenceManagerProvider) {
    this.module = module;
    this.profilePreferencesManagerProvider = profilePreferencesManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.authMessengerProvider = authMessengerProvider;
    this.mcPreferenceManagerProvider = mcPreferenceManagerProvider;
  }

  @Override
  public ProfilesDataStore get() {
    // All four providers are asked again on every call, in argument order, before the module
    // method runs.
    return provideProfileDataStore(module, profilePreferencesManagerProvider.get(), dispatcherProvider.get(), authMessengerProvider.get(), mcPreferenceManagerProvider.get());
  }

  public static CoreModule_ProvideProfileDataStoreFactory create(CoreModule module,
      Provider<ProfilePreferencesManager> profilePreferencesManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AuthMessenger> authMessengerProvider,
      Provider<MCPreferenceManager> mcPreferenceManagerProvider) {
    return new CoreModule_ProvideProfileDataStoreFactory(module, profilePreferencesManagerProvider, dispatcherProvider, authMessengerProvider, mcPreferenceManagerProvider);
  }

  public static ProfilesDataStore provideProfileDataStore(CoreModule instance,
      ProfilePreferencesManager profilePreferencesManager, DispatcherProvider dispatcherProvider,
      AuthMessenger authMessenger, MCPreferenceManager mcPreferenceManager) {
    ProfilesDataStore store = instance.provideProfileDataStore(profilePreferencesManager, dispatcherProvider, authMessenger, mcPreferenceManager);
    // A null store from the module ends the call with NullPointerException.
    Preconditions.checkNotNullFromProvides(store);
    return store;
  }
}
