/*
 * Abstract base for a fullscreen video player screen: it routes the player's control buttons and
 * its quality and speed popup menus to abstract handlers that subclasses implement, and passes
 * each lifecycle callback, with the player view, to the shared view model. onCreate wires
 * controls, focus and captions, then calls initBasePlayerViewModel, and only after that observes
 * the view model's close, captions and maturity-disclaimer events, so playerViewModel must be
 * usable by then. The maturity dialog either stores acceptance and restarts playback at the
 * reported position, or stores rejection and returns to the main screen.
 */
package com.taldemex.mc.tv.ui.video.player

import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.PopupMenu
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerView
import com.mc.core.model.video.DeviceOrientation
import com.mc.core.model.video.VideoPlayerControlState
import com.mc.core.model.video.VideoQuality
import com.mc.core.model.video.VideoSpeed
import com.mc.core.ui.SingleLiveEvent
import com.mc.core.utils.setStyle
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.ui.BaseFragmentActivity
import com.taldemex.mc.tv.ui.main.MainActivity

abstract class BaseVideoPlayerActivity : BaseFragmentActivity() {

    /**
     * Read in onCreate right after initBasePlayerViewModel and in every lifecycle callback, so
     * implementations must be ready from onCreate onward.
     */
    abstract val playerViewModel: MCPlayerViewModel

    /**
     * Looked up on each access; initCaptionsUi and the lifecycle callbacks look up R.id.playerView
     * directly, so overriding this property does not change the view they use.
     */
    open val playerView: PlayerView
        get() = findViewById(R.id.playerView)

    /**
     * Called once from onCreate, after the controls are wired and before any observer is
     * registered on playerViewModel.
     */
    abstract fun initBasePlayerViewModel()

    abstract fun onCaptionsClick()
    abstract fun onPlayPreviousClick()
    abstract fun onPauseClick()
    abstract fun onReplayClick()
    abstract fun onPlayClick()
    abstract fun onPlayNextClick()
    abstract fun onCancelNextUpClick()

    abstract fun onVideoSpeedSelected(newSpeed: VideoSpeed)
    abstract fun onVideoQualitySelected(newQuality: VideoQuality)

