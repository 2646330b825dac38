/*
 * Models one comment, like or report on a post, with its author.
 */
package com.evvaria.data.rest.response.sessions.social

import java.util.Date

data class SessionsSocialPostReactionDTO(
    val id: String,
    val kind: KindDTO,
    val text: String?,
    val created_at: Date,
    val user: SessionsSocialUserDTO,
    val num_likes: Int?,
    val current_user_like_id: String?,
    val current_user_report_id: String?,
    val reported_comment: Boolean?
) {
    /**
     * Lowercase constant names double as the wire strings, since no Json names are set.
     */
    enum class KindDTO {
        comment,
        like,
        report
    }
}
