package com.evvaria.data.rest.response.sessions.social

import com.squareup.moshi.Json

/**
 * Renaming these constants leaves their Json name strings unchanged.
 */
enum class SessionsSocialParentTypeDTO {
    @Json(name = "post")
    Post,

    @Json(name = "reaction")
    Reaction
}
