/*
 * Shows help and support text built from a help URL passed in at creation. newInstance puts the
 * URL into the arguments bundle, and onCreateView reads it back. There it derives a display form
 * without the scheme and formats both values into an HTML string resource. onResume reports the
 * page to the base class and then signals the browse host that it is ready.
 */
package com.taldemex.mc.tv.ui.main.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.app.BrowseSupportFragment
import com.mc.core.utils.fromHtml
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.databinding.FragmentProfileHelpAndSupportBinding

class HelpAndSupportFragment : BaseProfileSettingsFragment() {

    private val mainFragmentAdapter: BrowseSupportFragment.MainFragmentAdapter<HelpAndSupportFragment> =
        ProfileFragment.mainFragmentAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Without the argument this is null, and both format values become the text null.
        val helpUrl = arguments?.getString(APP_HELP_URL_NAV_ARG)
        val helpUrlShortened = helpUrl?.let { it.removePrefix("https://") }
        val binding = FragmentProfileHelpAndSupportBinding.inflate(inflater, container, false)
        // Format arguments are positional: the full URL first, then the shortened one. The resource
        // must use them in that order. The formatted text is then parsed as HTML.
        binding.helpAndSupportContent.text = requireContext().getString(
            R.string.settings_about_and_help_content,
            helpUrl,
            helpUrlShortened,
        ).fromHtml()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        mainFragmentAdapter.fragmentHost.notifyDataReady(mainFragmentAdapter)
    }

    override fun getFragmentName(): String = "help_support"

    override fun getMainFragmentAdapter(): BrowseSupportFragment.MainFragmentAdapter<HelpAndSupportFragment> =
        mainFragmentAdapter

    companion object {

        private const val APP_HELP_URL_NAV_ARG = "appHelpUrlString"

        fun newInstance(urlHelp: String) = HelpAndSupportFragment().apply {
            arguments = Bundle().apply {
                putString(APP_HELP_URL_NAV_ARG, urlHelp)
            }
        }
    }
}
