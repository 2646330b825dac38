/*
 * Supplies a GetCoursesIndexUseCase from CoreModule.providesGetCoursesIndexUseCase, which needs
 * only a CoursesRepository. The repository provider is called on each get(), and a null use case
 * from the module fails fast.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import com.evvaria.data.repository.courses.CoursesRepository;
import com.mc.core.domain.search.GetCoursesIndexUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoreModule_ProvidesGetCoursesIndexUseCaseFactory implements Factory<GetCoursesIndexUseCase> {
  private final CoreModule module;

  private final Provider<CoursesRepository> coursesRepositoryProvider;

  public CoreModule_ProvidesGetCoursesIndexUseCaseFactory(CoreModule module,
      Provider<CoursesRepository> coursesRepositoryProvider) {
    this.module = module;
    this.coursesRepositoryProvider = coursesRepositoryProvider;
  }

  @Override
  public GetCoursesIndexUseCase get() {
    // The repository is resolved on every call, then passed with the module to the static helper.
    return providesGetCoursesIndexUseCase(module, coursesRepositoryProvider.get());
  }

  public static CoreModule_ProvidesGetCoursesIndexUseCaseFactory create(CoreModule module,
      Provider<CoursesRepository> coursesRepositoryProvider) {
    // Keeps the provider without calling it.
    return new CoreModule_ProvidesGetCoursesIndexUseCaseFactory(module, coursesRepositoryProvider);
  }

  public static GetCoursesIndexUseCase providesGetCoursesIndexUseCase(CoreModule instance,
      CoursesRepository coursesRepository) {
    GetCoursesIndexUseCase useCase = instance.providesGetCoursesIndexUseCase(coursesRepository);
    // NullPointerException here if the module yields null, so consumers never receive null.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
