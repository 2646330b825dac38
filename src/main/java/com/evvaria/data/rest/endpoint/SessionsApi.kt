/*
 * Declares the Retrofit endpoints for sessions, user sessions, tasks, hyper docs, hyper elements,
 * task submissions, feedback requests, a domain whitelist and interaction data. Retrofit builds
 * the implementation from the annotations, and each suspend call yields a DataResult of the named
 * DTO. Most calls send deep=true unless the caller passes false. Writes pair a POST that creates a
 * user record with a PATCH on its id, so an update needs the id taken from a created or fetched
 * DTO.
 */
package com.evvaria.data.rest.endpoint

import com.evvaria.data.rest.request.sessions.user.CreateUserSessionRequest
import com.evvaria.data.rest.request.sessions.user.CreateUserSessionTaskRequest
import com.evvaria.data.rest.request.sessions.user.CreateUserSessionTaskSubmissionRequest
import com.evvaria.data.rest.request.sessions.user.UpdateUserSessionFeedbackRequestRequest
import com.evvaria.data.rest.request.sessions.user.UpdateUserSessionHyperElementRequest
import com.evvaria.data.rest.request.sessions.user.UpdateUserSessionRequest
import com.evvaria.data.rest.request.sessions.user.UpdateUserSessionTaskRequest
import com.evvaria.data.rest.response.sessions.SessionDTO
import com.evvaria.data.rest.response.sessions.SessionHyperDocDTO
import com.evvaria.data.rest.response.sessions.SessionHyperElementDTO
import com.evvaria.data.rest.response.sessions.SessionTaskDTO
import com.evvaria.data.rest.response.sessions.SessionsDomainWhitelistDTO
import com.evvaria.data.rest.response.sessions.social.SessionsSocialPostDTO
import com.evvaria.data.rest.response.sessions.user.UserSessionDTO
import com.evvaria.data.rest.response.sessions.user.UserSessionFeedbackRequestDTO
import com.evvaria.data.rest.response.sessions.user.UserSessionHyperElementDTO
import com.evvaria.data.rest.response.sessions.user.UserSessionTaskDTO
import com.mc.data.openapi.sessionActivities.sessionActivitiesInteractions.SessionActivityInteractionsDTO
import com.mc.data.openapi.sessions.sessionsInteractions.SessionsInteractionsDTO
import com.mc.utils.api.DataResult
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path segment the base URL carries.
 */
interface SessionsApi {

    @GET(
        "/jsonapi/v1/camps",
    )
    /**
     * The default of true is filled in by Kotlin at the call site, so Retrofit only sees the value
     * actually passed, and an explicit false sends deep=false.
     */
    suspend fun getSessions(
        @Query("deep") isDeep: Boolean = true
    ): DataResult<List<SessionDTO>>

    @GET(
        "/jsonapi/v1/camps/{id}",
    )
    suspend fun getSession(
        @Path("id") id: String,
        @Query("deep") isDeep: Boolean = true
    ): DataResult<SessionDTO>

    @POST(
        "/jsonapi/v1/user-camps",
    )
    /**
     * Returns the created user session; its id is the sessionId that updateUserSession expects in
     * the path.
     */
    suspend fun createUserSession(
        @Query("deep") isDeep: Boolean = true,
        @Body request: CreateUserSessionRequest
    ): DataResult<UserSessionDTO>

    @PATCH(
        "/jsonapi/v1/user-camps/{id}",
    )
    suspend fun updateUserSession(
        @Path("id") sessionId: String,
        @Query("deep") isDeep: Boolean = true,
        @Body request: UpdateUserSessionRequest
    ): DataResult<UserSessionDTO>

    @GET("/jsonapi/v1/camp-tasks/{id}")
    suspend fun getTask(
        @Path("id") id: String,
        @Query("deep") isDeep: Boolean = true
    ): DataResult<SessionTaskDTO>

    @GET("/jsonapi/v1/user-camps/{id}")
    suspend fun getUserSession(
        @Path("id") id: String,
        @Query("deep") isDeep: Boolean = true
    ): DataResult<UserSessionDTO>

    @GET("/jsonapi/v1/user-camps")
    suspend fun getUserSessions(
        @Query("deep") isDeep: Boolean = true
    ): DataResult<List<UserSessionDTO>>

    /**
     * Requires a task id, which the server receives as the filter[camp_task_id] query value, so
     * the list is limited to that task's hyper docs.
     */
    @GET("/jsonapi/v1/hyper-docs")
    suspend fun getHyperDocs(
        @Query("filter[camp_task_id]") taskId: String,
        @Query("deep") isDeep: Boolean = true
    ): DataResult<List<SessionHyperDocDTO>>

