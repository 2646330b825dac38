/*
 * Creates LibraryViewModel instances from eight dependency providers, including a courses index
 * use case and an AlgoliaSearchRepository. The constructor and create() only store the providers.
 * get() resolves each one and forwards the values to newInstance, the only place that calls the
 * view model constructor. Every get() builds a new view model; whether its dependencies are shared
 * depends on the providers supplied. Since no provider is read before get(), the factory can exist
 * before its dependencies can be produced.
 */
package com.taldemex.mc.tv.ui.main.library;

import com.evvaria.contracts.coroutines.DispatcherProvider;
import com.evvaria.data.repository.search.AlgoliaSearchRepository;
import com.mc.analytics.McAnalytics;
import com.mc.core.domain.search.GetCoursesIndexUseCase;
import com.mc.core.performance.PerformanceTracker;
import com.mc.utils.i18n.CustomLocale;
import com.taldemex.mc.tv.MasterClassTvApp;
import com.taldemex.mc.tv.ui.main.NavigationEvents;

import javax.inject.Provider;

public final class LibraryViewModel_Factory implements Provider<LibraryViewModel> {
  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<MasterClassTvApp> applicationProvider;

  private final Provider<GetCoursesIndexUseCase> getCoursesIndexUseCaseProvider;

  private final Provider<NavigationEvents> navigationEventsProvider;

  private final Provider<McAnalytics> analyticsProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  /**
   * Typed as AlgoliaSearchRepository, so whatever wires this factory must supply exactly that
   * type.
   */
  private final Provider<AlgoliaSearchRepository> searchRepositoryProvider;

  /**
   * The Discover factory names its CustomLocale provider customLocaleProvider. The field name has
   * no effect here; only the type and the argument position matter.
   */
  private final Provider<CustomLocale> localeProvider;

  public LibraryViewModel_Factory(Provider<DispatcherProvider> dispatchersProvider,
      Provider<MasterClassTvApp> applicationProvider,
      Provider<GetCoursesIndexUseCase> getCoursesIndexUseCaseProvider,
      Provider<NavigationEvents> navigationEventsProvider,
      Provider<McAnalytics> analyticsProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<AlgoliaSearchRepository> searchRepositoryProvider,
      Provider<CustomLocale> localeProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.applicationProvider = applicationProvider;
    this.getCoursesIndexUseCaseProvider = getCoursesIndexUseCaseProvider;
    this.navigationEventsProvider = navigationEventsProvider;
    this.analyticsProvider = analyticsProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public LibraryViewModel get() {
    // Reads all eight providers on every call, in newInstance order: dispatchers, app, courses
    // index use case, navigation, analytics, performance tracker, search repository, then locale.
    return newInstance(dispatchersProvider.get(), applicationProvider.get(), getCoursesIndexUseCaseProvider.get(), navigationEventsProvider.get(), analyticsProvider.get(), performanceTrackerProvider.get(), searchRepositoryProvider.get(), localeProvider.get());
  }

  /**
   * Returns a factory built by the constructor from the same eight providers, in the same order.
   */
  public static LibraryViewModel_Factory create(Provider<DispatcherProvider> dispatchersProvider,
      Provider<MasterClassTvApp> applicationProvider,
      Provider<GetCoursesIndexUseCase> getCoursesIndexUseCaseProvider,
      Provider<NavigationEvents> navigationEventsProvider,
      Provider<McAnalytics> analyticsProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<AlgoliaSearchRepository> searchRepositoryProvider,
      Provider<CustomLocale> localeProvider) {
    return new LibraryViewModel_Factory(dispatchersProvider, applicationProvider, getCoursesIndexUseCaseProvider, navigationEventsProvider, analyticsProvider, performanceTrackerProvider, searchRepositoryProvider, localeProvider);
  }

  /**
   * Accepts resolved objects rather than providers, so it can build the view model directly. Any
   * constructor change must be mirrored here and in get().
   */
  public static LibraryViewModel newInstance(DispatcherProvider dispatchersProvider,
      MasterClassTvApp application, GetCoursesIndexUseCase getCoursesIndexUseCase,
      NavigationEvents navigationEvents, McAnalytics analytics,
      PerformanceTracker performanceTracker, AlgoliaSearchRepository searchRepository,
      CustomLocale locale) {
    return new LibraryViewModel(dispatchersProvider, application, getCoursesIndexUseCase, navigationEvents, analytics, performanceTracker, searchRepository, locale);
  }
}
