/*
 * Hosts the main screen: a view pager of three fragment pages linked to a tab layout, plus a
 * profile view model whose state decorates the tabs. onCreate injects dependencies, builds the
 * pager and tabs, then collects profile state. Each visible state rebuilds every tab's custom
 * view: the profile tab gets the user's name, initial and image, and the other tabs get their
 * stock icon and title. Page changes go to the view model, and navigation events show or hide the
 * tab layout.
 */
package com.taldemex.mc.tv.ui.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.mc.core.utils.launchOnLifecycle
import com.mc.core.utils.show
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.databinding.ActivityMainBinding
import com.taldemex.mc.tv.databinding.ViewTabMainBinding
import com.taldemex.mc.tv.ui.BaseFragmentActivity
import com.taldemex.mc.tv.ui.main.profile.CurrentProfileUiState
import com.taldemex.mc.tv.ui.main.profile.ProfileViewModel
import com.taldemex.mc.tv.util.ProfileImageHelper
import com.taldemex.mc.tv.util.appComponent
import javax.inject.Inject

class MainActivity : BaseFragmentActivity() {

    override fun getAnalyticsScreenName(): String = "MainActivity"

    private lateinit var binding: ActivityMainBinding
    private var viewPagerAdapter: MainViewPagerAdapter? = null

    @Inject
    lateinit var navigationEvents: NavigationEvents

    lateinit var viewModel: ProfileViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the ViewModelProvider line, which reads the lateinit factory
        // and would throw if it were still unset.
        appComponent.inject(this)

        viewModel = ViewModelProvider(this, viewModelFactory)[ProfileViewModel::class.java]
        binding = ActivityMainBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        viewModel.loadData()

        setupViews()

        launchOnLifecycle(Lifecycle.State.CREATED) {
            // Each emitted state with isVisible true redraws all tabs; a state with isVisible
            // false leaves the last drawn tabs in place.
            viewModel.profileUiFlow.collect { state ->
                if (state.isVisible) {
                    setupTabContent(state)
                }
            }
        }

        // A null value is ignored; true or false is passed to show for the tab layout.
        navigationEvents.showNavigationEvent.observe(this) { show ->
            if (show != null) binding.mainTabLayout.show(show)
        }
    }

    private fun setupViews() {
        viewPagerAdapter =
            MainViewPagerAdapter(this, supportFragmentManager)
        binding.mainViewPager.adapter = viewPagerAdapter
        binding.mainViewPager.setPageTransformer(false, this::transformPage)
        binding.mainViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Moves focus back to the tab strip after each page change, before the view model
                // is told the new index.
                binding.mainTabLayout.requestFocus()
                viewModel.onPageSelected(position)
            }
        })
        // Called after the adapter is set, so the tab layout creates one tab per adapter page
        // (three here), which setupTabContent later decorates.
        binding.mainTabLayout.setupWithViewPager(binding.mainViewPager)
    }

    internal fun setupTabContent(state: CurrentProfileUiState) {
        // A fresh custom view is inflated for each tab on every call. Indexing
        // MainViewPagerAdapter.tabs relies on the tab count equalling that list's size.
        for (index in 0 until binding.mainTabLayout.tabCount) {
            val tabView = ViewTabMainBinding.inflate(LayoutInflater.from(this))

            binding.mainTabLayout.getTabAt(index)?.run {
                customView = tabView.root
            }
            // Sets the icon or profile image, then turns off clipping on the tab strip so tab
            // content can draw outside its bounds.
            setTabDrawable(index, this, tabView.profileImage, state)
            (binding.mainTabLayout.getChildAt(0) as? LinearLayout)?.clipChildren = false
            (binding.mainTabLayout.getChildAt(0) as? LinearLayout)?.clipToPadding = false

            tabView.mainTabText.text = if (index == PROFILE_TAB_POSITION) {
                // Required to assign the value to the variables to keep smart cast
                val profileDisplayName = state.profileDisplayName
                val profileFirstLetter = state.profileFirstLetter
                val hasToShowProfileFirstLetter = state.hasToShowProfileFirstLetter
                // An empty or null display name falls back to the stock profile title. A non-empty
                // name replaces it, and the initial shows only when the flag is true; a null flag
                // counts as false.
                if (profileDisplayName?.isNotEmpty() == true) {
                    tabView.profileFirstLetter.text = profileFirstLetter
                    tabView.profileFirstLetter.isVisible = hasToShowProfileFirstLetter == true
                    profileDisplayName
                } else {
                    getString(MainViewPagerAdapter.tabs[index].titleResId)
                }
            } else {
                getString(MainViewPagerAdapter.tabs[index].titleResId)
            }
        }
    }

    private fun transformPage(page: View, position: Float) {
        // Runs for each page as it scrolls and ignores position, so every call restarts a fade
        // from transparent to opaque over page_fade_in_duration.
        page.alpha = 0F
        page.visibility = View.VISIBLE

        page.animate()
            .alpha(1F)
            .setDuration(resources.getInteger(R.integer.page_fade_in_duration).toLong())
    }

    private fun setTabDrawable(index: Int, context: Context, view: ImageView? = null, state: CurrentProfileUiState) {
        if (index == PROFILE_TAB_POSITION) {
            val hasToShowDefaultProfileImage = state.hasToShowDefaultProfileImage
            val profileImageUrl = state.profileImageUrl
            val backgroundColor = state.backgroundColor
            view?.let {
                ProfileImageHelper.loadProfileImageOnImageView(
                    context,
                    view,
                    hasToShowDefaultProfileImage,
                    profileImageUrl,
                    backgroundColor,
                )
            }
        } else {
            val tabSize = resources.getDimensionPixelSize(R.dimen.tab_icon_size)
            val drawable = ContextCompat.getDrawable(this, MainViewPagerAdapter.tabs[index].imageResId)
            // Non-profile tabs get their TvTab selector drawable, bounded to a square of
            // tab_icon_size pixels.
            drawable?.setBounds(0, 0, tabSize, tabSize)
            view?.setImageDrawable(drawable)
        }
    }

    companion object {
        /**
         * Must match PROFILE's index in MainViewPagerAdapter.tabs; index 2 also falls into the
         * else branch of getItem.
         */
        const val PROFILE_TAB_POSITION = 2
    }
}
