/*
 * Converts account DTOs from the REST layer into client user models, filling defaults where the
 * server omits values.
 */
package com.evvaria.data.converter

import com.evvaria.clientmodels.user.UserBenefitsModel
import com.evvaria.clientmodels.user.UserModel
import com.evvaria.data.rest.response.account.UserBenefitsDTO
import com.evvaria.data.rest.response.account.UserDTO

/**
 * Null flags become false and a null enrolled_courses becomes an empty set, while numeric ids
 * become strings and entitlement stays null when absent.
 */
fun UserDTO.toModel() = UserModel(
    id = id.toString(),
    email = email,
    profileId = profile_id.toString(),
    profilePhotoUrl = profile_photo_url,
    locale = locale,
    isSubtitleEnable = subtitle_enabled ?: false,
    isMatureContentEnabled = mature_content_enabled ?: false,
    firstName = first_name,
    lastName = last_name,
    isActiveAnnualPass = active_annual_pass ?: false,
    isGdprOptIn = gdpr_opt_in ?: false,
    slug = slug,
    entitlement = entitlement?.toModel(),
    enrolledCourseSlugs = enrolled_courses ?: emptySet()
)

/**
 * The benefit's name serves as its id.
 */
fun UserBenefitsDTO.toModel() = UserBenefitsModel(
    id = name,
    displayName = display_name,
    value = value
)
