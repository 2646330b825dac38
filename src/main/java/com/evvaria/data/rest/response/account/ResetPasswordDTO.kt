/*
 * Holds the success flag that a password reset response returns.
 */
package com.evvaria.data.rest.response.account

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResetPasswordDTO(
    val success: Boolean
)
