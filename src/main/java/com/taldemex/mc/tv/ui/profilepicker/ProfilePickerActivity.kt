/*
 * Shows the profile picker screen, which fades in the logo and then reveals the list of profiles.
 * onCreate injects dependencies, gets the view model, passes it the launch origin from the intent,
 * and starts the logo fade. The view model's UI state is collected only after that fade ends. Each
 * state that has profiles resizes the fragment container so the row of cards fits, then scales and
 * fades the container in. Pressing back opens MainActivity unless the origin is "SplashActivity".
 */
package com.taldemex.mc.tv.ui.profilepicker

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.mc.core.utils.launchOnLifecycle
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.databinding.ActivityProfilePickerBinding
import com.taldemex.mc.tv.ui.BaseFragmentActivity
import com.taldemex.mc.tv.ui.main.MainActivity
import com.taldemex.mc.tv.util.appComponent
import javax.inject.Inject

class ProfilePickerActivity : BaseFragmentActivity() {

    companion object {
        /**
         * Stores the caller's origin tag in the intent. onCreate passes it to the view model, and
         * onBackPressed compares it with "SplashActivity".
         */
        fun start(context: Context, activityOrigin: String) {
            val intent = Intent(context, ProfilePickerActivity::class.java).apply {
                putExtra(EXTRA_ACTIVITY_ORIGIN, activityOrigin)
            }
            context.startActivity(intent)
        }

        const val EXTRA_ACTIVITY_ORIGIN = "activityOrigin"

        private const val ANIMATION_DURATION = 300L
        private const val PROFILE_FRAGMENT_MIN_ALPHA = 0.7F
        private const val MAX_ALPHA = 1F
    }

    lateinit var binding: ActivityProfilePickerBinding
    override fun getAnalyticsScreenName(): String = "Profile Picker"

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: ProfilePickerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
        binding = ActivityProfilePickerBinding.inflate(LayoutInflater.from(this))

        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(ProfilePickerViewModel::class.java)

        // If the extra is missing, the view model is never told the origin.
        intent.getStringExtra(EXTRA_ACTIVITY_ORIGIN)?.let { activityOrigin ->
            viewModel.onActivityCreate(activityOrigin = activityOrigin)
        }

        setContentView(binding.root)
        // The fade listener calls observeProfiles, so the profiles cannot appear before the logo
        // animation has finished.
        showMcLogo()
    }

    override fun onBackPressed() {
        // A null or different origin starts MainActivity first. super.onBackPressed then runs the
        // default back handling in every case.
        if (intent.getStringExtra(EXTRA_ACTIVITY_ORIGIN) != "SplashActivity") {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
        }
        super.onBackPressed()
    }

    private fun observeProfiles() {
        launchOnLifecycle {
            // Every emission with profiles resizes the container and replays its scale-in
            // animation. An empty list changes nothing, so the container stays as it was, hidden
            // until the first non-empty state.
            viewModel.uiStateFlow.collect { uiState ->
                if (uiState.profiles.isNotEmpty()) {
                    setFragmentWidthToCenterRowHorizontal(uiState.profiles.size)
                }
            }
        }
    }

    private fun showMcLogo() {
        binding.mcLogo.isVisible = true
        val animator = ValueAnimator.ofFloat(0F, 1F)
        animator.duration = ANIMATION_DURATION
        animator.addUpdateListener { animation ->
            binding.mcLogo.alpha = animation.animatedValue as Float
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                observeProfiles()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.start()
    }

    internal fun setFragmentWidthToCenterRowHorizontal(numberOfProfilesToShow: Int) {
        val cardWidth = resources.getDimensionPixelSize(R.dimen.profile_picker_card_width)
        val spacing = resources
            .getDimensionPixelSize(R.dimen.profile_picker_card_horizontal_spacing)
        // There is one spacing gap per card plus two extra gaps. For example, 200px cards, 20px
        // spacing and 3 profiles give 220 * 3 + 40 = 700px.
        val fragmentWidth =
            (cardWidth + spacing) * numberOfProfilesToShow + 2 * spacing
        val layoutParams = binding.profilePickerFragment.layoutParams
        layoutParams.width = fragmentWidth
        // Assigning layoutParams back to the view makes it lay out again at the new width.
        binding.profilePickerFragment.layoutParams = layoutParams
        binding.profilePickerFragment.isVisible = true
        animateProfilePickerFragment()
    }

    private fun animateProfilePickerFragment() {
        // One value from 0.7 to 1 drives scaleX, scaleY and alpha together, so the container grows
        // from 70% size while it becomes opaque.
        val animator = ValueAnimator.ofFloat(PROFILE_FRAGMENT_MIN_ALPHA, MAX_ALPHA)
        animator.duration = ANIMATION_DURATION
        animator.addUpdateListener { animation ->
            binding.profilePickerFragment.scaleX = animation.animatedValue as Float
            binding.profilePickerFragment.scaleY = animation.animatedValue as Float
            binding.profilePickerFragment.alpha = animation.animatedValue as Float
        }
        animator.start()
    }
}
