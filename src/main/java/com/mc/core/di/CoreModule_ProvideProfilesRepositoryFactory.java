/*
 * Supplies a ProfilesRepository by resolving a DispatcherProvider, an AuthMessenger, an
 * ApiResolver and a ProfilesDataStore, then passing them with the stored CoreModule to
 * provideProfilesRepository. The ProfilesDataStore input is the type made by
 * CoreModule_ProvideProfileDataStoreFactory, and the repository type is what
 * CoreModule_ProvideProfileMessengerFactory consumes, so this factory sits between those two.
 * get() forwards to the static method, which throws when the module yields null.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import com.evvaria.contracts.auth.AuthMessenger;
import com.evvaria.contracts.coroutines.DispatcherProvider;
import com.evvaria.data.repository.profile.ProfilesDataStore;
import com.evvaria.data.repository.profile.ProfilesRepository;
import com.evvaria.data.rest.ApiResolver;

import javax.inject.Provider;

public final class CoreModule_ProvideProfilesRepositoryFactory implements Provider<ProfilesRepository> {
  private final CoreModule module;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<AuthMessenger> authMessengerProvider;

  /**
   * Provider of the ApiResolver; its value reaches the module as the api argument.
   */
  private final Provider<ApiResolver> apiProvider;

  private final Provider<ProfilesDataStore> profilesDataStoreProvider;

  public CoreModule_ProvideProfilesRepositoryFactory(CoreModule module,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AuthMessenger> authMessengerProvider, Provider<ApiResolver> apiProvider,
      Provider<ProfilesDataStore> profilesDataStoreProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.authMessengerProvider = authMessengerProvider;
    this.apiProvider = apiProvider;
    this.profilesDataStoreProvider = profilesDataStoreProvider;
  }

  @Override
  public ProfilesRepository get() {
    // Resolution runs in argument order, ending with the ProfilesDataStore; each call repeats all
    // four lookups.
    return provideProfilesRepository(module, dispatcherProvider.get(), authMessengerProvider.get(), apiProvider.get(), profilesDataStoreProvider.get());
  }

  public static CoreModule_ProvideProfilesRepositoryFactory create(CoreModule module,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AuthMessenger> authMessengerProvider, Provider<ApiResolver> apiProvider,
      Provider<ProfilesDataStore> profilesDataStoreProvider) {
    return new CoreModule_ProvideProfilesRepositoryFactory(module, dispatcherProvider, authMessengerProvider, apiProvider, profilesDataStoreProvider);
  }

  public static ProfilesRepository provideProfilesRepository(CoreModule instance,
      DispatcherProvider dispatcherProvider, AuthMessenger authMessenger, ApiResolver api,
      ProfilesDataStore profilesDataStore) {
    ProfilesRepository repository = instance.provideProfilesRepository(dispatcherProvider, authMessenger, api, profilesDataStore);
    // Stops a null repository with NullPointerException before it reaches any caller.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
