/*
 * Describes a photo or video attached to a post; the sealed base lets callers read id, uuid,
 * availability and url without checking which kind it is.
 */
package com.evvaria.clientmodels.sessions.social

sealed class SessionsUserMediaModel {
    abstract val id: String
    abstract val uuid: String
    abstract val isAvailable: Boolean
    abstract val url: String?

    data class SessionsUserPhotoModel(
        override val id: String,
        override val uuid: String,
        override val isAvailable: Boolean,
        override val url: String?,
    ) : SessionsUserMediaModel()

    data class SessionsUserVideoModel(
        override val id: String,
        override val uuid: String,
        override val isAvailable: Boolean,
        override val url: String?,
    ) : SessionsUserMediaModel()
}
