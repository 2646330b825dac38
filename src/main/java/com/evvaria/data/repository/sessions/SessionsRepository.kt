/*
 * Wraps the session, social, media and video-progress APIs behind suspend calls that return
 * DataResult values holding client models instead of DTOs. Each method sends one or more requests
 * through apiResolver, passes any Error through unchanged, and converts a Success body with
 * toModel or a mapper. Sessions, the session list, the domain allowlist and user sessions are read
 * from SessionsCache before the network, and the write calls that change a user's tasks or session
 * clear or replace the cached user session. Many conversions need the domain allowlist, so those
 * methods call getDomainAllowlist first or alongside, and an allowlist that cannot be loaded
 * becomes an empty list instead of failing the call. Enrollment reminder dates bypass the API and
 * go to the preference manager.
 */
package com.evvaria.data.repository.sessions

import com.evvaria.clientmodels.media.UGCMedia
import com.evvaria.clientmodels.sessions.SessionActivityModel
import com.evvaria.clientmodels.sessions.SessionHyperDocModel
import com.evvaria.clientmodels.sessions.SessionModel
import com.evvaria.clientmodels.sessions.SessionSocialNotificationsModel
import com.evvaria.clientmodels.sessions.UserSessionActivityModel
import com.evvaria.clientmodels.sessions.UserSessionHyperElementModel
import com.evvaria.clientmodels.sessions.UserSessionModel
import com.evvaria.clientmodels.sessions.interactions.SessionInteractionsModel
import com.evvaria.clientmodels.sessions.paging.SessionsPageableSocialReactionsModel
import com.evvaria.clientmodels.sessions.social.SessionsSocialFeedModel
import com.evvaria.clientmodels.sessions.social.SessionsSocialNotificationModel
import com.evvaria.clientmodels.sessions.social.SessionsSocialPostModel
import com.evvaria.clientmodels.sessions.social.SessionsSocialPostReactionModel
import com.evvaria.clientmodels.sessions.social.SessionsUserModel
import com.evvaria.clientmodels.sessions.video.SessionsVideoProgressModel
import com.evvaria.contracts.error.ErrorTracker
import com.evvaria.data.converter.toMediaSequenceRequest
import com.evvaria.data.converter.toModel
import com.evvaria.data.rest.ApiResolver
import com.evvaria.data.rest.request.media.GenerateUGCMediaRequest
import com.evvaria.data.rest.request.sessions.social.CreateSocialPostReactionRequest
import com.evvaria.data.rest.request.sessions.social.CreateSocialPostRequest
import com.evvaria.data.rest.request.sessions.social.UpdateSocialNotificationRequest
import com.evvaria.data.rest.request.sessions.user.CreateUserSessionProfileQuestionRequest
import com.evvaria.data.rest.request.sessions.user.CreateUserSessionRequest
import com.evvaria.data.rest.request.sessions.user.CreateUserSessionTaskRequest
import com.evvaria.data.rest.request.sessions.user.CreateUserSessionTaskSubmissionRequest
import com.evvaria.data.rest.request.sessions.user.UpdateUserSessionHyperElementRequest
import com.evvaria.data.rest.request.sessions.user.UpdateUserSessionModuleRequest
import com.evvaria.data.rest.request.sessions.user.UpdateUserSessionRequest
import com.evvaria.data.rest.request.sessions.user.UpdateUserSessionTaskRequest
import com.evvaria.data.rest.request.videoprogress.CreateVideoProgressEntryRequest
import com.evvaria.data.rest.request.videoprogress.UpdateVideoProgressEntryRequest
import com.evvaria.data.rest.response.media.UGCMediaType
import com.evvaria.data.rest.response.sessions.social.SessionsSocialParentTypeDTO
import com.evvaria.data.rest.response.sessions.social.SessionsSocialPostDTO
import com.evvaria.data.rest.response.sessions.social.SessionsSocialPostReactionDTO
import com.mc.utils.api.DataResult
import com.mc.utils.api.error.ApiException
import timber.log.Timber
import java.util.Date

/**
 * Holds no mutable state of its own; all caching lives in the injected SessionsCache, so instances
 * sharing one cache see each other's writes and invalidations.
 */
