/*
 * Supplies a CoursesRepository built by CoreModule.provideCoursesRepository from an ApiResolver,
 * an ErrorTracker, a CoursesCache and a ChaptersCache. Instances hold the module and four
 * providers. get() pulls one value from each provider in that order and passes them to the static
 * provideCoursesRepository, which null-checks the module's result. create() is a static
 * alternative to the constructor.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import com.evvaria.contracts.error.ErrorTracker;
import com.evvaria.data.repository.chapters.ChaptersCache;
import com.evvaria.data.repository.courses.CoursesCache;
import com.evvaria.data.repository.courses.CoursesRepository;
import com.evvaria.data.rest.ApiResolver;

import javax.inject.Provider;

public final class CoreModule_ProvideCoursesRepositoryFactory implements Provider<CoursesRepository> {
  private final CoreModule module;

  private final Provider<ApiResolver> apiResolverProvider;

  private final Provider<ErrorTracker> errorTrackerProvider;

  private final Provider<CoursesCache> coursesCacheProvider;

  private final Provider<ChaptersCache> chaptersCacheProvider;

  public CoreModule_ProvideCoursesRepositoryFactory(CoreModule module,
      Provider<ApiResolver> apiResolverProvider, Provider<ErrorTracker> errorTrackerProvider,
      Provider<CoursesCache> coursesCacheProvider, Provider<ChaptersCache> chaptersCacheProvider) {
    this.module = module;
    this.apiResolverProvider = apiResolverProvider;
    this.errorTrackerProvider = errorTrackerProvider;
    this.coursesCacheProvider = coursesCacheProvider;
    this.chaptersCacheProvider = chaptersCacheProvider;
  }

  @Override
  public CoursesRepository get() {
    // Arguments are evaluated left to right, so a failure in the API resolver provider stops the
    // tracker and both caches from being requested at all. No result is cached, so repeated get()
    // calls repeat every lookup.
    return provideCoursesRepository(module, apiResolverProvider.get(), errorTrackerProvider.get(), coursesCacheProvider.get(), chaptersCacheProvider.get());
  }

  public static CoreModule_ProvideCoursesRepositoryFactory create(CoreModule module,
      Provider<ApiResolver> apiResolverProvider, Provider<ErrorTracker> errorTrackerProvider,
      Provider<CoursesCache> coursesCacheProvider, Provider<ChaptersCache> chaptersCacheProvider) {
    return new CoreModule_ProvideCoursesRepositoryFactory(module, apiResolverProvider, errorTrackerProvider, coursesCacheProvider, chaptersCacheProvider);
  }

  public static CoursesRepository provideCoursesRepository(CoreModule instance,
      ApiResolver apiResolver, ErrorTracker errorTracker, CoursesCache coursesCache,
      ChaptersCache chaptersCache) {
    CoursesRepository repository = instance.provideCoursesRepository(apiResolver, errorTracker, coursesCache, chaptersCache);
    // A null repository from the module raises NullPointerException here rather than reaching the
    // caller.
    Preconditions.checkNotNull(repository);
    return repository;
  }
}
