package com.mc.core.experience

import com.evvaria.clientmodels.experience.ExperienceInfoModel

/**
 * Manager class to hold various experience related methods.
 */
interface MCExperienceManager {
    /**
     * Method to sync the experience information from the API
     */
    suspend fun sync()

    /**
     * Method to sync experience info and validate the current experience stored on preferences
     */
    suspend fun validateExperience()

    /**
     * Clear the experience info from the SharedPreferences
     */
    fun clearExperienceInfo()

    /**
     * Method to get the current experience
     */
    fun getExperience(): ExperienceInfoModel.Companion.Experience

    /**
     * Method to determine if the Experience is Consumer
     */
    fun isConsumer(): Boolean

    /**
     * Method to determine if the Experience is Enterprise
     */
    fun isEnterprise(): Boolean

    /**
     * Method to determine if the sessions for this Experience is enabled
     */
    fun isSessionsEnabled(): Boolean

    /**
     * Method to determine if the library for this Experience is enabled
     */
    fun isLibraryEnabled(): Boolean

    /**
     * Method to determine if the my list for this Experience is enabled
     */
    fun isMyListEnabled(): Boolean

    /**
     * Method to determine if the my progress for this Experience is enabled
     */
    fun isMyProgressEnabled(): Boolean

    /**
     * Method to determine if the bookmarks for this Experience is enabled
     */
    fun isBookmarksEnabled(): Boolean

    /**
     * Method to determine if the offline mode for this Experience is enabled
     */
    fun isOfflineModeEnabled(): Boolean

    /**
     * Method to determine if the welcome screen for this Experience is enabled
     */
    fun isWelcomeEnabled(): Boolean

    /**
     * Method to determine if the experience is supported by the current platform
     */
    @Throws(IllegalAccessException::class)
    fun isPlatformSupported(): Boolean

    /**
     * Method to determine if the manage subscription v2 is enabled
     */
    suspend fun isManageSubscriptionV2Enabled(): Boolean

    /**
     * Method to determine if the content library v2 is enabled
     */
    suspend fun isLibraryV2Enabled(): Boolean

    /**
     * Method to determine if the assignments for this Experience is enabled
     */
    suspend fun isContentAssignmentsEnabled(): Boolean

    /**
     * Method to determine if the new pricing tiers experience is enabled
     */
    suspend fun isPricingTiersEnabled(): Boolean
}
