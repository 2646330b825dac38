/*
 * Declares profile queries for the default id, the profile limit and whether a picker should show,
 * plus a one-time default setter.
 */
package com.evvaria.data.repository.profile

interface ProfileManager {
   suspend fun getDefaultProfileId(): String?
   suspend fun getMaxNumberOfProfiles(): Int
   suspend fun hasMultipleProfileBenefit(): Boolean
   suspend fun hasToShowProfilePicker(threshold: Int): Boolean
   suspend fun setDefaultProfileIdIfNotSet()
}
