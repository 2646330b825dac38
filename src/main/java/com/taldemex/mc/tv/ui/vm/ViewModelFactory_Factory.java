/*
 * Builds ViewModelFactory objects for the TV app's dependency-injection graph by holding
 * thirty-five javax.inject.Provider handles and resolving them only when an instance is requested.
 * Callers get a holder through the static create method, which passes every handle straight to the
 * constructor, and the constructor stores them in final fields. Each call to get then asks every
 * stored provider for its value, in a fixed order, and hands the results to newInstance, which
 * runs the ViewModelFactory constructor. Apart from the stored providers, nothing is kept between
 * get calls, so every call yields a fresh ViewModelFactory object.
 */
package com.taldemex.mc.tv.ui.vm;

import android.media.AudioManager;

import androidx.lifecycle.ViewModel;

import com.evvaria.contracts.DeviceInfo;
import com.evvaria.contracts.api.MCUrlProvider;
import com.evvaria.contracts.auth.AuthDataManager;
import com.evvaria.contracts.coroutines.DispatcherProvider;
import com.evvaria.contracts.error.ErrorTracker;
import com.evvaria.data.brightcove.BrightcoveRepository;
import com.evvaria.data.repository.account.UserRepository;
import com.evvaria.data.repository.contentrow.ContentRowRepository;
import com.evvaria.data.repository.courses.CoursesRepository;
import com.evvaria.data.repository.courses.progress.UserCourseProgressionRepository;
import com.evvaria.data.repository.experiments.ExperimentResolver;
import com.evvaria.data.repository.profile.ProfileManager;
import com.evvaria.data.repository.profile.ProfilesDataStore;
import com.evvaria.data.repository.profile.ProfilesRepository;
import com.evvaria.data.repository.search.AlgoliaSearchRepository;
import com.mc.analytics.McAnalytics;
import com.mc.analytics.debugger.AnalyticsDebugger;
import com.mc.auth.MCAuthenticator;
import com.mc.core.auth.UserManager;
import com.mc.core.data.CoreRepository;
import com.mc.core.domain.courses.GetCourseAndUserCourseUseCase;
import com.mc.core.domain.search.GetCoursesIndexUseCase;
import com.mc.core.model.video.MediaPreferences;
import com.mc.core.performance.PerformanceTracker;
import com.mc.core.profile.AppLaunchRedirectHelper;
import com.mc.graphql.model.client.puchase.IabProvider;
import com.mc.utils.i18n.CustomLocale;
import com.mc.utils.prefs.MCPreferenceManager;
import com.taldemex.mc.tv.MasterClassTvApp;
import com.taldemex.mc.tv.ui.course.GetTvCdpContentUseCase;
import com.taldemex.mc.tv.ui.course.GetTvCdpUiCardsUseCase;
import com.taldemex.mc.tv.ui.main.NavigationEvents;
import com.taldemex.mc.tv.ui.main.discover.GetTvHomeFeedUseCase;

import java.util.Map;

import javax.inject.Provider;

/**
 * Acts as a Provider of ViewModelFactory, so it fits wherever a javax.inject.Provider is expected.
 * Because it holds providers rather than values, every dependency lookup waits until get is
 * called, and building this holder does not itself create any repository, use case or other
 * dependency.
 */
public final class ViewModelFactory_Factory implements Provider<ViewModelFactory> {
  /**
   * Each field is final and set once in the constructor. The field list, the constructor, create,
   * get and newInstance all name the same thirty-five dependencies in the same order, so adding or
   * removing a dependency means editing all five places together.
   */
  private final Provider<DispatcherProvider> dispatchersProvider;

  /**
   * Typed to the concrete MasterClassTvApp rather than a general Application, so only a graph that
   * binds that class can satisfy it.
   */
  private final Provider<MasterClassTvApp> applicationProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<ErrorTracker> errorTrackerProvider;

  private final Provider<ExperimentResolver> experimentResolverProvider;

  /**
   * Named after the dependency type MCUrlProvider, as iabProvider is below, so unlike most fields
   * the name lacks the extra Provider suffix even though it is also a Provider wrapper.
   * newInstance reuses the names urlProvider and iabProvider for the resolved values.
   */
  private final Provider<MCUrlProvider> urlProvider;

  private final Provider<MCAuthenticator> authenticatorProvider;

  private final Provider<AuthDataManager> authDataManagerProvider;

  private final Provider<CoreRepository> coreRepositoryProvider;

  private final Provider<CoursesRepository> coursesRepositoryProvider;

  private final Provider<BrightcoveRepository> brightcoveRepositoryProvider;

  private final Provider<IabProvider> iabProvider;

