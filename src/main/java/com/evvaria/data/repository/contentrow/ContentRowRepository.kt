/*
 * Declares suspend fetches for one content row's details, deep by default, and for the rows of a
 * page chosen from a fixed set of slugs.
 */
package com.evvaria.data.repository.contentrow

import com.evvaria.clientmodels.contentrow.ContentRowModel
import com.mc.utils.api.DataResult

interface ContentRowRepository {
    suspend fun getContentRowDetails(contentRowId: String, deep: Boolean = true): DataResult<ContentRowModel>
    suspend fun getContentRows(pageSlug: ContentRowPageSlug): DataResult<List<ContentRowModel>?>

    enum class ContentRowPageSlug(val slug: String) {
        PAGE_HOME(slug = "homepage"),
        PAGE_MY_PROGRESS(slug = "my_progress"), ;
    }
}
