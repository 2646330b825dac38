package com.mc.core.di;

import a0.e_2;

import com.evvaria.data.repository.courses.CoursesRepository;
import com.mc.core.domain.search.GetCoursesIndexUseCase;

import zh.a_2;

/**
 * Builds a GetCoursesIndexUseCase through CoreModule from the courses repository only. No
 * DispatcherProvider is passed in.
 */
public final class CoreModule_ProvidesGetCoursesIndexUseCaseFactory implements a_2<GetCoursesIndexUseCase> {
  private final CoreModule module;

  private final a_2<CoursesRepository> coursesRepositoryProvider;

  public CoreModule_ProvidesGetCoursesIndexUseCaseFactory(CoreModule module,
      a_2<CoursesRepository> coursesRepositoryProvider) {
    this.module = module;
    this.coursesRepositoryProvider = coursesRepositoryProvider;
  }

  /**
   * The repository is looked up again on every call, and nothing is cached.
   */
  @Override
  public GetCoursesIndexUseCase get() {
    return providesGetCoursesIndexUseCase(module, coursesRepositoryProvider.get());
  }

  public static CoreModule_ProvidesGetCoursesIndexUseCaseFactory create(CoreModule module,
      a_2<CoursesRepository> coursesRepositoryProvider) {
    return new CoreModule_ProvidesGetCoursesIndexUseCaseFactory(module, coursesRepositoryProvider);
  }

  /**
   * The module's result passes through e_2.u before the same reference is returned.
   */
  public static GetCoursesIndexUseCase providesGetCoursesIndexUseCase(CoreModule instance,
      CoursesRepository coursesRepository) {
    GetCoursesIndexUseCase useCase = instance.providesGetCoursesIndexUseCase(coursesRepository);
    e_2.u(useCase);
    return useCase;
  }
}
