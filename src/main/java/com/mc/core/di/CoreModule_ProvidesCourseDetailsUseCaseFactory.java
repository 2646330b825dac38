package com.mc.core.di;

import a0.e_2;

import com.evvaria.contracts.coroutines.DispatcherProvider;
import com.evvaria.data.repository.courses.CoursesRepository;
import com.mc.core.domain.courses.GetCourseDetailsUseCase;

import zh.a_2;

/**
 * Builds a GetCourseDetailsUseCase through CoreModule from dispatchers and the courses repository.
 */
public final class CoreModule_ProvidesCourseDetailsUseCaseFactory implements a_2<GetCourseDetailsUseCase> {
  private final CoreModule module;

  private final a_2<DispatcherProvider> dispatchersProvider;

  private final a_2<CoursesRepository> coursesRepositoryProvider;

  public CoreModule_ProvidesCourseDetailsUseCaseFactory(CoreModule module,
      a_2<DispatcherProvider> dispatchersProvider,
      a_2<CoursesRepository> coursesRepositoryProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.coursesRepositoryProvider = coursesRepositoryProvider;
  }

  /**
   * Both dependencies are fetched on every call, dispatchers first. Nothing is cached, so repeated
   * calls reach the module repeatedly.
   */
  @Override
  public GetCourseDetailsUseCase get() {
    return providesCourseDetailsUseCase(module, dispatchersProvider.get(), coursesRepositoryProvider.get());
  }

  public static CoreModule_ProvidesCourseDetailsUseCaseFactory create(CoreModule module,
      a_2<DispatcherProvider> dispatchersProvider,
      a_2<CoursesRepository> coursesRepositoryProvider) {
    return new CoreModule_ProvidesCourseDetailsUseCaseFactory(module, dispatchersProvider, coursesRepositoryProvider);
  }

  /**
   * The module's result passes through e_2.u before the same reference is returned.
   */
  public static GetCourseDetailsUseCase providesCourseDetailsUseCase(CoreModule instance,
      DispatcherProvider dispatchers, CoursesRepository coursesRepository) {
    GetCourseDetailsUseCase useCase = instance.providesCourseDetailsUseCase(dispatchers, coursesRepository);
    e_2.u(useCase);
    return useCase;
  }
}
