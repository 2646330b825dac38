/*
 * Chooses the first screen at app launch by asking ProfileManager whether the profile picker must
 * be shown. If it must not, a default profile id is set before the default page callback runs.
 */
package com.taldemex.mc.tv.ui

import com.evvaria.data.repository.profile.ProfileManager
import com.mc.core.profile.AppLaunchRedirectHelper

class AppLaunchRedirectHelperImpl(
    private val profileManager: ProfileManager,
) : AppLaunchRedirectHelper {

    override suspend fun redirectToStartDestination(
        redirectToProfilePicker: () -> Unit,
        redirectToDefaultPage: () -> Unit,
    ) {
        if (profileManager.hasToShowProfilePicker(2)) {
            redirectToProfilePicker()
        } else {
            // The default profile is set before redirecting, so the default page does not start
            // without one.
            profileManager.setDefaultProfileIdIfNotSet()
            redirectToDefaultPage()
        }
    }
}
