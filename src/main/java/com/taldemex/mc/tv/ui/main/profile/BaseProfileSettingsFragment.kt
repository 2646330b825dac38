/*
 * Gives the profile settings pages their shared setup: dependency injection, the activity-wide
 * menu view model, and reporting which page is shown on each resume.
 */
package com.taldemex.mc.tv.ui.main.profile

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.leanback.app.BrowseSupportFragment
import androidx.lifecycle.ViewModelProvider
import com.taldemex.mc.tv.util.appComponent
import javax.inject.Inject

abstract class BaseProfileSettingsFragment : Fragment(),
    BrowseSupportFragment.MainFragmentAdapterProvider {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var profileMenuViewModel: ProfileMenuViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the factory is read below, because the factory is lateinit.
        appComponent.inject(this)
        // Scoped to the activity, so every settings page gets the same instance.
        profileMenuViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[ProfileMenuViewModel::class.java]
    }


    abstract fun getFragmentName(): String

    override fun onResume() {
        super.onResume()
        profileMenuViewModel.onMenuTabSelected(getFragmentName())
    }
}
