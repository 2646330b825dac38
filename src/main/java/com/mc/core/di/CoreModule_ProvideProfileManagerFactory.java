/*
 * Supplies a ProfileManager by resolving a UserRepository and passing it with the stored
 * CoreModule to the module's provideProfileManager method, then rejecting a null result.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import com.evvaria.data.repository.account.UserRepository;
import com.evvaria.data.repository.profile.ProfileManager;

import javax.inject.Provider;

public final class CoreModule_ProvideProfileManagerFactory implements Provider<ProfileManager> {
  private final CoreModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  public CoreModule_ProvideProfileManagerFactory(CoreModule module,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ProfileManager get() {
    // The UserRepository is requested anew on each get(), and the module method is called each
    // time as well; this class caches nothing.
    return provideProfileManager(module, userRepositoryProvider.get());
  }

  public static CoreModule_ProvideProfileManagerFactory create(CoreModule module,
      Provider<UserRepository> userRepositoryProvider) {
    return new CoreModule_ProvideProfileManagerFactory(module, userRepositoryProvider);
  }

  public static ProfileManager provideProfileManager(CoreModule instance,
      UserRepository userRepository) {
    ProfileManager manager = instance.provideProfileManager(userRepository);
    // Throws NullPointerException rather than returning null.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
