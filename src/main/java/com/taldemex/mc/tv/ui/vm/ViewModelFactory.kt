/*
 * Builds the TV app's screen view models when the AndroidX ViewModelProvider calls create with the
 * class it needs. The factory receives every shared dependency once through its constructor and
 * passes those same references to each view model it builds. For the listed classes create runs a
 * hand-written constructor call; any other class falls back to a map of providers keyed by class.
 * The checks in create run top to bottom, so the first branch that matches decides what is built.
 */
package com.taldemex.mc.tv.ui.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.evvaria.contracts.DeviceInfo
import com.evvaria.contracts.api.MCUrlProvider
import com.evvaria.contracts.auth.AuthDataManager
import com.evvaria.contracts.coroutines.DispatcherProvider
import com.evvaria.contracts.error.ErrorTracker
import com.evvaria.data.brightcove.BrightcoveRepository
import com.evvaria.data.repository.account.UserRepository
import com.evvaria.data.repository.contentrow.ContentRowRepository
import com.evvaria.data.repository.courses.CoursesRepository
import com.evvaria.data.repository.courses.progress.UserCourseProgressionRepository
import com.evvaria.data.repository.experiments.ExperimentResolver
import com.evvaria.data.repository.profile.ProfileManager
import com.evvaria.data.repository.profile.ProfilesDataStore
import com.evvaria.data.repository.profile.ProfilesRepository
import com.mc.analytics.McAnalytics
import com.mc.analytics.debugger.AnalyticsDebugger
import com.mc.analytics.debugger.AnalyticsDebuggerViewModel
import com.mc.auth.MCAuthenticator
import com.mc.core.auth.UserManager
import com.mc.core.data.CoreRepository
import com.mc.core.di.FeatureScope
import com.mc.core.domain.courses.GetCourseAndUserCourseUseCase
import com.mc.core.domain.search.GetCoursesIndexUseCase
import com.mc.core.model.video.MediaPreferences
import com.mc.core.performance.PerformanceTracker
import com.mc.core.profile.AppLaunchRedirectHelper
import com.mc.graphql.model.client.puchase.IabProvider
import com.mc.utils.i18n.CustomLocale
import com.mc.utils.prefs.MCPreferenceManager
import com.taldemex.mc.tv.MasterClassTvApp
import com.taldemex.mc.tv.ui.auth.LoginViewModel
import com.taldemex.mc.tv.ui.auth.create.CreateAccountViewModel
import com.taldemex.mc.tv.ui.auth.options.AuthOptionsViewModel
import com.taldemex.mc.tv.ui.course.CourseFragmentViewModel
import com.taldemex.mc.tv.ui.course.GetTvCdpContentUseCase
import com.taldemex.mc.tv.ui.course.GetTvCdpUiCardsUseCase
import com.taldemex.mc.tv.ui.debug.env.DebugInfoViewModel
import com.taldemex.mc.tv.ui.debug.env.EnvironmentsViewModel
import com.taldemex.mc.tv.ui.main.NavigationEvents
import com.taldemex.mc.tv.ui.main.discover.DiscoverViewModel
import com.taldemex.mc.tv.ui.main.discover.GetTvHomeFeedUseCase
import com.taldemex.mc.tv.ui.main.profile.ProfileMenuViewModel
import com.taldemex.mc.tv.ui.main.profile.ProfileViewModel
import com.taldemex.mc.tv.ui.profilepicker.ProfilePickerViewModel
import com.taldemex.mc.tv.ui.purchases.SubscriptionPurchasesViewModel
import com.taldemex.mc.tv.ui.settings.SettingsViewModel
import com.taldemex.mc.tv.ui.splash.SplashViewModel
import com.taldemex.mc.tv.ui.video.lesson.LessonPlayerViewModel
import com.taldemex.mc.tv.ui.video.player.TVAudioFocusManager
import com.taldemex.mc.tv.ui.video.player.TVPlayerController
import com.taldemex.mc.tv.ui.video.trailer.TrailerPlayerViewModel

import javax.inject.Provider

/**
 * Each constructor parameter is stored and reused unchanged across create calls, so two view
 * models that both take, for example, analytics receive the same object. JvmSuppressWildcards on
 * the map's value keeps its Java type as Provider<ViewModel> instead of a wildcard type, so it
 * matches a map declared with exactly that value type.
 */
