package com.mc.data.openapi.watchbundle.interactions

import com.squareup.moshi.Json

/**
 * Only isSupported is required. Each list defaults to null, which stays distinct from an empty
 * list, so callers must handle both. The lists are mutable and can change after construction.
 */
data class WatchBundleBookmarksDTO(

    /**
     * Is the Bookmarks feature currently supported.
     */
    @Json(name = "is_supported")
    val isSupported: Boolean,

    /**
     * List of the user's bookmarks.
     */
    @Json(name = "bookmarks")
    val bookmarks: MutableList<BookmarkDTO>? = null,

    /**
     * List of the user's content bookmarks.
     */
    @Json(name = "contents")
    val contents: MutableList<ContentBookmarkDTO>? = null,

    /**
     * List of the user's moment bookmarks.
     */
    @Json(name = "moments")
    val moments: MutableList<MomentBookmarkDTO>? = null,

    /**
     * List of the user's recipe bookmarks.
     */
    @Json(name = "recipes")
    val recipes: MutableList<RecipeBookmarkDTO>? = null
)
