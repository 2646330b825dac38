/*
 * Builds the app's core services by hand: each provide method constructs one object from the
 * arguments it is given, plus the Application and build values held by the class. Apart from
 * provideDeviceInfo using getDeviceId, the provide methods do not call one another, so whoever
 * calls them must resolve every argument first and pass the same instance wherever one shared
 * object is wanted. A typical chain is MCPreferenceManager, then SharedPreferences (its appPrefs),
 * then DeviceInfo, then DevAnalyticsTracker, then ErrorTracker, then ResponseHandler, and finally
 * the ApiResolver that most repositories take. Several methods return an object they were given
 * under a narrower interface rather than building a new one.
 */
package com.mc.core.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager
import android.os.Build
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.evvaria.contracts.DeviceInfo
import com.evvaria.contracts.api.AppAuthorizer
import com.evvaria.contracts.api.InterceptorsFactory
import com.evvaria.contracts.api.MCUrlProvider
import com.evvaria.contracts.auth.AuthDataManager
import com.evvaria.contracts.auth.AuthMessenger
import com.evvaria.contracts.coroutines.DispatcherProvider
import com.evvaria.contracts.error.ErrorTracker
import com.evvaria.contracts.subscription.SubscriptionMessenger
import com.evvaria.contracts.user.ProfileMessenger
import com.evvaria.data.brightcove.BrightcoveApiFactory
import com.evvaria.data.brightcove.BrightcoveCacheImpl
import com.evvaria.data.brightcove.BrightcoveRepository
import com.evvaria.data.brightcove.BrightcoveRepositoryImpl
import com.evvaria.data.moshi.contentRowItemPolymorphicAdapter
import com.evvaria.data.moshi.npsSurveyStepPolymorphicAdapter
import com.evvaria.data.repository.account.UserRepository
import com.evvaria.data.repository.chapters.ChaptersCache
import com.evvaria.data.repository.chapters.ChaptersMemoryCache
import com.evvaria.data.repository.concurrency.PlaybackConcurrencyRepository
import com.evvaria.data.repository.concurrency.PlaybackConcurrencyRepositoryImpl
import com.evvaria.data.repository.courses.CoursesCache
import com.evvaria.data.repository.courses.CoursesMemoryCache
import com.evvaria.data.repository.courses.CoursesRepository
import com.evvaria.data.repository.courses.CoursesRepositoryImpl
import com.evvaria.data.repository.courses.progress.UserCourseProgressionRepository
import com.evvaria.data.repository.courses.progress.UserCourseProgressionRepositoryImpl
import com.evvaria.data.repository.deeplinks.RouterRepository
import com.evvaria.data.repository.experiments.ExperimentResolver
import com.evvaria.data.repository.experiments.ExperimentResolverImpl
import com.evvaria.data.repository.experiments.ExperimentsRepository
import com.evvaria.data.repository.experiments.ExperimentsRepositoryImpl
import com.evvaria.data.repository.file.RemoteDocumentRepository
import com.evvaria.data.repository.file.RemoteDocumentRepositoryImpl
import com.evvaria.data.repository.playback.PlaybackRepository
import com.evvaria.data.repository.playback.PlaybackRepositoryImpl
import com.evvaria.data.repository.profile.ProfileManager
import com.evvaria.data.repository.profile.ProfilePreferencesManager
import com.evvaria.data.repository.profile.ProfilesDataStore
import com.evvaria.data.repository.profile.ProfilesRepository
import com.evvaria.data.repository.subscriptions.SubscriptionsRepository
import com.evvaria.data.repository.watchbundle.WatchBundleRepository
import com.evvaria.data.repository.watchbundle.WatchBundleRepositoryImpl
import com.evvaria.data.repository.watchlist.WatchListRepository
import com.evvaria.data.repository.watchlist.WatchListRepositoryImpl
import com.evvaria.data.rest.ApiResolver
import com.evvaria.data.rest.ApiResolverImpl
import com.mc.analytics.AnalyticsSessionConfigurator
import com.mc.analytics.McAnalytics
import com.mc.analytics.SegmentAnalytics
import com.mc.analytics.debugger.AnalyticsDebugger
import com.mc.analytics.debugger.AnalyticsDebuggerBehaviour
import com.mc.analytics.debugger.AnalyticsDebuggerImpl
import com.mc.analytics.firebase.DevAnalyticsTracker
import com.mc.analytics.firebase.DummyDevAnalyticsTracker
import com.mc.analytics.firebase.McFirebaseAnalyticsImpl
import com.mc.auth.api.AuthApiFactory
import com.mc.auth.data.AuthDataManagerImpl
import com.mc.core.R
import com.mc.core.analytics.UserTraitsLogger
import com.mc.core.api.AppAuthorizerImpl
import com.mc.core.api.env.UrlProvider
import com.mc.core.api.interceptor.InterceptorsFactoryImpl
import com.mc.core.api.rest.MCRxJavaApiFactory
import com.mc.core.apprating.AppRatingRepository
import com.mc.core.auth.UserManager
import com.mc.core.data.CoreRepository
import com.mc.core.data.ExternalAppsManager
import com.mc.core.domain.courses.GetCourseAndUserCourseUseCase
import com.mc.core.domain.courses.GetCourseDetailsUseCase
import com.mc.core.domain.search.GetCoursesIndexUseCase
import com.mc.core.domain.user.UserAndSubscriptionProductsUseCase
import com.mc.core.experience.ExperienceMessenger
import com.mc.core.experience.ExperiencePreferenceManager
import com.mc.core.model.video.MediaPreferences
import com.mc.core.subscriptions.SubscriptionMessengerImpl
import com.mc.core.utils.coroutines.AppDispatcherProvider
import com.mc.graphql.api.GraphqlApiFactory
import com.mc.graphql.api.MasterClassApi
import com.mc.tooling.error.CrashlyticsTracker
import com.mc.utils.getBoolean
import com.mc.utils.getSharedPrefs
import com.mc.utils.api.MCCoroutinesApiFactory
import com.mc.utils.api.ResponseHandler
import com.mc.utils.experiments.ExperimentationIdManager
import com.mc.utils.i18n.CustomLocale
import com.mc.utils.i18n.store.PreferenceLocaleStore
import com.mc.utils.persistence.migration.PreferencesMigratorImpl
import com.mc.utils.prefs.MCPreferenceManager
import com.mc.utils.serialization.UUIDMoshiAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import java.util.Date
import java.util.UUID

