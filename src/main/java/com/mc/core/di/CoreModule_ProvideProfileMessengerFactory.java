/*
 * Supplies a ProfileMessenger by resolving a ProfilesRepository and passing it with the stored
 * CoreModule to provideProfileMessenger; the result type is an input of the McAnalytics factory in
 * this package.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import com.evvaria.contracts.user.ProfileMessenger;
import com.evvaria.data.repository.profile.ProfilesRepository;

import javax.inject.Provider;

public final class CoreModule_ProvideProfileMessengerFactory implements Provider<ProfileMessenger> {
  private final CoreModule module;

  private final Provider<ProfilesRepository> profilesRepositoryProvider;

  public CoreModule_ProvideProfileMessengerFactory(CoreModule module,
      Provider<ProfilesRepository> profilesRepositoryProvider) {
    this.module = module;
    this.profilesRepositoryProvider = profilesRepositoryProvider;
  }

  @Override
  public ProfileMessenger get() {
    // The repository is resolved before the module is called, so a failing ProfilesRepository
    // provider stops the call without reaching the module.
    return provideProfileMessenger(module, profilesRepositoryProvider.get());
  }

  public static CoreModule_ProvideProfileMessengerFactory create(CoreModule module,
      Provider<ProfilesRepository> profilesRepositoryProvider) {
    return new CoreModule_ProvideProfileMessengerFactory(module, profilesRepositoryProvider);
  }

  public static ProfileMessenger provideProfileMessenger(CoreModule instance,
      ProfilesRepository profilesRepository) {
    ProfileMessenger messenger = instance.provideProfileMessenger(profilesRepository);
    // A null messenger from the module becomes a NullPointerException.
    Preconditions.checkNotNullFromProvides(messenger);
    return messenger;
  }
}
