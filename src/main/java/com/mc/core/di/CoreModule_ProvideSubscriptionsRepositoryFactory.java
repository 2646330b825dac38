/*
 * Supplies a SubscriptionsRepository by resolving an ApiResolver and passing it to
 * CoreModule.provideSubscriptionsRepository, with a null check on the result. The static create
 * method yields the reusable factory, and the static provide method serves callers that already
 * hold an ApiResolver.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import com.evvaria.data.repository.subscriptions.SubscriptionsRepository;
import com.evvaria.data.rest.ApiResolver;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoreModule_ProvideSubscriptionsRepositoryFactory implements Factory<SubscriptionsRepository> {
  private final CoreModule module;

  private final Provider<ApiResolver> apiResolverProvider;

  public CoreModule_ProvideSubscriptionsRepositoryFactory(CoreModule module,
      Provider<ApiResolver> apiResolverProvider) {
    this.module = module;
    this.apiResolverProvider = apiResolverProvider;
  }

  @Override
public SubscriptionsRepository get() {
    return provideSubscriptionsRepository(module, apiResolverProvider.get());
  }

  public static CoreModule_ProvideSubscriptionsRepositoryFactory create(CoreModule module,
      Provider<ApiResolver> apiResolverProvider) {
    return new CoreModule_ProvideSubscriptionsRepositoryFactory(module, apiResolverProvider);
  }

  public static SubscriptionsRepository provideSubscriptionsRepository(CoreModule module,
      ApiResolver apiResolver) {
    SubscriptionsRepository repository = module.provideSubscriptionsRepository(apiResolver);
    // A null repository from the module fails here with a NullPointerException instead of
    // surfacing later at use.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
