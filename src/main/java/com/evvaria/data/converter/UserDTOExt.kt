package com.evvaria.data.converter

import com.evvaria.clientmodels.user.UserBenefitsModel
import com.evvaria.clientmodels.user.UserModel
import com.evvaria.data.rest.response.account.UserBenefitsDTO
import com.evvaria.data.rest.response.account.UserDTO

/**
 * Null booleans default to false and a null enrolled_courses becomes an empty set, so the model
 * never carries null for these.
 */
fun UserDTO.toModel() = UserModel(
    id = id.toString(),
    email = email,
    profileId = profile_id.toString(),
    profilePictureUrl = profile_photo_url,
    locale = locale,
    isSubtitlesEnabled = subtitle_enabled ?: false,
    isMatureContentEnabled = mature_content_enabled ?: false,
    firstName = first_name,
    lastName = last_name,
    hasActiveAnnualPass = active_annual_pass ?: false,
    hasAcceptedGdprTerms = gdpr_opt_in ?: false,
    slug = slug,
    entitlement = entitlement?.toModel(),
    enrolledCourses = enrolled_courses ?: emptySet()
)

fun UserBenefitsDTO.toModel() = UserBenefitsModel(
    name = name,
    displayName = display_name,
    value = value
)
