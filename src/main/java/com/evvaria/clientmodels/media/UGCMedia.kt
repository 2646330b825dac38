/*
 * Models an uploaded media item as a sealed type with exactly two shapes, video and image, that
 * carry the same nine properties. Only the subclass tells them apart, so a when over UGCMedia is
 * exhaustive with those two branches.
 */
package com.evvaria.clientmodels.media

sealed class UGCMedia {

    /**
     * Only id, uuid, url and workflows are non-nullable; the other five properties may be null in
     * either subclass.
     */
    abstract val id: String
    abstract val uuid: String
    abstract val url: String
    abstract val apiKey: String?
    abstract val policy: String?
    abstract val signature: String?
    abstract val path: String?
    abstract val workflows: List<String>
    abstract val cdnContentUrl: String?

    data class UGCVideoMedia(
        override val id: String,
        override val uuid: String,
        override val url: String,
        override val apiKey: String?,
        override val policy: String?,
        override val signature: String?,
        override val path: String?,
        override val workflows: List<String>,
        override val cdnContentUrl: String?
    ) : UGCMedia()

    data class UGCImageMedia(
        override val id: String,
        override val uuid: String,
        override val url: String,
        override val apiKey: String?,
        override val policy: String?,
        override val signature: String?,
        override val path: String?,
        override val workflows: List<String>,
        override val cdnContentUrl: String?
    ) : UGCMedia()
}
