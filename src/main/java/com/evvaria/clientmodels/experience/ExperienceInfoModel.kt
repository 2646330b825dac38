/*
 * Describes which experience type applies and which devices and features are enabled, with the
 * experience kept as a raw string compared against enum values.
 */
package com.evvaria.clientmodels.experience

/**
 * Experience Service model object that holds experience object.
 */
data class ExperienceInfoModel(
    val experience: String = Experience.CONSUMER.value,
    val androidPhoneSupported: Boolean,
    val androidTVSupported: Boolean,
    val fireTVSupported: Boolean,
    val myProgressEnabled: Boolean = true,
    val bookmarksEnabled: Boolean = true,
    val isShareTrailerEnabled: Boolean = true,
    val isShareLessonEnabled: Boolean = true,
    val isMyListEnabled: Boolean = true
) {

    companion object {
        enum class Experience(val value: String) {
            GATED("gated"),
            ENTERPRISE("enterprise"),
            CONSUMER("consumer")
        }
    }

    /**
     * The checks compare exact strings, so a value outside the three enum values, or differing in
     * case, makes all three return false.
     */
    fun isConsumer(): Boolean {
        return experience == Experience.CONSUMER.value
    }

    fun isEnterprise(): Boolean {
        return experience == Experience.ENTERPRISE.value
    }

    fun isGated(): Boolean {
        return experience == Experience.GATED.value
    }
}
