package com.mc.data.openapi.watchbundle.interactions

import com.squareup.moshi.Json

/**
 * isSupported is required; contents defaults to null, which differs from an empty list.
 */
data class WatchBundleNotesDTO(

    /**
     * Is the Notes feature currently supported.
     */
    @Json(name = "is_supported")
    val isSupported: Boolean,

    /**
     * List of the user's notes.
     */
    @Json(name = "contents")
    val contents: MutableList<ContentNoteDTO>? = null
)
