package com.mc.data.openapi.watchbundle

import pf.p_2
import java.util.UUID

/**
 * Only highlightedStars has a default: it is null, not an empty list, when not supplied. Callers
 * must handle null apart from empty.
 */
data class WatchBundleDTO (
    @p_2(name = "watch_bundle_uuid")
    val watchBundleUuid: UUID,
    @p_2(name = "total_runtime")
    val totalRuntime: Int,
    @p_2(name = "final_content_count")
    val finalContentCount: Int,
    @p_2(name = "is_audio_friendly")
    val isAudioFriendly: Boolean,
    @p_2(name = "is_mature")
    val isMature: Boolean,
    @p_2(name = "contents")
    val contents: List<WatchBundleContentDTO>,
    @p_2(name = "seasons")
    val seasons: List<WatchBundleSeasonDTO>,
    @p_2(name = "terminology")
    val terminology: WatchBundleTerminologyDTO,
    @p_2(name = "text")
    val text: WatchBundleTextDTO,
    @p_2(name = "image")
    val image: WatchBundleImageDTO,
    @p_2(name = "video")
    val video: WatchBundleVideoDTO,
    @p_2(name = "links")
    val links: WatchBundleLinksDTO,
    @p_2(name = "tracking")
    val tracking: CourseTrackingDTO,
    @p_2(name = "highlighted_stars")
    val highlightedStars: List<WatchBundleStarDTO>? = null,
)
