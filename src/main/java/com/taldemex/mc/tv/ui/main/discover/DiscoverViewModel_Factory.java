/*
 * Creates DiscoverViewModel instances from eight dependency providers. The constructor and
 * create() only keep the providers. get() reads each of them once and forwards the values to
 * newInstance, which alone calls the view model constructor. Every get() call yields a new view
 * model, and the providers decide whether its dependencies are shared with other objects. Because
 * the providers are only read inside get(), this factory can be built before any of its
 * dependencies can be produced.
 */
package com.taldemex.mc.tv.ui.main.discover;

import com.evvaria.contracts.coroutines.DispatcherProvider;
import com.mc.analytics.McAnalytics;
import com.mc.core.domain.courses.GetCourseAndUserCourseUseCase;
import com.mc.core.performance.PerformanceTracker;
import com.mc.utils.i18n.CustomLocale;
import com.taldemex.mc.tv.MasterClassTvApp;
import com.taldemex.mc.tv.ui.main.NavigationEvents;

import javax.inject.Provider;

public final class DiscoverViewModel_Factory implements Provider<DiscoverViewModel> {
  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<MasterClassTvApp> applicationProvider;

  private final Provider<NavigationEvents> navigationEventsProvider;

  private final Provider<CustomLocale> customLocaleProvider;

  private final Provider<McAnalytics> analyticsProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  /**
   * GetTvHomeFeedUseCase is not imported, so it comes from this package. The course lookup use
   * case, by contrast, comes from com.mc.core.domain.courses.
   */
  private final Provider<GetTvHomeFeedUseCase> getTvHomeFeedUseCaseProvider;

  private final Provider<GetCourseAndUserCourseUseCase> getCourseAndUserCourseUseCaseProvider;

  public DiscoverViewModel_Factory(Provider<DispatcherProvider> dispatchersProvider,
      Provider<MasterClassTvApp> applicationProvider,
      Provider<NavigationEvents> navigationEventsProvider,
      Provider<CustomLocale> customLocaleProvider, Provider<McAnalytics> analyticsProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<GetTvHomeFeedUseCase> getTvHomeFeedUseCaseProvider,
      Provider<GetCourseAndUserCourseUseCase> getCourseAndUserCourseUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.applicationProvider = applicationProvider;
    this.navigationEventsProvider = navigationEventsProvider;
    this.customLocaleProvider = customLocaleProvider;
    this.analyticsProvider = analyticsProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.getTvHomeFeedUseCaseProvider = getTvHomeFeedUseCaseProvider;
    this.getCourseAndUserCourseUseCaseProvider = getCourseAndUserCourseUseCaseProvider;
  }

  @Override
  public DiscoverViewModel get() {
    // Provider calls follow the newInstance parameter order, which puts dispatchers before the app
    // object. The debug view model factories pass the app object first, so keep this file's own
    // order when editing.
    return newInstance(dispatchersProvider.get(), applicationProvider.get(), navigationEventsProvider.get(), customLocaleProvider.get(), analyticsProvider.get(), performanceTrackerProvider.get(), getTvHomeFeedUseCaseProvider.get(), getCourseAndUserCourseUseCaseProvider.get());
  }

  public static DiscoverViewModel_Factory create(
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<MasterClassTvApp> applicationProvider,
      Provider<NavigationEvents> navigationEventsProvider,
      Provider<CustomLocale> customLocaleProvider, Provider<McAnalytics> analyticsProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<GetTvHomeFeedUseCase> getTvHomeFeedUseCaseProvider,
      Provider<GetCourseAndUserCourseUseCase> getCourseAndUserCourseUseCaseProvider) {
    return new DiscoverViewModel_Factory(dispatchersProvider, applicationProvider, navigationEventsProvider, customLocaleProvider, analyticsProvider, performanceTrackerProvider, getTvHomeFeedUseCaseProvider, getCourseAndUserCourseUseCaseProvider);
  }

  /**
   * Both get() and direct callers go through here, so a change to the view model constructor is
   * made in this method and in get() together.
   */
  public static DiscoverViewModel newInstance(DispatcherProvider dispatchersProvider,
      MasterClassTvApp application, NavigationEvents navigationEvents, CustomLocale customLocale,
      McAnalytics analytics, PerformanceTracker performanceTracker,
      GetTvHomeFeedUseCase getTvHomeFeedUseCase,
      GetCourseAndUserCourseUseCase getCourseAndUserCourseUseCase) {
    return new DiscoverViewModel(dispatchersProvider, application, navigationEvents, customLocale, analytics, performanceTracker, getTvHomeFeedUseCase, getCourseAndUserCourseUseCase);
  }
}