  private final Provider<UserCourseProgressionRepository> userCoursesRepositoryProvider;

  /**
   * Supplies a map keyed by ViewModel class whose values are themselves providers. Nothing in this
   * file calls those inner providers, so creating the individual ViewModel entries is left to
   * whoever reads the map.
   */
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider;

  private final Provider<McAnalytics> analyticsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<MCPreferenceManager> prefManagerProvider;

  private final Provider<MediaPreferences> mediaPreferencesProvider;

  private final Provider<NavigationEvents> navigationEventsProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<CustomLocale> customLocaleProvider;

  private final Provider<AnalyticsDebugger> analyticsDebuggerProvider;

  /**
   * Carries the Android platform AudioManager alongside the app's own types; it is resolved
   * through a provider just like the rest, so its binding must exist in the same graph.
   */
  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<ContentRowRepository> contentRowRepositoryProvider;

  private final Provider<ProfilesRepository> profilesRepositoryProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ProfilesDataStore> profilesDataStoreProvider;

  private final Provider<AppLaunchRedirectHelper> appLaunchRedirectHelperProvider;

  /**
   * The TV-specific use cases here come from this app's course and discover packages, while the
   * two use cases that follow them come from the shared core domain packages; all are resolved the
   * same way in get.
   */
  private final Provider<GetTvCdpContentUseCase> getTvCdpContentUseCaseProvider;

  private final Provider<GetTvCdpUiCardsUseCase> getTvCdpUiCardsUseCaseProvider;

  private final Provider<GetCoursesIndexUseCase> getCoursesIndexUseCaseProvider;

  private final Provider<GetCourseAndUserCourseUseCase> getCourseAndUserCourseUseCaseProvider;

  private final Provider<GetTvHomeFeedUseCase> getTvHomeFeedUseCaseProvider;

  private final Provider<AlgoliaSearchRepository> algoliaSearchRepositoryProvider;

  /**
   * Stores each argument in its matching field without any checks. A null argument is accepted
   * here and only fails later, as a NullPointerException, when get calls get() on it.
   */
  public ViewModelFactory_Factory(Provider<DispatcherProvider> dispatchersProvider,
      Provider<MasterClassTvApp> applicationProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<ErrorTracker> errorTrackerProvider,
      Provider<ExperimentResolver> experimentResolverProvider,
      Provider<MCUrlProvider> urlProvider, Provider<MCAuthenticator> authenticatorProvider,
      Provider<AuthDataManager> authDataManagerProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<CoursesRepository> coursesRepositoryProvider,
      Provider<BrightcoveRepository> brightcoveRepositoryProvider,
      Provider<IabProvider> iabProvider,
      Provider<UserCourseProgressionRepository> userCoursesRepositoryProvider,
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider,
      Provider<McAnalytics> analyticsProvider, Provider<UserManager> userManagerProvider,
      Provider<MCPreferenceManager> prefManagerProvider,
      Provider<MediaPreferences> mediaPreferencesProvider,
      Provider<NavigationEvents> navigationEventsProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<CustomLocale> customLocaleProvider,
      Provider<AnalyticsDebugger> analyticsDebuggerProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<ContentRowRepository> contentRowRepositoryProvider,
      Provider<ProfilesRepository> profilesRepositoryProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProfilesDataStore> profilesDataStoreProvider,
      Provider<AppLaunchRedirectHelper> appLaunchRedirectHelperProvider,
      Provider<GetTvCdpContentUseCase> getTvCdpContentUseCaseProvider,
      Provider<GetTvCdpUiCardsUseCase> getTvCdpUiCardsUseCaseProvider,
      Provider<GetCoursesIndexUseCase> getCoursesIndexUseCaseProvider,
      Provider<GetCourseAndUserCourseUseCase> getCourseAndUserCourseUseCaseProvider,
      Provider<GetTvHomeFeedUseCase> getTvHomeFeedUseCaseProvider,
      Provider<AlgoliaSearchRepository> algoliaSearchRepositoryProvider) {
    // Assignments follow parameter order. Every parameter has a distinct generic Provider type, so
    // assigning a field from the wrong parameter fails to compile rather than silently mixing
    // dependencies.
    this.dispatchersProvider = dispatchersProvider;
    this.applicationProvider = applicationProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.errorTrackerProvider = errorTrackerProvider;
    this.experimentResolverProvider = experimentResolverProvider;
    this.urlProvider = urlProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.authDataManagerProvider = authDataManagerProvider;
    this.coreRepositoryProvider = coreRepositoryProvider;
    this.coursesRepositoryProvider = coursesRepositoryProvider;
    this.brightcoveRepositoryProvider = brightcoveRepositoryProvider;
    this.iabProvider = iabProvider;
    this.userCoursesRepositoryProvider = userCoursesRepositoryProvider;
    this.viewModelsProvider = viewModelsProvider;
    this.analyticsProvider = analyticsProvider;
    this.userManagerProvider = userManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.mediaPreferencesProvider = mediaPreferencesProvider;
    this.navigationEventsProvider = navigationEventsProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.customLocaleProvider = customLocaleProvider;
    this.analyticsDebuggerProvider = analyticsDebuggerProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.contentRowRepositoryProvider = contentRowRepositoryProvider;
    this.profilesRepositoryProvider = profilesRepositoryProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.profilesDataStoreProvider = profilesDataStoreProvider;
    this.appLaunchRedirectHelperProvider = appLaunchRedirectHelperProvider;
    this.getTvCdpContentUseCaseProvider = getTvCdpContentUseCaseProvider;
    this.getTvCdpUiCardsUseCaseProvider = getTvCdpUiCardsUseCaseProvider;
    this.getCoursesIndexUseCaseProvider = getCoursesIndexUseCaseProvider;
    this.getCourseAndUserCourseUseCaseProvider = getCourseAndUserCourseUseCaseProvider;
    this.getTvHomeFeedUseCaseProvider = getTvHomeFeedUseCaseProvider;
    // After this last assignment the holder is complete: it keeps no other state, and no provider
    // has been asked for a value yet.
    this.algoliaSearchRepositoryProvider = algoliaSearchRepositoryProvider;
  }

