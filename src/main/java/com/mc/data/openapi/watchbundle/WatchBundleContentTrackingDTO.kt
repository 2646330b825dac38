package com.mc.data.openapi.watchbundle

import pf.p_2

/**
 * All five fields are non-null Strings with no defaults, so every value must be supplied.
 */
data class WatchBundleContentTrackingDTO (
    @p_2(name = "content_type")
    val contentType: String,
    @p_2(name = "content_id")
    val contentId: String,
    @p_2(name = "chapter_slug")
    val chapterSlug: String,
    @p_2(name = "resource_type")
    val resourceType: String,
    @p_2(name = "resource_id")
    val resourceId: String,
)
