package com.mc.core.di;

import a0.e_2;

import com.evvaria.contracts.coroutines.DispatcherProvider;
import com.evvaria.data.repository.account.UserRepository;
import com.evvaria.data.repository.subscriptions.SubscriptionsRepository;
import com.mc.core.data.CoreRepository;
import com.mc.core.domain.user.UserAndSubscriptionProductsUseCase;

import zh.a_2;

/**
 * Builds a UserAndSubscriptionProductsUseCase through CoreModule from dispatchers, CoreRepository,
 * UserRepository and SubscriptionsRepository.
 */
public final class CoreModule_ProvidesUserAndSubscriptionProductsUseCaseFactory implements a_2<UserAndSubscriptionProductsUseCase> {
  private final CoreModule module;

  private final a_2<DispatcherProvider> dispatchersProvider;

  private final a_2<CoreRepository> coreRepositoryProvider;

  private final a_2<UserRepository> userRepoProvider;

  private final a_2<SubscriptionsRepository> subscriptionsRepoProvider;

  public CoreModule_ProvidesUserAndSubscriptionProductsUseCaseFactory(CoreModule module,
      a_2<DispatcherProvider> dispatchersProvider, a_2<CoreRepository> coreRepositoryProvider,
      a_2<UserRepository> userRepoProvider,
      a_2<SubscriptionsRepository> subscriptionsRepoProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.coreRepositoryProvider = coreRepositoryProvider;
    this.userRepoProvider = userRepoProvider;
    this.subscriptionsRepoProvider = subscriptionsRepoProvider;
  }

  /**
   * Four lookups run on each call, left to right in the argument list. If one throws, the rest and
   * the module call are skipped. There is no caching, so every call reaches the module again.
   */
  @Override
  public UserAndSubscriptionProductsUseCase get() {
    return providesUserAndSubscriptionProductsUseCase(module, dispatchersProvider.get(), coreRepositoryProvider.get(), userRepoProvider.get(), subscriptionsRepoProvider.get());
  }

  public static CoreModule_ProvidesUserAndSubscriptionProductsUseCaseFactory create(
      CoreModule module, a_2<DispatcherProvider> dispatchersProvider,
      a_2<CoreRepository> coreRepositoryProvider, a_2<UserRepository> userRepoProvider,
      a_2<SubscriptionsRepository> subscriptionsRepoProvider) {
    return new CoreModule_ProvidesUserAndSubscriptionProductsUseCaseFactory(module, dispatchersProvider, coreRepositoryProvider, userRepoProvider, subscriptionsRepoProvider);
  }

  /**
   * Parameter order mirrors the module method. All four types differ, so a misordered call fails
   * to compile rather than mixing up repositories. The result passes through e_2.u, and the same
   * reference is returned.
   */
  public static UserAndSubscriptionProductsUseCase providesUserAndSubscriptionProductsUseCase(
      CoreModule instance, DispatcherProvider dispatchers, CoreRepository coreRepository,
      UserRepository userRepository, SubscriptionsRepository subscriptionsRepository) {
    UserAndSubscriptionProductsUseCase useCase = instance.providesUserAndSubscriptionProductsUseCase(dispatchers, coreRepository, userRepository, subscriptionsRepository);
    e_2.u(useCase);
    return useCase;
  }
}
