/*
 * Describes one entry of CreateSocialPostRequest.media_sequence, pairing an id with a CDN URL and
 * a job_id.
 */
package com.evvaria.data.rest.request.sessions.social

data class SessionsMediaSequenceRequest(
    val id: Long,
    val filestack_cdn_url: String,
    val job_id: String
)
