package com.mc.data.openapi.watchbundle.interactions

import pf.p_2

/**
 * isSupported is required; contents defaults to null, which differs from an empty list.
 */
data class WatchBundleNotesDTO(

    /**
     * Is the Notes feature currently supported.
     */
    @p_2(name = "is_supported")
    val isSupported: Boolean,

    /**
     * List of the user's notes.
     */
    @p_2(name = "contents")
    val contents: MutableList<ContentNoteDTO>? = null
)
