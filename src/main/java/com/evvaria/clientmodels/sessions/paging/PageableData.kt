package com.evvaria.clientmodels.sessions.paging

/**
 * One page of a cursor-paged list: its items, and the cursor of the next page (null on the last).
 */
interface PageableData<T> {
    val pagedDataItems: List<T>?
    val pagingCursor: String?
}