@FeatureScope
class ViewModelFactory(
    private val dispatchers: DispatcherProvider,
    private val application: MasterClassTvApp,
    private val deviceInfo: DeviceInfo,
    private val errorTracker: ErrorTracker,
    private val experimentResolver: ExperimentResolver,
    private val urlProvider: MCUrlProvider,
    private val authenticator: MCAuthenticator,
    private val authDataManager: AuthDataManager,
    private val coreRepository: CoreRepository,
    private val coursesRepository: CoursesRepository,
    private val brightcoveRepository: BrightcoveRepository,
    private val iabProvider: IabProvider,
    private val userCoursesRepository: UserCourseProgressionRepository,
    private val viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>,
    private val analytics: McAnalytics,
    private val userManager: UserManager,
    private val prefManager: MCPreferenceManager,
    private val mediaPreferences: MediaPreferences,
    private val navigationEvents: NavigationEvents,
    private val performanceTracker: PerformanceTracker,
    private val customLocale: CustomLocale,
    private val analyticsDebugger: AnalyticsDebugger,
    private val audioManager: android.media.AudioManager,
    private val contentRowRepository: ContentRowRepository,
    private val profilesRepository: ProfilesRepository,
    private val profileManager: ProfileManager,
    private val userRepository: UserRepository,
    private val profilesDataStore: ProfilesDataStore,
    private val appLaunchRedirectHelper: AppLaunchRedirectHelper,
    private val getTvCdpContentUseCase: GetTvCdpContentUseCase,
    private val getTvCdpUiCardsUseCase: GetTvCdpUiCardsUseCase,
    private val getCoursesIndexUseCase: GetCoursesIndexUseCase,
    private val getCourseAndUserCourseUseCase: GetCourseAndUserCourseUseCase,
    private val getTvHomeFeedUseCase: GetTvHomeFeedUseCase,
    private val algoliaSearchRepository: com.evvaria.data.repository.search.AlgoliaSearchRepository
) : ViewModelProvider.Factory {

    // isAssignableFrom is true when the requested class is the listed class or one of its
    // supertypes. The unchecked cast to T relies on that check, and a request for a listed class
    // gets an instance of exactly that class. Every branch builds a new object on each call; in
    // the fallback, what comes back depends on the provider.
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        // Because the test also accepts supertypes, a request for a class that several listed
        // classes extend is served by whichever branch comes first. For example, asking for
        // ViewModel::class.java matches here and yields a SplashViewModel.
        modelClass.isAssignableFrom(SplashViewModel::class.java) ->
            SplashViewModel(
                authDataManager,
                application,
                authenticator,
                coreRepository,
                dispatchers,
                appLaunchRedirectHelper
            ) as T

        modelClass.isAssignableFrom(AuthOptionsViewModel::class.java) ->
            AuthOptionsViewModel(application) as T

        modelClass.isAssignableFrom(CreateAccountViewModel::class.java) ->
            CreateAccountViewModel(application, authenticator, coreRepository) as T

        modelClass.isAssignableFrom(EnvironmentsViewModel::class.java) ->
            EnvironmentsViewModel(application, dispatchers, urlProvider) as T

        modelClass.isAssignableFrom(LoginViewModel::class.java) ->
            LoginViewModel(
                application,
                dispatchers,
                urlProvider,
                authenticator,
                analytics
            ) as T

        // Named arguments here and in several later branches keep the call correct if the
        // constructor's parameters are reordered. The positional calls elsewhere must follow their
        // constructor's parameter order exactly.
        modelClass.isAssignableFrom(SubscriptionPurchasesViewModel::class.java) ->
            SubscriptionPurchasesViewModel(
                application = application,
                coreRepository = coreRepository,
                iabProvider = iabProvider,
                analytics = analytics
            ) as T

        modelClass.isAssignableFrom(ProfileMenuViewModel::class.java) ->
            ProfileMenuViewModel(
                application = application,
                deviceInfo = deviceInfo,
                userManager = userManager,
                authenticator = authenticator,
                performanceTracker = performanceTracker,
                profileManager = profileManager,
                userRepository = userRepository,
                dispatchers = dispatchers,
                analytics = analytics,
            ) as T

        // DiscoverViewModel and LibraryViewModel are both handed the factory's single
        // navigationEvents object.
        modelClass.isAssignableFrom(DiscoverViewModel::class.java) ->
            DiscoverViewModel(
                dispatchers,
                application,
                navigationEvents,
                customLocale,
                analytics,
                performanceTracker,
                getTvHomeFeedUseCase,
                getCourseAndUserCourseUseCase
            ) as T

        // The library class is written with its full package name in both the check and the
        // constructor call, since it has no import here.
        modelClass.isAssignableFrom(com.taldemex.mc.tv.ui.main.library.LibraryViewModel::class.java) ->
            com.taldemex.mc.tv.ui.main.library.LibraryViewModel(
                dispatchers,
                application,
                getCoursesIndexUseCase,
                navigationEvents,
                analytics,
                performanceTracker,
                algoliaSearchRepository,
                customLocale
            ) as T

        // Takes userCoursesRepository under the parameter name userCourseProgressionRepo; the same
        // repository also goes to LessonPlayerViewModel.
        modelClass.isAssignableFrom(CourseFragmentViewModel::class.java) ->
            CourseFragmentViewModel(
                dispatcherProvider = dispatchers,
                application = application,
                authenticator = authenticator,
                userCourseProgressionRepo = userCoursesRepository,
                getTvCdpContentUseCase = getTvCdpContentUseCase,
                getTvCdpUiCardsUseCase = getTvCdpUiCardsUseCase,
                performanceTracker = performanceTracker,
                analytics = analytics
            ) as T

        // Both player view models get a TVAudioFocusManager and a TVPlayerController built fresh
        // on each create call, so this factory never hands two players the same instances. The
        // controller is given the application context, which outlives any activity.
        modelClass.isAssignableFrom(LessonPlayerViewModel::class.java) ->
            LessonPlayerViewModel(
                application,
                deviceInfo,
                userManager,
                prefManager,
                mediaPreferences,
                coreRepository,
                userCoursesRepository,
                analytics,
                performanceTracker,
                errorTracker,
                experimentResolver,
                brightcoveRepository,
                TVAudioFocusManager(audioManager),
                TVPlayerController(application.applicationContext),
                profilesDataStore,
                dispatchers,
                profilesRepository
            ) as T

        // Arguments here are positional and ordered differently from the lesson player, with
        // coreRepository second rather than sixth. Each list must therefore follow its own
        // constructor's parameter order.
        modelClass.isAssignableFrom(TrailerPlayerViewModel::class.java) ->
            TrailerPlayerViewModel(
                application,
                coreRepository,
                deviceInfo,
                userManager,
                prefManager,
                mediaPreferences,
                analytics,
                performanceTracker,
                errorTracker,
                experimentResolver,
                brightcoveRepository,
                TVAudioFocusManager(audioManager),
                TVPlayerController(application.applicationContext),
                profilesDataStore,
                dispatchers,
                profilesRepository
            ) as T

        modelClass.isAssignableFrom(ProfileViewModel::class.java) ->
            ProfileViewModel(
                application = application,
                dispatcherProvider = dispatchers,
                profilesRepository = profilesRepository,
                analytics = analytics,
            ) as T

        // Receives the same four dependencies as ProfileViewModel; only the class constructed
        // differs.
        modelClass.isAssignableFrom(ProfilePickerViewModel::class.java) ->
            ProfilePickerViewModel(
                application = application,
                dispatcherProvider = dispatchers,
                profilesRepository = profilesRepository,
                analytics = analytics,
            ) as T

        modelClass.isAssignableFrom(DebugInfoViewModel::class.java) ->
            DebugInfoViewModel(application, dispatchers, urlProvider, authenticator, userRepository) as T

        modelClass.isAssignableFrom(AnalyticsDebuggerViewModel::class.java) ->
            AnalyticsDebuggerViewModel(application, analyticsDebugger) as T

        // A request that matches none of these branches reaches the map lookup below. That lookup
        // compares keys by exact class, so a supertype or subtype of a registered key finds no
        // entry.
        modelClass.isAssignableFrom(SettingsViewModel::class.java) ->
            SettingsViewModel(application, deviceInfo, userManager, userRepository, authenticator) as T

        // Any other view model comes from the injected providers map.
        else -> viewModels[modelClass]?.get() as T
    }

}
