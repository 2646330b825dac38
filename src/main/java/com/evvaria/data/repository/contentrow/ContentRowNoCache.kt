/*
 * A ContentRowCache that keeps nothing. Both put methods and clear are no-ops, and both getters
 * return null, so callers always see a cache miss and must fetch fresh data.
 */
package com.evvaria.data.repository.contentrow

import com.evvaria.clientmodels.contentrow.ContentRowModel
import com.evvaria.data.repository.contentrow.ContentRowRepository.ContentRowPageSlug

class ContentRowNoCache : ContentRowCache {

    override fun clear() {}

    override fun getContentRowDetails(contentRowId: String): ContentRowModel? {
        return null
    }

    override fun getContentRows(pageSlug: ContentRowPageSlug): List<ContentRowModel>? {
        return null
    }

    override fun putContentRowDetails(contentRowModel: ContentRowModel) {}

    override fun putContentRows(pageSlug: ContentRowPageSlug, items: List<ContentRowModel>) {}
}
