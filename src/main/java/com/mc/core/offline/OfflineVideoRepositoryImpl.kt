/*
 * Exposes offline video downloads and their settings by delegating download work to
 * OfflineVideoManager and stored values to OfflineVideoPreferences. Construction copies the stored
 * metered-download flag into the manager and starts a coroutine that wipes every download once an
 * auth event reports UNAUTHENTICATED. The progress flow merges the manager's saved status map with
 * a once-per-second poll of in-progress statuses. Changing the metered flag writes both
 * collaborators, so the persisted value and the manager's behaviour stay in step.
 */
package com.mc.core.offline

import com.evvaria.clientmodels.media.VideoMetaData
import com.evvaria.contracts.auth.AuthEvent
import com.evvaria.contracts.auth.AuthMessenger
import com.evvaria.contracts.auth.AuthStatus
import com.evvaria.contracts.coroutines.DispatcherProvider
import com.mc.core.model.video.VideoQuality
import com.mc.core.offline.repo.OfflineVideoRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

internal class OfflineVideoRepositoryImpl(
    private val dispatchers: DispatcherProvider,
    private val preferences: OfflineVideoPreferences,
    private val offlineVideoManager: OfflineVideoManager,
    private val authMessenger: AuthMessenger
) : OfflineVideoRepository {

    /**
     * Nothing in this class cancels this scope, so the auth collector it hosts runs for as long as
     * the scope lives.
     */
    private val scope = CoroutineScope(dispatchers.io)

    init {
        observeAuthEvents()
        // The manager starts from the persisted flag here; after that, setMeteredDownloadEnabled
        // keeps the two in sync.
        offlineVideoManager.setMeteredDownloadEnabled(preferences.isMeteredDownloadEnabled())
    }

    /**
     * Merges two lists representing the status of offline videos into a single combined list.
     *
     * This function takes into account video statuses that are either already downloaded or in the process
     * of being downloaded. It replaces the statuses of in-progress videos in the first list with status of the
     * in-progress ones from the second list. This allows for an up-to-date view where in-progress downloads
     * take precedence over stale states.
     *
     * @param statuses List of saved OfflineVideoStatus objects
     * @param inProgressStatuses List of OfflineVideoStatus objects that are currently being downloaded
     * @return A combined list of OfflineVideoStatus objects, with the in-progress statuses having precedence
     */
    private fun combineProgressStatus(
        statuses: List<OfflineVideoStatus>,
        inProgressStatuses: List<OfflineVideoStatus>,
    ): List<OfflineVideoStatus> {
        // Copying the list keeps indices found in statuses valid for combinedStatuses. For
        // example, saved [A Downloaded, B Downloading 10%] and in-progress [B 40%, C 5%] give [A
        // Downloaded, B 40%].
        val combinedStatuses = statuses.toMutableList()

        // Update statues list with the updated download status
        inProgressStatuses.forEach { status ->
            val indexToUpdate =
                statuses.indexOfFirst { it is OfflineVideoStatus.Downloading && status.videoId == it.videoId }
            // An index of -1 means the video is absent from the saved list or not Downloading, so
            // C above is dropped and a Downloaded entry is never overwritten.
            if (indexToUpdate >= 0) {
                combinedStatuses[indexToUpdate] = status
            }
        }
        // toList returns a read-only copy, so callers cannot change the working list.
        return combinedStatuses.toList()
    }

    override fun addOfflineVideoStatus(status: OfflineVideoStatus) {
        offlineVideoManager.addOfflineVideoStatus(status)
    }

    override suspend fun downloadVideo(
        videoMetaData: VideoMetaData,
        offlineVideoMetadata: OfflineVideoMetadata
    ) {
        offlineVideoManager.requestDownload(
            videoMetaData,
            offlineVideoMetadata,
            getVideoQualitySetting()
        )
    }

    override fun getIdsOfCoursesWithVideoDownloads(): Set<String> {
       return offlineVideoManager.getIdsOfCoursesWithVideoDownloads()
    }

    override fun getNumberOfLessonsDownloaded(): Int {
        // The count is the size of an id set, so each video is counted once.
        return getOfflineVideoIds().size
    }

    override fun getOfflineVideoIds(): Set<String> {
        return offlineVideoManager.getOfflineVideoIds()
    }

    override fun getOfflineVideoProgressFlow(filter: ((OfflineVideoStatus) -> Boolean)?): Flow<List<OfflineVideoStatus>> {
        // A null filter keeps every status.
        val filterFn = filter ?: { true }

        // This re-emits each time the manager's StateFlow publishes a new map.
        val savedStatusFlow = getOfflineVideoStatusByIdFlow().map {
            it.values.filter(filterFn)
        }
        // Polls the in-progress downloads once per second
        val inProgressStatusFlow = flow {
            // The loop ends only when the collector is cancelled; delay is the cancellation point.
            while (true) {
                val inProgress = getOfflineVideoStatusInProgress().values.filter(filterFn)
                emit(inProgress)
                delay(TimeUnit.SECONDS.toMillis(1))
            }
        }.distinctUntilChanged()

        // combine emits nothing until both the saved map and the first poll have arrived, then
        // recomputes whenever either side emits.
        return combine(savedStatusFlow, inProgressStatusFlow) { saved, inProgress ->
            combineProgressStatus(saved, inProgress)
        }
    }

    override fun getOfflineVideoStatus(videoId: String): OfflineVideoStatus? {
        return offlineVideoManager.getOfflineVideoStatus(videoId)
    }

    override fun getOfflineVideoStatusByIdFlow(): StateFlow<Map<String, OfflineVideoStatus>> {
        return offlineVideoManager.getOfflineVideoStatusByIdFlow()
    }

    override fun getOfflineVideoStatusInProgress(): Map<String, OfflineVideoStatus> {
        return offlineVideoManager.getOfflineVideoStatusInProgress()
    }

    override fun getPlaybackPositionMillis(videoId: String): Long {
        return preferences.getPlaybackPositionMillis(videoId)
    }

    override fun getVideoQualitySetting(): VideoQuality {
        return preferences.getVideoQualitySetting()
    }

    override fun getVideoQualitySettingBitrate(): Long {
        // Low maps to 1,000,000; every other quality maps to 6,200,000.
        return if (getVideoQualitySetting() is VideoQuality.Low) 1_000_000L else 6_200_000L
    }

    override fun isAutoDeleteEnabled(): Boolean {
        return preferences.isAutoDeleteEnabled()
    }

    override fun isMeteredDownloadEnabled(): Boolean {
        return preferences.isMeteredDownloadEnabled()
    }

    override fun isVideoStatusDownloaded(videoId: String): Boolean {
        return getOfflineVideoStatus(videoId) is OfflineVideoStatus.Downloaded
    }

    override fun pauseDownload(videoId: String) {
        offlineVideoManager.pauseDownload(videoId)
    }

    override fun pauseDownloads() {
        // Null stands for no single id, which is how this class asks for a pause of all downloads;
        // resumeDownloads does the same.
        offlineVideoManager.pauseDownload(null)
    }

    override fun removeAll() {
        offlineVideoManager.removeAll()
    }

    override fun removeOfflineVideo(videoId: String) {
        offlineVideoManager.removeOfflineVideo(videoId)
    }

    override fun resumeDownload(videoId: String) {
        offlineVideoManager.resumeDownload(videoId)
    }

    override fun resumeDownloads() {
        offlineVideoManager.resumeDownload(null)
    }

    override fun setAutoDeleteEnabled(value: Boolean) {
        preferences.setAutoDeleteEnabled(value)
    }

    override fun setMeteredDownloadEnabled(value: Boolean) {
        preferences.setMeteredDownloadEnabled(value)
        // Both are written so that the stored value and the manager's current behaviour agree.
        offlineVideoManager.setMeteredDownloadEnabled(value)
    }

    override fun setPlaybackPositionMillis(videoId: String, positionMillis: Long) {
        preferences.setPlaybackPositionMillis(videoId, positionMillis)
    }

    override fun setVideoCompletion(videoId: String) {
        // With auto-delete off, completing a video changes nothing.
        if (isAutoDeleteEnabled()) {
            removeOfflineVideo(videoId)
        }
    }

    override fun setVideoQualitySetting(value: VideoQuality) {
        preferences.setVideoQualitySetting(value)
    }

    private fun onAuthEvent(authEvent: AuthEvent?) {
        // Putting the constant first makes a null event compare unequal, so null and any other
        // status are ignored.
        if (AuthStatus.UNAUTHENTICATED == authEvent?.status) {
            removeAll()
        }
    }

    private fun observeAuthEvents() {
        // The auth dispatcher passed here replaces the scope's io dispatcher for this collector.
        scope.launch(dispatchers.auth) {
            authMessenger.authEventState.collect(::onAuthEvent)
        }
    }
}
