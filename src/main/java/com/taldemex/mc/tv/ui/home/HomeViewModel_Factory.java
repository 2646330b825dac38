/*
 * Builds HomeViewModel instances from five providers: application, core repository, courses
 * repository, user courses repository and analytics. get() delegates to provideInstance, which
 * resolves each provider once and passes the values to the constructor in that order.
 * newHomeViewModel builds the view model from values already resolved, and create wraps the
 * providers in a new factory.
 */
package com.taldemex.mc.tv.ui.home;

import com.mc.core.analytics.McAnalytics;
import com.mc.core.data.CoreRepository;
import com.mc.core.data.CoursesRepository;
import com.taldemex.mc.tv.MasterClassTvApp;
import com.taldemex.mc.tv.data.repo.UserCoursesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<MasterClassTvApp> applicationProvider;

  private final Provider<CoreRepository> coreRepositoryProvider;

  private final Provider<CoursesRepository> coursesRepositoryProvider;

  private final Provider<UserCoursesRepository> userCoursesRepositoryProvider;

  private final Provider<McAnalytics> analyticsProvider;

  /**
   * The providers are kept unresolved; dependencies are fetched only when get() or provideInstance
   * runs.
   */
  public HomeViewModel_Factory(Provider<MasterClassTvApp> applicationProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<CoursesRepository> coursesRepositoryProvider,
      Provider<UserCoursesRepository> userCoursesRepositoryProvider,
      Provider<McAnalytics> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.coreRepositoryProvider = coreRepositoryProvider;
    this.coursesRepositoryProvider = coursesRepositoryProvider;
    this.userCoursesRepositoryProvider = userCoursesRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Nothing is cached here, so each call builds a new HomeViewModel.
   */
  @Override
  public HomeViewModel get() {
    return provideInstance(applicationProvider, coreRepositoryProvider, coursesRepositoryProvider, userCoursesRepositoryProvider, analyticsProvider);
  }

  public static HomeViewModel provideInstance(Provider<MasterClassTvApp> applicationProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<CoursesRepository> coursesRepositoryProvider,
      Provider<UserCoursesRepository> userCoursesRepositoryProvider,
      Provider<McAnalytics> analyticsProvider) {
    // Providers are read left to right in constructor order. The five types are all distinct, so a
    // mismatched order fails to compile rather than silently swapping dependencies.
    return new HomeViewModel(applicationProvider.get(), coreRepositoryProvider.get(), coursesRepositoryProvider.get(), userCoursesRepositoryProvider.get(), analyticsProvider.get());
  }

  /**
   * Static way to build the factory; it is the same as calling the constructor with these
   * providers.
   */
  public static HomeViewModel_Factory create(Provider<MasterClassTvApp> applicationProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<CoursesRepository> coursesRepositoryProvider,
      Provider<UserCoursesRepository> userCoursesRepositoryProvider,
      Provider<McAnalytics> analyticsProvider) {
    return new HomeViewModel_Factory(applicationProvider, coreRepositoryProvider, coursesRepositoryProvider, userCoursesRepositoryProvider, analyticsProvider);
  }

  /**
   * Bypasses the providers entirely; the caller supplies all five values.
   */
  public static HomeViewModel newHomeViewModel(MasterClassTvApp application,
      CoreRepository coreRepository, CoursesRepository coursesRepository,
      UserCoursesRepository userCoursesRepository, McAnalytics analytics) {
    return new HomeViewModel(application, coreRepository, coursesRepository, userCoursesRepository, analytics);
  }
}
