/*
 * Request body choosing whether a task submission is private or public.
 */
package com.evvaria.data.rest.request.sessions.user

import com.squareup.moshi.Json

data class CreateUserSessionTaskSubmissionRequest(
    val submission_visibility: Visibility
){
    /**
     * Moshi reads and writes these constants as lowercase private and public.
     */
    enum class Visibility {
        @Json(name = "private")
        Private,

        @Json(name = "public")
        Public
    }
}
