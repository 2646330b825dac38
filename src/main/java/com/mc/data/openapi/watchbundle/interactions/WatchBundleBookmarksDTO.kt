package com.mc.data.openapi.watchbundle.interactions

import pf.p_2

/**
 * Only isSupported is required. Each list defaults to null, which stays distinct from an empty
 * list, so callers must handle both. The lists are mutable and can change after construction.
 */
data class WatchBundleBookmarksDTO(

    /**
     * Is the Bookmarks feature currently supported.
     */
    @p_2(name = "is_supported")
    val isSupported: Boolean,

    /**
     * List of the user's bookmarks.
     */
    @p_2(name = "bookmarks")
    val bookmarks: MutableList<BookmarkDTO>? = null,

    /**
     * List of the user's content bookmarks.
     */
    @p_2(name = "contents")
    val contents: MutableList<ContentBookmarkDTO>? = null,

    /**
     * List of the user's moment bookmarks.
     */
    @p_2(name = "moments")
    val moments: MutableList<MomentBookmarkDTO>? = null,

    /**
     * List of the user's recipe bookmarks.
     */
    @p_2(name = "recipes")
    val recipes: MutableList<RecipeBookmarkDTO>? = null
)