    @GET("/jsonapi/v1/hyper-docs/{id}")
    suspend fun getHyperDoc(
        @Path("id") id: String,
        @Query("deep") isDeep: Boolean = true
    ): DataResult<SessionHyperDocDTO>

    @GET("/jsonapi/v1/hyper-elements/{id}")
    suspend fun getHyperElement(
        @Path("id") id: String,
        @Query("deep") isDeep: Boolean = true
    ): DataResult<SessionHyperElementDTO>

    @POST(
        "/jsonapi/v1/user-tasks",
    )
    suspend fun createUserTask(
        @Query("deep") isDeep: Boolean = true,
        @Body request: CreateUserSessionTaskRequest
    ): DataResult<UserSessionTaskDTO>

    @PATCH(
        "/jsonapi/v1/user-tasks/{id}",
    )
    suspend fun updateUserTask(
        @Path("id") id: String,
        @Query("deep") isDeep: Boolean = true,
        @Body request: UpdateUserSessionTaskRequest
    ): DataResult<UserSessionTaskDTO>

    /**
     * The id is the user task's id, not the submission's. The reply is a social post DTO, and
     * removeUserTaskSubmission deletes on this same path.
     */
    @POST("/jsonapi/v1/user-tasks/{id}/submission")
    suspend fun createUserTaskSubmission(
        @Path("id") id: String,
        @Query("deep") isDeep: Boolean = true,
        @Body request: CreateUserSessionTaskSubmissionRequest
    ): DataResult<SessionsSocialPostDTO>

    @PATCH("/jsonapi/v1/feedback-requests/{id}")
    suspend fun updateFeedbackRequest(
        @Path("id") id: String,
        @Query("deep") isDeep: Boolean = true,
        @Body request: UpdateUserSessionFeedbackRequestRequest
    ): DataResult<UserSessionFeedbackRequestDTO>

    @GET(
        "/jsonapi/v1/user-tasks/{id}",
    )
    suspend fun getUserTask(
        @Path("id") id: String,
        @Query("deep") isDeep: Boolean = true
    ): DataResult<UserSessionTaskDTO>

    /**
     * Takes no deep flag and sits outside the /jsonapi/v1 prefix, unlike the calls around it.
     */
    @GET("/sessions-domain-whitelist")
    suspend fun getDomainWhitelist(
    ): DataResult<SessionsDomainWhitelistDTO>

    @POST(
        "/jsonapi/v1/user-hyper-elements",
    )
    /**
     * Uses the same body type as updateUserHyperElement, so create and update send the same
     * request shape.
     */
    suspend fun createUserHyperElement(
        @Query("deep") isDeep: Boolean = true,
        @Body request: UpdateUserSessionHyperElementRequest
    ): DataResult<UserSessionHyperElementDTO>

    @PATCH(
        "/jsonapi/v1/user-hyper-elements/{id}",
    )
    suspend fun updateUserHyperElement(
        @Path("id") hyperElementId: String,
        @Query("deep") isDeep: Boolean = true,
        @Body request: UpdateUserSessionHyperElementRequest
    ): DataResult<UserSessionHyperElementDTO>

    /**
     * The hyperDocId goes out as filter[hyper_doc_id], returning the user's elements for one hyper
     * doc, such as one returned by getHyperDoc.
     */
    @GET("/jsonapi/v1/user-hyper-elements")
    suspend fun getUserHyperElements(
        @Query("filter[hyper_doc_id]") hyperDocId: String,
        @Query("deep") isDeep: Boolean = true
    ): DataResult<List<UserSessionHyperElementDTO>>

    /**
     * Returns Unit, so the DataResult only carries success or failure, with no body to read.
     */
    @DELETE("/jsonapi/v1/user-tasks/{id}/submission")
    suspend fun removeUserTaskSubmission(
        @Path("id") id: String,
    ): DataResult<Unit>

    /**
     * Because apiVersion has a default but comes before sessionUUID, a Kotlin caller must pass
     * sessionUUID by name to keep "v3", as in getSessionsInteractions(sessionUUID = id).
     */
    @GET("/api/{apiVersion}/sessions/{session_uuid}/interactions")
    suspend fun getSessionsInteractions(
        @Path("apiVersion") apiVersion: String = "v3",
        @Path("session_uuid") sessionUUID: String,
    ): DataResult<SessionsInteractionsDTO>

    /**
     * Same order as above, so call it as getSessionActivitiesInteractions(activityUuid = id) to
     * keep the "v3" default.
     */
    @GET("/api/{apiVersion}/session-activities/{activity_uuid}/interactions")
    suspend fun getSessionActivitiesInteractions(
        @Path("apiVersion") apiVersion: String = "v3",
        @Path("activity_uuid") activityUuid: String,
    ): DataResult<SessionActivityInteractionsDTO>
}
