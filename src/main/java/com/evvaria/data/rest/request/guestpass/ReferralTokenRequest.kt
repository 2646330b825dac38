/*
 * Chapter and course ids must be passed, maybe null; others default null.
 */
package com.evvaria.data.rest.request.guestpass

data class ReferralTokenRequest(
    val chapter_id: String?,
    val course_id: String?,
    val source: String? = null,
    val recipe_id: String? = null,
    val video_card_id: String? = null,
)
