/*
 * Maps the watch-bundle interactions DTO into client models: resume and playhead data, bookmark
 * support and an optional enterprise assignment. convertWatchBundleInteractionsToModel is the only
 * public entry. Each of its three sections is converted only when present and is otherwise left
 * null, and lists inside a section are mapped element by element in the same way. The object is
 * stateless, so no call order applies.
 */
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

internal object WatchBundleInteractionsMapper {

    /**
     * Each playhead number is converted to Long with toLong. The field names treat progress and
     * cursor as seconds.
     */
    private fun convertWatchBundleContentPlayheadToModel(
        contentPlayheadDTO: ContentPlayheadDTO
    ): WatchBundleContentPlayheadModel =
        WatchBundleContentPlayheadModel(
            contentUUID = contentPlayheadDTO.contentUuid.toString(),
            progressInSeconds = contentPlayheadDTO.progress.toLong(),
            cursorInSeconds = contentPlayheadDTO.cursor.toLong(),
            barPercentage = contentPlayheadDTO.barPercentage.toLong(),
            isComplete = contentPlayheadDTO.isComplete
        )

    /**
     * resumeContentUUID is null when the resume entry or its UUID is missing, whether or not
     * contents is present.
     */
    private fun convertWatchBundleContinueWatchingToModel(
        continueWatchingDTO: WatchBundleContinueWatchingDTO
    ): WatchBundleContinueWatchingModel =
        WatchBundleContinueWatchingModel(
            resumeContentUUID = continueWatchingDTO.resume?.contentUuid?.toString(),
            contents = continueWatchingDTO.contents?.map(::convertWatchBundleContentPlayheadToModel)
        )

    private fun convertWatchBundleBookmarkToModel(
        bookmarkDTO: BookmarkDTO
    ): WatchBundleBookmarkModel =
        WatchBundleBookmarkModel(
            resourceUUID = bookmarkDTO.uuid.toString()
        )

    /**
     * isSupported is kept as is even when the bookmark list is null.
     */
    private fun convertWatchBundleBookmarksModel(
        bookmarksDTO: WatchBundleBookmarksDTO
    ): WatchBundleBookmarksModel =
        WatchBundleBookmarksModel(
            isSupported = bookmarksDTO.isSupported,
            bookmarks = bookmarksDTO.bookmarks?.map(::convertWatchBundleBookmarkToModel)
        )

    /**
     * assignedOn is parsed with the yyyy-MM-dd pattern through toDateOrNull. Each display page is
     * matched by Enum.valueOf on its raw value, which throws IllegalArgumentException unless the
     * string equals a DisplayPages constant name exactly, case included.
     */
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

    /**
     * continue is back-quoted because it is a Kotlin keyword.
     */
    fun convertWatchBundleInteractionsToModel(
        interactionsDTO: WatchBundleInteractionsDTO
    ): WatchBundleInteractionsModel =
        WatchBundleInteractionsModel(
            resumeContentInfo = interactionsDTO.`continue`?.let(::convertWatchBundleContinueWatchingToModel),
            bookmarksInfo = interactionsDTO.bookmarks?.let(::convertWatchBundleBookmarksModel),
            assignment = interactionsDTO.assignment?.let(::convertAssignmentToModel)
        )
}
