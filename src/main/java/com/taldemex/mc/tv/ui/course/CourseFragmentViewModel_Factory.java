/*
 * Builds CourseFragmentViewModel from eight dependencies: a dispatcher provider, the application,
 * the authenticator, the user course progression repository, two course detail use cases, a
 * performance tracker and analytics. get() calls get() on each of the eight stored providers in
 * that order and hands the results to newInstance, which only invokes the constructor. Each get()
 * therefore yields a new view model, whose dependencies are shared only as far as their providers'
 * scoping allows. create wraps the providers in a new factory without reading them.
 */
package com.taldemex.mc.tv.ui.course;

import com.evvaria.contracts.coroutines.DispatcherProvider;
import com.evvaria.data.repository.courses.progress.UserCourseProgressionRepository;
import com.mc.analytics.McAnalytics;
import com.mc.auth.MCAuthenticator;
import com.mc.core.performance.PerformanceTracker;
import com.taldemex.mc.tv.MasterClassTvApp;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseFragmentViewModel_Factory implements Provider<CourseFragmentViewModel> {
  // A Provider of a DispatcherProvider, so two levels of lookup; the outer one is resolved only
  // when get() runs.
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<MasterClassTvApp> applicationProvider;

  private final Provider<MCAuthenticator> authenticatorProvider;

  private final Provider<UserCourseProgressionRepository> userCourseProgressionRepoProvider;

  // The content and UI-cards use cases have distinct types, so swapping them in the positional
  // calls fails to compile rather than miswiring them.
  private final Provider<GetTvCdpContentUseCase> getTvCdpContentUseCaseProvider;

  private final Provider<GetTvCdpUiCardsUseCase> getTvCdpUiCardsUseCaseProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  // Analytics is passed last, after the performance tracker, in every positional call in this
  // class.
  private final Provider<McAnalytics> analyticsProvider;

  public CourseFragmentViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<MasterClassTvApp> applicationProvider,
      Provider<MCAuthenticator> authenticatorProvider,
      Provider<UserCourseProgressionRepository> userCourseProgressionRepoProvider,
      Provider<GetTvCdpContentUseCase> getTvCdpContentUseCaseProvider,
      Provider<GetTvCdpUiCardsUseCase> getTvCdpUiCardsUseCaseProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<McAnalytics> analyticsProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.applicationProvider = applicationProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.userCourseProgressionRepoProvider = userCourseProgressionRepoProvider;
    this.getTvCdpContentUseCaseProvider = getTvCdpContentUseCaseProvider;
    this.getTvCdpUiCardsUseCaseProvider = getTvCdpUiCardsUseCaseProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CourseFragmentViewModel get() {
    // All eight providers are read on every call. If any of them throws, the build stops before
    // the constructor runs and no partial view model is returned.
    return newInstance(dispatcherProvider.get(), applicationProvider.get(), authenticatorProvider.get(), userCourseProgressionRepoProvider.get(), getTvCdpContentUseCaseProvider.get(), getTvCdpUiCardsUseCaseProvider.get(), performanceTrackerProvider.get(), analyticsProvider.get());
  }

  // Only stores the providers; nothing is resolved until get(), so creating the factory does no
  // dependency lookups.
  public static CourseFragmentViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<MasterClassTvApp> applicationProvider,
      Provider<MCAuthenticator> authenticatorProvider,
      Provider<UserCourseProgressionRepository> userCourseProgressionRepoProvider,
      Provider<GetTvCdpContentUseCase> getTvCdpContentUseCaseProvider,
      Provider<GetTvCdpUiCardsUseCase> getTvCdpUiCardsUseCaseProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<McAnalytics> analyticsProvider) {
    return new CourseFragmentViewModel_Factory(dispatcherProvider, applicationProvider, authenticatorProvider, userCourseProgressionRepoProvider, getTvCdpContentUseCaseProvider, getTvCdpUiCardsUseCaseProvider, performanceTrackerProvider, analyticsProvider);
  }

  // Static entry for callers with resolved dependencies; the eight values are passed to the
  // constructor in the same order they are received.
  public static CourseFragmentViewModel newInstance(DispatcherProvider dispatcherProvider,
      MasterClassTvApp application, MCAuthenticator authenticator,
      UserCourseProgressionRepository userCourseProgressionRepo,
      GetTvCdpContentUseCase getTvCdpContentUseCase,
      GetTvCdpUiCardsUseCase getTvCdpUiCardsUseCase, PerformanceTracker performanceTracker,
      McAnalytics analytics) {
    return new CourseFragmentViewModel(dispatcherProvider, application, authenticator, userCourseProgressionRepo, getTvCdpContentUseCase, getTvCdpUiCardsUseCase, performanceTracker, analytics);
  }
}
