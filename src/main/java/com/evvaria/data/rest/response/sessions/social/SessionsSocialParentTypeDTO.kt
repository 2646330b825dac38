package com.evvaria.data.rest.response.sessions.social

import pf.p_2

/**
 * Renaming these constants leaves their p_2 name strings unchanged.
 */
enum class SessionsSocialParentTypeDTO {
    @p_2(name = "post")
    Post,

    @p_2(name = "reaction")
    Reaction
}
