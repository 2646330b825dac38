/*
 * Runs the launch screen: it plays an intro video bundled in the app's assets, shows a loading
 * spinner or an app-update prompt, and then routes to sign-in, the profile picker or the main
 * screen. A view model decides each step and publishes it as a screen-change event, which this
 * activity turns into visibility changes or into starting another activity. The video listener
 * reports playback end or a playback error to the view model, so either outcome moves the flow on.
 * The view model is created in onCreate, and the listener, the buttons and onActivityResult all
 * rely on it being set by then.
 */
package com.taldemex.mc.tv.ui.splash

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.mc.analytics.McAnalytics
import com.mc.utils.openUrl
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.databinding.ActivitySplashBinding
import com.taldemex.mc.tv.ui.EmbeddedVideoActivity
import com.taldemex.mc.tv.ui.auth.options.AuthOptionsActivity
import com.taldemex.mc.tv.ui.main.MainActivity
import com.taldemex.mc.tv.ui.profilepicker.ProfilePickerActivity
import com.taldemex.mc.tv.ui.splash.SplashViewModel.SplashScreenChangeEvent
import com.taldemex.mc.tv.util.appComponent
import javax.inject.Inject

class SplashActivity : EmbeddedVideoActivity() {
    private lateinit var binding: ActivitySplashBinding

    override val videoFileName: String = "///android_asset/app_launch_video.mp4"

    lateinit var viewModel: SplashViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: McAnalytics

    override fun getAnalyticsScreenName(): String = "SplashActivity"

    companion object {
        /**
         * Request codes sent with startActivityForResult and compared in onActivityResult to tell
         * which screen returned.
         */
        const val REQUEST_LOGIN = 6382
        const val REQUEST_AUTH_OPTIONS = 1352

        /**
         * makeRestartActivityTask clears the current task and starts the splash as its new root,
         * so the whole launch flow runs again from the start.
         */
        fun restartApp(context: Context) {
            val intent = Intent.makeRestartActivityTask(
                Intent(context, SplashActivity::class.java).component
            )
            context.startActivity(intent)
        }
    }

    private val videoListener = object : Player.Listener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // Only STATE_ENDED counts; buffering and ready changes are ignored.
            if (playbackState == Player.STATE_ENDED) {
                analytics.track("Splash Video Viewed")
                viewModel.onVideoEnded()
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            analytics.track("Splash Video Failed", mapOf(
                "error_code" to error.errorCode
            ))
            // Errors also call onVideoEnded, so a video that cannot play does not leave the splash
            // stuck.
            viewModel.onVideoEnded()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A successful result or an existing login both lead past login, whatever the request
        // code. For example, if auth options returns RESULT_CANCELED but the user is now logged
        // in, the post-login route still runs. Otherwise, a cancelled REQUEST_LOGIN falls back to
        // the post-update-check step, and any other cancelled request closes the splash.
        if (resultCode == Activity.RESULT_OK || viewModel.isLoggedIn()) {
            viewModel.routeToPostLoginScreen()
        } else {
            if (requestCode == REQUEST_LOGIN) {
                viewModel.routeToPostUpdateCheckScreen()
            } else {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run first because setupViewModels reads the lateinit viewModelFactory.
        appComponent.inject(this)

        binding = ActivitySplashBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        setupUI()
        setupViewModels()
    }

    private fun setupUI() {
        // Opens this app's page in the app store
        binding.updateBtn.setOnClickListener {
            // The store URL comes from resources, with the package name appended to it.
            openUrl(getString(R.string.app_store_app_url) + "com.taldemex.mc.tv.prod.android")
        }
        binding.updateLaterBtn.setOnClickListener { viewModel.onSkipUpdateClicked() }
    }

    private fun setupViewModels() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(SplashViewModel::class.java)

        // The observer is attached before onActivityCreate starts the flow.
        viewModel.screenChangeEvent.observe(this) {
            onScreenChangeEventReceived(it)
        }

        viewModel.onActivityCreate()
    }

    private fun onScreenChangeEventReceived(event: SplashScreenChangeEvent?) {
        // Null events are ignored rather than changing the screen.
        if (event == null) {
            return
        }

        when (event) {
            is SplashScreenChangeEvent.VideoEvent -> showVideoUI()
            is SplashScreenChangeEvent.LoadingEvent -> showLoadingUI()
            is SplashScreenChangeEvent.AppUpdateUIEvent -> showUpdateUI(event)
            is SplashScreenChangeEvent.AuthOptionsRouteEvent -> startActivityForResult(
                AuthOptionsActivity.createIntent(this),
                REQUEST_AUTH_OPTIONS)
            is SplashScreenChangeEvent.HomeRouteEvent -> openHomeScreen()
            is SplashScreenChangeEvent.ProfilePickerRouteEvent -> openProfilePicker()
        }
    }

    private fun showVideoUI() {
        val videoView = binding.playerView
        loadVideo(videoView, false, videoListener)

        binding.updateMessageTv.visibility = View.GONE
        binding.updateBtn.visibility = View.GONE
        binding.updateLaterBtn.visibility = View.GONE
        binding.loadingPb.visibility = View.GONE
        binding.playerView.visibility = View.VISIBLE
    }

    private fun showUpdateUI(event: SplashScreenChangeEvent.AppUpdateUIEvent) {
        binding.updateMessageTv.visibility = View.VISIBLE
        binding.updateMessageTv.text = event.updateMessage
        binding.updateBtn.visibility = View.VISIBLE
        // A forced update hides the later button, so updating is the only choice offered.
        binding.updateLaterBtn.visibility = if (event.isForcedUpdate) View.GONE else View.VISIBLE
        binding.loadingPb.visibility = View.GONE
        binding.playerView.visibility = View.GONE
    }

    private fun showLoadingUI() {
        binding.updateMessageTv.visibility = View.GONE
        binding.updateBtn.visibility = View.GONE
        binding.updateLaterBtn.visibility = View.GONE
        binding.loadingPb.visibility = View.VISIBLE
        binding.playerView.visibility = View.GONE
    }

    private fun openHomeScreen() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes the splash from the back stack, so pressing back on the next screen
        // does not return here.
        finish()
    }

    private fun openProfilePicker() {
        ProfilePickerActivity.start(this, "SplashActivity")
        finish()
    }
}
