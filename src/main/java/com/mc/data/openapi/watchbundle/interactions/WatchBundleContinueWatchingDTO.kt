package com.mc.data.openapi.watchbundle.interactions

import pf.p_2

/**
 * Both fields default to null, so an instance may hold nothing.
 */
data class WatchBundleContinueWatchingDTO(

    /**
     * The content the user can resume.
     */
    @p_2(name = "resume")
    val resume: ContentResumeDTO? = null,

    @p_2(name = "contents")
    val contents: MutableList<ContentPlayheadDTO>? = null
)
