/*
 * Assembles a UserManager from preferences, an auth messenger, auth data, a dispatcher provider
 * and a UserAndSubscriptionProductsUseCase. The five providers are captured at construction,
 * resolved in that order inside get(), and passed to CoreModule.provideUserManager, whose result
 * must not be null. Because every input is resolved on each request, a failure in any one provider
 * surfaces only when a UserManager is asked for.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import android.content.SharedPreferences;

import com.evvaria.contracts.auth.AuthDataManager;
import com.evvaria.contracts.auth.AuthMessenger;
import com.evvaria.contracts.coroutines.DispatcherProvider;
import com.mc.core.auth.UserManager;
import com.mc.core.domain.user.UserAndSubscriptionProductsUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoreModule_ProvideUserManagerFactory implements Factory<UserManager> {
  private final CoreModule module;

  /**
   * Two factories in this package produce a SharedPreferences; which of them backs this provider
   * is decided by the caller of create, since the type alone does not tell them apart.
   */
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<AuthMessenger> authMessengerProvider;

  private final Provider<AuthDataManager> authDataManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserAndSubscriptionProductsUseCase> userAndSubUseCaseProvider;

  public CoreModule_ProvideUserManagerFactory(CoreModule module,
      Provider<SharedPreferences> prefsProvider, Provider<AuthMessenger> authMessengerProvider,
      Provider<AuthDataManager> authDataManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserAndSubscriptionProductsUseCase> userAndSubUseCaseProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.authMessengerProvider = authMessengerProvider;
    this.authDataManagerProvider = authDataManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userAndSubUseCaseProvider = userAndSubUseCaseProvider;
  }

  @Override
public UserManager get() {
    // Arguments resolve left to right, so preferences are obtained before the auth messenger, auth
    // data, dispatcher and use case; an exception in an earlier provider stops the later ones from
    // being called.
    return provideUserManager(module, prefsProvider.get(), authMessengerProvider.get(), authDataManagerProvider.get(), dispatcherProvider.get(), userAndSubUseCaseProvider.get());
  }

  public static CoreModule_ProvideUserManagerFactory create(CoreModule module,
      Provider<SharedPreferences> prefsProvider, Provider<AuthMessenger> authMessengerProvider,
      Provider<AuthDataManager> authDataManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserAndSubscriptionProductsUseCase> userAndSubUseCaseProvider) {
    return new CoreModule_ProvideUserManagerFactory(module, prefsProvider, authMessengerProvider, authDataManagerProvider, dispatcherProvider, userAndSubUseCaseProvider);
  }

  public static UserManager provideUserManager(CoreModule module, SharedPreferences prefs,
      AuthMessenger authMessenger, AuthDataManager authDataManager,
      DispatcherProvider dispatcherProvider, UserAndSubscriptionProductsUseCase uaspuc) {
    UserManager userManager = module.provideUserManager(prefs, authMessenger, authDataManager, dispatcherProvider, uaspuc);
    Preconditions.checkNotNullFromProvides(userManager);
    return userManager;
  }
}
