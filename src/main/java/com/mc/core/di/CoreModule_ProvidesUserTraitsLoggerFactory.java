/*
 * Supplies a UserTraitsLogger built by CoreModule.providesUserTraitsLogger from dispatchers,
 * analytics, an auth messenger, an auth data manager and the user and subscription use case. The
 * five providers are stored unresolved and called in order inside get(), and their values go with
 * the module to the static helper, which rejects null. Because the use case comes last, it is only
 * built after the other four lookups succeed.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import com.evvaria.contracts.auth.AuthDataManager;
import com.evvaria.contracts.auth.AuthMessenger;
import com.evvaria.contracts.coroutines.DispatcherProvider;
import com.mc.analytics.McAnalytics;
import com.mc.core.analytics.UserTraitsLogger;
import com.mc.core.domain.user.UserAndSubscriptionProductsUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoreModule_ProvidesUserTraitsLoggerFactory implements Factory<UserTraitsLogger> {
  private final CoreModule module;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<McAnalytics> analyticsProvider;

  private final Provider<AuthMessenger> authMessengerProvider;

  private final Provider<AuthDataManager> authDataManagerProvider;

  /**
   * Provides the type built by CoreModule_ProvidesUserAndSubscriptionProductsUseCaseFactory;
   * resolving it can pull in that factory's four repositories and dispatchers.
   */
  private final Provider<UserAndSubscriptionProductsUseCase> userAndSubUseCaseProvider;

  public CoreModule_ProvidesUserTraitsLoggerFactory(CoreModule module,
      Provider<DispatcherProvider> dispatchersProvider, Provider<McAnalytics> analyticsProvider,
      Provider<AuthMessenger> authMessengerProvider, Provider<AuthDataManager> authDataManagerProvider,
      Provider<UserAndSubscriptionProductsUseCase> userAndSubUseCaseProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsProvider = analyticsProvider;
    this.authMessengerProvider = authMessengerProvider;
    this.authDataManagerProvider = authDataManagerProvider;
    this.userAndSubUseCaseProvider = userAndSubUseCaseProvider;
  }

  @Override
  public UserTraitsLogger get() {
    // Lookups run left to right, so the use case provider is the last one called; an exception in
    // any earlier lookup skips it and the module call.
    return providesUserTraitsLogger(module, dispatchersProvider.get(), analyticsProvider.get(), authMessengerProvider.get(), authDataManagerProvider.get(), userAndSubUseCaseProvider.get());
  }

  public static CoreModule_ProvidesUserTraitsLoggerFactory create(CoreModule module,
      Provider<DispatcherProvider> dispatchersProvider, Provider<McAnalytics> analyticsProvider,
      Provider<AuthMessenger> authMessengerProvider, Provider<AuthDataManager> authDataManagerProvider,
      Provider<UserAndSubscriptionProductsUseCase> userAndSubUseCaseProvider) {
    // Same as the constructor; no provider is called here.
    return new CoreModule_ProvidesUserTraitsLoggerFactory(module, dispatchersProvider, analyticsProvider, authMessengerProvider, authDataManagerProvider, userAndSubUseCaseProvider);
  }

  /**
   * Static path for callers that already hold all five dependencies.
   */
  public static UserTraitsLogger providesUserTraitsLogger(CoreModule instance,
      DispatcherProvider dispatchers, McAnalytics analytics, AuthMessenger authMessenger,
      AuthDataManager authDataManager, UserAndSubscriptionProductsUseCase userAndSubUseCase) {
    UserTraitsLogger logger = instance.providesUserTraitsLogger(dispatchers, analytics, authMessenger, authDataManager, userAndSubUseCase);
    // A null logger from the module becomes a NullPointerException here.
    Preconditions.checkNotNullFromProvides(logger);
    return logger;
  }
}
