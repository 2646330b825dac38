/*
 * Supplies an AlgoliaClient from AppModule.providesAlgoliaSearchClient using a
 * SearchConfigRepository and a DispatcherProvider. Both are resolved only when get() runs, and
 * resolving the repository provider may in turn build the repository and its own dependencies
 * before the client is created. The static helper returns the module's client after a null check.
 */
package com.taldemex.mc.tv.di;

import dagger.internal.Preconditions;

import com.evvaria.contracts.coroutines.DispatcherProvider;
import com.evvaria.data.algolia.AlgoliaClient;
import com.evvaria.data.repository.search.SearchConfigRepository;

import javax.inject.Provider;

public final class AppModule_ProvidesAlgoliaSearchClientFactory implements Provider<AlgoliaClient> {
  private final AppModule module;

  private final Provider<SearchConfigRepository> searchConfigRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public AppModule_ProvidesAlgoliaSearchClientFactory(AppModule module,
      Provider<SearchConfigRepository> searchConfigRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.searchConfigRepositoryProvider = searchConfigRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AlgoliaClient get() {
    // The repository is resolved before the dispatcher provider because Java evaluates arguments
    // left to right.
    return providesAlgoliaSearchClient(module, searchConfigRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static AppModule_ProvidesAlgoliaSearchClientFactory create(AppModule module,
      Provider<SearchConfigRepository> searchConfigRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AppModule_ProvidesAlgoliaSearchClientFactory(module, searchConfigRepositoryProvider, dispatcherProvider);
  }

  public static AlgoliaClient providesAlgoliaSearchClient(AppModule instance,
      SearchConfigRepository searchConfigRepository, DispatcherProvider dispatcherProvider) {
    // A null client from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.providesAlgoliaSearchClient(searchConfigRepository, dispatcherProvider));
  }
}
