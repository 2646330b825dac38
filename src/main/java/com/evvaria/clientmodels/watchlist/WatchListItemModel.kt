/*
 * Represents a watch-list entry as sealed variants, course or session, each holding an id and a
 * listableId.
 */
package com.evvaria.clientmodels.watchlist

sealed interface WatchListItemModel {
    val id: String
    val listableId: String

    data class CourseWatchListItemModel(override val id: String, override val listableId: String) : WatchListItemModel

    data class SessionWatchListItemModel(override val id: String, override val listableId: String) : WatchListItemModel
}
