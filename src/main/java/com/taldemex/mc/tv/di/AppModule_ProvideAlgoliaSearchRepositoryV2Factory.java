/*
 * Builds an AlgoliaSearchRepository for Dagger by asking the stored module's
 * provideAlgoliaSearchRepositoryV2. The algolia client and courses repository are fetched from
 * their providers only when get() runs. create and the constructor differ only in call style.
 */
package com.taldemex.mc.tv.di;

import dagger.internal.Preconditions;

import com.evvaria.data.algolia.AlgoliaClient;
import com.evvaria.data.repository.courses.CoursesRepository;
import com.evvaria.data.repository.search.AlgoliaSearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideAlgoliaSearchRepositoryV2Factory implements Factory<AlgoliaSearchRepository> {
  private final AppModule module;

  private final Provider<AlgoliaClient> algoliaClientProvider;

  /**
   * Resolved second, after the algolia client, each time get() runs.
   */
  private final Provider<CoursesRepository> coursesRepositoryProvider;

  public AppModule_ProvideAlgoliaSearchRepositoryV2Factory(AppModule module,
      Provider<AlgoliaClient> algoliaClientProvider,
      Provider<CoursesRepository> coursesRepositoryProvider) {
    this.module = module;
    this.algoliaClientProvider = algoliaClientProvider;
    this.coursesRepositoryProvider = coursesRepositoryProvider;
  }

  @Override
  public AlgoliaSearchRepository get() {
    // Nothing is cached here: each call fetches both dependencies again and asks the module again.
    // If algoliaClientProvider throws, the courses provider is never queried.
    return provideAlgoliaSearchRepositoryV2(module, algoliaClientProvider.get(), coursesRepositoryProvider.get());
  }

  public static AppModule_ProvideAlgoliaSearchRepositoryV2Factory create(AppModule module,
      Provider<AlgoliaClient> algoliaClientProvider,
      Provider<CoursesRepository> coursesRepositoryProvider) {
    return new AppModule_ProvideAlgoliaSearchRepositoryV2Factory(module, algoliaClientProvider, coursesRepositoryProvider);
  }

  /**
   * Static form for callers that already hold both dependencies. The module's result is passed to
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static AlgoliaSearchRepository provideAlgoliaSearchRepositoryV2(AppModule instance,
      AlgoliaClient algoliaClient, CoursesRepository coursesRepository) {
    AlgoliaSearchRepository repository = instance.provideAlgoliaSearchRepositoryV2(algoliaClient, coursesRepository);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
