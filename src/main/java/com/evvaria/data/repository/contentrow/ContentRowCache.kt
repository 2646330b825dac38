package com.evvaria.data.repository.contentrow

import com.evvaria.clientmodels.contentrow.ContentRowModel
import com.evvaria.data.repository.contentrow.ContentRowRepository.ContentRowPageSlug

/**
 * Content rows kept between requests: the rows of a page, keyed by its slug, and the details of
 * single rows, keyed by row id.
 */
interface ContentRowCache {
    fun getContentRowDetails(contentRowId: String): ContentRowModel?
    fun putContentRowDetails(contentRowModel: ContentRowModel)
    fun getContentRows(pageSlug: ContentRowPageSlug): List<ContentRowModel>?
    fun putContentRows(pageSlug: ContentRowPageSlug, items: List<ContentRowModel>)
    fun clear()
}
