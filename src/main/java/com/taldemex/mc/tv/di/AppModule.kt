/*
 * Supplies the app-wide object graph from the running MasterClassTvApp. The graph covers
 * preferences, experience and auth, search, content rows, sessions, offline video and TV use
 * cases. Methods marked @FeatureScope yield one shared instance per component. Unscoped ones, such
 * as the dispatcher provider and the three use cases, build a new object on each request while
 * reusing their scoped dependencies. Several providers chain: SearchConfigRepository feeds
 * AlgoliaClient, which feeds AlgoliaSearchRepository. The experience manager feeds the
 * authenticator, and the content row cache feeds the repository and then ContentRowsDomain. Two
 * SharedPreferences bindings coexist because the sessions one carries a @Named qualifier.
 */
package com.taldemex.mc.tv.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.evvaria.contracts.DeviceInfo
import com.evvaria.contracts.api.InterceptorsFactory
import com.evvaria.contracts.api.MCUrlProvider
import com.evvaria.contracts.auth.AuthDataManager
import com.evvaria.contracts.auth.AuthMessenger
import com.evvaria.contracts.coroutines.DispatcherProvider
import com.evvaria.contracts.error.ErrorTracker
import com.evvaria.contracts.user.ProfileMessenger
import com.evvaria.data.algolia.AlgoliaClient
import com.evvaria.data.repository.bookmark.BookmarkRepository
import com.evvaria.data.repository.bookmark.BookmarkRepositoryImpl
import com.evvaria.data.repository.contentrow.ContentRowCache
import com.evvaria.data.repository.contentrow.ContentRowMemoryCache
import com.evvaria.data.repository.contentrow.ContentRowRepository
import com.evvaria.data.repository.contentrow.ContentRowRepositoryImpl
import com.evvaria.data.repository.courses.CoursesRepository
import com.evvaria.data.repository.courses.progress.UserCourseProgressionRepository
import com.evvaria.data.repository.profile.ProfileManager
import com.evvaria.data.repository.recipe.RecipeRepository
import com.evvaria.data.repository.recipe.RecipeRepositoryImpl
import com.evvaria.data.repository.search.AlgoliaSearchRepository
import com.evvaria.data.repository.search.SearchConfigRepository
import com.evvaria.data.repository.sessions.SessionsCache
import com.evvaria.data.repository.sessions.SessionsMemoryCache
import com.evvaria.data.repository.sessions.SessionsPreferenceManager
import com.evvaria.data.repository.sessions.SessionsRepository
import com.evvaria.data.repository.watchlist.WatchListRepository
import com.evvaria.data.rest.ApiResolver
import com.mc.analytics.McAnalytics
import com.mc.auth.MCAuthenticator
import com.mc.auth.api.AuthApiFactory
import com.mc.auth.api.ShortCodeApiFactory
import com.mc.core.contentrow.mapper.ContentRowMapperFactory
import com.mc.core.data.CoreRepository
import com.mc.core.di.FeatureScope
import com.mc.core.domain.contentrow.ContentRowsDomain
import com.mc.core.experience.ExperienceMessenger
import com.mc.core.experience.ExperiencePreferenceManager
import com.mc.core.experience.MCExperienceManager
import com.mc.core.offline.DefaultOfflineVideoManager
import com.mc.core.offline.OfflineVideoManager
import com.mc.core.offline.OfflineVideoPreferences
import com.mc.core.offline.OfflineVideoRepositoryImpl
import com.mc.core.offline.repo.OfflineVideoRepository
import com.mc.core.performance.PerformanceTracker
import com.mc.core.profile.AppLaunchRedirectHelper
import com.mc.core.utils.coroutines.AppDispatcherProvider
import com.mc.graphql.model.client.puchase.IabProvider
import com.mc.utils.api.ResponseHandler
import com.mc.utils.i18n.CustomLocale
import com.mc.utils.prefs.MCPreferenceManager
import com.taldemex.mc.tv.MasterClassTvApp
import com.taldemex.mc.tv.data.auth.Authenticator
import com.taldemex.mc.tv.data.experience.ExperienceManager
import com.taldemex.mc.tv.iab.IabManager
import com.taldemex.mc.tv.performance.TvFirebasePerformanceTracker
import com.taldemex.mc.tv.ui.AppLaunchRedirectHelperImpl
import com.taldemex.mc.tv.ui.course.GetTvCdpContentUseCase
import com.taldemex.mc.tv.ui.course.GetTvCdpUiCardsUseCase
import com.taldemex.mc.tv.ui.main.NavigationEvents
import com.taldemex.mc.tv.ui.main.discover.GetTvHomeFeedUseCase

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineScope

