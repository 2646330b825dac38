/*
 * Builds CourseViewModel instances from four providers: the application, the authenticator, the
 * core repository and the user courses repository. get() delegates to provideInstance, which
 * resolves every provider once and calls the constructor. newCourseViewModel does the same with
 * values already in hand, and create is the static way to build the factory from the providers.
 */
package com.taldemex.mc.tv.ui.course;

import com.mc.core.auth.MCAuthenticator;
import com.mc.core.data.CoreRepository;
import com.taldemex.mc.tv.MasterClassTvApp;
import com.taldemex.mc.tv.data.repo.UserCoursesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseViewModel_Factory implements Factory<CourseViewModel> {
  private final Provider<MasterClassTvApp> applicationProvider;

  private final Provider<MCAuthenticator> authenticatorProvider;

  private final Provider<CoreRepository> coreRepositoryProvider;

  private final Provider<UserCoursesRepository> userCoursesRepositoryProvider;

  /**
   * The providers are stored unresolved, so building the factory fetches no dependency until get()
   * runs.
   */
  public CourseViewModel_Factory(Provider<MasterClassTvApp> applicationProvider,
      Provider<MCAuthenticator> authenticatorProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<UserCoursesRepository> userCoursesRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.coreRepositoryProvider = coreRepositoryProvider;
    this.userCoursesRepositoryProvider = userCoursesRepositoryProvider;
  }

  @Override
  public CourseViewModel get() {
    return provideInstance(applicationProvider, authenticatorProvider, coreRepositoryProvider, userCoursesRepositoryProvider);
  }

  public static CourseViewModel provideInstance(
      Provider<MasterClassTvApp> applicationProvider,
      Provider<MCAuthenticator> authenticatorProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<UserCoursesRepository> userCoursesRepositoryProvider) {
    // Argument order must match the CourseViewModel constructor: application, authenticator, core
    // repository, then user courses repository. Each call yields a new view model.
    return new CourseViewModel(applicationProvider.get(), authenticatorProvider.get(), coreRepositoryProvider.get(), userCoursesRepositoryProvider.get());
  }

  public static CourseViewModel_Factory create(
      Provider<MasterClassTvApp> applicationProvider,
      Provider<MCAuthenticator> authenticatorProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<UserCoursesRepository> userCoursesRepositoryProvider) {
    return new CourseViewModel_Factory(applicationProvider, authenticatorProvider, coreRepositoryProvider, userCoursesRepositoryProvider);
  }

  /**
   * This is for callers that already hold the four values, so no provider is consulted.
   */
  public static CourseViewModel newCourseViewModel(MasterClassTvApp application,
      MCAuthenticator authenticator, CoreRepository coreRepository,
      UserCoursesRepository userCoursesRepository) {
    return new CourseViewModel(application, authenticator, coreRepository, userCoursesRepository);
  }
}
