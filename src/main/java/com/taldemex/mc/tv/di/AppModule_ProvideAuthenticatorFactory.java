/*
 * Supplies MCAuthenticator to Dagger through the Factory interface. The module and six providers
 * are stored at construction but not touched until get(). get() draws one value from each
 * provider, in declaration order, and passes them to the static provideAuthenticator, which
 * delegates to the module. Code that already holds the six values can call provideAuthenticator
 * directly and skip the providers.
 */
package com.taldemex.mc.tv.di;

import dagger.internal.Preconditions;

import com.evvaria.contracts.auth.AuthDataManager;
import com.evvaria.contracts.auth.AuthMessenger;
import com.mc.auth.MCAuthenticator;
import com.mc.auth.api.AuthApiFactory;
import com.mc.auth.api.ShortCodeApiFactory;
import com.mc.core.experience.MCExperienceManager;
import com.mc.utils.api.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideAuthenticatorFactory implements Factory<MCAuthenticator> {
  private final AppModule module;

  private final Provider<AuthDataManager> authDataManagerProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<AuthApiFactory> authApiFactoryProvider;

  /**
   * Fourth argument, kept apart from authApiFactoryProvider; the two factory types are passed in
   * that order and must not be swapped.
   */
  private final Provider<ShortCodeApiFactory> shortCodeApiFactoryProvider;

  private final Provider<AuthMessenger> authMessengerProvider;

  /**
   * Resolved last, so it is fetched only if the five earlier providers returned without throwing.
   */
  private final Provider<MCExperienceManager> experienceManagerProvider;

  public AppModule_ProvideAuthenticatorFactory(AppModule module,
      Provider<AuthDataManager> authDataManagerProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<AuthApiFactory> authApiFactoryProvider,
      Provider<ShortCodeApiFactory> shortCodeApiFactoryProvider,
      Provider<AuthMessenger> authMessengerProvider,
      Provider<MCExperienceManager> experienceManagerProvider) {
    this.module = module;
    this.authDataManagerProvider = authDataManagerProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.authApiFactoryProvider = authApiFactoryProvider;
    this.shortCodeApiFactoryProvider = shortCodeApiFactoryProvider;
    this.authMessengerProvider = authMessengerProvider;
    this.experienceManagerProvider = experienceManagerProvider;
  }

  @Override
  public MCAuthenticator get() {
    // Java evaluates the arguments left to right, so authDataManagerProvider is queried first and
    // experienceManagerProvider last. Each call repeats all six lookups and the module call, and
    // provider values are not null-checked before use.
    return provideAuthenticator(module, authDataManagerProvider.get(), responseHandlerProvider.get(), authApiFactoryProvider.get(), shortCodeApiFactoryProvider.get(), authMessengerProvider.get(), experienceManagerProvider.get());
  }

  public static AppModule_ProvideAuthenticatorFactory create(AppModule module,
      Provider<AuthDataManager> authDataManagerProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<AuthApiFactory> authApiFactoryProvider,
      Provider<ShortCodeApiFactory> shortCodeApiFactoryProvider,
      Provider<AuthMessenger> authMessengerProvider,
      Provider<MCExperienceManager> experienceManagerProvider) {
    // Does the same as the constructor and keeps the same argument order, which get() relies on
    // when it forwards the values.
    return new AppModule_ProvideAuthenticatorFactory(module, authDataManagerProvider, responseHandlerProvider, authApiFactoryProvider, shortCodeApiFactoryProvider, authMessengerProvider, experienceManagerProvider);
  }

  /**
   * Static form for callers that already hold all six values. The module's authenticator is passed
   * to Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static MCAuthenticator provideAuthenticator(AppModule instance,
      AuthDataManager authDataManager, ResponseHandler responseHandler,
      AuthApiFactory authApiFactory, ShortCodeApiFactory shortCodeApiFactory,
      AuthMessenger authMessenger, MCExperienceManager experienceManager) {
    MCAuthenticator authenticator = instance.provideAuthenticator(authDataManager, responseHandler, authApiFactory, shortCodeApiFactory, authMessenger, experienceManager);
    Preconditions.checkNotNullFromProvides(authenticator);
    return authenticator;
  }
}
