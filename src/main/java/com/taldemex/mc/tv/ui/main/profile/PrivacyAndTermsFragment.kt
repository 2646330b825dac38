package com.taldemex.mc.tv.ui.main.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.app.BrowseSupportFragment
import com.mc.core.utils.fromHtml
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.databinding.FragmentProfilePrivacyAndTermsBinding

class PrivacyAndTermsFragment : BaseProfileSettingsFragment() {

    private val mainFragmentAdapter: BrowseSupportFragment.MainFragmentAdapter<PrivacyAndTermsFragment> =
        ProfileFragment.mainFragmentAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = FragmentProfilePrivacyAndTermsBinding.inflate(inflater, container, false)
        val privacyUrl = arguments?.getString(APP_PRIVACY_URL_NAV_ARG)
        // The prefix is removed only when the URL is present; without the argument both values are null.
        val privacyUrlShortened = privacyUrl?.let { it.removePrefix("https://") }
        val termsUrl = arguments?.getString(APP_TERMS_URL_NAV_ARG)
        // Same rule as the privacy URL: a missing argument leaves both terms values null, which
        // the formatter prints as null.
        val termsUrlShortened = termsUrl?.let { it.removePrefix("https://") }
        // Positional order matters: privacy URL, its shortened form, terms URL, its shortened form. This
        // must match the placeholders in the resource.
        binding.privacyAndTermsTv.text = requireContext().getString(
            R.string.settings_privacy_and_terms_content,
            privacyUrl,
            privacyUrlShortened,
            termsUrl,
            termsUrlShortened,
        ).fromHtml()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        mainFragmentAdapter.fragmentHost.notifyDataReady(mainFragmentAdapter)
    }

    override fun getFragmentName(): String = "privacy_terms"

    override fun getMainFragmentAdapter(): BrowseSupportFragment.MainFragmentAdapter<PrivacyAndTermsFragment> =
        mainFragmentAdapter

    companion object {

        private const val APP_PRIVACY_URL_NAV_ARG = "appPrivacyUrlString"
        private const val APP_TERMS_URL_NAV_ARG = "appTermsUrlString"

        /**
         * The parameters take terms first and privacy second, the reverse of the format order.
         * Each is stored under its own key, so callers that swap the two arguments swap the links
         * shown.
         */
        fun newInstance(urlTerms: String, urlPrivacy: String) = PrivacyAndTermsFragment().apply {
            arguments = Bundle().apply {
                putString(APP_PRIVACY_URL_NAV_ARG, urlPrivacy)
                putString(APP_TERMS_URL_NAV_ARG, urlTerms)
            }
        }
    }
}