    /**
     * The default, shared implementation of onCloseEventReceived.
     * @param closeActivity (Boolean) - pass true here to close the activity
     */
    open fun onCloseEventReceived(closeActivity: Boolean) {
        // Only true finishes the activity; the observer in onCreate turns a null event into false,
        // so null leaves the screen open.
        if (closeActivity) {
            finish()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // These steps only touch views, so they run before initBasePlayerViewModel; the observers
        // below need the view model that call prepares.
        setupVideoPlayerControls()
        setupFocusForControls()
        initCaptionsUi()
        initBasePlayerViewModel()

        playerViewModel.closeScreenEvent.observe(this) { shouldClose ->
            onCloseEventReceived(shouldClose ?: false)
        }

        // Only the captions button icon follows this value; the subtitle view's own visibility is
        // not changed here.
        playerViewModel.areCaptionsVisibleLD.observe(this) { showCaptions ->
            findViewById<ImageButton>(R.id.playerControlClosedCaption).setImageResource(
                if (showCaptions) R.drawable.ic_captions_enabled else R.drawable.ic_captions_disabled
            )
        }

        playerViewModel.onActivityCreate()
        // Only the Long half of the pair, a playback position, is used; the String half is
        // ignored.
        val maturityDisclaimerEvent: SingleLiveEvent<Pair<String, Long>> = playerViewModel.maturityDisclaimerEvent
        maturityDisclaimerEvent.observe(this) {
            if (it != null) onMaturityDialogEvent(it.second)
        }
    }

    private fun initCaptionsUi() {
        val subtitleView = findViewById<PlayerView>(R.id.playerView).subtitleView
        if (subtitleView != null) {
            subtitleView.setStyle(R.style.DefaultSubtitle)
            // Subtitles start hidden, and nothing in this class makes them visible again.
            subtitleView.visibility = View.GONE
        }
    }

    override fun onStart() {
        super.onStart()
        playerViewModel.onActivityStart(findViewById(R.id.playerView))
        // Orientation is pushed on every start as well as on configuration changes, so the view
        // model gets a value even when no change arrives.
        setOrientationOnViewModel()
    }

    override fun onResume() {
        super.onResume()
        playerViewModel.onActivityResume(findViewById(R.id.playerView))
    }

    override fun onPause() {
        // The view model is told before super.onPause and super.onStop, while start and resume
        // tell it after super.
        playerViewModel.onActivityPause(findViewById(R.id.playerView))
        super.onPause()
    }

    override fun onStop() {
        playerViewModel.onActivityStop(findViewById(R.id.playerView))
        super.onStop()
    }

    override fun onBackPressed() {
        // A first Back press only hides visible controls; a press with controls hidden does the
        // normal back navigation.
        if (playerView.isControllerVisible) {
            playerView.hideController()
        } else {
            super.onBackPressed()
        }
    }

    fun setVideoQualityText(videoQuality: VideoQuality?) {
        // A null quality falls back to VideoQuality.High().
        val quality = videoQuality ?: VideoQuality.High()
        findViewById<Button>(R.id.playerControlVideoQuality).setText(quality.controlDisplayTextRes)
    }

    fun setVideoSpeedText(videoSpeed: VideoSpeed?) {
        // A null speed falls back to the speed built from "speed_1x".
        val speed = videoSpeed ?: VideoSpeed("speed_1x")
        findViewById<Button>(R.id.playerControlVideoSpeed).setText(speed.controlDisplayTextRes)
    }

    fun onVideoPlayerControlStateChanged(state: VideoPlayerControlState?) {
        // The spinner shows only in the LOADING state; null and every other state hide it.
        findViewById<ProgressBar>(R.id.videoLoadingPb).visibility =
            if (VideoPlayerControlState.LOADING == state) View.VISIBLE else View.GONE
    }

    /**
     * Re-applies the fullscreen window and system UI flags whenever the window regains focus.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Losing focus does nothing here; IMMERSIVE_STICKY lets a swipe show the system bars only
        // for a moment.
        if (hasFocus) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setOrientationOnViewModel()
    }

    private fun setOrientationOnViewModel() {
        // The safe calls can hand a null orientation to DeviceOrientation.valueOf, so its null
        // handling decides the result when resources or configuration is missing.
        playerViewModel.currentOrientation = DeviceOrientation.valueOf(resources?.configuration?.orientation)
    }

    private fun onMaturityDialogEvent(currentPlayerPosition: Long) {
        showBasicDialog(
            header = getString(R.string.maturity_disclaimer_title),
            null,
            primaryBtn = getString(R.string.maturity_disclaimer_btn_primary) to { dialog: DialogInterface ->
                dialog.dismiss()
                with(playerViewModel) {
                    // Acceptance is stored first, then reported, then playback restarts from the
                    // position carried by the event.
                    setMaturityPreference(true)
                    onMatureContentAccepted()
                    playCurrentVideo(currentPlayerPosition)
                }
            },
            secondaryBtn = getString(R.string.maturity_disclaimer_btn_secondary) to { dialog: DialogInterface ->
                dialog.dismiss()
                with(playerViewModel) {
                    setMaturityPreference(false)
                    onMatureContentRejected()
                }
                // MainActivity is started before this activity finishes, so rejecting leaves the
                // user on the main screen.
                openHome()
                finish()
            },
            additional = getString(R.string.maturity_disclaimer_additional_text),
            false
        )

        // Runs as soon as showBasicDialog returns, before the user picks either button.
        playerViewModel.onMaturityDialogViewed()
    }

    private fun openHome() {
        startActivity(Intent(this, MainActivity::class.java))
    }

    private fun setupFocusForControls() {
        // Focus that lands on the controls container is handed to the time bar, so key navigation
        // starts on the progress bar.
        findViewById<ConstraintLayout>(R.id.videoControlsLayout).setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                findViewById<DefaultTimeBar>(R.id.exo_progress).requestFocus()
            }
        }
    }

    private fun setupVideoPlayerControls() {
        // Each seek key press moves the time bar by SEEK_DURATION, 10 000 ms, that is 10 seconds.
        findViewById<DefaultTimeBar>(R.id.exo_progress).setKeyTimeIncrement(SEEK_DURATION)

        findViewById<ImageButton>(R.id.playerControlPrevious).setOnClickListener { onPlayPreviousClick() }
        findViewById<ImageButton>(R.id.playerControlNext).setOnClickListener { onPlayNextClick() }
        findViewById<ImageButton>(R.id.exo_play).setOnClickListener { onPlayClick() }
        findViewById<ImageButton>(R.id.exo_pause).setOnClickListener { onPauseClick() }
        findViewById<Button>(R.id.cancelAutoplayBtn).setOnClickListener { onCancelNextUpClick() }

        findViewById<ImageButton>(R.id.playerControlReplay).setOnClickListener { onReplayClick() }
        findViewById<Button>(R.id.playerControlVideoQuality).setOnClickListener {
            // A new popup, anchored to the quality button, is built on every click.
            val popup = PopupMenu(
                this,
                findViewById(R.id.playerControlVideoQuality)
            )

            popup.menuInflater.inflate(R.menu.player_video_quality_options, popup.menu)

            popup.setOnMenuItemClickListener {
                // The menu item id is mapped through VideoQuality.fromMenuId; returning true marks
                // the click as handled.
                onVideoQualitySelected(VideoQuality.fromMenuId(it.itemId))
                true
            }

            popup.show()
        }
        findViewById<Button>(R.id.playerControlVideoSpeed).setOnClickListener {
            val popup = PopupMenu(
                this,
                findViewById(R.id.playerControlVideoSpeed)
            )

            popup.menuInflater.inflate(R.menu.player_video_speed_options, popup.menu)

            popup.setOnMenuItemClickListener {
                // Unlike quality, the speed is built straight from the menu item id.
                onVideoSpeedSelected(VideoSpeed(it.itemId))
                true
            }

            popup.show()
        }

        findViewById<ImageButton>(R.id.playerControlClosedCaption).setOnClickListener { onCaptionsClick() }
    }

    companion object {
        /**
         * Milliseconds, as DefaultTimeBar.setKeyTimeIncrement expects.
         */
        const val SEEK_DURATION: Long = 10_000L
    }
}
