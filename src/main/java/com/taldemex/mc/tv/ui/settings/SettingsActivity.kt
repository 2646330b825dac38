/*
 * Hosts the settings screen. It injects dependencies, builds SettingsViewModel from the injected
 * factory, observes the model's logout and screen-content events, and then asks it to load
 * settings. Content events swap either a loading fragment or the settings fragment into a single
 * container. Logout events show or hide a progress overlay, or restart the app through
 * SplashActivity. Injection has to happen before the factory is read.
 */
package com.taldemex.mc.tv.ui.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.leanback.app.BackgroundManager
import androidx.lifecycle.ViewModelProvider
import com.mc.core.ui.view.ProgressBarOverlayLayout
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.ui.BaseFragmentActivity
import com.taldemex.mc.tv.ui.home.loading.LoadingFragment
import com.taldemex.mc.tv.ui.splash.SplashActivity
import com.taldemex.mc.tv.util.appComponent
import javax.inject.Inject

class SettingsActivity : BaseFragmentActivity() {

    companion object {
        const val TAG_SETTINGS_FRAGMENT = "settings_fragment"

        /**
         * No extras are passed, because the screen fetches its own data through loadSettings in
         * onCreate.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, SettingsActivity::class.java))
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: SettingsViewModel

    private lateinit var backgroundManager: BackgroundManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before viewModelFactory is read below, otherwise the lateinit property throws
        // UninitializedPropertyAccessException.
        appComponent.inject(this)

        setContentView(R.layout.activity_settings)

        // Auto release drops the background when the activity stops but keeps it attached to the
        // window, so onStart attaches it only while it is not yet attached.
        backgroundManager = BackgroundManager.getInstance(this).apply { setAutoReleaseOnStop(true) }

        viewModel = ViewModelProvider(this, viewModelFactory).get(SettingsViewModel::class.java)
        viewModel.logoutEvent.observe(this, { onLogoutStateChanged(it) })
        viewModel.screenContentEvent.observe(this, { onScreenContentReceived(it) })
        viewModel.loadSettings()
    }

    override fun onStart() {
        super.onStart()
        if (!backgroundManager.isAttached) {
            backgroundManager.attach(window)
        }
    }

    private fun onLogoutStateChanged(
        logoutEvent: SettingsViewModel.LogoutEvent,
    ) {
        // Any other LogoutEvent value leaves the screen unchanged.
        when (logoutEvent) {
            SettingsViewModel.LogoutEvent.ERROR -> {
                findViewById<ProgressBarOverlayLayout>(R.id.progressBarOverlayLayout).hide()
            }
            SettingsViewModel.LogoutEvent.IS_LOGGED_OUT -> {
                // Logging out ends on SplashActivity.restartApp rather than updating this screen.
                SplashActivity.restartApp(this)
            }
            SettingsViewModel.LogoutEvent.IS_LOGGING_OUT -> {
                findViewById<ProgressBarOverlayLayout>(R.id.progressBarOverlayLayout).show()
            }
            else -> {
                // no-op
            }
        }
    }

    private fun onScreenContentReceived(screenContent: SettingsViewModel.SettingsScreenContent) {
        // Any other SettingsScreenContent subtype is ignored, leaving the current fragment in
        // place.
        if (screenContent is SettingsViewModel.SettingsScreenContent.LoadingContent) {
            showLoadingUI()
        } else if (screenContent is SettingsViewModel.SettingsScreenContent.ScreenContent) {
            showSettingsUI(screenContent)
        }
    }

    private fun showFragment(fragment: Fragment, tag: String) {
        // replace removes whatever fragment is in the container, so the loading and settings
        // fragments are never shown together. commitNowAllowingStateLoss applies the change
        // synchronously and does not throw after onSaveInstanceState, but a swap made then may be
        // lost on restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.settingsActivityContent, fragment, tag)
            .commitNowAllowingStateLoss()
    }

    private fun showLoadingUI() {
        showFragment(LoadingFragment(), "loading_fragment")
    }

    private fun showSettingsUI(content: SettingsViewModel.SettingsScreenContent.ScreenContent) {
        // TAG_SETTINGS_FRAGMENT is public so that other code can find this fragment with
        // findFragmentByTag.
        showFragment(SettingsFragment.newInstance(content), TAG_SETTINGS_FRAGMENT)
    }

    override fun getAnalyticsScreenName(): String {
        // A fixed string, so the analytics screen name stays the same if the class is renamed.
        return "SettingsActivity"
    }
}