import javax.inject.Named

/**
 * Module with objects and classes needed across the app.
 */
@Module
class AppModule(private val tvApp: MasterClassTvApp) {

    /**
     * Provides application instance.
     */
    @FeatureScope
    @Provides
    internal fun provideApp(): Application {
        // Exposes the app object under the Application type. provideTvApp returns the same object
        // under its own type, so both keys resolve to one instance.
        return tvApp
    }

    /**
     * Provides dispatcher provider.
     */
    @Provides
    fun provideDispatchers(): DispatcherProvider = AppDispatcherProvider()

    /**
     * Provides navigation commands sender.
     */
    @FeatureScope
    @Provides
    fun provideNavigationEvents(): NavigationEvents = NavigationEvents()

    /**
     * Provides Application Context.
     */
    @FeatureScope
    @Provides
    fun provideTvApp() = tvApp

    /**
     *  Provides app's preferences instance.
     */
    @FeatureScope
    @Provides
    fun provideSharedPreferences(): SharedPreferences {
        // The file is opened in private mode under PREFS_FILE. This unqualified binding is
        // separate from the @Named("sessions") one, which reads a different file.
        return tvApp.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)
    }

    /**
     * Provide performance tracker implementation for firebase
     */
    @FeatureScope
    @Provides
    fun providesPerformanceTracker(): PerformanceTracker {
        return TvFirebasePerformanceTracker()
    }

    /**
     * Bound to the MCExperienceManager interface, so injection sites and provideAuthenticator
     * receive this TV subclass.
     */
    @Provides
    @FeatureScope
    fun provideExperienceManager(
        dispatcherProvider: DispatcherProvider,
        prefManager: ExperiencePreferenceManager,
        apiProvider: ApiResolver,
        authMessenger: AuthMessenger,
        experienceMessenger: ExperienceMessenger,
        analytics: McAnalytics,
    ): MCExperienceManager {
        // The arguments are positional and follow the constructor's order, with analytics before
        // experienceMessenger. This differs from this method's own parameter order.
        return ExperienceManager(
            dispatcherProvider,
            prefManager,
            apiProvider,
            authMessenger,
            analytics,
            experienceMessenger
        )
    }

    /**
     * First link of the search chain; its single instance is reused by
     * providesAlgoliaSearchClient.
     */
    @FeatureScope
    @Provides
    fun provideSearchConfigRepository(
        responseHandler: ResponseHandler,
        apiResolver: ApiResolver,
        deviceInfo: DeviceInfo
    ): SearchConfigRepository {
        return SearchConfigRepository(
            responseHandler, apiResolver, deviceInfo
        )
    }

    /**
     * Named arguments make the order irrelevant. The client gets the same scoped
     * SearchConfigRepository used elsewhere.
     */
    @FeatureScope
    @Provides
    fun providesAlgoliaSearchClient(
        searchConfigRepository: SearchConfigRepository,
        dispatcherProvider: DispatcherProvider
    ): AlgoliaClient = AlgoliaClient(
        dispatcherProvider = dispatcherProvider,
        searchConfigRepository = searchConfigRepository
    )

    /**
     * The last link of the search chain; it pairs the Algolia client with the course repository.
     */
    @FeatureScope
    @Provides
    fun provideAlgoliaSearchRepositoryV2(
        algoliaClient: AlgoliaClient,
        coursesRepository: CoursesRepository
    ): AlgoliaSearchRepository = AlgoliaSearchRepository(
        algoliaClient, coursesRepository
    )

    /**
     * Returns the TV Authenticator as MCAuthenticator. It depends on the MCExperienceManager
     * binding above, so both share the scoped experience manager.
     */
    @FeatureScope
    @Provides
    fun provideAuthenticator(
        authDataManager: AuthDataManager, responseHandler: ResponseHandler,
        authApiFactory: AuthApiFactory,
        shortCodeApiFactory: ShortCodeApiFactory,
        authMessenger: AuthMessenger,
        experienceManager: MCExperienceManager
    ): MCAuthenticator {
        return Authenticator(
            authDataManager, responseHandler, authApiFactory,
            shortCodeApiFactory, authMessenger, experienceManager
        )
    }

    @FeatureScope
    @Provides
    fun provideShortCodeApiFactory(
        dispatchers: DispatcherProvider,
        urlProvider: MCUrlProvider,
        interceptorsFactory: InterceptorsFactory,
    ): ShortCodeApiFactory {
        // Positional order here puts urlProvider before dispatchers, which is the reverse of the
        // parameter list.
        return ShortCodeApiFactory(
            urlProvider,
            dispatchers,
            interceptorsFactory
        )
    }


    /**
     * Scoped, so every screen asking for the redirect helper shares one instance backed by the
     * shared ProfileManager.
     */
    @FeatureScope
    @Provides
    fun provideAppLaunchRedirectHelper(profileManager: ProfileManager): AppLaunchRedirectHelper {
        return AppLaunchRedirectHelperImpl(profileManager)
    }


    @FeatureScope
    @Provides
    fun provideContentRowMapper(
        customLocale: CustomLocale,
        applicationContext: Context
    ): ContentRowMapperFactory {
        // Only the resources of the injected Context are passed on, not the Context itself.
        return ContentRowMapperFactory(
            customLocale,
            applicationContext.resources
        )
    }

    @FeatureScope
    @Provides
    fun provideBookmarkRepository(
        dispatcherProvider: DispatcherProvider,
        urlProvider: MCUrlProvider,
        authMessenger: AuthMessenger,
        responseHandler: ResponseHandler,
        apiResolver: ApiResolver,
        errorTracker: ErrorTracker,
        profileMessenger: ProfileMessenger
    ): BookmarkRepository {
        // The seven arguments are passed in the same order as the parameters.
        return BookmarkRepositoryImpl(
            dispatcherProvider,
            urlProvider,
            authMessenger,
            responseHandler,
            apiResolver,
            errorTracker,
            profileMessenger
        )
    }

    @FeatureScope
    @Provides
    fun providePurchaseInterface(
        context: Context
    ): IabProvider {
        // Builds the purchase provider from the injected Context. Being scoped, one IabManager
        // serves every caller.
        return IabManager(context)
    }

    /**
     * Scoped, so the in-memory cache is created once. The content row repository, and anything
     * else injecting ContentRowCache, share its contents.
     */
    @FeatureScope
    @Provides
    fun providesContentRowCache(): ContentRowCache = ContentRowMemoryCache()

    /**
     * Provides content rows repository implementation.
     *
     * @param dispatcherProvider dispatcher provider.
     * @param apiResolver api resolver instance.
     * @return repository instance.
     */
    @FeatureScope
    @Provides
    fun contentRowRepository(
        dispatcherProvider: DispatcherProvider,
        apiResolver: ApiResolver,
        cache: ContentRowCache,
        authMessenger: AuthMessenger,
        profileMessenger: ProfileMessenger
    ): ContentRowRepository {
        // Receives the scoped cache above, so rows cached through one repository access are
        // visible to the next.
        return ContentRowRepositoryImpl(
            dispatcherProvider,
            apiResolver,
            cache,
            authMessenger,
            profileMessenger
        )
    }

    @FeatureScope
    @Provides
    fun provideRecipesRepository(
        mcPreferenceManager: MCPreferenceManager,
        apiResolver: ApiResolver
    ): RecipeRepository {
        // Backed by the shared MCPreferenceManager and ApiResolver.
        return RecipeRepositoryImpl(
            mcPreferenceManager,
            apiResolver
        )
    }


    @Provides
    @FeatureScope
    fun providesContentRowsDomain(
        dispatcherProvider: DispatcherProvider,
        contentRowRepository: ContentRowRepository,
        analytics: McAnalytics,
        coursesRepository: CoursesRepository
    ): ContentRowsDomain {
        // Positional order puts analytics second and contentRowRepository third, which differs
        // from the parameter list.
        return ContentRowsDomain(
            dispatcherProvider,
            analytics,
            contentRowRepository,
            coursesRepository
        )
    }

    /**
     *  Provides sessions preferences instance.
     */
    @FeatureScope
    @Provides
    @Named("sessions")
    fun provideSessionsSharedPreferences(): SharedPreferences {
        // Uses its own file, NAME_SESSIONS_SHARED_PREFERENCES, so session keys never mix with
        // those in PREFS_FILE.
        return tvApp.getSharedPreferences(NAME_SESSIONS_SHARED_PREFERENCES, Context.MODE_PRIVATE)
    }

    @FeatureScope
    @Provides
    fun provideSessionsPreferenceManager(
        dispatcherProvider: DispatcherProvider,
        @Named("sessions") sharedPreferences: SharedPreferences,
        authMessenger: AuthMessenger
    ): SessionsPreferenceManager {
        return SessionsPreferenceManager(dispatcherProvider, sharedPreferences, authMessenger)
    }

    @FeatureScope
    @Provides
    fun provideSessionsCache(coroutineScope: CoroutineScope): SessionsCache {
        return SessionsMemoryCache(coroutineScope)
    }

    /**
     * Combines the scoped cache and the preference manager, so every SessionsRepository user reads
     * the same cached and stored session state.
     */
    @FeatureScope
    @Provides
    fun provideSessionsRepository(
        apiProvider: ApiResolver,
        sessionsCache: SessionsCache,
        sessionsPreferenceManager: SessionsPreferenceManager,
        errorTracker: ErrorTracker
    ): SessionsRepository {
        return SessionsRepository(
            apiProvider,
            sessionsCache,
            sessionsPreferenceManager,
            errorTracker
        )
    }

    /**
     * One scoped DefaultOfflineVideoManager is shared by the offline repository and any other
     * injector.
     */
    @FeatureScope
    @Provides
    fun providesOfflineVideoManager(): OfflineVideoManager {
        return DefaultOfflineVideoManager()
    }

    @FeatureScope
    @Provides
    fun providesOfflineVideoPreferences(prefManager: MCPreferenceManager): OfflineVideoPreferences {
        // Wraps the shared MCPreferenceManager rather than opening a separate file.
        return OfflineVideoPreferences(
            prefManager
        )
    }

    @FeatureScope
    @Provides
    fun providesOfflineVideoRepository(
        dispatchers: DispatcherProvider,
        preferences: OfflineVideoPreferences,
        offlineVideoManager: OfflineVideoManager,
        authMessenger: AuthMessenger
    ): OfflineVideoRepository {
        // Receives the scoped manager and preferences from the two providers above.
        return OfflineVideoRepositoryImpl(dispatchers, preferences, offlineVideoManager, authMessenger)
    }

    /**
     * Unscoped, so each injection builds a new use case, while the dispatcher, repositories,
     * domain and mapper factory it receives are the shared instances.
     */
    @Provides
    fun providesTvHomeFeedUseCase(
        dispatchers: DispatcherProvider,
        coursesRepo: CoursesRepository,
        contentRowUseCase: ContentRowsDomain,
        contentRowMapperFactory: ContentRowMapperFactory
    ): GetTvHomeFeedUseCase {
        return GetTvHomeFeedUseCase(
            dispatchers,
            coursesRepo,
            contentRowUseCase,
            contentRowMapperFactory
        )
    }

    @Provides
    fun providesTvCdpUiCardsUseCase(
        context: Context,
        errorTracker: ErrorTracker
    ): GetTvCdpUiCardsUseCase {
        // Only the Context's resources are passed on, together with the error tracker. The use
        // case is unscoped and rebuilt on each request.
        return GetTvCdpUiCardsUseCase(context.resources, errorTracker)
    }

    @Provides
    fun providesTvCdpContentUseCase(
        dispatchers: DispatcherProvider,
        coreRepository: CoreRepository,
        coursesRepository: CoursesRepository,
        userCourseProgressionRepo: UserCourseProgressionRepository,
        watchListRepository: WatchListRepository,
    ): GetTvCdpContentUseCase {
        // Positional order puts coreRepository fourth, after the progression repository, which
        // differs from the parameter list.
        return GetTvCdpContentUseCase(
            dispatchers,
            coursesRepository,
            userCourseProgressionRepo,
            coreRepository,
            watchListRepository
        )
    }


    companion object {
        /**
         * Renaming this file would start from an empty store, leaving values saved under the old
         * name unread.
         */
        private const val PREFS_FILE = "mc_pref"
        private const val NAME_SESSIONS_SHARED_PREFERENCES = "com.evvaria.data.repository.sessions.shared_preferences"
        private const val SESSIONS_PREFS_FILE = "com.evvaria.data.repository.sessions.shared_preferences"
    }
}
