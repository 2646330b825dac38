package com.evvaria.data.repository.watchbundle

import com.evvaria.clientmodels.enterprise.AssignmentModel
import com.evvaria.clientmodels.watchbundle.interactions.WatchBundleBookmarkModel
import com.evvaria.clientmodels.watchbundle.interactions.WatchBundleBookmarksModel
import com.evvaria.clientmodels.watchbundle.interactions.WatchBundleContentPlayheadModel
import com.evvaria.clientmodels.watchbundle.interactions.WatchBundleContinueWatchingModel
import com.evvaria.clientmodels.watchbundle.interactions.WatchBundleInteractionsModel
import com.mc.data.openapi.watchbundle.interactions.AssignmentDTO
import com.mc.data.openapi.watchbundle.interactions.BookmarkDTO
import com.mc.data.openapi.watchbundle.interactions.ContentPlayheadDTO
import com.mc.data.openapi.watchbundle.interactions.WatchBundleBookmarksDTO
import com.mc.data.openapi.watchbundle.interactions.WatchBundleContinueWatchingDTO
import com.mc.data.openapi.watchbundle.interactions.WatchBundleInteractionsDTO
import com.mc.utils.time.toDateOrNull

/**
 * Maps the interactions DTO into client models. Each top-level section is optional and maps to
 * null when absent.
 */
internal object WatchBundleInteractionsMapper {

    private fun convertWatchBundleContentPlayheadToModel(
        contentPlayheadDTO: ContentPlayheadDTO
    ): WatchBundleContentPlayheadModel =
        WatchBundleContentPlayheadModel(
            contentUUID = contentPlayheadDTO.contentUuid.toString(),
            progress = contentPlayheadDTO.progress,
            cursor = contentPlayheadDTO.cursor,
            barPercentage = contentPlayheadDTO.barPercentage,
            isComplete = contentPlayheadDTO.isComplete
        )

    private fun convertWatchBundleContinueWatchingToModel(
        continueWatchingDTO: WatchBundleContinueWatchingDTO
    ): WatchBundleContinueWatchingModel =
        WatchBundleContinueWatchingModel(
            recentContentUUID = continueWatchingDTO.resume?.contentUuid.toString(),
            contents = continueWatchingDTO.contents?.map(::convertWatchBundleContentPlayheadToModel)
        )

    private fun convertWatchBundleBookmarkToModel(
        bookmarkDTO: BookmarkDTO
    ): WatchBundleBookmarkModel =
        WatchBundleBookmarkModel(
            videoId = bookmarkDTO.uuid.toString()
        )

    private fun convertWatchBundleBookmarksModel(
        bookmarksDTO: WatchBundleBookmarksDTO
    ): WatchBundleBookmarksModel =
        WatchBundleBookmarksModel(
            isSupported = bookmarksDTO.isSupported,
            contents = bookmarksDTO.bookmarks?.map(::convertWatchBundleBookmarkToModel)
        )

    private fun convertAssignmentToModel(
        assignmentDTO: AssignmentDTO
    ): AssignmentModel =
        AssignmentModel(
            message = assignmentDTO.message,
            assignedBy = assignmentDTO.assignedBy,
            assignedOn = assignmentDTO.assignedOn?.toDateOrNull(format = "yyyy-MM-dd"),
            displayPages = assignmentDTO.displayPages?.map { displayPages ->
                AssignmentModel.DisplayPages.valueOf(
                    displayPages.value
                )
            }
        )

    fun convertWatchBundleInteractionsToModel(
        interactionsDTO: WatchBundleInteractionsDTO
    ): WatchBundleInteractionsModel =
        WatchBundleInteractionsModel(
            watchBundleContinueWatchingModel = interactionsDTO.`continue`?.let(::convertWatchBundleContinueWatchingToModel),
            watchBundleBookmarksModel = interactionsDTO.bookmarks?.let(::convertWatchBundleBookmarksModel),
            assignment = interactionsDTO.assignment?.let(::convertAssignmentToModel)
        )
}
