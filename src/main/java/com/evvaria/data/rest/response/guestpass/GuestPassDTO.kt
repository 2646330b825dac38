/*
 * Holds a guest pass's availability, expiration date, total days, id and remaining count.
 */
package com.evvaria.data.rest.response.guestpass

data class GuestPassDTO(
    val available: Boolean,
    val expiration_date: String,
    val guest_pass_total_days: Int,
    val id: String,
    val remaining: Int
)
