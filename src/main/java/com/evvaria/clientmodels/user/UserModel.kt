/*
 * Holds a user's account data and derives a profile limit from the entitlement's benefit list. The
 * limit getter looks up the multiple-profiles benefit and converts its value to an Int, and the
 * benefit check compares that count against one.
 */
package com.evvaria.clientmodels.user

data class UserModel(
    val id: String,
    val email: String,
    val profileId: String,
    val profilePhotoUrl: String?,
    val locale: String?,
    val isSubtitleEnable: Boolean,
    val isMatureContentEnabled: Boolean,
    val firstName: String?,
    val lastName: String?,
    val isActiveAnnualPass: Boolean,
    val isGdprOptIn: Boolean,
    val slug: String?,
    val entitlement: UserEntitlementModel?,
    val enrolledCourseSlugs: Set<String> = emptySet(),
    val requiresConsent: Boolean = false
) {
    private fun getMultipleProfileBenefit(): UserBenefitsModel? {
        // Takes the first benefit with a matching id; null when entitlement, benefits or a match
        // is missing.
        return entitlement?.benefits?.find {
            it.id == MULTIPLE_PROFILES
        }
    }

    // The benefit value arrives as a Double; anything else counts as no profiles.
    val maxNumberOfProfiles: Int
        get() = getMultipleProfileBenefit()?.let {
            // toInt truncates, so 3.0 gives 3 and 2.9 gives 2.
            return@let if (it.value is Double) it.value.toInt() else 0
        } ?: 0

    fun hasMultipleProfileBenefit(): Boolean {
        // A limit of exactly one profile counts as no benefit; only 2 or more returns true.
        val result = maxNumberOfProfiles > 1
        return result
    }

    fun initials(): String = Pair(firstName, lastName).initials()

    companion object {
        const val MULTIPLE_PROFILES = "multiple_profiles"

        const val DEFAULT_PROFILE_IMAGE_SUBSTRING = "default-avatar"
    }
}
