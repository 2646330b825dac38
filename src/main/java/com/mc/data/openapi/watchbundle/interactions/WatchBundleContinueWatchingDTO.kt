/*
 * Moshi maps continue-watching JSON into an optional resume entry and an optional list of content
 * playheads.
 */
package com.mc.data.openapi.watchbundle.interactions

import com.squareup.moshi.Json

/**
 * Both properties default to null, so JSON without "resume" or "contents" still yields an
 * instance.
 */
data class WatchBundleContinueWatchingDTO(

    /**
     * The content the user can resume.
     */
    @Json(name = "resume")
    val resume: ContentResumeDTO? = null,

    @Json(name = "contents")
    val contents: MutableList<ContentPlayheadDTO>? = null
)
