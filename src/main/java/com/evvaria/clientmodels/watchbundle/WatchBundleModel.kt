/*
 * Carries a watch bundle's contents, seasons, text, optional stars and media, runtime in seconds,
 * flags and analytics metadata as one value of read-only properties.
 */
package com.evvaria.clientmodels.watchbundle

/**
 * Null marks an absent star list, image, trailer or link, while contents and seasons are never
 * null but may be empty.
 */
data class WatchBundleModel(
    val watchBundleUUID: String,

    //
    // Terminology
    //
    val terminology: WatchBundleTerminologyModel,

    //
    // Highlighted Stars
    //
    val highlightedStars: List<WatchBundleStarModel>?,

    //
    // Contents
    //
    val contents: List<WatchBundleContentModel>,
    val seasons: List<WatchBundleSeasonModel>,

    //
    // Text Content
    //
    val text: WatchBundleTextModel,

    //
    // Watch Bundle Metadata
    //
    val image: WatchBundleImageModel?,
    val trailerVideo: WatchBundleMediaModel?,
    val linkToDetailsPage: String?,
    val totalRuntimeInSeconds: Long,
    val isAudioFriendly: Boolean,
    val isMatureContent: Boolean,

    //
    // Analytics Data
    //
    val metadata: CourseAnalyticsDataModel,
)
