/*
 * Wraps one page of feed posts, with an optional community name, behind the PageableData
 * items-and-cursor view.
 */
package com.evvaria.clientmodels.sessions.social

import com.evvaria.clientmodels.sessions.paging.PageableData

data class SessionsSocialFeedModel(
    val posts: List<SessionsSocialPostModel>,
    val cursor: String?,
    val communityName: String? = null,
) : PageableData<SessionsSocialPostModel> {
    override val pagedDataItems: List<SessionsSocialPostModel>?
        get() = posts
    /**
     * Passes the cursor through unchanged, including null.
     */
    override val pagingCursor: String?
        get() = cursor
}