class SessionsRepository(
    private val apiResolver: ApiResolver,
    private val cache: SessionsCache,
    private val preferenceManager: SessionsPreferenceManager,
    private val errorTracker: ErrorTracker,
) {
    /**
     * Shared by every instance, so the unsupported list is the same for all repositories.
     */
    companion object {
        /**
         * Compared against both session slugs and the raw id-or-slug strings passed to
         * getUserSession; as declared it is empty, so mapUnsupportedSession returns each session
         * unchanged and getUserSession never takes its early return.
         */
        val UNSUPPORTED_SESSION_IDS: List<String> = emptyList()
    }

    /**
     * Makes any needed adjustments to a SessionModel as a consequence of its slug being in the
     * UNSUPPORTED_SESSION_IDS list.
     */
    private fun mapUnsupportedSession(session: SessionModel): SessionModel {
        // A match flags the session as unsupported and drops its trailer video while keeping all
        // other fields via copy.
        return if (UNSUPPORTED_SESSION_IDS.contains(session.slug)) {
            session.copy(
                isSupported = false,
                trailerVideo = null
            )
        } else {
            session
        }
    }

    /**
     * Posts into a module section; sectionId must be numeric because toLong throws
     * NumberFormatException for input such as "abc" before any request is sent.
     */
    suspend fun createSocialPost(
        sectionId: String,
        postText: String,
        ugcMedia: List<UGCMedia>? = null
    ): DataResult<SessionsSocialPostModel?> {
        // Media items whose toMediaSequenceRequest yields null are dropped, and a null ugcMedia
        // list stays null in the request rather than becoming an empty list.
        val request = CreateSocialPostRequest(
            post_group_type = SessionsSocialPostDTO.GroupType.CampModule,
            post_group_id = sectionId.toLong(),
            text = postText,
            media_sequence = ugcMedia?.mapNotNull { it.toMediaSequenceRequest() }
        )

        // A Success with a null body stays a Success holding null.
        return when (val result = apiResolver.sessionsSocialApi.createSocialPost(request)) {
            is DataResult.Success -> DataResult.Success(result.data?.toModel())
            is DataResult.Error -> result
        }
    }

    /**
     * Marks an activity as started for the user; activityId must be numeric, since toLong throws
     * on anything else.
     */
    suspend fun createUserActivity(
        sessionIdOrSlug: String,
        activityId: String
    ): DataResult<UserSessionActivityModel?> {
        // The activity id maps to the request's task id field, so "42" becomes 42L.
        val request = CreateUserSessionTaskRequest(camp_task_id = activityId.toLong())
        // Runs before the allowlist lookup, so the allowlist is fetched even when this request
        // fails and the value is then unused.
        val result = apiResolver.sessionsApi.createUserTask(request = request)
        val domainAllowlist = getDomainAllowlist().data() ?: emptyList()

        // Clear the usersession cache if successful
        if (result is DataResult.Success) {
            // Writing null drops the cached user session for this id or slug, so the next
            // getUserSession refetches it and sees the new activity.
            cache.putUserSession(sessionIdOrSlug, null)
        }

        return when (result) {
            is DataResult.Success -> DataResult.Success(result.data?.toModel(domainAllowlist = domainAllowlist))
            is DataResult.Error -> result
        }
    }

    /**
     * Enrolls the current user in a session and returns the resulting user session without
     * touching the cache.
     */
    suspend fun createUserSession(
        sessionId: String
    ): DataResult<UserSessionModel?> {
        // A non-numeric id does not throw here; it is sent as -1, for example "my-slug" produces
        // camp_id = -1.
        val request = CreateUserSessionRequest(camp_id = sessionId.toLongOrNull() ?: -1)

        return when (val result = apiResolver.sessionsApi.createUserSession(request = request)) {
            is DataResult.Success -> DataResult.Success(result.data?.toModel())
            is DataResult.Error -> result
        }
    }

    /**
     * Removes a reaction by id and returns the API result as is.
     */
    suspend fun deletePostReaction(
        parentId: String
    ): DataResult<Unit> {
        return apiResolver.sessionsSocialApi.deletePostReaction(id = parentId)
    }

    /**
     * Sends the same deletePostReaction request as deletePostReaction, so comments are deleted
     * through the reaction endpoint by their id.
     */
    suspend fun deleteSocialComment(
        parentId: String
    ): DataResult<Unit> {
        return apiResolver.sessionsSocialApi.deletePostReaction(id = parentId)
    }

    /**
     * Deletes a whole post by id with no cache changes.
     */
    suspend fun deleteSocialPost(
        postId: String
    ): DataResult<Unit> {
        return apiResolver.sessionsSocialApi.deleteSocialPost(id = postId)
    }

    /**
     * Asks the media API for a new image media slot, for example before uploading user content.
     */
    suspend fun generateUGCImageMedia(): DataResult<UGCMedia.UGCImageMedia?> {
        val request = GenerateUGCMediaRequest(media_type = UGCMediaType.image)

        // The converted model is cast to UGCImageMedia, so a response whose toModel yields another
        // UGCMedia subtype throws ClassCastException instead of returning an Error.
        return when (val result = apiResolver.mediaApi.generateUGCMedia(request)) {
            is DataResult.Success -> DataResult.Success(
                result.data?.let { it.toModel() as UGCMedia.UGCImageMedia }
            )
            is DataResult.Error -> result
        }
    }

    /**
     * Loads the list of allowed domains that the allowlist-aware toModel conversions receive;
     * callers turn a missing result into an empty list.
     */
    suspend fun getDomainAllowlist(): DataResult<List<String>?> {
        // A cached list, even an empty one, short-circuits the network call; only a null from the
        // cache leads to a request.
        val cachedAllowlist = cache.getDomainAllowlist()
        if (cachedAllowlist != null) {
            return DataResult.Success(cachedAllowlist)
        }

        // The API exposes the list under its whitelist field; it is unwrapped here so callers only
        // see the list.
        val allowList: DataResult<List<String>?> =
            when (val result = apiResolver.sessionsApi.getDomainWhitelist()) {
                is DataResult.Success -> DataResult.Success(result.data?.whitelist)
                is DataResult.Error -> result
            }

        // Only a non-null list is cached; errors and null bodies are not stored, so the next call
        // asks the API again.
        allowList.data()?.also {
            cache.putDomainAllowlist(it)
        }

        return allowList
    }

    /**
     * Loads the hyper documents of an activity in display order.
     */
    suspend fun getHyperDocs(
        activityId: String
    ): DataResult<List<SessionHyperDocModel>?> {
        // Sorting happens on the DTOs by position before conversion, so position 1, 3, 2 comes
        // back as 1, 2, 3, and the models keep that order.
        return when (val result = apiResolver.sessionsApi.getHyperDocs(activityId)) {
            is DataResult.Success -> DataResult.Success(
                result.data
                    ?.sortedBy { hyperDocDto -> hyperDocDto.position }
                    ?.map { hyperDocDto -> hyperDocDto.toModel() }
            )
            is DataResult.Error -> result
        }
    }

    /**
     * Reads one page of social notifications for a session; limit and cursor pass straight through
     * for paging, and markSeen lets the same call mark them as seen on the server.
     */
    suspend fun getNotificationData(
        sessionIdOrSlug: String,
        markSeen: Boolean = false,
        limit: Int? = null,
        cursor: String? = null,
    ): DataResult<SessionSocialNotificationsModel?> {
        // Nothing is cached, so every call hits the API with the given paging parameters.
        val result = apiResolver.sessionsSocialApi.getNotifications(
            sessionId = sessionIdOrSlug,
            markSeen = markSeen,
            limit = limit,
            cursor = cursor,
        )
        return when (result) {
            is DataResult.Success -> DataResult.Success(result.data?.toModel())
            is DataResult.Error -> result
        }
    }

    /**
     * Pages through comments on a post or reaction, returning converted reactions plus the cursor
     * for the next page.
     */
    suspend fun getPostReactions(
        parentId: String,
        limit: Int? = null,
        cursor: String? = null
    ): DataResult<SessionsPageableSocialReactionsModel?> {
        // The allowlist is loaded before the reactions request so each reaction can be converted
        // with it.
        val sessionsSocialApi = apiResolver.sessionsSocialApi
        val domainAllowlist = getDomainAllowlist().data() ?: emptyList()

        // isDeep and the comment kind are fixed here, so likes and reports are never returned by
        // this method.
        val result = sessionsSocialApi.getPostReactions(
            isDeep = true,
            parentId = parentId,
            kind = SessionsSocialPostReactionDTO.KindDTO.comment,
            limit = limit,
            cursor = cursor
        )
        // A null body gives Success(null); otherwise every reaction is converted in server order.
        return when (result) {
            is DataResult.Success -> DataResult.Success(
                result.data?.let {
                    // The cursor is copied as is from the response, so a caller passes it back in
                    // as cursor to get the following page.
                    SessionsPageableSocialReactionsModel(
                        results = it.results.map { reaction ->
                            reaction.toModel(domainAllowlist = domainAllowlist)
                        },
                        cursor = it.cursor
                    )
                }
            )
            is DataResult.Error -> result
        }
    }

    /**
     * Pages through the social feed of one module, with sectionId sent as the module id.
     */
    suspend fun getSectionFeed(
        sectionId: String,
        limit: Int? = null,
        cursor: String? = null
    ): DataResult<SessionsSocialFeedModel?> {
        // As in getPostReactions, the allowlist is needed to convert the feed.
        val sessionsSocialApi = apiResolver.sessionsSocialApi
        val domainAllowlist = getDomainAllowlist().data() ?: emptyList()

        // Deep loading is always requested; limit and cursor pass through unchanged.
        val result = sessionsSocialApi.getModuleFeed(
            moduleId = sectionId,
            isDeep = true,
            limit = limit,
            cursor = cursor
        )
        // Errors from the feed request pass through; an allowlist failure has already been reduced
        // to an empty list.
        return when (result) {
            is DataResult.Success -> DataResult.Success(result.data?.toModel(domainAllowlist = domainAllowlist))
            is DataResult.Error -> result
        }
    }

    /**
     * Returns one session, preferring the cache; only a freshly fetched session passes through
     * mapUnsupportedSession here.
     */
    suspend fun getSession(
        idOrSlug: String
    ): DataResult<SessionModel?> {
        // The lookup uses whatever string the caller passed, id or slug.
        val cachedSession = cache.getSession(idOrSlug)
        if (cachedSession != null) {
            return DataResult.Success(cachedSession)
        }

        // The DTO is converted first, then checked against the unsupported list before it is
        // cached.
        val session: DataResult<SessionModel?> =
            when (val result = apiResolver.sessionsApi.getSession(id = idOrSlug)) {
                is DataResult.Success -> DataResult.Success(
                    result.data?.let { mapUnsupportedSession(it.toModel()) }
                )
                is DataResult.Error -> result
            }

        // Only a non-null session is cached; errors are returned without touching the cache.
        session.data()?.also {
            cache.putSession(it)
        }

        return session
    }

    /**
     * Loads an activity definition and rejects video activities that cannot be played because they
     * carry no video id.
     */
    suspend fun getSessionActivity(
        activityId: String
    ): DataResult<SessionActivityModel?> {
        // Not cached, so each call requests the task again.
        val activity: DataResult<SessionActivityModel?> =
            when (val result = apiResolver.sessionsApi.getTask(activityId)) {
                is DataResult.Success -> DataResult.Success(result.data?.toModel())
                is DataResult.Error -> result
            }

        // Null for an Error or an empty body, in which case the check below is skipped and the
        // result returned as is.
        val activityData = activity.data()
        // isNullOrEmpty catches both null and "", so a video activity with videoId "" is turned
        // into an Error too.
        if (activityData is SessionActivityModel.VideoActivityModel && activityData.videoId.isNullOrEmpty()) {
            // The message names the activity id so the logged error points to the activity lacking
            // a video.
            val error = ApiException("activityId: ${activityData.id} videoId is null")
            Timber.e(error)
            // The error goes both to Timber and to the error tracker before being returned to the
            // caller.
            errorTracker.log(error)
            return DataResult.Error(error)
        }
        // Non-video activities and video activities with a usable id come back unchanged.
        return activity
    }

    /**
     * Loads the interaction data of a session by its UUID and converts it with
     * SessionsInteractionsMapper.
     */
    suspend fun getSessionInteractions(
        sessionUUID: String
    ): DataResult<SessionInteractionsModel?> {
        // Called with a UUID, unlike the id-or-slug parameters of the other session methods.
        val result = apiResolver.sessionsApi.getSessionsInteractions(
            sessionUUID = sessionUUID
        )
        return when (result) {
            is DataResult.Success -> DataResult.Success(
                result.data?.let { interactions ->
                    SessionsInteractionsMapper.convertSessionsInteractionsToModel(interactions)
                }
            )
            is DataResult.Error -> result
        }
    }

    /**
     * Looks up another user's social profile within a session, keyed by user slug and session id
     * or slug.
     */
    suspend fun getSessionUser(
        sessionIdOrSlug: String,
        userSlug: String
    ): DataResult<SessionsUserModel?> {
        val result = apiResolver.sessionsSocialApi.getSocialUser(
            user = userSlug,
            sessionId = sessionIdOrSlug
        )
        return when (result) {
            is DataResult.Success -> DataResult.Success(result.data?.toModel())
            is DataResult.Error -> result
        }
    }

    /**
     * Returns all sessions, newest launch date first, preferring the cache.
     */
    suspend fun getSessions(): DataResult<List<SessionModel>?> {
        // A cached list is returned without sorting or remapping, so it keeps the order it was
        // stored in.
        val cachedSessions = cache.getSessions()
        if (cachedSessions != null) {
            return DataResult.Success(cachedSessions)
        }

        // Conversion and sorting run only on freshly fetched data.
        val sessions: DataResult<List<SessionModel>?> =
            when (val result = apiResolver.sessionsApi.getSessions()) {
                is DataResult.Success -> DataResult.Success(
                    result.data?.mapNotNull { sessionDTO ->
                        try {
                            // A DTO whose conversion throws NoSuchElementException is skipped, so
                            // one bad session does not fail the whole list; other exceptions still
                            // propagate.
                            mapUnsupportedSession(sessionDTO.toModel())
                        } catch (e: NoSuchElementException) {
                            null
                        }
                    }?.sortedByDescending { session -> session.launchDate }
                )
                is DataResult.Error -> result
            }

        // The filtered, sorted list is cached, so later cache hits come back in the same order.
        sessions.data()?.also {
            cache.putSessions(it)
        }

        return sessions
    }

    /**
     * Pages through a session's social feed for the current user when userSlug is null, or for the
     * named user otherwise.
     */
    suspend fun getSocialFeed(
        sessionIdOrSlug: String,
        userSlug: String? = null,
        limit: Int,
        cursor: String? = null,
    ): DataResult<SessionsSocialFeedModel?> {
        val sessionsSocialApi = apiResolver.sessionsSocialApi
        val domainAllowlist = getDomainAllowlist().data() ?: emptyList()

        // The choice of endpoint is made only by userSlug; limit and cursor are passed the same
        // way to both.
        val feed = if (userSlug == null) {
            sessionsSocialApi.getCurrentUserSessionFeed(
                sessionId = sessionIdOrSlug,
                limit = limit,
                cursor = cursor
            )
        } else {
            sessionsSocialApi.getUserSessionFeed(
                user = userSlug,
                sessionId = sessionIdOrSlug,
                limit = limit,
                cursor = cursor
            )
        }

        // Both endpoints return the same feed type, so one conversion serves either branch.
        return when (feed) {
            is DataResult.Success -> DataResult.Success(feed.data?.toModel(domainAllowlist = domainAllowlist))
            is DataResult.Error -> feed
        }
    }

    /**
     * Loads a single post deeply, for example with its nested reactions, converted with the
     * allowlist.
     */
    suspend fun getSocialPost(id: String): DataResult<SessionsSocialPostModel?> {
        val sessionsSocialApi = apiResolver.sessionsSocialApi
        val domainAllowlist = getDomainAllowlist().data() ?: emptyList()

        val result = sessionsSocialApi.getSocialPost(
            id = id,
            isDeep = true
        )
        return when (result) {
            is DataResult.Success -> DataResult.Success(result.data?.toModel(domainAllowlist = domainAllowlist))
            is DataResult.Error -> result
        }
    }

    /**
     * Fetches one user media item; the converted model keeps whatever UGCMedia subtype toModel
     * produces.
     */
    suspend fun getUGCMedia(id: String): DataResult<UGCMedia?> {
        return when (val result = apiResolver.mediaApi.getUGCMedia(id = id)) {
            is DataResult.Success -> DataResult.Success(result.data?.toModel())
            is DataResult.Error -> result
        }
    }

    /**
     * Loads the current user's progress on one activity, converted with the allowlist.
     */
    suspend fun getUserActivity(activityId: String): DataResult<UserSessionActivityModel?> {
        val domainAllowlist = getDomainAllowlist().data() ?: emptyList()

        return when (val result = apiResolver.sessionsApi.getUserTask(id = activityId)) {
            is DataResult.Success -> DataResult.Success(result.data?.toModel(domainAllowlist = domainAllowlist))
            is DataResult.Error -> result
        }
    }

    /**
     * Loads the user's state for each element of one hyper document, in server order.
     */
    suspend fun getUserHyperElements(hyperDocId: String): DataResult<List<UserSessionHyperElementModel>?> {
        return when (val result = apiResolver.sessionsApi.getUserHyperElements(hyperDocId = hyperDocId)) {
            is DataResult.Success -> DataResult.Success(
                result.data?.map { userHyperElementDTO -> userHyperElementDTO.toModel() }
            )
            is DataResult.Error -> result
        }
    }

    /**
     * Returns the current user's state in a session, checking the cache, then the unsupported
     * list, then the API.
     */
    suspend fun getUserSession(
        sessionIdOrSlug: String
    ): DataResult<UserSessionModel?> {
        // A cached value wins even for an id listed as unsupported, since the cache is checked
        // first.
        val cachedSession = cache.getUserSession(sessionIdOrSlug)
        if (cachedSession != null) {
            return DataResult.Success(cachedSession)
        }

        // Sessions declared unsupported client-side are not fetched from the API.
        if (UNSUPPORTED_SESSION_IDS.contains(sessionIdOrSlug)) {
            // Success(null) tells callers there is no user session without reporting an error.
            return DataResult.Success(null)
        }

        // Errors come back unchanged and are never cached.
        val userSession: DataResult<UserSessionModel?> =
            when (val result = apiResolver.sessionsApi.getUserSession(id = sessionIdOrSlug)) {
                is DataResult.Success -> DataResult.Success(result.data?.toModel())
                is DataResult.Error -> result
            }

        // A session whose onboarding is incomplete is not cached, so it is refetched on every call
        // until onboarding finishes.
        userSession.data()?.also {
            if (it.isOnboardingComplete) {
                cache.putUserSession(sessionIdOrSlug, it)
            }
        }

        return userSession
    }

    /**
     * Returns the stored playback position for a video; only the first entry of the list is used,
     * and an empty list gives Success(null).
     */
    suspend fun getVideoProgress(videoId: String): DataResult<SessionsVideoProgressModel?> {
        return when (val result = apiResolver.videoProgressApi.getVideoProgressEntries(videoId = videoId)) {
            is DataResult.Success -> DataResult.Success(
                result.data?.firstOrNull()?.toModel()
            )
            is DataResult.Error -> result
        }
    }

    /**
     * Stores whether the user completed a hyper element, creating the record or updating an
     * existing one.
     */
    suspend fun putUserHyperElement(
        hyperElementId: String,
        isCompleted: Boolean
    ): DataResult<UserSessionHyperElementModel?> {
        // hyperElementId must be numeric because toLong throws on input such as "abc".
        val request = UpdateUserSessionHyperElementRequest(
            hyper_element_id = hyperElementId.toLong(),
            completed = isCompleted
        )

        // The same request body is used for both the create and the fallback update.
        val result = apiResolver.sessionsApi.createUserHyperElement(request = request)
            .let {
                // Only try to update the existing element if the creation of a new user hyper element failed
                if (it is DataResult.Error) {
                    // If the update also fails, its error is returned and the create error is
                    // discarded.
                    apiResolver.sessionsApi.updateUserHyperElement(hyperElementId, request = request)
                } else {
                    it
                }
            }
        // Either the create or the update response is converted the same way.
        return when (result) {
            is DataResult.Success -> DataResult.Success(result.data?.toModel())
            is DataResult.Error -> result
        }
    }

    /**
     * Removes the user's submission for an activity and returns the activity as it stands
     * afterwards.
     */
    suspend fun removeUserActivitySubmission(
        sessionIdOrSlug: String,
        activityId: String
    ): DataResult<UserSessionActivityModel?> {
        // Nothing else happens if this call fails.
        val resetTaskResult = apiResolver.sessionsApi.removeUserTaskSubmission(id = activityId)

        if (resetTaskResult !is DataResult.Success) {
            // The when-expressions elsewhere treat Success and Error as the only cases, so a
            // non-Success result is an Error and the cast holds.
            return resetTaskResult as DataResult.Error
        }

        // Fetched after the reset succeeds and before the re-fetch, which is the only call that
        // uses it.
        val domainAllowlist = getDomainAllowlist().data() ?: emptyList()

        // Clear the usersession cache
        cache.putUserSession(sessionIdOrSlug, null)

        // Re-fetch the user's task and return it as a model
        return when (val result = apiResolver.sessionsApi.getUserTask(id = activityId)) {
            is DataResult.Success -> DataResult.Success(result.data?.toModel(domainAllowlist = domainAllowlist))
            is DataResult.Error -> result
        }
    }

    /**
     * Saves the playback position of a video, creating a progress entry when none exists and
     * updating the first one otherwise.
     */
    suspend fun setVideoProgress(
        videoId: String,
        positionSeconds: Int,
        durationSeconds: Int
    ): DataResult<SessionsVideoProgressModel?> {
        // Reads the existing entries first to choose between create and update.
        val videoProgressApi = apiResolver.videoProgressApi
        val videoProgressResult = videoProgressApi.getVideoProgressEntries(videoId = videoId)
        // A lookup that yields no entry is handled as if no progress exists, so a create is
        // attempted.
        val videoProgress = videoProgressResult.data()?.firstOrNull()

        // Example: with no entry and videoId "55", an entry is created with duration, cursor set
        // to positionSeconds and video_id 55.
        val submitResult = if (videoProgress == null) {
            // A non-numeric id such as "abc" returns an Error without calling the create endpoint.
            val videoIdLong = videoId.toLongOrNull() ?: return DataResult.Error(ApiException("video ID is null: $videoId"))
            videoProgressApi.createVideoProgressEntry(
                request = CreateVideoProgressEntryRequest(
                    duration = durationSeconds.toLong(),
                    cursor = positionSeconds.toLong(),
                    video_id = videoIdLong
                )
            )
        } else {
            // Only the cursor is sent on update; the stored duration is left as it was at
            // creation.
            videoProgressApi.updateVideoProgressEntry(
                id = videoProgress.id.toString(),
                request = UpdateVideoProgressEntryRequest(cursor = positionSeconds.toLong())
            )
        }

        // Whichever request ran, its response is converted the same way.
        return when (submitResult) {
            is DataResult.Success -> DataResult.Success(submitResult.data?.toModel())
            is DataResult.Error -> submitResult
        }
    }

    /**
     * Submits media and text for an activity in three ordered steps: save attachments, create the
     * submission with the chosen visibility, then mark the activity completed.
     */
    suspend fun submitActivityMedia(
        sessionIdOrSlug: String,
        activityId: String,
        media: List<UGCMedia>? = null,
        submissionText: String? = null,
        isPrivate: Boolean
    ): DataResult<UserSessionActivityModel?> {
        // completed is null here so this first update only saves media and text without changing
        // completion.
        val updateAttachmentsResult = apiResolver.sessionsApi.updateUserTask(
            id = activityId,
            request = UpdateUserSessionTaskRequest(
                completed = null,
                media_sequence = media?.mapNotNull { it.toMediaSequenceRequest() },
                submission_text = submissionText
            )
        )
        // A failure here stops before the cache is touched or a submission is created.
        if (updateAttachmentsResult !is DataResult.Success) {
            return updateAttachmentsResult as DataResult.Error
        }

        // Clear the saved user session
        cache.putUserSession(sessionIdOrSlug, null)

        // isPrivate picks the visibility; false makes the submission public.
        val visibility = if (isPrivate) CreateUserSessionTaskSubmissionRequest.Visibility.Private else CreateUserSessionTaskSubmissionRequest.Visibility.Public

        // Runs only after the attachments are saved, so the submission refers to the stored media.
        val submissionResult = apiResolver.sessionsApi.createUserTaskSubmission(
            id = activityId,
            request = CreateUserSessionTaskSubmissionRequest(
                submission_visibility = visibility
            )
        )
        // On failure the attachments stay saved and the cached user session has already been
        // cleared.
        if (submissionResult !is DataResult.Success) {
            return submissionResult as DataResult.Error
        }

        // The final update sends only completed = true; media and text are null because the first
        // update already stored them.
        val submitResult = apiResolver.sessionsApi.updateUserTask(
            id = activityId,
            request = UpdateUserSessionTaskRequest(
                completed = true,
                media_sequence = null,
                submission_text = null
            )
        )

        // Fetched after all three requests, so a failed allowlist lookup cannot block the
        // submission.
        val domainAllowlist = getDomainAllowlist().data() ?: emptyList()
        // An Error from the completion step is returned, but the earlier steps are not undone.
        return when (submitResult) {
            is DataResult.Success -> DataResult.Success(submitResult.data?.toModel(domainAllowlist = domainAllowlist))
            is DataResult.Error -> submitResult
        }
    }

    /**
     * Likes a post when isPost is true, or a reaction such as a comment when false.
     */
    suspend fun submitSocialLike(
        parentId: String,
        isPost: Boolean
    ): DataResult<SessionsSocialPostReactionModel?> {
        // Likes carry no text, so text is null.
        val request = CreateSocialPostReactionRequest(
            parent_id = parentId,
            parent_type = if (isPost) SessionsSocialParentTypeDTO.Post else SessionsSocialParentTypeDTO.Reaction,
            kind = SessionsSocialPostReactionDTO.KindDTO.like,
            text = null
        )

        return when (val result = apiResolver.sessionsSocialApi.createPostReactions(request)) {
            is DataResult.Success -> DataResult.Success(result.data?.toModel())
            is DataResult.Error -> result
        }
    }

    /**
     * Reports a post or reaction; it uses the same reaction endpoint as likes with the report
     * kind.
     */
    suspend fun submitSocialPostReport(
        parentId: String,
        isPost: Boolean
    ): DataResult<SessionsSocialPostReactionModel?> {
        val request = CreateSocialPostReactionRequest(
            parent_id = parentId,
            parent_type = if (isPost) SessionsSocialParentTypeDTO.Post else SessionsSocialParentTypeDTO.Reaction,
            kind = SessionsSocialPostReactionDTO.KindDTO.report,
            text = null
        )

        return when (val result = apiResolver.sessionsSocialApi.createPostReactions(request)) {
            is DataResult.Success -> DataResult.Success(result.data?.toModel())
            is DataResult.Error -> result
        }
    }

    /**
     * Adds a comment; unlike likes and reports the parent type is always Post, so every comment is
     * attached to a post.
     */
    suspend fun submitSocialReactionComment(
        parentId: String,
        comment: String
    ): DataResult<SessionsSocialPostReactionModel?> {
        val request = CreateSocialPostReactionRequest(
            parent_id = parentId,
            parent_type = SessionsSocialParentTypeDTO.Post,
            kind = SessionsSocialPostReactionDTO.KindDTO.comment,
            text = comment
        )

        return when (val result = apiResolver.sessionsSocialApi.createPostReactions(request)) {
            is DataResult.Success -> DataResult.Success(result.data?.toModel())
            is DataResult.Error -> result
        }
    }

    /**
     * Marks one notification as read on the server, passing the parent it refers to and its
     * reaction kind.
     */
    suspend fun updateNotificationData(
        sessionIdOrSlug: String,
        notificationId: String,
        kind: SessionsSocialNotificationModel.Kind,
        parentType: SessionsSocialNotificationModel.SessionsSocialParentType,
        parentId: String
    ): DataResult<Unit> {
        // mark_read is always true; there is no way to mark a notification unread through this
        // method.
        return apiResolver.sessionsSocialApi.updateNotification(
            sessionId = sessionIdOrSlug,
            id = notificationId,
            body = UpdateSocialNotificationRequest(
                mark_read = true,
                parent_type = if (parentType == SessionsSocialNotificationModel.SessionsSocialParentType.Post) SessionsSocialParentTypeDTO.Post else SessionsSocialParentTypeDTO.Reaction,
                parent_id = parentId,
                reaction_kind = if (kind == SessionsSocialNotificationModel.Kind.Comment) SessionsSocialPostReactionDTO.KindDTO.comment else SessionsSocialPostReactionDTO.KindDTO.like,
            )
        )
    }

    /**
     * Changes completion or submission text of a user activity, optionally asking the server to
     * generate feedback.
     */
    suspend fun updateUserActivity(
        sessionIdOrSlug: String,
        activityId: String,
        isCompleted: Boolean? = null,
        submissionText: String? = null,
        generateFeedbackRequest: Boolean = false
    ): DataResult<UserSessionActivityModel?> {
        // media_sequence is null, so attachments are not changed by this call.
        val response = apiResolver.sessionsApi.updateUserTask(
            id = activityId,
            request = UpdateUserSessionTaskRequest(
                completed = isCompleted,
                media_sequence = null,
                submission_text = submissionText,
                generate_feedback_request = generateFeedbackRequest
            )
        )
        // Fetched even when the update failed; its value is used only on Success.
        val domainAllowlist = getDomainAllowlist().data() ?: emptyList()

        // Clear the usersession cache if successful
        if (response is DataResult.Success && isCompleted != null) {
            // The cache is cleared only when completion was sent, since text-only updates leave
            // the cached user session valid.
            cache.putUserSession(sessionIdOrSlug, null)
        }

        return when (response) {
            is DataResult.Success -> DataResult.Success(response.data?.toModel(domainAllowlist = domainAllowlist))
            is DataResult.Error -> response
        }
    }

    /**
     * Saves onboarding answers and section choices for a session and caches the returned user
     * session.
     */
    suspend fun updateUserSession(
        sessionId: String,
        sessionSlug: String,
        isOnboardingCompleted: Boolean = true,
        profileQuestions: List<Pair<String, String>>? = null,
        userSections: Map<String, Boolean>? = null
    ): DataResult<UserSessionModel?> {
        // The request goes to sessionId while the cache below is keyed by sessionSlug.
        val result = apiResolver.sessionsApi.updateUserSession(
            sessionId = sessionId,
            request = UpdateUserSessionRequest(
                user_camp_profile_questions = profileQuestions?.map { question ->
                    CreateUserSessionProfileQuestionRequest(
                        camp_profile_question_id = question.first.toLongOrNull() ?: -1L,
                        answer = question.second
                    )
                },
                user_modules = userSections?.map { section ->
                    UpdateUserSessionModuleRequest(
                        id = section.key.toLong(),
                        enabled = section.value
                    )
                },
                onboarding_completed = isOnboardingCompleted
            )
        )
        // Errors pass through and leave the cache untouched.
        val userSession: DataResult<UserSessionModel?> = when (result) {
            is DataResult.Success -> DataResult.Success(result.data?.toModel())
            is DataResult.Error -> result
        }

        // Unlike getUserSession, the result is cached whether or not onboarding is complete,
        // overwriting any cached value under the slug.
        userSession.data()?.also {
            cache.putUserSession(sessionSlug, it)
        }

        return userSession
    }

    /**
     * Reads the reminder date stored locally for a session; no network call is made.
     */
    suspend fun getEnrollmentReminderDate(sessionId: String) =
        preferenceManager.getEnrollmentReminderDate(sessionId = sessionId)

    /**
     * Stores the reminder date locally through the preference manager.
     */
    suspend fun setEnrollmentReminderDate(
        sessionId: String,
        date: Date
    ) {
        preferenceManager.setEnrollmentReminderDate(
            sessionId = sessionId,
            date = date
        )
    }
}