  /**
   * Resolves all thirty-five providers on every call and caches nothing here, so two calls return
   * two distinct ViewModelFactory objects. The dependencies inside those objects may still be
   * shared if their providers hand back the same instance.
   */
  @Override
  public ViewModelFactory get() {
    // Java evaluates these arguments left to right, so the providers are queried in declaration
    // order, starting with dispatchersProvider. If any get() throws, the providers after it are
    // never queried and no ViewModelFactory is constructed. The argument order must match
    // newInstance's parameter list, and the distinct parameter types enforce that at compile time.
    return newInstance(dispatchersProvider.get(), applicationProvider.get(), deviceInfoProvider.get(), errorTrackerProvider.get(), experimentResolverProvider.get(), urlProvider.get(), authenticatorProvider.get(), authDataManagerProvider.get(), coreRepositoryProvider.get(), coursesRepositoryProvider.get(), brightcoveRepositoryProvider.get(), iabProvider.get(), userCoursesRepositoryProvider.get(), viewModelsProvider.get(), analyticsProvider.get(), userManagerProvider.get(), prefManagerProvider.get(), mediaPreferencesProvider.get(), navigationEventsProvider.get(), performanceTrackerProvider.get(), customLocaleProvider.get(), analyticsDebuggerProvider.get(), audioManagerProvider.get(), contentRowRepositoryProvider.get(), profilesRepositoryProvider.get(), profileManagerProvider.get(), userRepositoryProvider.get(), profilesDataStoreProvider.get(), appLaunchRedirectHelperProvider.get(), getTvCdpContentUseCaseProvider.get(), getTvCdpUiCardsUseCaseProvider.get(), getCoursesIndexUseCaseProvider.get(), getCourseAndUserCourseUseCaseProvider.get(), getTvHomeFeedUseCaseProvider.get(), algoliaSearchRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor, with no validation or caching added.
   * Calling it twice with the same providers gives two independent holders, each building its own
   * ViewModelFactory on demand.
   */
  public static ViewModelFactory_Factory create(Provider<DispatcherProvider> dispatchersProvider,
      Provider<MasterClassTvApp> applicationProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<ErrorTracker> errorTrackerProvider,
      Provider<ExperimentResolver> experimentResolverProvider,
      Provider<MCUrlProvider> urlProvider, Provider<MCAuthenticator> authenticatorProvider,
      Provider<AuthDataManager> authDataManagerProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<CoursesRepository> coursesRepositoryProvider,
      Provider<BrightcoveRepository> brightcoveRepositoryProvider,
      Provider<IabProvider> iabProvider,
      Provider<UserCourseProgressionRepository> userCoursesRepositoryProvider,
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider,
      Provider<McAnalytics> analyticsProvider, Provider<UserManager> userManagerProvider,
      Provider<MCPreferenceManager> prefManagerProvider,
      Provider<MediaPreferences> mediaPreferencesProvider,
      Provider<NavigationEvents> navigationEventsProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<CustomLocale> customLocaleProvider,
      Provider<AnalyticsDebugger> analyticsDebuggerProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<ContentRowRepository> contentRowRepositoryProvider,
      Provider<ProfilesRepository> profilesRepositoryProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProfilesDataStore> profilesDataStoreProvider,
      Provider<AppLaunchRedirectHelper> appLaunchRedirectHelperProvider,
      Provider<GetTvCdpContentUseCase> getTvCdpContentUseCaseProvider,
      Provider<GetTvCdpUiCardsUseCase> getTvCdpUiCardsUseCaseProvider,
      Provider<GetCoursesIndexUseCase> getCoursesIndexUseCaseProvider,
      Provider<GetCourseAndUserCourseUseCase> getCourseAndUserCourseUseCaseProvider,
      Provider<GetTvHomeFeedUseCase> getTvHomeFeedUseCaseProvider,
      Provider<AlgoliaSearchRepository> algoliaSearchRepositoryProvider) {
    return new ViewModelFactory_Factory(dispatchersProvider, applicationProvider, deviceInfoProvider, errorTrackerProvider, experimentResolverProvider, urlProvider, authenticatorProvider, authDataManagerProvider, coreRepositoryProvider, coursesRepositoryProvider, brightcoveRepositoryProvider, iabProvider, userCoursesRepositoryProvider, viewModelsProvider, analyticsProvider, userManagerProvider, prefManagerProvider, mediaPreferencesProvider, navigationEventsProvider, performanceTrackerProvider, customLocaleProvider, analyticsDebuggerProvider, audioManagerProvider, contentRowRepositoryProvider, profilesRepositoryProvider, profileManagerProvider, userRepositoryProvider, profilesDataStoreProvider, appLaunchRedirectHelperProvider, getTvCdpContentUseCaseProvider, getTvCdpUiCardsUseCaseProvider, getCoursesIndexUseCaseProvider, getCourseAndUserCourseUseCaseProvider, getTvHomeFeedUseCaseProvider, algoliaSearchRepositoryProvider);
  }

  /**
   * Builds a ViewModelFactory from values that are already resolved, with no provider in between.
   * get relies on it, and code that already holds the instances can call it directly. Parameter
   * names match the field names without the Provider suffix, except urlProvider and iabProvider,
   * which keep theirs.
   */
  public static ViewModelFactory newInstance(DispatcherProvider dispatchers,
      MasterClassTvApp application, DeviceInfo deviceInfo, ErrorTracker errorTracker,
      ExperimentResolver experimentResolver, MCUrlProvider urlProvider,
      MCAuthenticator authenticator, AuthDataManager authDataManager, CoreRepository coreRepository,
      CoursesRepository coursesRepository, BrightcoveRepository brightcoveRepository,
      IabProvider iabProvider, UserCourseProgressionRepository userCoursesRepository,
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels, McAnalytics analytics,
      UserManager userManager, MCPreferenceManager prefManager,
      MediaPreferences mediaPreferences, NavigationEvents navigationEvents,
      PerformanceTracker performanceTracker, CustomLocale customLocale,
      AnalyticsDebugger analyticsDebugger, AudioManager audioManager,
      ContentRowRepository contentRowRepository, ProfilesRepository profilesRepository,
      ProfileManager profileManager, UserRepository userRepository,
      ProfilesDataStore profilesDataStore, AppLaunchRedirectHelper appLaunchRedirectHelper,
      GetTvCdpContentUseCase getTvCdpContentUseCase,
      GetTvCdpUiCardsUseCase getTvCdpUiCardsUseCase,
      GetCoursesIndexUseCase getCoursesIndexUseCase,
      GetCourseAndUserCourseUseCase getCourseAndUserCourseUseCase,
      GetTvHomeFeedUseCase getTvHomeFeedUseCase,
      AlgoliaSearchRepository algoliaSearchRepository) {
    // The only place in this file that constructs a ViewModelFactory. Each call allocates a new
    // object and passes the arguments through in the same order they were received.
    return new ViewModelFactory(dispatchers, application, deviceInfo, errorTracker, experimentResolver, urlProvider, authenticator, authDataManager, coreRepository, coursesRepository, brightcoveRepository, iabProvider, userCoursesRepository, viewModels, analytics, userManager, prefManager, mediaPreferences, navigationEvents, performanceTracker, customLocale, analyticsDebugger, audioManager, contentRowRepository, profilesRepository, profileManager, userRepository, profilesDataStore, appLaunchRedirectHelper, getTvCdpContentUseCase, getTvCdpUiCardsUseCase, getCoursesIndexUseCase, getCourseAndUserCourseUseCase, getTvHomeFeedUseCase, algoliaSearchRepository);
  }
}
