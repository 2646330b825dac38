/*
 * Holds one string identifier as an immutable data value.
 */
package com.evvaria.data.rest.response.profile

data class UserIdDTO(
    val id: String
)
