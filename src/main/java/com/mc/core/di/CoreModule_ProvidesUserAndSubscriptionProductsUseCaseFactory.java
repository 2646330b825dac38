/*
 * Supplies a UserAndSubscriptionProductsUseCase built by
 * CoreModule.providesUserAndSubscriptionProductsUseCase from dispatchers, a CoreRepository, a
 * UserRepository and a SubscriptionsRepository. The four providers are resolved only inside get()
 * and passed with the module to the static helper, which rejects null. The same use case type is
 * an input to CoreModule_ProvidesUserTraitsLoggerFactory, so a failure here also stops that logger
 * from being built.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import com.evvaria.contracts.coroutines.DispatcherProvider;
import com.evvaria.data.repository.account.UserRepository;
import com.evvaria.data.repository.subscriptions.SubscriptionsRepository;
import com.mc.core.data.CoreRepository;
import com.mc.core.domain.user.UserAndSubscriptionProductsUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoreModule_ProvidesUserAndSubscriptionProductsUseCaseFactory implements Factory<UserAndSubscriptionProductsUseCase> {
  private final CoreModule module;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<CoreRepository> coreRepositoryProvider;

  private final Provider<UserRepository> userRepoProvider;

  private final Provider<SubscriptionsRepository> subscriptionsRepoProvider;

  public CoreModule_ProvidesUserAndSubscriptionProductsUseCaseFactory(CoreModule module,
      Provider<DispatcherProvider> dispatchersProvider, Provider<CoreRepository> coreRepositoryProvider,
      Provider<UserRepository> userRepoProvider,
      Provider<SubscriptionsRepository> subscriptionsRepoProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.coreRepositoryProvider = coreRepositoryProvider;
    this.userRepoProvider = userRepoProvider;
    this.subscriptionsRepoProvider = subscriptionsRepoProvider;
  }

  @Override
  public UserAndSubscriptionProductsUseCase get() {
    // Lookup order is dispatchers, core repository, user repository, subscriptions repository; a
    // throw from one skips the later lookups and the module call.
    return providesUserAndSubscriptionProductsUseCase(module, dispatchersProvider.get(), coreRepositoryProvider.get(), userRepoProvider.get(), subscriptionsRepoProvider.get());
  }

  public static CoreModule_ProvidesUserAndSubscriptionProductsUseCaseFactory create(
      CoreModule module, Provider<DispatcherProvider> dispatchersProvider,
      Provider<CoreRepository> coreRepositoryProvider, Provider<UserRepository> userRepoProvider,
      Provider<SubscriptionsRepository> subscriptionsRepoProvider) {
    // Only stores the providers; each is called later, once per get().
    return new CoreModule_ProvidesUserAndSubscriptionProductsUseCaseFactory(module, dispatchersProvider, coreRepositoryProvider, userRepoProvider, subscriptionsRepoProvider);
  }

  /**
   * Static so a caller already holding all four dependencies can get the use case without a
   * factory instance.
   */
  public static UserAndSubscriptionProductsUseCase providesUserAndSubscriptionProductsUseCase(
      CoreModule instance, DispatcherProvider dispatchers, CoreRepository coreRepository,
      UserRepository userRepository, SubscriptionsRepository subscriptionsRepository) {
    UserAndSubscriptionProductsUseCase useCase = instance.providesUserAndSubscriptionProductsUseCase(dispatchers, coreRepository, userRepository, subscriptionsRepository);
    // Throws NullPointerException when the module method returns null.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
