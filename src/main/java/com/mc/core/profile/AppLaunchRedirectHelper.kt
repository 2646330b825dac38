/*
 * Chooses the start screen at app launch through two callbacks, with profile-picker timeouts in
 * hours per device type.
 */
package com.mc.core.profile

interface AppLaunchRedirectHelper {
    companion object {
        const val PROFILE_PICKER_TIMEOUT_TV_HOURS = 2
        const val PROFILE_PICKER_TIMEOUT_MOBILE_HOURS = 24
    }

    suspend fun redirectToStartDestination(redirectToProfilePicker: () -> Unit, redirectToDefaultPage: () -> Unit)
}
