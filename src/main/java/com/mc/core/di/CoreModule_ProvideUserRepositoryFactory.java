/*
 * Builds the UserRepository binding from a DispatcherProvider, an ApiResolver, an AuthMessenger
 * and a ProfilesRepository. get() resolves the four providers and hands them to
 * CoreModule.provideUserRepository through the static provide method, which rejects a null result.
 * The factory itself only stores the module and providers, so its dependencies are not created
 * until a UserRepository is requested.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import com.evvaria.contracts.auth.AuthMessenger;
import com.evvaria.contracts.coroutines.DispatcherProvider;
import com.evvaria.data.repository.account.UserRepository;
import com.evvaria.data.repository.profile.ProfilesRepository;
import com.evvaria.data.rest.ApiResolver;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoreModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final CoreModule module;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ApiResolver> apiProvider;

  private final Provider<AuthMessenger> authMessengerProvider;

  /**
   * Resolved last in get(); whatever this provider does to build a ProfilesRepository runs again
   * on each UserRepository request.
   */
  private final Provider<ProfilesRepository> profilesRepositoryProvider;

  public CoreModule_ProvideUserRepositoryFactory(CoreModule module,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ApiResolver> apiProvider,
      Provider<AuthMessenger> authMessengerProvider,
      Provider<ProfilesRepository> profilesRepositoryProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.apiProvider = apiProvider;
    this.authMessengerProvider = authMessengerProvider;
    this.profilesRepositoryProvider = profilesRepositoryProvider;
  }

  @Override
public UserRepository get() {
    // Java evaluates these arguments in order (dispatcher, API resolver, auth messenger, profiles
    // repository) before the module method runs, and no result is kept between calls.
    return provideUserRepository(module, dispatcherProvider.get(), apiProvider.get(), authMessengerProvider.get(), profilesRepositoryProvider.get());
  }

  public static CoreModule_ProvideUserRepositoryFactory create(CoreModule module,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ApiResolver> apiProvider,
      Provider<AuthMessenger> authMessengerProvider,
      Provider<ProfilesRepository> profilesRepositoryProvider) {
    return new CoreModule_ProvideUserRepositoryFactory(module, dispatcherProvider, apiProvider, authMessengerProvider, profilesRepositoryProvider);
  }

  public static UserRepository provideUserRepository(CoreModule module,
      DispatcherProvider dispatcherProvider, ApiResolver api, AuthMessenger authMessenger,
      ProfilesRepository profilesRepository) {
    UserRepository userRepository = module.provideUserRepository(dispatcherProvider, api, authMessenger, profilesRepository);
    // A null from the module throws a NullPointerException here.
    Preconditions.checkNotNullFromProvides(userRepository);
    return userRepository;
  }
}