/**
 * Keeps only the Application and the version and platform values passed at construction. It caches
 * nothing, so most provide methods build a fresh object on every call. The opt-in is needed
 * because provideGlobalCoroutineScope exposes GlobalScope, which kotlinx.coroutines marks as a
 * delicate API.
 */
@OptIn(DelicateCoroutinesApi::class)
class CoreModule(
    private val application: Application,
    private val versionCode: Int,
    private val versionName: String,
    private val platform: String
) {

    companion object {
        const val NAME_GLOBAL_COROUTINE_SCOPE = "global_coroutine_scope"
        const val USER_MANAGER_PREFS = "USER_MANAGER_PREFS"
    }

    /**
     * Combines the persisted device id with Build fields and the constructor's version and
     * platform values; libraryPackageName is fixed. The platform string copied here is the one
     * provideFirebaseAnalytics later tests, so the analytics choice depends on what the
     * constructor received.
     */
    fun provideDeviceInfo(prefs: SharedPreferences): DeviceInfo {

        // May write to the preferences on the first call in a fresh install; the id then stays
        // stable until that preference file is cleared.
        val deviceId = getDeviceId(prefs)

        return DeviceInfo(
            deviceId = deviceId,
            platform = platform,
            osVersionNumber = Build.VERSION.SDK_INT,
            osVersionName = Build.VERSION.RELEASE,
            manufacturer = Build.MANUFACTURER,
            deviceModel = Build.MODEL,
            deviceName = Build.PRODUCT,
            appVersionNumber = versionCode,
            appVersionName = versionName,
            libraryPackageName = "com.mc.core"
        )
    }


    fun provideProfileDataStore(
        profilePreferencesManager: ProfilePreferencesManager,
        dispatcherProvider: DispatcherProvider,
        authMessenger: AuthMessenger,
        mcPreferenceManager: MCPreferenceManager
    ): ProfilesDataStore {
        // The default quality comes from a string resource, so it can differ by resource
        // qualifiers without code changes; it is passed by name because the other arguments are
        // positional.
        val userQuality = application.resources.getString(R.string.default_video_quality)
        return ProfilesDataStore(
            profilePreferencesManager,
            dispatcherProvider,
            authMessenger,
            mcPreferenceManager,
            defaultVideoQuality = userQuality
        )
    }

     fun provideProfilePreferencesManager(
        dispatcherProvider: DispatcherProvider,
        authMessenger: AuthMessenger
    ): ProfilePreferencesManager {
        // Uses applicationContext, so the manager holds no reference to a shorter-lived context.
        return ProfilePreferencesManager(application.applicationContext, dispatcherProvider, authMessenger)
    }

    fun provideProfilesRepository(
        dispatcherProvider: DispatcherProvider,
        authMessenger: AuthMessenger,
        apiProvider: ApiResolver,
        profilesDataStore: ProfilesDataStore
    ): ProfilesRepository {
        return ProfilesRepository(dispatcherProvider, authMessenger, apiProvider, profilesDataStore)
    }


    fun provideProfileMessenger(
        profilesRepository: ProfilesRepository
    ): ProfileMessenger {
        // Returns the repository itself under the ProfileMessenger interface; consumers see the
        // same instance only if the caller passes the same ProfilesRepository it gave to everyone
        // else.
        return profilesRepository
    }

    fun providesApplicationContext(): Context = application.applicationContext

    fun provideAudioManager(): AudioManager {
        return application.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    fun provideAuthApiFactory(
        deviceInfo: DeviceInfo,
        dispatcherProvider: DispatcherProvider,
        urlProvider: MCUrlProvider,
        interceptorsFactory: InterceptorsFactory
    ): AuthApiFactory {
        // Arguments are positional and urlProvider comes before dispatcherProvider here, unlike
        // the parameter list, so this order must follow the constructor, not this method's
        // signature.
        return AuthApiFactory(deviceInfo, urlProvider, dispatcherProvider, interceptorsFactory)
    }

    fun provideAuthDataManager(
        context: Context,
        dispatcherProvider: DispatcherProvider
    ): AuthDataManager {
        // A new PreferencesMigratorImpl is created on every call and owned by the returned
        // manager.
        return AuthDataManagerImpl(context, dispatcherProvider, PreferencesMigratorImpl())
    }

    fun provideAuthMessenger(): AuthMessenger {
        // Many providers in this class take an AuthMessenger (profiles, preferences, experiments,
        // watch list, user manager and others); each one only works with whatever instance the
        // caller passes, so sharing depends on the caller reusing one result.
        return AuthMessenger()
    }

    fun provideProfileManager(
        userRepository: UserRepository
    ): ProfileManager {
        // Returns the given UserRepository as its ProfileManager interface rather than creating
        // anything.
        return userRepository
    }

    fun provideBrightcoveApiFactory(
        applicationContext: Context,
        interceptorsFactory: InterceptorsFactory,
        responseHandler: ResponseHandler
    ): BrightcoveApiFactory {
        return BrightcoveApiFactory(
            applicationContext = applicationContext,
            interceptorsFactory = interceptorsFactory,
            responseHandler = responseHandler
        )
    }

    fun provideBrightcoveRepository(
        dispatcherProvider: DispatcherProvider,
        brightcoveApiFactory: BrightcoveApiFactory,
        errorTracker: ErrorTracker
    ): BrightcoveRepository {
        // Each call gets its own BrightcoveCacheImpl, so the cache lives exactly as long as this
        // repository instance.
        return BrightcoveRepositoryImpl(
            dispatchers = dispatcherProvider,
            apiFactory = brightcoveApiFactory,
            errorTracker = errorTracker,
            cache = BrightcoveCacheImpl()
        )
    }

    fun provideChaptersCache(
        coroutineScope: CoroutineScope
    ): ChaptersCache {
        // The scope passed in governs the cache's coroutines; provideGlobalCoroutineScope offers
        // GlobalScope, which no component cancels.
        return ChaptersMemoryCache(coroutineScope)
    }

    fun provideConcurrencyRepository(
        apiResolver: ApiResolver,
        prefManager: MCPreferenceManager
    ): PlaybackConcurrencyRepository {
        return PlaybackConcurrencyRepositoryImpl(apiResolver, prefManager)
    }

    fun provideCoreRepository(
        dispatcherProvider: DispatcherProvider,
        mcApi: MasterClassApi,
        responseHandler: ResponseHandler,
        authMessenger: AuthMessenger
    ): CoreRepository {
        // CoreRepository talks through the GraphQL MasterClassApi, not the ApiResolver that the
        // REST repositories use, and needs a ResponseHandler for its results.
        return CoreRepository(
            dispatcherProvider = dispatcherProvider,
            mcApi = mcApi,
            responseHandler = responseHandler,
            authMessenger = authMessenger
        )
    }

    fun provideCoroutinesApiFactory(
        urlProvider: MCUrlProvider,
        moshi: Moshi,
        dispatcherProvider: DispatcherProvider,
        interceptorsFactory: InterceptorsFactory,
        responseHandler: ResponseHandler
    ): MCCoroutinesApiFactory {
        return MCCoroutinesApiFactory(
            urlProvider = urlProvider,
            moshi = moshi,
            dispatcherProvider = dispatcherProvider,
            interceptorsFactory = interceptorsFactory,
            responseHandler = responseHandler
        )
    }

    fun provideCoursesCache(
        coroutineScope: CoroutineScope
    ): CoursesCache {
        // Same scope rule as the chapters cache: the lifetime of the cache's coroutines is that of
        // the scope given.
        return CoursesMemoryCache(coroutineScope)
    }

    fun provideCoursesRepository(
        apiResolver: ApiResolver,
        errorTracker: ErrorTracker,
        coursesCache: CoursesCache,
        chaptersCache: ChaptersCache
    ): CoursesRepository {
        // Takes both memory caches, so courses and chapters are held by the caches the caller
        // hands in.
        return CoursesRepositoryImpl(apiResolver, errorTracker, coursesCache, chaptersCache)
    }

    fun provideCustomLocale(
        store: PreferenceLocaleStore,
        userPreferences: SharedPreferences
    ): CustomLocale {
        return CustomLocale(application, store, userPreferences)
    }

    fun provideErrorTracker(
        devAnalyticsTracker: DevAnalyticsTracker
    ): ErrorTracker {
        // Wraps whichever DevAnalyticsTracker provideFirebaseAnalytics chose, so on platforms
        // whose name starts with "fire" it wraps DummyDevAnalyticsTracker.
        return CrashlyticsTracker(devAnalyticsTracker)
    }

    fun provideExperiencePreferenceManager(
        context: Context,
        dispatchers: DispatcherProvider,
        authMessenger: AuthMessenger
    ): ExperiencePreferenceManager {
        return ExperiencePreferenceManager(context, dispatchers, authMessenger)
    }


    fun provideExperimentsRepository(
        dispatcherProvider: DispatcherProvider,
        authMessenger: AuthMessenger,
        apiResolver: ApiResolver,
        mcAnalytics: McAnalytics,
        errorTracker: ErrorTracker
    ): ExperimentsRepository {
        return ExperimentsRepositoryImpl(
            dispatcherProvider,
            authMessenger,
            apiResolver,
            mcAnalytics,
            errorTracker
        )
    }

    fun provideFirebaseAnalytics(deviceInfo: DeviceInfo): DevAnalyticsTracker {
        // The check is case-sensitive. A platform value of "fireX" gets DummyDevAnalyticsTracker,
        // while "android" or "Fire" gets McFirebaseAnalyticsImpl built on the Application.
        return if (deviceInfo.platform.startsWith("fire")) {
            DummyDevAnalyticsTracker()
        } else {
            McFirebaseAnalyticsImpl(application)
        }
    }

    fun provideInterceptorsFactory(
        context: Context,
        deviceInfo: DeviceInfo,
        appAuthorizer: AppAuthorizer,
        customLocale: CustomLocale,
        authDataManager: AuthDataManager,
        experimentationIdManager: ExperimentationIdManager,
        profilesDataStore: ProfilesDataStore
    ): InterceptorsFactory {
        // Network logging is the inverse of the release flag from resources. Release builds pass
        // areDebugInterceptorsAllowed = false; all other builds log.
        val isReleaseBuild = context.getBoolean(R.bool.mc_contracts_is_release_build)
        // Needs ProfilesDataStore and ExperimentationIdManager, which both rest on
        // MCPreferenceManager and AuthMessenger, so those must be built first. The same factory is
        // then shared by the auth, GraphQL, REST and Brightcove clients built below.
        return InterceptorsFactoryImpl(
            applicationContext = context,
            deviceInfo = deviceInfo,
            appAuthorizer = appAuthorizer,
            customLocale = customLocale,
            experimentationIdManager = experimentationIdManager,
            authDataManager = authDataManager,
            profilesDataStore = profilesDataStore,
            areDebugInterceptorsAllowed = !isReleaseBuild
        )
    }

    /**
     * A new GraphqlApiFactory is built on every call and wrapped in MasterClassApi. It uses the
     * same InterceptorsFactory and url provider as the REST clients, plus the AuthDataManager.
     */
    fun provideMasterClassApi(
        deviceInfo: DeviceInfo,
        dispatcherProvider: DispatcherProvider,
        urlProvider: MCUrlProvider,
        authDataManager: AuthDataManager,
        interceptorsFactory: InterceptorsFactory
    ): MasterClassApi = MasterClassApi(
        GraphqlApiFactory(
            deviceInfo = deviceInfo,
            dispatcherProvider = dispatcherProvider,
            urlProvider = urlProvider,
            authDataManager = authDataManager,
            interceptorsFactory = interceptorsFactory,
        )
    )

    fun provideMcAnalytics(
        customLocale: CustomLocale,
        sessionConfigurator: AnalyticsSessionConfigurator,
        segmentAnalytics: SegmentAnalytics,
        firebaseAnalytics: DevAnalyticsTracker,
        profileMessenger: ProfileMessenger
    ): McAnalytics {

        // McAnalytics receives both the Segment client and the dev tracker chosen by platform,
        // along with the locale, session configuration and profile messenger it reports with.
        return McAnalytics(
            segment = segmentAnalytics,
            firebase = firebaseAnalytics,
            customLocale = customLocale,
            sessionConfig = sessionConfigurator,
            profileMessenger = profileMessenger
        )
    }

    fun provideMcPreferenceManager(
        context: Context,
        dispatchers: DispatcherProvider,
        authMessenger: AuthMessenger
    ): MCPreferenceManager {
        // Root for several others: provideSharedPreferences returns its appPrefs, and
        // MediaPreferences, ExperimentationIdManager, the concurrency repository,
        // ProfilesDataStore and AppRatingRepository all take it.
        return MCPreferenceManager(context, dispatchers, authMessenger)
    }

    fun provideMediaPrefs(prefManager: MCPreferenceManager): MediaPreferences {
        return MediaPreferences(prefManager)
    }

    fun provideMoshi(): Moshi {
        // Moshi consults adapters in the order they are added, before its built-ins. Dates use RFC
        // 3339 text, and the two polymorphic adapters are tried before the reflective
        // KotlinJsonAdapterFactory; UUIDMoshiAdapter, added last, is reached only for types the
        // earlier ones decline.
        return Moshi.Builder()
            .add(Date::class.java, Rfc3339DateJsonAdapter())
            .add(contentRowItemPolymorphicAdapter())
            .add(npsSurveyStepPolymorphicAdapter())
            .add(KotlinJsonAdapterFactory())
            .add(UUIDMoshiAdapter())
            .build()
    }

    fun providePreferenceLocaleStore(): PreferenceLocaleStore {
        return PreferenceLocaleStore(application)
    }

    fun providePlaybackRepository(
        apiResolver: ApiResolver,
        errorTracker: ErrorTracker
    ): PlaybackRepository {
        return PlaybackRepositoryImpl(apiResolver, errorTracker)
    }

    fun provideRemoteDocumentsRepository(
        apiResolver: ApiResolver
    ): RemoteDocumentRepository {
        return RemoteDocumentRepositoryImpl(apiResolver)
    }

    fun provideResponseHandler(
        moshi: Moshi,
        errorTracker: ErrorTracker
    ): ResponseHandler {
        // One ResponseHandler serves the coroutine API factories, the Brightcove factory and
        // CoreRepository; it needs Moshi and ErrorTracker to exist first.
        return ResponseHandler(moshi, errorTracker)
    }

    fun provideRouterRepository(
        deviceInfo: DeviceInfo,
        appAuthorizer: AppAuthorizer
    ): RouterRepository {
        return RouterRepository(deviceInfo, appAuthorizer)
    }

    fun provideRxJavaApiFactory(
        urlProvider: MCUrlProvider,
        moshi: Moshi,
        dispatcherProvider: DispatcherProvider,
        interceptorsFactory: InterceptorsFactory
    ): MCRxJavaApiFactory {
        // Unlike the coroutine factory, this one takes no ResponseHandler.
        return MCRxJavaApiFactory(
            urlProvider = urlProvider,
            moshi = moshi,
            dispatcherProvider = dispatcherProvider,
            interceptorsFactory = interceptorsFactory
        )
    }

    fun provideSegmentAnalytics(
        deviceInfo: DeviceInfo,
        analyticsDebugger: AnalyticsDebugger,
        experimentationIdManager: ExperimentationIdManager
    ): SegmentAnalytics {
        // The analytics debugger passed in is the one providesAnalyticsDebugger configured from
        // the release flag.
        return SegmentAnalytics(application, deviceInfo, experimentationIdManager, analyticsDebugger)
    }

    /**
     * This is one of two SharedPreferences providers in this class, the other being
     * provideUserManagerSharedPreferences. The caller decides which one reaches provideDeviceInfo,
     * provideCustomLocale and provideUserManager, and the device_id key lives in whichever file
     * provideDeviceInfo receives.
     */
    fun provideSharedPreferences(prefManager: MCPreferenceManager): SharedPreferences =
        prefManager.appPrefs

    fun provideSubscriptionsRepository(apiResolver: ApiResolver): SubscriptionsRepository {
        return SubscriptionsRepository(apiResolver)
    }

    fun provideUrlProvider(dispatcherProvider: DispatcherProvider): MCUrlProvider {
        return UrlProvider(application, dispatcherProvider)
    }

    fun provideUserManagerSharedPreferences(): SharedPreferences {
        // Opens a separately named preference file; it has the same type as
        // provideSharedPreferences, so the two are told apart only by how the caller wires them.
        return application.getSharedPrefs("com.taldemex.mc.auth_prefs")
    }

    fun provideWatchListRepository(
        dispatcherProvider: DispatcherProvider,
        authMessenger: AuthMessenger,
        profileMessenger: ProfileMessenger,
        apiResolver: ApiResolver
    ): WatchListRepository {

        return WatchListRepositoryImpl(
            dispatcherProvider,
            authMessenger,
            profileMessenger,
            apiResolver
        )
    }

    /**
     * Glide.with on the Application ties requests to the application lifecycle, so loads are not
     * paused or cleared when an activity stops.
     */
    fun provideGlide(): RequestManager = Glide.with(application)

    fun providesAnalyticsDebugger(context: Context): AnalyticsDebugger {
        val isReleaseBuild = context.getBoolean(R.bool.mc_contracts_is_release_build)
        // Reads the same release flag as the interceptors. Release builds pass null, while every
        // other build gets an AnalyticsDebuggerBehaviour.
        return if (isReleaseBuild) {
            AnalyticsDebuggerImpl(null)
        } else {
            AnalyticsDebuggerImpl(AnalyticsDebuggerBehaviour())
        }
    }

    fun providesCourseAndUserCourseUseCase(
        dispatchers: DispatcherProvider,
        coursesRepo: CoursesRepository,
        userCourseRepo: UserCourseProgressionRepository
    ): GetCourseAndUserCourseUseCase {
        return GetCourseAndUserCourseUseCase(dispatchers, coursesRepo, userCourseRepo)
    }

    fun providesCourseDetailsUseCase(
        dispatchers: DispatcherProvider,
        coursesRepository: CoursesRepository
    ): GetCourseDetailsUseCase {
        return GetCourseDetailsUseCase(dispatchers, coursesRepository)
    }


    fun providesDLApiResolver(
        urlProvider: MCUrlProvider,
        dispatcherProvider: DispatcherProvider,
        interceptorsFactory: InterceptorsFactory,
        moshi: Moshi,
        responseHandler: ResponseHandler
    ): ApiResolver {

        // Builds its own MCCoroutinesApiFactory with the same arguments as
        // provideCoroutinesApiFactory, so the resolver never shares an instance with that method's
        // result.
        return ApiResolverImpl(
            MCCoroutinesApiFactory(
                urlProvider = urlProvider,
                moshi = moshi,
                dispatcherProvider = dispatcherProvider,
                interceptorsFactory = interceptorsFactory,
                responseHandler = responseHandler
            )
        )
    }

    fun provideExperimentResolver(
        experimentRepository: ExperimentsRepository
    ): ExperimentResolver {
        return ExperimentResolverImpl(experimentRepository)
    }

    fun providesGetCoursesIndexUseCase(
        coursesRepository: CoursesRepository
    ): GetCoursesIndexUseCase {
        return GetCoursesIndexUseCase(coursesRepository)
    }

    fun providesUserAndSubscriptionProductsUseCase(
        dispatchers: DispatcherProvider,
        coreRepository: CoreRepository,
        userRepo: UserRepository,
        subscriptionsRepo: SubscriptionsRepository
    ): UserAndSubscriptionProductsUseCase {
        // Positional arguments: dispatchers, core repository, user repository, then subscriptions
        // repository, matching the constructor order.
        return UserAndSubscriptionProductsUseCase(
            dispatchers,
            coreRepository,
            userRepo,
            subscriptionsRepo
        )
    }

    fun providesUserTraitsLogger(
        dispatchers: DispatcherProvider,
        analytics: McAnalytics,
        authMessenger: AuthMessenger,
        authDataManager: AuthDataManager,
        userAndSubUseCase: UserAndSubscriptionProductsUseCase
    ): UserTraitsLogger {
        return UserTraitsLogger(
            dispatchers,
            analytics,
            authMessenger,
            authDataManager,
            userAndSubUseCase
        )
    }

    fun provideAnalyticsSessionConfigurator(): AnalyticsSessionConfigurator {
        return AnalyticsSessionConfigurator()
    }

    fun provideUserCourseProgressionRepository(
        apiResolver: ApiResolver
    ): UserCourseProgressionRepository {
        return UserCourseProgressionRepositoryImpl(apiResolver)
    }

    fun provideUserManager(
        prefs: SharedPreferences,
        authMessenger: AuthMessenger,
        authDataManager: AuthDataManager,
        dispatcherProvider: DispatcherProvider,
        userAndSubUseCase: UserAndSubscriptionProductsUseCase
    ): UserManager {
        // Receives whichever SharedPreferences the caller passes; the type alone does not choose
        // between app prefs and the auth prefs file.
        return UserManager(prefs, authMessenger, authDataManager, dispatcherProvider, userAndSubUseCase)
    }

    fun provideUserRepository(
        dispatcherProvider: DispatcherProvider,
        apiProvider: ApiResolver,
        authMessenger: AuthMessenger,
        profilesRepository: ProfilesRepository
    ): UserRepository {
        // apiProvider is passed before dispatcherProvider, reversing this method's parameter order
        // to match the UserRepository constructor.
        return UserRepository(apiProvider, dispatcherProvider, authMessenger, profilesRepository)
    }

    fun provideSubscriptionMessenger(): SubscriptionMessenger {
        return SubscriptionMessengerImpl()
    }


    fun provideWatchBundleRepository(
        apiResolver: ApiResolver,
        errorTracker: ErrorTracker
    ): WatchBundleRepository {
        // The named first argument is in its own position, which is what lets the positional
        // errorTracker follow it.
        return WatchBundleRepositoryImpl(
            apiResolver = apiResolver,
            errorTracker
        )
    }

    fun provideAppRatingRepository(
        dispatchers: DispatcherProvider,
        mcPreferenceManager: MCPreferenceManager,
        deviceInfo: DeviceInfo,
        authMessenger: AuthMessenger,
        authDataManager: AuthDataManager
    ): AppRatingRepository {
        // Combines stored preferences, device details and auth state; all five dependencies must
        // already be built.
        return AppRatingRepository(dispatchers, mcPreferenceManager, deviceInfo, authMessenger, authDataManager)
    }

    /**
     * Built directly on the Application, like the locale store, url provider and Segment client.
     */
    fun provideExternalAppsManager() = ExternalAppsManager(application)

    fun provideAppAuthorizer(): AppAuthorizer = AppAuthorizerImpl()

    fun provideExperimentationIdManager(
        dispatcherProvider: DispatcherProvider,
        prefManager: MCPreferenceManager,
        authMessenger: AuthMessenger
    ): ExperimentationIdManager {
        // Depends on MCPreferenceManager, and is itself needed by both the interceptors and
        // Segment, so it sits early in the build order.
        return ExperimentationIdManager(
            dispatcherProvider = dispatcherProvider,
            prefManager = prefManager,
            authMessenger = authMessenger
        )
    }

    /**
     * Returns the process-wide GlobalScope; coroutines started in it outlive any screen or
     * component and end only with the process.
     */
    fun provideGlobalCoroutineScope(): CoroutineScope = GlobalScope

    // Returns the stored device id, generating and persisting a random one on first use.
    private fun getDeviceId(sharedPreferences: SharedPreferences): String {
        // orEmpty turns a null result into the empty string, so a missing key and a stored empty
        // value both take the generation branch below.
        val deviceId = sharedPreferences.getString("device_id", "").orEmpty()
        return deviceId.ifEmpty {
            val randomId = UUID.randomUUID().toString()
            // apply writes to disk in the background but updates the in-memory preferences at
            // once. A second call in the same process therefore reads the same UUID: for example,
            // the first call stores a 36-character id and a later call returns that value instead
            // of making a new one.
            sharedPreferences.edit().putString("device_id", randomId).apply()
            randomId
        }
    }

    /**
     * Each call creates a new AppDispatcherProvider; every dispatcher-using provider above
     * receives whichever instance the caller passes.
     */
    fun provideDispatchers(): DispatcherProvider = AppDispatcherProvider()

    fun provideExperienceMessenger(): ExperienceMessenger = ExperienceMessenger()
}
