/*
 * Gathers the REST endpoint interfaces behind one dependency, with one read-only property per
 * endpoint. A repository takes an ApiResolver and picks the endpoint it needs, as
 * WatchBundleRepositoryImpl does with watchBundleApi.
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

/**
 * Only getters are declared, so an implementation decides whether an endpoint object is created
 * per access or reused. ApiResolverImpl keeps none itself and asks its factory on every read.
 */
interface ApiResolver {
    val bookmarkApi: BookmarkApi
    /**
     * Property names do not always mirror their types: chaptersApi returns ChapterApi and
     * recipesApi returns RecipeApi. Search by type when looking for callers.
     */
    val chaptersApi: ChapterApi
    val concurrencyApi: ConcurrencyApi
    val coursesApi: CoursesApi
    val experimentsApi: ExperimentsApi
    val guestPassApi: GuestPassApi
    val legacyBookmarkApi: LegacyBookmarkApi
    val libraryApi: LibraryApi
    val mediaApi: MediaApi
    val pdfsApi: PdfsApi
    val playbackApi: PlaybackApi
    val profileApi: ProfileApi
    val searchConfigApi: SearchConfigApi
    val sessionsApi: SessionsApi
    val sessionsSocialApi: SessionsSocialApi
    val subscriptionsApi: SubscriptionsApi
    val userApi: UserApi
    /**
     * UserConsentApi comes from the endpoint.enterprise subpackage, unlike the other endpoint
     * types imported here.
     */
    val userConsentApi: UserConsentApi
    val userCoursesProgressionApi: UserCoursesProgressionApi
    val videoProgressApi: VideoProgressApi
    val watchBundleApi: WatchBundleApi
    val watchListApi: WatchListApi
    val contentRowApi: ContentRowApi
    val recipesApi: RecipeApi
    val experienceApi: ExperienceApi
    val purchaseApi: PurchaseApi
}
