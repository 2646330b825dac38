package com.mc.auth.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * [Model] That represents the status of short code authentication. It's a response data class which shows if
 * user logged in
 */
@JsonClass(generateAdapter = true)
data class ShortCodeLoginVerification(
    @Json(name = "short_code")
    val shortCode: String,
    val nonce: String,
    val status: Status? = null,
    @Json(name = "auth_token")
    val authToken: String? = null,
) {
    /**
     * Each value string repeats its JSON name. fromString matches on value, not on the constant
     * name.
     */
    enum class Status(val value: String) {
        @Json(name = "pending")
        PENDING("pending"),

        @Json(name = "authenticated")
        AUTHENTICATED("authenticated"),

        @Json(name = "expired")
        EXPIRED("expired"),

        @Json(name = "unknown")
        UNKNOWN("unknown");

        /**
         * Matching is exact and case-sensitive, so "Pending" or an empty string maps to UNKNOWN.
         */
        companion object {
            /**
             * Returns the status matching [value]. If the value isn't recognized, the [UNKNOWN] status is
             * returned instead
             */
            fun fromString(value: String) = values().find { it.value == value } ?: UNKNOWN
        }
    }

    /**
     * This sets UNKNOWN explicitly, unlike the constructor, whose default status is null.
     */
    companion object {
        /**
         * Creates an un-authenticated state for the given short code, with the status set to unknown and no
         * auth token
         */
        fun createUnAuthenticated(shortCode: String, nonce: String) = ShortCodeLoginVerification(
            shortCode = shortCode,
            nonce = nonce,
            status = Status.UNKNOWN
        )
    }
}
