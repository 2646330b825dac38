/*
 * Models the activities in a session as a closed set of six data-class variants that share common
 * properties. Callers can read the shared fields through the base type and branch on the variant
 * with an exhaustive when; only the video variant carries extra fields.
 */
package com.evvaria.clientmodels.sessions

/**
 * Sealed, so every subtype is declared here and a when over it needs no else branch; adding a
 * variant forces each such when to handle it.
 */
sealed class SessionActivityModel {
    abstract val id: String
    abstract val slug: String
    abstract val uuid: String
    abstract val title: String
    /**
     * Only description may be null; every other shared property must be supplied.
     */
    abstract val description: String?
    abstract val thumbUrl: String
    /**
     * A plain Int with no range check, so zero or negative values are kept as given.
     */
    abstract val dueFromSessionStartDays: Int

    /**
     * Generated equals, hashCode and copy cover all ten constructor properties, including the
     * three video-only ones.
     */
    data class VideoActivityModel(
        override val id: String,
        override val slug: String,
        override val uuid: String,
        override val title: String,
        override val description: String?,
        override val thumbUrl: String,
        override val dueFromSessionStartDays: Int,
        val durationSeconds: Int,
        val videoId: String,
        val videoCdnId: String
    ) : SessionActivityModel()

    /**
     * Has the same fields as the other non-video variants, yet instances of different variants
     * with equal values are still unequal because generated equals also checks the class.
     */
    data class ImageSubmissionActivityModel(
        override val id: String,
        override val slug: String,
        override val uuid: String,
        override val title: String,
        override val description: String?,
        override val thumbUrl: String,
        override val dueFromSessionStartDays: Int
    ) : SessionActivityModel()

    data class TextSubmissionActivityModel(
        override val id: String,
        override val slug: String,
        override val uuid: String,
        override val title: String,
        override val description: String?,
        override val thumbUrl: String,
        override val dueFromSessionStartDays: Int
    ) : SessionActivityModel()

    data class ChecklistActivityModel(
        override val id: String,
        override val slug: String,
        override val uuid: String,
        override val title: String,
        override val description: String?,
        override val thumbUrl: String,
        override val dueFromSessionStartDays: Int,
    ) : SessionActivityModel()

    data class GiveFeedbackActivityModel(
        override val id: String,
        override val slug: String,
        override val uuid: String,
        override val title: String,
        override val description: String?,
        override val thumbUrl: String,
        override val dueFromSessionStartDays: Int
    ) : SessionActivityModel()

    data class InstructionsActivityModel(
        override val id: String,
        override val slug: String,
        override val uuid: String,
        override val title: String,
        override val description: String?,
        override val thumbUrl: String,
        override val dueFromSessionStartDays: Int
    ) : SessionActivityModel()

}
