/*
 * Plays a course lesson on a TV player screen by connecting a LessonPlayerViewModel to the player
 * view that BaseVideoPlayerActivity provides. onCreate reads a course and a user course from the
 * intent and finishes the activity if either is missing. Button callbacks from the base class go
 * straight to the view model. LiveData observers send speed, quality, title, caption and
 * control-layout changes back into the views. The UP_NEXT layout starts a 3-second countdown that
 * asks the view model to advance, and onDestroy can cancel that countdown because both share
 * nextVideoDelayTimerDisposable.
 */
package com.taldemex.mc.tv.ui.video.lesson

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

import com.mc.core.model.video.VideoQuality
import com.mc.core.model.video.VideoSpeed
import com.mc.core.utils.doInBackgroundViaMain
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.databinding.ActivityPlayerBinding
import com.taldemex.mc.tv.ui.video.lesson.VideoControlsUI.VideoControlType
import com.taldemex.mc.tv.ui.video.player.BaseVideoPlayerActivity
import com.taldemex.mc.tv.util.appComponent

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * This activity plays a lesson video reachable from a course.
 */
class LessonPlayerActivity : BaseVideoPlayerActivity() {

  private lateinit var viewModel: LessonPlayerViewModel
  private lateinit var binding: ActivityPlayerBinding

  /**
   * Holds the pending up-next countdown so that a later UP_NEXT state or onDestroy can cancel it.
   * It stays null until the first UP_NEXT state.
   */
  private var nextVideoDelayTimerDisposable: Disposable? = null

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * Uses viewModelFactory, so injection must already have happened. onCreate runs
   * appComponent.inject before it does anything else.
   */
  override fun initBasePlayerViewModel() {
    viewModel = ViewModelProvider(this, viewModelFactory).get(LessonPlayerViewModel::class.java)
  }

  override val playerViewModel get() = viewModel

  override fun onVideoSpeedSelected(videoSpeed: VideoSpeed) {
    viewModel.onVideoSpeedSelected(videoSpeed)
  }

  override fun onVideoQualitySelected(videoQuality: VideoQuality) {
    viewModel.onVideoQualitySelected(videoQuality)
  }

  override fun getAnalyticsScreenName(): String {
    return SCREEN_NAME
  }

  override val analyticsProperties: Map<String, Any> get() {
    return viewModel.getAnalyticsProperties()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection, inflation and setContentView all come before super.onCreate. Anything the base
    // class does during its own onCreate can therefore use the factory and the player layout.
    appComponent.inject(this)
    binding = ActivityPlayerBinding.inflate(LayoutInflater.from(this))
    setContentView(binding.root)
    super.onCreate(savedInstanceState)
    val playerCourse: PlayerCourse? = intent?.extras?.getParcelable(EXTRA_PLAYER_COURSE)
    val playerUserCourse: PlayerUserCourse? = intent?.extras?.getParcelable(EXTRA_PLAYER_USER_COURSE)
    // Both parcelables are required. If either is absent, the activity finishes without
    // registering any observers.
    if (playerCourse != null && playerUserCourse != null) {
      initializeViewModel(playerCourse, playerUserCourse)
      setupCaptionControl()
    } else {
      finish()
    }
  }

  private fun initializeViewModel(
      course: PlayerCourse,
      userCourse: PlayerUserCourse,
  ) {
    viewModel.setCourseAndUserCourse(course, userCourse)
    // A missing location extra, or missing extras, leaves the origin as an empty string.
    viewModel.analyticsOrigin = intent?.extras?.getString(EXTRA_LOCATION, "") ?: ""
    viewModel.videoPlayerControlStateLD.observe(
        this,
        { onVideoPlayerControlStateChanged(it) },
    )
    viewModel.videoQualityLD.observe(this, { setVideoQualityText(it) })
    viewModel.videoSpeedLD.observe(this, { setVideoSpeedText(it) })
    // When focus is enabled, the controller is hidden and then shown, so it is shown again even if
    // it was already visible.
    viewModel.enableControlFocusLD().observe(this, {
      if (it) {
        binding.playerView.hideController()
        val playerView = binding.playerView
        playerView.showController()
      }
    })
    viewModel.videoControlsUiLD.observe(this, {
      // A null emission falls back to the NORMAL controls layout.
      onVideoControlsUiChanged(it ?: VideoControlsUI(VideoControlType.NORMAL))
    })
    viewModel.playerTitleLD.observe(this, {
      findViewById<TextView>(R.id.playerControlTitleTv).text = it ?: ""
    })
  }

