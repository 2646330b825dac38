/*
 * Supplies a GetCourseDetailsUseCase from CoreModule.providesCourseDetailsUseCase, given
 * dispatchers and a CoursesRepository. The providers are resolved only in get(), then passed with
 * the module to the static helper, which rejects null.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import com.evvaria.contracts.coroutines.DispatcherProvider;
import com.evvaria.data.repository.courses.CoursesRepository;
import com.mc.core.domain.courses.GetCourseDetailsUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoreModule_ProvidesCourseDetailsUseCaseFactory implements Factory<GetCourseDetailsUseCase> {
  private final CoreModule module;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<CoursesRepository> coursesRepositoryProvider;

  public CoreModule_ProvidesCourseDetailsUseCaseFactory(CoreModule module,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<CoursesRepository> coursesRepositoryProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.coursesRepositoryProvider = coursesRepositoryProvider;
  }

  @Override
  public GetCourseDetailsUseCase get() {
    // Dispatchers are looked up before the repository; a throw from the first skips the second.
    return providesCourseDetailsUseCase(module, dispatchersProvider.get(), coursesRepositoryProvider.get());
  }

  public static CoreModule_ProvidesCourseDetailsUseCaseFactory create(CoreModule module,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<CoursesRepository> coursesRepositoryProvider) {
    // Equivalent to the constructor; no lookups happen yet.
    return new CoreModule_ProvidesCourseDetailsUseCaseFactory(module, dispatchersProvider, coursesRepositoryProvider);
  }

  public static GetCourseDetailsUseCase providesCourseDetailsUseCase(CoreModule instance,
      DispatcherProvider dispatchers, CoursesRepository coursesRepository) {
    GetCourseDetailsUseCase useCase = instance.providesCourseDetailsUseCase(dispatchers, coursesRepository);
    // A null from the module turns into a NullPointerException here.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
