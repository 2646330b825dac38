/*
 * Plays a course's chapters one after another on TV, saves the viewer's position in each chapter
 * and reports playback analytics. setCourseAndUserCourse must run before onActivityResume, because
 * the course fields are lateinit. On resume, the resume chapter and its saved cursor are chosen,
 * and playback starts unless a maturity disclaimer must be shown first. Player callbacks drive
 * throttled progress saves, minute-watched and completion events, and, on completion, a choice
 * between up-next, replay or normal controls. Each chapter change runs resetState, which bumps a
 * generation counter so that progress saves still running for the old chapter leave the new
 * chapter's state alone.
 */
package com.taldemex.mc.tv.ui.video.lesson

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.exoplayer2.ui.PlayerView
import com.evvaria.clientmodels.media.McContentType
import com.evvaria.clientmodels.media.VideoMetaData
import com.evvaria.contracts.DeviceInfo
import com.evvaria.contracts.coroutines.DispatcherProvider
import com.evvaria.contracts.error.ErrorTracker
import com.evvaria.data.brightcove.BrightcoveRepository
import com.evvaria.data.repository.courses.progress.UserCourseProgressionRepository
import com.evvaria.data.repository.experiments.ExperimentResolver
import com.evvaria.data.repository.profile.ProfilesDataStore
import com.evvaria.data.repository.profile.ProfilesRepository
import com.mc.analytics.AnalyticsValue
import com.mc.analytics.McAnalytics
import com.mc.analytics.media.MediaAnalyticsUtils
import com.mc.core.auth.UserManager
import com.mc.core.data.CoreRepository
import com.mc.core.model.video.MediaPreferences
import com.mc.core.performance.PerformanceTracker
import com.mc.utils.api.DataResult
import com.mc.utils.prefs.MCPreferenceManager
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.ui.video.lesson.VideoControlsUI.VideoControlType.NORMAL
import com.taldemex.mc.tv.ui.video.lesson.VideoControlsUI.VideoControlType.REPLAY
import com.taldemex.mc.tv.ui.video.lesson.VideoControlsUI.VideoControlType.UP_NEXT
import com.taldemex.mc.tv.ui.video.player.LegacyPlayerCourseData
import com.taldemex.mc.tv.ui.video.player.MCPlayerViewModel
import com.taldemex.mc.tv.ui.video.player.TVAudioFocusManager
import com.taldemex.mc.tv.ui.video.player.TVPlayStateChangedListener
import com.taldemex.mc.tv.ui.video.player.TVPlayerController
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.round

/**
 * Passes most dependencies straight to MCPlayerViewModel and keeps the course-progress repository,
 * performance tracker and error tracker as its own properties; as a TVPlayStateChangedListener it
 * is registered with the player controller on resume.
 */
