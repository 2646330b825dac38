package com.mc.core.di;

import a0.e_2;

import com.evvaria.data.repository.subscriptions.SubscriptionsRepository;
import com.evvaria.data.rest.ApiResolver;

import zh.a_2;

/**
 * Builds the SubscriptionsRepository from the ApiResolver provider. Its one dependency is resolved
 * again on each get().
 */
public final class CoreModule_ProvideSubscriptionsRepositoryFactory implements a_2 {
  private final CoreModule module;

  private final a_2<ApiResolver> apiResolverProvider;

  public CoreModule_ProvideSubscriptionsRepositoryFactory(CoreModule module,
      a_2<ApiResolver> apiResolverProvider) {
    this.module = module;
    this.apiResolverProvider = apiResolverProvider;
  }

  @Override
public SubscriptionsRepository get() {
    return provideSubscriptionsRepository(module, apiResolverProvider.get());
  }

  public static CoreModule_ProvideSubscriptionsRepositoryFactory create(CoreModule module,
      a_2<ApiResolver> apiResolverProvider) {
    return new CoreModule_ProvideSubscriptionsRepositoryFactory(module, apiResolverProvider);
  }

  /**
   * The module's result goes through e_2.u before it is handed back.
   */
  public static SubscriptionsRepository provideSubscriptionsRepository(CoreModule module,
      ApiResolver apiResolver) {
    SubscriptionsRepository repository = module.provideSubscriptionsRepository(apiResolver);
    e_2.u(repository);
    return repository;
  }
}
