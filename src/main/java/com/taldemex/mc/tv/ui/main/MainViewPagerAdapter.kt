/*
 * Supplies the main pager's three pages and each tab's icon and title resources, in a fixed order
 * that MainActivity also indexes into.
 */
package com.taldemex.mc.tv.ui.main

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.ui.main.discover.DiscoverFragment
import com.taldemex.mc.tv.ui.main.library.LibraryFragment
import com.taldemex.mc.tv.ui.main.profile.ProfileFragment

/**
 * Only the selected page's fragment is resumed, and this state adapter may destroy off-screen
 * fragments while keeping their saved state.
 */
internal class MainViewPagerAdapter(
    val context: Context,
    fragmentManager: FragmentManager,
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    enum class TvTab(@DrawableRes val imageResId: Int, @StringRes val titleResId: Int) {
        DISCOVER(R.drawable.ic_tab_discover_selector, R.string.main_tab_discover),
        LIBRARY(R.drawable.ic_tab_library_selector, R.string.main_tab_library),
        PROFILE(R.drawable.ic_tab_profile_selector, R.string.main_tab_profile);
    }

    /**
     * Positions 0 and 1 map to discover and library; any other position, including 2, yields the
     * profile page.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        0 -> DiscoverFragment.newInstance()
        1 -> LibraryFragment.newInstance()
        else -> ProfileFragment.newInstance()
    }

    override fun getCount(): Int = tabs.size

    companion object {
        /**
         * The order must stay aligned with getItem and PROFILE_TAB_POSITION, because getCount and
         * the activity's tab lookups both read this list.
         */
        val tabs: ArrayList<TvTab> = arrayListOf(TvTab.DISCOVER, TvTab.LIBRARY, TvTab.PROFILE)
    }
}
