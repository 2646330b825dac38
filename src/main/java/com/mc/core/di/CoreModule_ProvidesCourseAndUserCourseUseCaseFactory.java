/*
 * Supplies a GetCourseAndUserCourseUseCase built by CoreModule.providesCourseAndUserCourseUseCase
 * from dispatchers, a CoursesRepository and a UserCourseProgressionRepository. The three providers
 * are kept unresolved until get(), which looks each one up and then calls the static helper with
 * the module. The helper rejects a null result, so consumers always get a use case or an
 * exception.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import com.evvaria.contracts.coroutines.DispatcherProvider;
import com.evvaria.data.repository.courses.CoursesRepository;
import com.evvaria.data.repository.courses.progress.UserCourseProgressionRepository;
import com.mc.core.domain.courses.GetCourseAndUserCourseUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoreModule_ProvidesCourseAndUserCourseUseCaseFactory implements Factory<GetCourseAndUserCourseUseCase> {
  private final CoreModule module;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<CoursesRepository> coursesRepoProvider;

  private final Provider<UserCourseProgressionRepository> userCourseRepoProvider;

  public CoreModule_ProvidesCourseAndUserCourseUseCaseFactory(CoreModule module,
      Provider<DispatcherProvider> dispatchersProvider, Provider<CoursesRepository> coursesRepoProvider,
      Provider<UserCourseProgressionRepository> userCourseRepoProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.coursesRepoProvider = coursesRepoProvider;
    this.userCourseRepoProvider = userCourseRepoProvider;
  }

  @Override
  public GetCourseAndUserCourseUseCase get() {
    // Order of lookups is dispatchers, courses repository, progression repository; if one throws,
    // the later ones and the module call are skipped.
    return providesCourseAndUserCourseUseCase(module, dispatchersProvider.get(), coursesRepoProvider.get(), userCourseRepoProvider.get());
  }

  public static CoreModule_ProvidesCourseAndUserCourseUseCaseFactory create(CoreModule module,
      Provider<DispatcherProvider> dispatchersProvider, Provider<CoursesRepository> coursesRepoProvider,
      Provider<UserCourseProgressionRepository> userCourseRepoProvider) {
    // Only stores the providers; no dependency is resolved until get().
    return new CoreModule_ProvidesCourseAndUserCourseUseCaseFactory(module, dispatchersProvider, coursesRepoProvider, userCourseRepoProvider);
  }

  /**
   * Static entry point for a caller that already has the three dependencies and wants the module's
   * use case without a factory.
   */
  public static GetCourseAndUserCourseUseCase providesCourseAndUserCourseUseCase(CoreModule instance,
      DispatcherProvider dispatchers, CoursesRepository coursesRepo,
      UserCourseProgressionRepository userCourseRepo) {
    GetCourseAndUserCourseUseCase useCase = instance.providesCourseAndUserCourseUseCase(dispatchers, coursesRepo, userCourseRepo);
    // Throws NullPointerException when the module method returns null.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
