/*
 * Backs ApiResolver with an MCCoroutinesApiFactory. Each endpoint property is a getter that hands
 * the endpoint interface's Java Class to the factory's getApi and returns the result. No field
 * stores that result, so every read of a property goes back to the factory, including each
 * repository call that reads watchBundleApi; whether it gets a new or shared instance is up to the
 * factory. Adding an endpoint means a property in ApiResolver and a matching getter here.
 */
package com.evvaria.data.rest

import com.evvaria.data.rest.endpoint.BookmarkApi
import com.evvaria.data.rest.endpoint.ChapterApi
import com.evvaria.data.rest.endpoint.ConcurrencyApi
import com.evvaria.data.rest.endpoint.ContentRowApi
import com.evvaria.data.rest.endpoint.CoursesApi
import com.evvaria.data.rest.endpoint.ExperienceApi
import com.evvaria.data.rest.endpoint.ExperimentsApi
import com.evvaria.data.rest.endpoint.GuestPassApi
import com.evvaria.data.rest.endpoint.LegacyBookmarkApi
import com.evvaria.data.rest.endpoint.LibraryApi
import com.evvaria.data.rest.endpoint.MediaApi
import com.evvaria.data.rest.endpoint.PdfsApi
import com.evvaria.data.rest.endpoint.PlaybackApi
import com.evvaria.data.rest.endpoint.ProfileApi
import com.evvaria.data.rest.endpoint.PurchaseApi
import com.evvaria.data.rest.endpoint.RecipeApi
import com.evvaria.data.rest.endpoint.SearchConfigApi
import com.evvaria.data.rest.endpoint.SessionsApi
import com.evvaria.data.rest.endpoint.SessionsSocialApi
import com.evvaria.data.rest.endpoint.SubscriptionsApi
import com.evvaria.data.rest.endpoint.UserApi
import com.evvaria.data.rest.endpoint.UserCoursesProgressionApi
import com.evvaria.data.rest.endpoint.VideoProgressApi
import com.evvaria.data.rest.endpoint.WatchBundleApi
import com.evvaria.data.rest.endpoint.WatchListApi
import com.evvaria.data.rest.endpoint.enterprise.UserConsentApi
import com.mc.utils.api.MCCoroutinesApiFactory

/**
 * The factory is the only state held, so constructing this class performs no endpoint setup by
 * itself.
 */
class ApiResolverImpl(private val coroutinesApiFactory: MCCoroutinesApiFactory) : ApiResolver {
    /**
     * A get() with no initializer gives the property no backing field, so the API is not cached
     * here. The class literal passed must be the property's own type for the result to match it.
     */
    override val bookmarkApi: BookmarkApi
        get() = coroutinesApiFactory.getApi(BookmarkApi::class.java)

    override val chaptersApi: ChapterApi
        get() = coroutinesApiFactory.getApi(ChapterApi::class.java)

    override val concurrencyApi: ConcurrencyApi
        get() = coroutinesApiFactory.getApi(ConcurrencyApi::class.java)

    override val coursesApi: CoursesApi
        get() = coroutinesApiFactory.getApi(CoursesApi::class.java)

    override val experimentsApi: ExperimentsApi
        get() = coroutinesApiFactory.getApi(ExperimentsApi::class.java)

    override val guestPassApi: GuestPassApi
        get() = coroutinesApiFactory.getApi(GuestPassApi::class.java)

    /**
     * LegacyBookmarkApi and BookmarkApi are separate endpoint interfaces, each fetched from the
     * factory on its own.
     */
    override val legacyBookmarkApi: LegacyBookmarkApi
        get() = coroutinesApiFactory.getApi(LegacyBookmarkApi::class.java)

    override val libraryApi: LibraryApi
        get() = coroutinesApiFactory.getApi(LibraryApi::class.java)

    override val mediaApi: MediaApi
        get() = coroutinesApiFactory.getApi(MediaApi::class.java)

    override val pdfsApi: PdfsApi
        get() = coroutinesApiFactory.getApi(PdfsApi::class.java)

    override val playbackApi: PlaybackApi
        get() = coroutinesApiFactory.getApi(PlaybackApi::class.java)

    override val profileApi: ProfileApi
        get() = coroutinesApiFactory.getApi(ProfileApi::class.java)

    override val searchConfigApi: SearchConfigApi
        get() = coroutinesApiFactory.getApi(SearchConfigApi::class.java)

    override val sessionsApi: SessionsApi
        get() = coroutinesApiFactory.getApi(SessionsApi::class.java)

    override val sessionsSocialApi: SessionsSocialApi
        get() = coroutinesApiFactory.getApi(SessionsSocialApi::class.java)

    override val subscriptionsApi: SubscriptionsApi
        get() = coroutinesApiFactory.getApi(SubscriptionsApi::class.java)

    override val userApi: UserApi
        get() = coroutinesApiFactory.getApi(UserApi::class.java)

    /**
     * Although its type lives in the enterprise subpackage, this endpoint is obtained the same way
     * as the others.
     */
    override val userConsentApi: UserConsentApi
        get() = coroutinesApiFactory.getApi(UserConsentApi::class.java)

    override val userCoursesProgressionApi: UserCoursesProgressionApi
        get() = coroutinesApiFactory.getApi(UserCoursesProgressionApi::class.java)

    override val videoProgressApi: VideoProgressApi
        get() = coroutinesApiFactory.getApi(VideoProgressApi::class.java)

    /**
     * WatchBundleRepositoryImpl reads this property once per request, so each of its three lookups
     * triggers its own getApi call.
     */
    override val watchBundleApi: WatchBundleApi
        get() = coroutinesApiFactory.getApi(WatchBundleApi::class.java)

    override val watchListApi: WatchListApi
        get() = coroutinesApiFactory.getApi(WatchListApi::class.java)

    override val contentRowApi: ContentRowApi
        get() = coroutinesApiFactory.getApi(ContentRowApi::class.java)

    /**
     * The getters here list experience before recipes, unlike the interface. This has no effect,
     * because Kotlin matches overrides by name.
     */
    override val experienceApi: ExperienceApi
        get() = coroutinesApiFactory.getApi(ExperienceApi::class.java)

    override val recipesApi: RecipeApi
        get() = coroutinesApiFactory.getApi(RecipeApi::class.java)

    /**
     * Like every other property here, purchaseApi is a val with no setter, so the resolver cannot
     * be pointed at a different endpoint object after construction.
     */
    override val purchaseApi: PurchaseApi
        get() = coroutinesApiFactory.getApi(PurchaseApi::class.java)

}