  /**
   * Picks one of three overlay layouts. NORMAL shows the title and controls, hides them after 8000
   * ms and lets a touch dismiss them. UP_NEXT hides the controls and shows the next-lesson
   * countdown for 6000 ms. REPLAY shows the controls with a replay button and turns off
   * hide-on-touch.
   */
  private fun onVideoControlsUiChanged(videoControlsUI: VideoControlsUI) {
    val titleTv: TextView = findViewById(R.id.playerControlTitleTv)
    val controlsLayout: ConstraintLayout = findViewById(R.id.videoPlayerControlsLayout)
    val upNextControlsLayout: RelativeLayout = findViewById(R.id.upNextControlsLayout)
    val nextVideoDelayBar: ProgressBar = findViewById(R.id.countdownBar)
    val replayLessonLayout: FrameLayout = findViewById(R.id.replayLessonLayout)
    val replayLessonBtn: ImageButton = findViewById(R.id.playerControlReplay)
    val autoPlayProgressLayout: FrameLayout = findViewById(R.id.autoPlayProgressLayout)
    val cancelAutoPlayBtn: Button = findViewById(R.id.cancelAutoplayBtn)
    val nextLessonLayout: LinearLayout = findViewById(R.id.nextLessonLayout)
    val nextVideoTitleTv: TextView = findViewById(R.id.nextVideoTitleTv)
    when (videoControlsUI.controlType) {
      VideoControlType.NORMAL -> {
        upNextControlsLayout.isVisible = false
        replayLessonLayout.isVisible = false
        titleTv.isVisible = true
        controlsLayout.isVisible = true
        binding.playerView.controllerShowTimeoutMs = CONTROLLER_DELAY_DEFAULT_MS
        binding.playerView.controllerHideOnTouch = true
      }
      VideoControlType.UP_NEXT -> {
        titleTv.isVisible = false
        controlsLayout.isVisible = false
        replayLessonLayout.isVisible = false
        autoPlayProgressLayout.isVisible = true
        upNextControlsLayout.isVisible = true
        nextLessonLayout.isVisible = true
        binding.playerView.controllerShowTimeoutMs = CONTROLLER_DELAY_UP_NEXT_MS
        binding.playerView.controllerHideOnTouch = false
        nextVideoTitleTv.text = videoControlsUI.upNextText
        // Both max and secondaryProgress are 3000, so the secondary track is full. The animator
        // then fills the primary progress from 0 to 3000 over 3000 ms, keeping pace with the timer
        // below.
        nextVideoDelayBar.max = NEXT_VIDEO_DELAY_MS
        nextVideoDelayBar.secondaryProgress = NEXT_VIDEO_DELAY_MS

        ObjectAnimator.ofInt(nextVideoDelayBar, "progress", 0, NEXT_VIDEO_DELAY_MS).apply {
          duration = NEXT_VIDEO_DELAY_MS.toLong()
          start()
        }
        // Cancels any earlier countdown, so repeated UP_NEXT emissions do not call
        // onNextChapterAnimationComplete more than once.
        nextVideoDelayTimerDisposable?.dispose()
        // Moves on to the next chapter once the countdown has run out.
        val nextVideoDelayObserver = Observable.timer(NEXT_VIDEO_DELAY_MS.toLong(), TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
            { viewModel.onNextChapterAnimationComplete() },
            {
              // The error path also advances, so a timer failure still leaves the up-next state
              // instead of waiting for a countdown that will never finish.
              viewModel.onNextChapterAnimationComplete()
              Timber.e(it, "Failed to create nextVideoDelay timer.")
            },
        )
        nextVideoDelayTimerDisposable = nextVideoDelayObserver
        // Focuses the cancel button shortly after the up-next controls are shown.
        Observable.timer(300L, TimeUnit.MILLISECONDS)
            .doInBackgroundViaMain()
            .subscribe({ cancelAutoPlayBtn.requestFocus() }, { Timber.e(it) })
      }
      // Keeps the controls on screen but hides the countdown and next-lesson views. Focus goes to
      // the replay button.
      VideoControlType.REPLAY -> {
        titleTv.isVisible = true
        controlsLayout.isVisible = true
        autoPlayProgressLayout.isVisible = false
        nextLessonLayout.isVisible = false
        replayLessonLayout.isVisible = true
        replayLessonBtn.requestFocus()
        binding.playerView.controllerShowTimeoutMs = CONTROLLER_DELAY_DEFAULT_MS
        binding.playerView.controllerHideOnTouch = false
      }
    }
  }