class LessonPlayerViewModel(
    application: Application,
    deviceInfo: DeviceInfo,
    userManager: UserManager,
    prefManager: MCPreferenceManager,
    mediaPreferences: MediaPreferences,
    repository: CoreRepository,
    private val userCoursesRepository: UserCourseProgressionRepository,
    analytics: McAnalytics,
    private val performanceTracker: PerformanceTracker,
    private val errorTracker: ErrorTracker,
    experimentResolver: ExperimentResolver,
    brightcoveRepository: BrightcoveRepository,
    audioFocusManager: TVAudioFocusManager,
    playerController: TVPlayerController,
    profilesDataStore: ProfilesDataStore,
    dispatcherProvider: DispatcherProvider,
    profilesRepository: ProfilesRepository
) : MCPlayerViewModel(
    application,
    repository,
    deviceInfo,
    userManager,
    prefManager,
    mediaPreferences,
    analytics,
    performanceTracker,
    errorTracker,
    experimentResolver,
    brightcoveRepository,
    audioFocusManager,
    playerController,
    profilesDataStore,
    dispatcherProvider,
    profilesRepository
), TVPlayStateChangedListener {

  companion object {
    /**
     * Fraction of a video's duration at which the lesson counts as completed; for example, a
     * 600000 ms video crosses it at 510000 ms.
     */
    private const val LESSON_COMPLETION_PERCENT = 0.85f
  }

  override val mcContentType = McContentType.COURSE_CHAPTER
  /**
   * Position last confirmed as saved; new progress is measured against it so that saves happen
   * only after 5 seconds of drift.
   */
  private var lastSavedProgressInMs: Long = 0
  /**
   * Reading this or playerUserCourse before setCourseAndUserCourse throws
   * UninitializedPropertyAccessException.
   */
  lateinit var playerCourse: PlayerCourse
  lateinit var playerUserCourse: PlayerUserCourse
  private val liveVideoControlsUI = MutableLiveData<VideoControlsUI>()
  private val livePlayerTitle = MutableLiveData<String>()
  /**
   * Null right after resetState, or when the resume chapter id matches no chapter; most methods
   * then do nothing for the chapter.
   */
  private var currentChapter: PlayerChapter? = null
  /**
   * True while a save is running, so no second save starts until the first one finishes.
   */
  private var isSyncingProgress = false
  @Volatile
  private var progressSyncGeneration = 0
  /**
   * Set when the up-next controls appear; cleared by cancel, by a seek, or once the played event
   * has reported it as auto_play.
   */
  private var isAutoPlayingNextChapter = false
  private var lastMinuteWatched = 0
  /**
   * Holds the course id and chapter id of the last completion event, so a chapter is reported once
   * until a different chapter completes; replaying the same chapter does not report it again.
   */
  private var lastCompletedChapterTracked = Pair("", "")

  val playerTitleLD: LiveData<String> = livePlayerTitle
  val videoControlsUiLD: LiveData<VideoControlsUI> = liveVideoControlsUI

  fun setCourseAndUserCourse(playerCourse: PlayerCourse, playerUserCourse: PlayerUserCourse) {
    // setValue needs the main thread; resetState also drops any save still running for the
    // previous course.
    liveVideoControlsUI.setValue(VideoControlsUI())
    resetState()
    this.playerCourse = playerCourse
    this.playerUserCourse = playerUserCourse
  }

  override fun onActivityResume(playerView: PlayerView) {
    super.onActivityResume(playerView)
    playerController.registerPlayerStateChangedListener(this)
    val resumeChapterOrFirstChapterId = playerUserCourse.getResumeChapterOrFirstChapterId(playerCourse)
    currentChapter = playerCourse.chapters.firstOrNull { it.id == resumeChapterOrFirstChapterId }
    val currentProgress = playerUserCourse.chapterProgressEntries?.find {
      it.chapterId == resumeChapterOrFirstChapterId
    }
    // The saved cursor is in seconds; with no entry it is 0, so playback starts at the beginning,
    // e.g. 42 s becomes 42000 ms.
    val currentProgressInMs = (currentProgress?.cursorSecs ?: 0L) * 1000
    playCurrentVideoOrShowMaturityDisclaimer(currentProgressInMs)
  }

  private fun playCurrentVideoOrShowMaturityDisclaimer(currentProgressInMs: Long) {
    if (shouldShowMaturityDisclaimer()) {
      // Posts the course id and the start position, so playback can go on from there after the
      // disclaimer.
      liveMaturityDisclaimerEvent.postValue(Pair(playerCourse.id, currentProgressInMs))
    } else {
      playCurrentVideo(currentProgressInMs)
    }
  }

  fun onActivityPause() {
    val videoMetaData = playerController.getVideoMetaDataWithCurrentProgress()
    // Folds the player's current progress into playerUserCourse first, so a later resume starts
    // from it; the save below is skipped if one is already running.
    playerUserCourse = playerUserCourse.getUpdatedUserCourse(playerCourse, videoMetaData)
    syncProgress()
    playerController.unregisterPlayerStateChangedListener()
  }

  fun onCancelNextUpClick() {
    liveVideoControlsUI.postValue(VideoControlsUI(REPLAY))
    isAutoPlayingNextChapter = false
    trackEvent("Cancel Autoplay Tapped")
  }

  fun onReplayClick() {
    liveVideoControlsUI.postValue(VideoControlsUI(NORMAL))
    playCurrentVideoOrShowMaturityDisclaimer(0L)
    trackEvent("Replay Lesson Tapped")
  }

  fun onNextChapterAnimationComplete() {
    // The auto-advance is dropped if the viewer cancelled it or seeked during the animation.
    if (!isAutoPlayingNextChapter) {
      return
    }

    liveVideoControlsUI.setValue(VideoControlsUI(NORMAL))
    playNextChapter()
  }

  fun onPlayNextChapterClick() {
    performanceTracker.startTracingRelatedVideoLoading()
    playNextChapter()
    trackEvent("Next Lesson Tapped")
  }

  fun onPlayPreviousChapterClick() {
    // The index must be taken before resetState, which nulls currentChapter.
    val currentChapterPosition = playerCourse.chapters.indexOfFirst {
      it.id == currentChapter?.id
    }
    performanceTracker.startTracingRelatedVideoLoading()
    // Only positions from 1 up go back: with 5 chapters, position 3 plays chapter index 2; the
    // first chapter or a missing one (-1) plays nothing, but the event is still tracked.
    if (currentChapterPosition in 1..playerCourse.chapters.size - 1) {
      val chapters = playerCourse.chapters
      resetState()
      currentChapter = chapters[currentChapterPosition - 1]
      playCurrentVideoOrShowMaturityDisclaimer(0L)
    }
    trackEvent("Previous Lesson Tapped")
  }

  private fun playNextChapter() {
    liveVideoControlsUI.postValue(VideoControlsUI(NORMAL))
    val chapters = playerCourse.chapters
    val currentChapterPosition = chapters.indexOfFirst {
      it.id == currentChapter?.id
    }
    // Advances only from a chapter that is not the last; otherwise the controls just go back to
    // NORMAL.
    if (currentChapterPosition in 0..chapters.size - 2) {
      resetState()
      currentChapter = chapters[currentChapterPosition + 1]
      playCurrentVideoOrShowMaturityDisclaimer(0L)
    }
  }

  override fun playCurrentVideo(currentProgressInMs: Long) {
    val videoId = currentChapter?.brightcoveVideoId ?: run {
      Timber.e(NullPointerException("No video id available"))
      return
    }
    livePlayerTitle.postValue(currentChapter?.title ?: "")
    // The same thumbnail URL is passed for both thumbnail arguments.
    loadVideoViaBrightcoveApi(
      videoId,
      currentProgressInMs,
      currentChapter?.videoThumbnailUrl,
      currentChapter?.videoThumbnailUrl,
      currentChapter?.title ?: ""
    )
  }

  override fun onVideoCompleted() {
    trackEvent("Media Playback Completed")
    trackEvent("Media Content Completed")
    // The next-step controls are chosen before the base class handles completion.
    playNextChapterAfterDelay()
    super.onVideoCompleted()
  }

  private fun playNextChapterAfterDelay() {
    val chapters = playerCourse.chapters
    val currentChapterPosition = chapters.indexOfFirst {
      it.id == currentChapter?.id
    }
    // With 4 chapters, indices 0 to 2 show UP_NEXT labelled with the next chapter's number and
    // title, index 3 shows REPLAY, and -1 shows NORMAL and ends the media session; an empty list
    // yields -1 == size - 1, so it shows REPLAY.
    when (currentChapterPosition) {
      in 0..chapters.size - 2 -> {
        val nextChapter = chapters[currentChapterPosition + 1]
        isAutoPlayingNextChapter = true
        // Assigning value needs the main thread, unlike the postValue calls elsewhere.
        liveVideoControlsUI.value =
          VideoControlsUI(UP_NEXT, "${nextChapter.number}. ${nextChapter.title}")
        startMediaSession()
      }
      chapters.size - 1 -> liveVideoControlsUI.value = VideoControlsUI(REPLAY)
      else -> {
        liveVideoControlsUI.value = VideoControlsUI(NORMAL)
        endMediaSession()
      }
    }
  }

  override fun onHeartbeat() {
    trackEvent("Media Content Playing")
  }

  override fun onPauseClick() {
    super.onPauseClick()
    trackEvent("Media Playback Paused")
    syncProgress()
  }

  override fun onPlayClick() {
    super.onPlayClick()
    trackEvent("Media Playback Resumed")
  }

  override fun onInterruption(interruptionMethod: AnalyticsValue.Companion.InterruptionMethod) {
    super.onInterruption(interruptionMethod)
    val properties = getAnalyticsProperties()
    properties["method"] = interruptionMethod.value
    // Position and total length are added only when the app went to the background.
    if (interruptionMethod == AnalyticsValue.Companion.InterruptionMethod.APP_BACKGROUNDED) {
      properties["position"] = playerController.getLastPlayingSecond()
      properties["total_length"] = playerController.getTotalLengthSecond()
    }
    analytics.track(event = "Media Playback Interrupted", properties = properties)
  }

  /**
   * Player errors are reported as interruptions, with the error text as the method.
   */
  override fun onPlayerError(error: String) {
    val properties = getAnalyticsProperties()
    properties["method"] = error
    analytics.track(event = "Media Playback Interrupted", properties = properties)
  }

  override fun onVideoProgressChanged(metaData: VideoMetaData, progressInMs: Long) {
    super.onVideoProgressChanged(metaData, progressInMs)
    // Saving, minute tracking and completion tracking all run on every progress tick, in this
    // order.
    syncProgressIfRequired(progressInMs, metaData)
    trackMinuteWatched(progressInMs)
    trackLessonCompletion(metaData, progressInMs)
  }

  override fun onSeekCompleted(newProgressInMs: Long) {
    // A seek cancels any pending auto-advance and restores the normal controls, then saves the new
    // position at once.
    isAutoPlayingNextChapter = false
    liveVideoControlsUI.postValue(VideoControlsUI(NORMAL))
    val properties = getAnalyticsProperties().apply { put("seek_from_position", newProgressInMs) }
    analytics.track(event = "Media Playback Seek Completed", properties = properties)
    syncProgress()
  }

  override fun trackVideoPlayedEvent(videoMetaData: VideoMetaData) {
    trackEvent("Lesson Played")
    val properties = getAnalyticsProperties().apply {
      // Read before the flag is cleared below, so only the first start after an up-next
      // auto-advance reports true.
      put("auto_play", isAutoPlayingNextChapter)
    }
    analytics.track(event = "Media Playback Started", properties = properties)
    isAutoPlayingNextChapter = false
    trackEvent("Media Content Started")
  }

  override fun onPlayerStateChanged(playbackStateChanged: Boolean, playbackState: Int) {
    // True is reported as resumed, false as paused.
    val eventName = when (playbackStateChanged) {
      true -> "Media Playback Resumed"
      false -> "Media Playback Paused"
    }
    trackEvent(eventName)
  }

  private fun resetState() {
    currentChapter = null
    lastMinuteWatched = 0
    isSyncingProgress = false
    lastSavedProgressInMs = 0L
    // Makes saves already running for the previous chapter skip updating state; isSyncingProgress
    // is cleared above so the new chapter can save at once.
    progressSyncGeneration++
    startMediaSession()
  }

  private fun syncProgress(positionInMillis: Long, videoMetaData: VideoMetaData) {
    val currentChapter = currentChapter ?: return
    // Ignores metadata for another video, such as a late callback from the previous chapter.
    if (videoMetaData.videoId != currentChapter.brightcoveVideoId) return
    isSyncingProgress = true
    val position = TimeUnit.MILLISECONDS.toSeconds(
      videoMetaData.getProgressForPositionInMillis(positionInMillis)
    )
    // Captured before launching, so the check below can tell whether the chapter changed while the
    // save was running.
    val generation = progressSyncGeneration
    viewModelScope.launch(dispatcherProvider.io) {
      val result =
        userCoursesRepository.updateChapterProgress(currentChapter.id, position)
      // A save that finishes after a chapter change leaves the new chapter's state alone.
      if (generation != progressSyncGeneration) return@launch
      // Only a successful save moves the baseline; after a failure the next progress tick tries
      // again.
      if (result is DataResult.Success) lastSavedProgressInMs = positionInMillis
      isSyncingProgress = false
    }
  }

  private fun syncProgress() {
    // Does nothing when no video metadata exists yet or a save is already running.
    val videoMetaData = currentVideoMetaData ?: return
    if (isSyncingProgress) return
    syncProgress(videoMetaData.progressInMillis, videoMetaData)
  }

  private fun syncProgressIfRequired(progressInMs: Long, videoMetaData: VideoMetaData) {
    // Integer division: a drift of 4999 ms gives 4 and no save, 5000 ms gives 5 and a save; abs
    // makes backward drift count too.
    val shouldSyncProgress = abs(progressInMs - lastSavedProgressInMs) / 1000 >= 5
    if (!isSyncingProgress && shouldSyncProgress) syncProgress(progressInMs, videoMetaData)
  }

  private fun trackLessonCompletion(videoMetaData: VideoMetaData, progressInMs: Long) {
    val lessonAlreadyTracked = lastCompletedChapterTracked.first == playerCourse.id &&
            lastCompletedChapterTracked.second == currentChapter?.id
    if (lessonAlreadyTracked) return
    currentChapter?.let {
      val threshold =
        round(videoMetaData.durationInMillis * LESSON_COMPLETION_PERCENT).toLong()
      // A zero duration gives threshold 0, which is outside 1..progress, so it never completes;
      // progress 510000 against threshold 510000 completes.
      if (threshold in 1..progressInMs) {
        lastCompletedChapterTracked = Pair(playerCourse.id, it.id)
        trackLessonCompletion()
      }
    }
  }

  private fun trackLessonCompletion() {
    trackEvent("Lesson Completed")
  }

  private fun trackMinuteWatched(progressInMs: Long) {
    // For example, 125000 ms gives minute 2; minute 0 is never reported, and going back to an
    // earlier minute reports it again, since only inequality is checked.
    val currentMinuteWatched = (progressInMs / 60000).toInt()
    val minuteMarkReached = currentMinuteWatched > 0
    val newMinuteReached = currentMinuteWatched != lastMinuteWatched
    val hasActiveChapter = currentChapter != null
    if (minuteMarkReached && newMinuteReached && hasActiveChapter) {
      lastMinuteWatched = currentMinuteWatched
      val properties = getAnalyticsProperties().apply {
        put("minute_watched", lastMinuteWatched)
      }
      analytics.track("Video Content Watched", properties, mapOf("All" to false))
    }
  }

  private fun trackEvent(eventName: String) {
    // The properties are read when the coroutine runs, not when trackEvent is called.
    viewModelScope.launch(dispatcherProvider.main) {
      analytics.track(event = eventName, properties = getAnalyticsProperties())
    }
  }

  override fun getAnalyticsProperties(): MutableMap<String, Any> =
    super.getAnalyticsProperties().apply {
      put("platform", app.getString(R.string.analytics_value_platform))
      put("screen", LessonPlayerActivity::class.java.simpleName)
      put("content_type", McContentType.COURSE_CHAPTER.assetKey)
      // Chapter keys are added only while a chapter is active.
      currentChapter?.let {
        put("content_id", MediaAnalyticsUtils.getAnalyticsLessonId(playerCourse.id, it.id))
        put("content_title", it.title)
        put("chapter.id", it.id)
        put("chapter.number", it.number.toString())
        put("chapter.title", it.title)
      }
    }

  /**
   * Built anew on each access; a multi-instructor course uses the combined instructor name, and
   * missing values become empty strings.
   */
  override val legacyCourseData get() = LegacyPlayerCourseData(
    courseId = playerCourse.id,
    title = playerCourse.title,
    slug = playerCourse.slug,
    trailerVideoId = playerCourse.trailerVideoId,
    instructorName = if (playerCourse.isMultiInstructor) {
      playerCourse.multiInstructorName.orEmpty()
    } else {
      playerCourse.instructorName.orEmpty()
    },
    instructorPortraitImageUrl = playerCourse.largeTvImageUrl.orEmpty(),
    hasMatureContent = playerCourse.hasMatureContent
  )

  override fun onCleared() {
    // Unregistered before the base class clears, so the controller no longer calls back into this
    // view model.
    playerController.unregisterPlayerStateChangedListener()
    super.onCleared()
  }
}
