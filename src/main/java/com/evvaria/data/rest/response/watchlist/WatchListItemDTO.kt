/*
 * Holds one watch-list entry as it comes from JSON, with a Moshi-generated adapter, and turns it
 * into a course or session client model based on listable_type.
 */
package com.evvaria.data.rest.response.watchlist

import com.evvaria.clientmodels.watchlist.WatchListItemModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WatchListItemDTO(
    val id: String,
    val listable_id: String, // course or camp
    val listable_type: String // Course or Camp
) {
    enum class WatchListItemType(val value: String) {
        COURSE("Course"),
        SESSION("Camp"),
    }

    /**
     * Returns null for any listable_type other than the two enum values, so callers can drop
     * entries they do not recognise.
     */
    fun toListableModelOrNull(): WatchListItemModel? {
        return when {
            // The match ignores case, so "course" or "COURSE" also select the course model.
            WatchListItemType.COURSE.value.equals(listable_type, ignoreCase = true) ->
                WatchListItemModel.CourseWatchListItemModel(
                    id,
                    listable_id
                )
            WatchListItemType.SESSION.value.equals(listable_type, ignoreCase = true) ->
                WatchListItemModel.SessionWatchListItemModel(
                    id,
                    listable_id
                )
            else -> null
        }
    }
}