  /**
   * The captions button is visible only when the emitted value is exactly true, so null hides it.
   * If the player has no subtitle view, the caption visibility update does nothing.
   */
  private fun setupCaptionControl() {
    viewModel.getIsCaptionsBtnVisibleLD().observe(this, { showCaptionsBtn ->
      findViewById<ImageView>(R.id.playerControlClosedCaption).isVisible = showCaptionsBtn == true
    })
    viewModel.areCaptionsVisibleLD.observe(this, { showCaptions ->
      binding.playerView.subtitleView?.isVisible = showCaptions
    })
  }

  override fun onDestroy() {
    // Cancels a pending countdown so the view model is not told to advance after the activity is
    // gone.
    nextVideoDelayTimerDisposable?.dispose()
    super.onDestroy()
  }

  override fun onPause() {
    // Tells the view model about the pause before the base class handles onPause.
    viewModel.onActivityPause()
    super.onPause()
  }

  override fun onPlayClick() {
    viewModel.onPlayClick()
  }

  override fun onPauseClick() {
    viewModel.onPauseClick()
  }

  override fun onPlayNextClick() {
    viewModel.onPlayNextChapterClick()
  }

  override fun onPlayPreviousClick() {
    viewModel.onPlayPreviousChapterClick()
  }

  override fun onReplayClick() {
    viewModel.onReplayClick()
  }

  override fun onCancelNextUpClick() {
    viewModel.onCancelNextUpClick()
  }

  override fun onCaptionsClick() {
    viewModel.onCaptionsClick()
  }

  companion object {
    const val SCREEN_NAME = "LessonPlayerActivity"

    private const val EXTRA_PLAYER_COURSE = "player_course"
    private const val EXTRA_PLAYER_USER_COURSE = "player_user_course"
    private const val EXTRA_LOCATION = "location"

    /**
     * One value serves as the progress bar maximum, the animation duration and the timer delay, so
     * the bar fills just as the next chapter is requested.
     */
    private const val NEXT_VIDEO_DELAY_MS = 3000

    /**
     * This is the controller timeout for the NORMAL and REPLAY layouts. UP_NEXT uses the shorter
     * 6000 ms timeout below.
     */
    private const val CONTROLLER_DELAY_DEFAULT_MS = 8000
    private const val CONTROLLER_DELAY_UP_NEXT_MS = 6000

    /**
     * Builds the intent that onCreate reads back. Course and user course travel as parcelable
     * extras, and location defaults to an empty string.
     */
    fun start(
        context: Context,
        playerCourse: PlayerCourse,
        playerUserCourse: PlayerUserCourse,
        location: String = ""
    ) {
      context.startActivity(
          Intent(context, LessonPlayerActivity::class.java)
              .putExtra(EXTRA_LOCATION, location)
              .putExtra(EXTRA_PLAYER_COURSE, playerCourse)
              .putExtra(EXTRA_PLAYER_USER_COURSE, playerUserCourse)
      )
    }
  }
}
