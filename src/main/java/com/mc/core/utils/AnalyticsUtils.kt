package com.mc.core.utils

import com.evvaria.clientmodels.user.UserModel
import com.mc.analytics.McAnalytics
import com.segment.analytics.Traits

/**
 * Identify the user with Segment through the underlying [McAnalytics]
 *
 * When a [user] is given, their details are added to [traits]; the experience name (if any)
 * and the visit session id are always added.
 */
fun McAnalytics.identifyViaSegment(
    traits: Traits = Traits(),
    user: UserModel? = null,
    externalUserId: String? = null
) {
    if (user != null) {
        traits.put("name", user.firstName)
        traits.put("user_id", user.id)
        traits.put("email", user.email)
        traits.put("subscription_active", user.isActiveAnnualPass)
        // A missing externalUserId is sent as an empty string, not left out.
        traits.put("subscription_id", externalUserId ?: "")
        traits.put("enrolled_courses", user.enrolledCourseSlugs.toList())
    }
    // Null or blank experience names are left out, not sent as empty values.
    if (!experienceName.isNullOrBlank()) {
        traits.put("experience", experienceName)
    }
    // The visit session id is added on every call, with or without a user.
    traits.put("visit_session_id", sessionConfig.visitSessionId)
    // When no user is given, the id passed here is null.
    segment.identify(traits, user?.id)
}

/**
 * Identify with Segment through the underlying [McAnalytics] without a user id,
 * adding only the experience name (if any) and the visit session id to [traits].
 */
fun McAnalytics.identifyViaSegmentLegacy(
    traits: Traits = Traits(),
) {
    if (!experienceName.isNullOrBlank()) {
        traits.put("experience", experienceName)
    }
    traits.put("visit_session_id", sessionConfig.visitSessionId)
    segment.identify(traits)
}
