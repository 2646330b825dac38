package com.mc.core.di;

import a0.e_2;

import com.evvaria.contracts.error.ErrorTracker;
import com.evvaria.data.repository.watchbundle.WatchBundleRepository;
import com.evvaria.data.rest.ApiResolver;

import zh.a_2;

/**
 * Supplies the WatchBundleRepository from an ApiResolver and an ErrorTracker. As in the
 * ResponseHandler factory, the ErrorTracker is handed to the module and not kept here.
 */
public final class CoreModule_ProvideWatchBundleRepositoryFactory implements a_2 {
  private final CoreModule module;

  private final a_2<ApiResolver> apiResolverProvider;

  private final a_2<ErrorTracker> errorTrackerProvider;

  public CoreModule_ProvideWatchBundleRepositoryFactory(CoreModule module,
      a_2<ApiResolver> apiResolverProvider, a_2<ErrorTracker> errorTrackerProvider) {
    this.module = module;
    this.apiResolverProvider = apiResolverProvider;
    this.errorTrackerProvider = errorTrackerProvider;
  }

  @Override
public WatchBundleRepository get() {
    return provideWatchBundleRepository(module, apiResolverProvider.get(), errorTrackerProvider.get());
  }

  public static CoreModule_ProvideWatchBundleRepositoryFactory create(CoreModule module,
      a_2<ApiResolver> apiResolverProvider, a_2<ErrorTracker> errorTrackerProvider) {
    return new CoreModule_ProvideWatchBundleRepositoryFactory(module, apiResolverProvider, errorTrackerProvider);
  }

  /**
   * Both values arrive here already resolved. The returned repository passes through e_2.u before
   * it leaves this method.
   */
  public static WatchBundleRepository provideWatchBundleRepository(CoreModule module,
      ApiResolver apiResolver, ErrorTracker errorTracker) {
    WatchBundleRepository repository = module.provideWatchBundleRepository(apiResolver, errorTracker);
    e_2.u(repository);
    return repository;
  }
}
