/*
 * Downloads a course chapter video for offline use, optionally creating the user's course record
 * first. invoke runs the steps in a coroutine scope: it fetches the video from Brightcove,
 * converts it to playback metadata and hands it to the offline repository. Any failure other than
 * cancellation removes the video from that repository and records an Error status for it.
 */
package com.mc.core.offline

import androidx.annotation.WorkerThread

import com.evvaria.clientmodels.media.McContentType
import com.evvaria.contracts.DeviceInfo
import com.evvaria.data.brightcove.BrightcoveRepository
import com.evvaria.data.repository.courses.progress.UserCourseProgressionRepository
import com.mc.core.offline.repo.OfflineVideoRepository
import com.mc.core.utils.toVideoMetaData

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope

import timber.log.Timber

class ActivateAndDownloadChapterUseCase(
    private val deviceInfo: DeviceInfo,
    private val brightcoveRepo: BrightcoveRepository,
    private val userCoursesRepo: UserCourseProgressionRepository,
    private val offlineVideoRepo: OfflineVideoRepository
) {

    /**
     * Throws only CancellationException; every other Throwable is caught, cleaned up and returned as a failure.
     */
    @WorkerThread
    suspend operator fun invoke(
        videoId: String,
        offlineVideoMetadata: OfflineVideoMetadata,
        activateCourse:Boolean = false,
    ): Result<Unit> {
        return coroutineScope {
            try {
                // When activating, the download runs only if the created course comes back with a
                // non-empty courseId; otherwise invoke still returns success without downloading.
                if (activateCourse) {
                    val userCourseCreated = userCoursesRepo
                        .createUserCourse(offlineVideoMetadata.courseId)
                        .data()
                    if (!userCourseCreated?.courseId.isNullOrEmpty()) {
                        downloadCourseVideo(videoId, offlineVideoMetadata)
                    }
                } else {
                    downloadCourseVideo(videoId, offlineVideoMetadata)
                }
                Result.success(Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Drop the partial download and mark the video as failed.
                offlineVideoRepo.removeOfflineVideo(videoId)
                Timber.e(e)
                offlineVideoRepo.addOfflineVideoStatus(OfflineVideoStatus.Error(videoId, offlineVideoMetadata))
                Result.failure(e)
            }
        }
    }

    private suspend fun downloadCourseVideo(
        videoId: String,
        offlineVideoMetadata: OfflineVideoMetadata
    ) {
        // A null result from the repository skips the download silently, and the chapter always
        // starts at position 0 with no fallback images.
        val video = brightcoveRepo.getVideo(videoId).data()
            ?.toVideoMetaData(
                deviceInfo,
                contentType = McContentType.COURSE_CHAPTER,
                startPositionMillis = 0, fallbackThumbnailUrl = null, fallbackImageUrl = null
            )
        if (video != null) {
            offlineVideoRepo.downloadVideo(video, offlineVideoMetadata)
        }
    }
}
