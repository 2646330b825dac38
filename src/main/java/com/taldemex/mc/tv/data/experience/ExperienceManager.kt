/*
 * Adapts BaseExperienceManager for the TV app. The constructor passes its collaborators on to the
 * base class. The platform-support check reads a stored boolean flag, and the four feature checks
 * are fixed to false.
 */
package com.taldemex.mc.tv.data.experience

import com.evvaria.contracts.auth.AuthMessenger
import com.evvaria.contracts.coroutines.DispatcherProvider
import com.evvaria.data.rest.ApiResolver
import com.mc.analytics.McAnalytics
import com.mc.core.experience.BaseExperienceManager
import com.mc.core.experience.ExperienceMessenger
import com.mc.core.experience.ExperiencePreferenceManager

class ExperienceManager(
    dispatcherProvider: DispatcherProvider,
    prefManager: ExperiencePreferenceManager,
    apiResolver: ApiResolver,
    authMessenger: AuthMessenger,
    analytics: McAnalytics,
    experienceMessenger: ExperienceMessenger,
) : BaseExperienceManager(
    dispatcherProvider = dispatcherProvider,
    prefsManager = prefManager,
    apiResolver = apiResolver,
    authMessenger = authMessenger,
    experienceMessenger = experienceMessenger
) {

    /**
     * Reads the flag from the base class's prefs. It reports false until some value is stored
     * under this key, so the platform counts as unsupported by default.
     */
    override fun isPlatformSupported(): Boolean = prefs.getBoolean("android_tv_supported", false)

    /**
     * These suspend checks never read prefs or make calls; each returns false, so the matching
     * features stay off here.
     */
    override suspend fun isPricingTiersEnabled(): Boolean = false
    override suspend fun isManageSubscriptionV2Enabled(): Boolean = false
    override suspend fun isContentAssignmentsEnabled(): Boolean = false
    override suspend fun isLibraryV2Enabled(): Boolean = false
}
