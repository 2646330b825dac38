/*
 * Declares the Retrofit suspend endpoints for a session's social layer: module and user feeds,
 * single posts, reactions, per-session notifications and member profiles. Each call builds its
 * HTTP request from the annotations and returns the decoded body inside DataResult. The feed,
 * reaction and notification listings share one paging pattern: page[limit] sets the page size and
 * page[cursor] carries a cursor string, and both are left off the URL while null. Every GET sends
 * a deep flag that defaults to true, and getNotifications always sends mark_seen, false unless the
 * caller passes true.
 */
package com.evvaria.data.rest.endpoint

import com.evvaria.data.rest.request.sessions.social.CreateSocialPostReactionRequest
import com.evvaria.data.rest.request.sessions.social.CreateSocialPostRequest
import com.evvaria.data.rest.request.sessions.social.UpdateSocialNotificationRequest
import com.evvaria.data.rest.request.sessions.social.UpdateSocialPostReactionRequest
import com.evvaria.data.rest.request.sessions.social.UpdateSocialPostRequest
import com.evvaria.data.rest.response.sessions.social.SessionsPageableSocialReactionsDTO
import com.evvaria.data.rest.response.sessions.social.SessionsSocialFeedDTO
import com.evvaria.data.rest.response.sessions.social.SessionsSocialNotificationDTO
import com.evvaria.data.rest.response.sessions.social.SessionsSocialNotificationsDTO
import com.evvaria.data.rest.response.sessions.social.SessionsSocialPostDTO
import com.evvaria.data.rest.response.sessions.social.SessionsSocialPostReactionDTO
import com.evvaria.data.rest.response.sessions.social.SessionsSocialUserDTO
import com.mc.utils.api.DataResult
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SessionsSocialApi {
    // SessionsSocialPostsAPI

    @GET("/jsonapi/v1/camp-modules/{moduleId}/feed")
    suspend fun getModuleFeed(
        @Path("moduleId") moduleId: String,
        @Query("deep") isDeep: Boolean = true,
        @Query("page[limit]") limit: Int? = null,
        @Query("page[cursor]") cursor: String? = null,
    ): DataResult<SessionsSocialFeedDTO>

    /**
     * Takes the same query parameters and returns the same SessionsSocialFeedDTO as the module
     * feed above; only the path differs.
     */
    @GET("/jsonapi/v1/camp-modules/{moduleId}/submissions-feed")
    suspend fun getModuleSubmissionsFeed(
        @Path("moduleId") moduleId: String,
        @Query("deep") isDeep: Boolean = true,
        @Query("page[limit]") limit: Int? = null,
        @Query("page[cursor]") cursor: String? = null,
    ): DataResult<SessionsSocialFeedDTO>

    /**
     * The new post goes out as the JSON body and the created post comes back decoded; deep rides
     * in the query string alongside the body.
     */
    @POST("/jsonapi/v1/social-posts")
    suspend fun createSocialPost(
        @Body request: CreateSocialPostRequest,
        @Query("deep") isDeep: Boolean = true,
    ): DataResult<SessionsSocialPostDTO>

    /**
     * Partial update by id whose result carries only Unit, so the updated post has to be read back
     * with getSocialPost when it is needed.
     */
    @PATCH("/jsonapi/v1/social-posts/{id}")
    suspend fun updateSocialPost(
        @Path("id") id: String,
        @Body request: UpdateSocialPostRequest,
    ): DataResult<Unit>

    @GET("/jsonapi/v1/social-posts/{id}")
    suspend fun getSocialPost(
        @Path("id") id: String,
        @Query("deep") isDeep: Boolean = true,
    ): DataResult<SessionsSocialPostDTO>

    /**
     * Deletes by id and returns Unit, so nothing about the removed post is decoded.
     */
    @DELETE("/jsonapi/v1/social-posts/{id}")
    suspend fun deleteSocialPost(
        @Path("id") id: String,
    ): DataResult<Unit>

    /**
     * No user id goes into this path, unlike getUserSessionFeed, which names the user as a
     * separate path segment after users.
     */
    @GET("/jsonapi/v1/camps/{sessionId}/user-feed")
    suspend fun getCurrentUserSessionFeed(
        @Path("sessionId") sessionId: String,
        @Query("deep") isDeep: Boolean = true,
        @Query("page[limit]") limit: Int? = null,
        @Query("page[cursor]") cursor: String? = null,
    ): DataResult<SessionsSocialFeedDTO>

    /**
     * Both path values are substituted into the URL and URL-encoded by Retrofit, so an id
     * containing a slash is escaped rather than splitting the path.
     */
    @GET("/jsonapi/v1/users/{user}/camps/{sessionId}/feed")
    suspend fun getUserSessionFeed(
        @Path("user") user: String,
        @Path("sessionId") sessionId: String,
        @Query("deep") isDeep: Boolean = true,
        @Query("page[limit]") limit: Int? = null,
        @Query("page[cursor]") cursor: String? = null,
    ): DataResult<SessionsSocialFeedDTO>

    // SessionsSocialReactionsAPI

    @GET("/jsonapi/v1/social-reactions")
    suspend fun getPostReactions(
        @Query("deep") isDeep: Boolean = true,
        @Query("filter[parent_id]") parentId: String,
        @Query("filter[kind]") kind: SessionsSocialPostReactionDTO.KindDTO? = null,
        @Query("page[limit]") limit: Int? = null,
        @Query("page[cursor]") cursor: String? = null,
    ): DataResult<SessionsPageableSocialReactionsDTO>

    /**
     * Creates a reaction from the body; the same collection URL serves the filtered listing above
     * through GET.
     */
    @POST("/jsonapi/v1/social-reactions")
    suspend fun createPostReactions(
        @Body request: CreateSocialPostReactionRequest,
        @Query("deep") isDeep: Boolean = true,
    ): DataResult<SessionsSocialPostReactionDTO>

    /**
     * Edits one reaction by id with UpdateSocialPostReactionRequest and returns Unit; it shares
     * the social-reactions/{id} path with the delete and single-item read.
     */
    @PATCH("/jsonapi/v1/social-reactions/{id}")
    suspend fun updatePostComment(
        @Path("id") id: String,
        @Body request: UpdateSocialPostReactionRequest,
    ): DataResult<Unit>

    @DELETE("/jsonapi/v1/social-reactions/{id}")
    suspend fun deletePostReaction(
        @Path("id") id: String,
    ): DataResult<Unit>

    /**
     * Overloads the listing getPostReactions: the listing's first parameter is the Boolean isDeep,
     * so a positional call such as getPostReactions("r1") resolves to this single-item version,
     * and the listing needs parentId passed by name.
     */
    @GET("/jsonapi/v1/social-reactions/{id}")
    suspend fun getPostReactions(
        @Path("id") id: String,
        @Query("deep") isDeep: Boolean = true,
    ): DataResult<SessionsSocialPostReactionDTO>

    // SessionsSocialNotificationsAPI

    @GET("/jsonapi/v1/user-camps/{sessionId}/notifications")
    suspend fun getNotifications(
        @Path("sessionId") sessionId: String,
        @Query("deep") isDeep: Boolean = true,
        @Query("mark_seen") markSeen: Boolean = false,
        @Query("page[limit]") limit: Int? = null,
        @Query("page[cursor]") cursor: String? = null,
    ): DataResult<SessionsSocialNotificationsDTO>

    /**
     * Reads one notification; both the session id and the notification id are required in the
     * path.
     */
    @GET("/jsonapi/v1/user-camps/{sessionId}/notifications/{id}")
    suspend fun getNotification(
        @Path("sessionId") sessionId: String,
        @Path("id") id: String,
        @Query("deep") isDeep: Boolean = true,
    ): DataResult<SessionsSocialNotificationDTO>

    /**
     * Applies UpdateSocialNotificationRequest to one notification and returns Unit, so its new
     * state comes from getNotification or the listing.
     */
    @PATCH("/jsonapi/v1/user-camps/{sessionId}/notifications/{id}")
    suspend fun updateNotification(
        @Path("sessionId") sessionId: String,
        @Path("id") id: String,
        @Body body: UpdateSocialNotificationRequest,
    ): DataResult<Unit>

    // SessionsSocialUsersAPI

    @GET("/jsonapi/v1/camps/{sessionId}/users/{user}")
    suspend fun getSocialUser(
        @Path("sessionId") sessionId: String,
        @Path("user") user: String,
        @Query("deep") isDeep: Boolean = true,
    ): DataResult<SessionsSocialUserDTO>
}
