/*
 * Holds a user account parsed from JSON. Only id, email, profile_id and requires_consent are
 * non-null. Every other field is nullable, and entitlement nests a UserEntitlementDTO.
 */
package com.evvaria.data.rest.response.account

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserDTO(
    val id: Long,
    val email: String,
    val profile_id: Int,
    val profile_photo_url: String?,
    val locale: String?,
    val subtitle_enabled: Boolean?,
    val mature_content_enabled: Boolean?,
    val first_name: String?,
    val last_name: String?,
    val active_annual_pass: Boolean?,
    val gdpr_opt_in: Boolean?,
    val slug: String?,
    val entitlement: UserEntitlementDTO?,
    val enrolled_courses: Set<String>?,
    val requires_consent: Boolean,
)
