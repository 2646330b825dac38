/*
 * Converts an API bookmark DTO into the client watch-bundle bookmark model, keeping only its UUID
 * as a string.
 */
package com.evvaria.data.repository.bookmark

import com.evvaria.clientmodels.watchbundle.interactions.WatchBundleBookmarkModel
import com.mc.data.openapi.bookmarks.BookmarkDTO

internal object BookmarkMapper {
    fun convertBookmarkToModel(
        bookmarkDTO: BookmarkDTO
    ): WatchBundleBookmarkModel {
        return WatchBundleBookmarkModel(
            resourceUUID = bookmarkDTO.uuid.toString()
        )
    }
}
