/*
 * Trailer playback screen built on BaseVideoPlayerActivity. It reads course data and an analytics
 * origin from launch intent extras, forwards play, pause, caption, quality and speed actions to a
 * TrailerPlayerViewModel, and closes itself when no course data arrives. State flows back from the
 * view model through LiveData observed here: controller refresh, control state, quality and speed
 * labels, caption button visibility and subtitle visibility. Replay, previous, next and
 * cancel-next-up clicks do nothing.
 */
package com.taldemex.mc.tv.ui.video.trailer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.mc.core.model.video.VideoQuality
import com.mc.core.model.video.VideoSpeed
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.databinding.ActivityPlayerBinding
import com.taldemex.mc.tv.ui.video.player.BaseVideoPlayerActivity
import com.taldemex.mc.tv.ui.video.player.LegacyPlayerCourseData
import com.taldemex.mc.tv.util.appComponent
import javax.inject.Inject

class TrailerPlayerActivity : BaseVideoPlayerActivity() {

    companion object {

        const val SCREEN_NAME = "TrailerPlayerActivity"
        private const val EXTRA_LOCATION = "location"
        private const val EXTRA_COURSE_DATA = "course_data"

        /**
         * location defaults to an empty string, which onCreate passes on as the analytics origin.
         */
        fun start(context: Context,
                  courseData: LegacyPlayerCourseData,
                  location: String = "") {
            context.startActivity(
                Intent(context, TrailerPlayerActivity::class.java)
                    .putExtra(EXTRA_LOCATION, location)
                    .putExtra(EXTRA_COURSE_DATA, courseData)
            )
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: TrailerPlayerViewModel

    private lateinit var binding: ActivityPlayerBinding

    private var legacyPlayerCourseData: LegacyPlayerCourseData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first because initBasePlayerViewModel reads viewModelFactory to build
        // the view model.
        appComponent.inject(this)
        binding = ActivityPlayerBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // viewModel is assigned only in initBasePlayerViewModel; it must have run by the time the
        // next lines read it, or the lateinit access throws.
        super.onCreate(savedInstanceState)

        findViewById<ImageView>(R.id.playerControlPrevious).visibility = View.GONE
        findViewById<ImageView>(R.id.playerControlNext).visibility = View.GONE
        // With previous and next gone, moving left from the quality button lands on the play and
        // pause control.
        findViewById<Button>(R.id.playerControlVideoQuality).nextFocusLeftId = R.id.playAndPauseLayout

        // The default covers a missing key; null only comes from missing extras and is turned into
        // an empty string below.
        val location = intent?.extras?.getString(EXTRA_LOCATION, "")
        viewModel.analyticsOrigin = location ?: ""
        legacyPlayerCourseData =
            intent?.extras?.getParcelable(EXTRA_COURSE_DATA)
        // Without course data the screen finishes, and the return keeps the observers and caption
        // setup from being attached.
        if (legacyPlayerCourseData != null) {
            viewModel.legacyCourseData = legacyPlayerCourseData!!
        } else {
            finish()
            return
        }

        viewModel.enableControlFocusLD().observe(this, this::resetPlayerView)
        viewModel.videoPlayerControlStateLD.observe(this, this::onVideoPlayerControlStateChanged)
        viewModel.videoQualityLD.observe(this, this::setVideoQualityText)
        viewModel.videoSpeedLD.observe(this, this::setVideoSpeedText)

        setupCaptionControl()
    }

    override fun initBasePlayerViewModel() {
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(TrailerPlayerViewModel::class.java)
    }

    override fun onVideoQualitySelected(videoQuality: VideoQuality) {
        viewModel.onVideoQualitySelected(videoQuality)
    }

    override fun onVideoSpeedSelected(videoSpeed: VideoSpeed) {
        viewModel.onVideoSpeedSelected(videoSpeed)
    }

    /**
     * Hands the base class the same instance built in initBasePlayerViewModel.
     */
    override val playerViewModel: TrailerPlayerViewModel get() {
        return viewModel
    }

    override fun getAnalyticsScreenName(): String {
        return SCREEN_NAME
    }

    /**
     * Hiding and then showing redisplays the controller; a false value leaves it as it is.
     */
    private fun resetPlayerView(isEnabled: Boolean) {
        if (isEnabled) {
            binding.playerView.hideController()
            binding.playerView.showController()
        }
    }

    private fun setupCaptionControl() {
        // A null value is treated as hidden.
        viewModel.getIsCaptionsBtnVisibleLD().observe(this) { updateCaptionButtonVisibility(it == true) }
        viewModel.areCaptionsVisibleLD.observe(this, this::updateSubtitleVisibility)
    }

    private fun updateSubtitleVisibility(isVisible: Boolean) {
        // When the player has no subtitle view, nothing changes.
        binding.playerView.subtitleView?.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    private fun updateCaptionButtonVisibility(isVisible: Boolean) {
        val closedCaptionBtn =
            findViewById<ImageView>(R.id.playerControlClosedCaption)
        closedCaptionBtn.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Trailers have no replay, playlist or next-up behaviour, so these callbacks are left empty.
     */
    override fun onReplayClick() { }

    override fun onPlayPreviousClick() { }

    override fun onPlayNextClick() { }

    override fun onCancelNextUpClick() { }

    override fun onPlayClick() {
        viewModel.onPlayClick()
    }

    override fun onPauseClick() {
        viewModel.onPauseClick()
    }

    override fun onCaptionsClick() {
        viewModel.onCaptionsClick()
    }
}
