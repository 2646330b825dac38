package com.evvaria.clientmodels.media

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A video as the Brightcove playback API returns it. Every field is optional: a key missing from
 * the response leaves its field null.
 */
@JsonClass(generateAdapter = true)
data class Video(
    val id: String? = null,
    val name: String? = null,
    @Json(name = "created_at") val createdAt: String? = null,
    @Json(name = "custom_fields") val customFields: Map<String, Any?>? = null,
    @Json(name = "cue_points") val cuePoints: List<CuePoint>? = null,
    val description: String? = null,
    @Json(name = "duration") val durationMillis: Long? = null,
    val economics: String? = null,
    @Json(name = "poster_sources") val posterSources: List<UrlSource>? = null,
    val poster: String? = null,
    val projection: String? = null,
    @Json(name = "thumbnail_sources") val thumbnailSources: List<UrlSource>? = null,
    val thumbnail: String? = null,
    val link: Link? = null,
    @Json(name = "long_description") val longDescription: String? = null,
    @Json(name = "offline_enabled") val isOfflineEnabled: Boolean? = null,
    @Json(name = "published_at") val publishedAt: String? = null,
    @Json(name = "reference_id") val referenceId: String? = null,
    val tags: List<String?>? = null,
    val sources: List<Source>? = null,
    @Json(name = "text_tracks") val textTracks: List<Track>? = null,
    @Json(name = "updated_at") val updatedAt: String? = null
) {

    /**
     * A marker on the video's timeline; time is in seconds.
     */
    @JsonClass(generateAdapter = true)
    data class CuePoint(
        val name: String? = null,
        val type: String? = null,
        val time: Float? = null,
        val metadata: String? = null,
        @Json(name = "force_stop") val isForceStop: Boolean? = null
    )

    @JsonClass(generateAdapter = true)
    data class Link(
        val text: String? = null,
        val url: String? = null
    )

    /**
     * One rendition of the video; type is its MIME type, e.g. application/dash+xml.
     */
    @JsonClass(generateAdapter = true)
    data class Source(
        val src: String?,
        val type: String?
    )

    /**
     * A text track (captions); srclang is its language tag and label its display name.
     */
    @JsonClass(generateAdapter = true)
    data class Track(
        val src: String?,
        val srclang: String?,
        val label: String?,
        @Json(name = "mime_type") val mimeType: String?
    )

    /**
     * One size of the poster or thumbnail image.
     */
    @JsonClass(generateAdapter = true)
    data class UrlSource(
        val src: String?
    )
}
