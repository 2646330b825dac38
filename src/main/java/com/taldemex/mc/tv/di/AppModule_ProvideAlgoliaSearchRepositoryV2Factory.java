package com.taldemex.mc.tv.di;

import a0.e_2;

import com.evvaria.data.algolia.AlgoliaClient;
import com.evvaria.data.repository.courses.CoursesRepository;
import com.evvaria.data.repository.search.AlgoliaSearchRepository;

import zh.a_2;

/**
 * Supplies the AlgoliaSearchRepository from AppModule's V2 provider method. The module is called
 * again on every get().
 */
public final class AppModule_ProvideAlgoliaSearchRepositoryV2Factory implements a_2<AlgoliaSearchRepository> {
  private final AppModule module;

  private final a_2<AlgoliaClient> algoliaClientProvider;

  private final a_2<CoursesRepository> coursesRepositoryProvider;

  public AppModule_ProvideAlgoliaSearchRepositoryV2Factory(AppModule module,
      a_2<AlgoliaClient> algoliaClientProvider,
      a_2<CoursesRepository> coursesRepositoryProvider) {
    this.module = module;
    this.algoliaClientProvider = algoliaClientProvider;
    this.coursesRepositoryProvider = coursesRepositoryProvider;
  }

  @Override
  public AlgoliaSearchRepository get() {
    // The client is requested first, then the courses repository, on each call.
    return provideAlgoliaSearchRepositoryV2(module, algoliaClientProvider.get(), coursesRepositoryProvider.get());
  }

  public static AppModule_ProvideAlgoliaSearchRepositoryV2Factory create(AppModule module,
      a_2<AlgoliaClient> algoliaClientProvider,
      a_2<CoursesRepository> coursesRepositoryProvider) {
    return new AppModule_ProvideAlgoliaSearchRepositoryV2Factory(module, algoliaClientProvider, coursesRepositoryProvider);
  }

  /**
   * Static form for callers that already hold both dependencies. The module's result is passed to
   * e_2.u before it is returned.
   */
  public static AlgoliaSearchRepository provideAlgoliaSearchRepositoryV2(AppModule instance,
      AlgoliaClient algoliaClient, CoursesRepository coursesRepository) {
    AlgoliaSearchRepository repository = instance.provideAlgoliaSearchRepositoryV2(algoliaClient, coursesRepository);
    e_2.u(repository);
    return repository;
  }
}
