/*
 * Shows the app version passed in at creation as a settings page inside a Leanback browse screen.
 * newInstance stores the string in the arguments bundle, and onCreateView reads it back into the
 * label. onResume first lets the base class report this page's name to the shared menu view model,
 * then tells the browse host the page is ready.
 */
package com.taldemex.mc.tv.ui.main.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.app.BrowseSupportFragment
import com.taldemex.mc.tv.databinding.FragmentProfileAppInfoBinding

class AppInfoFragment : BaseProfileSettingsFragment() {

    private val mainFragmentAdapter: BrowseSupportFragment.MainFragmentAdapter<AppInfoFragment> =
        ProfileFragment.mainFragmentAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = FragmentProfileAppInfoBinding.inflate(inflater, container, false)
        // If the argument is missing, the label keeps whatever text the layout gives it.
        arguments?.getString(APP_VERSION_KEY_ARG)?.let {
            binding.appVersionValueTv.text = it
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        mainFragmentAdapter.fragmentHost.notifyDataReady(mainFragmentAdapter)
    }

    override fun getFragmentName(): String = "app_info"

    override fun getMainFragmentAdapter(): BrowseSupportFragment.MainFragmentAdapter<AppInfoFragment> =
        mainFragmentAdapter

    companion object {

        private const val APP_VERSION_KEY_ARG = "appVersionString"

        fun newInstance(appVersionString: String) = AppInfoFragment().apply {
            arguments = Bundle().apply {
                putString(APP_VERSION_KEY_ARG, appVersionString)
            }
        }
    }
}
