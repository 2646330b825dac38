package com.evvaria.data.rest.response.sessions.user

import com.evvaria.data.rest.response.media.UGCMediaType
import pf.p_2

data class UserSessionMediaDTO(
    val id: Long,
    val uuid: String,
    val media_type: UGCMediaType,
    val status: Status,
    val url: String?,
    val position: Int?
) {
    /**
     * Each constant carries a snake_case name string; renaming a constant leaves its string
     * unchanged.
     */
    enum class Status {
        @p_2(name = "pre_upload") PreUpload,
        @p_2(name = "processing") Processing,
        @p_2(name = "available") Available
    }
}
