/*
 * Wraps one page of post reactions so paging code can read its items and cursor through
 * PageableData.
 */
package com.evvaria.clientmodels.sessions.paging

import com.evvaria.clientmodels.sessions.social.SessionsSocialPostReactionModel

data class SessionsPageableSocialReactionsModel(
    val results: List<SessionsSocialPostReactionModel>,
    val cursor: String?,
) : PageableData<SessionsSocialPostReactionModel> {
    /**
     * Never null here, because results is non-null, even though the interface type allows null.
     */
    override val pagedDataItems: List<SessionsSocialPostReactionModel>?
        get() = results
    override val pagingCursor: String?
        get() = cursor
}
