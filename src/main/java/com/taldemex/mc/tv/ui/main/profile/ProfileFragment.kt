/*
 * Hosts the profile settings screen as a leanback browse layout: a header list of five page rows
 * on the left, and for the selected row a content fragment built by PageRowFragmentFactory.
 * onCreate injects dependencies and obtains the activity-scoped ProfileMenuViewModel, which starts
 * its settings load. onViewCreated then configures the headers, fills the shared rows adapter and
 * registers the factory. The factory gets the version string and the three URLs and hands each
 * page the ones it needs.
 */
package com.taldemex.mc.tv.ui.main.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.leanback.app.BrowseSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.FocusHighlight
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.PageRow
import androidx.leanback.widget.Row
import androidx.lifecycle.ViewModelProvider
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.databinding.FragmentProfileBinding
import com.taldemex.mc.tv.util.appComponent

class ProfileFragment : BrowseSupportFragment() {

    private lateinit var rowsAdapter: ArrayObjectAdapter
    /**
     * Set by appComponent.inject in onCreate; it must be set before the ViewModelProvider call
     * there, or reading this lateinit property throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var binding: FragmentProfileBinding
    private lateinit var viewModel: ProfileMenuViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        appComponent.inject(this)

        // Scoping to the activity means every fragment that asks the activity for
        // ProfileMenuViewModel gets this same instance, and loadSettings runs again each time this
        // fragment is created.
        viewModel =
            ViewModelProvider(
                requireActivity(),
                viewModelFactory
            ).get(ProfileMenuViewModel::class.java).apply {
                loadSettings()
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The browse layout built by the superclass goes in at index 0 of the binding's root, so
        // it sits beneath that layout's other views, and the binding root becomes the fragment's
        // view.
        val root = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentProfileBinding.inflate(inflater)
        binding.root.addView(root, 0)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Inside with(viewModel), the right side of appVersionString resolves to the view model
        // property, while getString, mainFragmentRegistry and titleView still resolve to this
        // fragment.
        with(viewModel) {
            super.onViewCreated(view, savedInstanceState)
            setupUi()
            loadData()

            val appVersionString = appVersionString
            val urlPrivacy = getString(R.string.url_privacy_policy)
            val urlTerms = getString(R.string.url_terms)
            val urlHelp = getString(R.string.url_help)
            // Every row from createRows is a PageRow, so selecting any header asks this factory
            // for its content fragment.
            mainFragmentRegistry.registerFragment(
                PageRow::class.java,
                PageRowFragmentFactory(
                    appVersionString, urlPrivacy, urlTerms, urlHelp
                )
            )

            // Removes the title view in the top left corner
            titleView = null
        }
    }

    private fun loadData() {
        // No zoom and no dimming on focus; the same adapter backs both the main rows and the
        // headers list.
        rowsAdapter = ArrayObjectAdapter(ListRowPresenter(FocusHighlight.ZOOM_FACTOR_NONE, false))
        adapter = rowsAdapter
        headersSupportFragment.adapter = rowsAdapter

        createRows()
    }

    private fun createRows() {
        rowsAdapter.run {
            // createFragment switches on these header ids, so a row added here needs a matching
            // branch there, or selecting it throws.
            add(PageRow(HeaderItem(HEADER_ID_1_PROFILE, getString(R.string.mc_core_nav_profile))))
            add(PageRow(HeaderItem(HEADER_ID_2_HELP_AND_SUPPORT, getString(R.string.settings_section_help_and_support))))
            add(PageRow(HeaderItem(HEADER_ID_3_PRIVACY_AND_TERMS, getString(R.string.settings_section_privacy_and_terms))))
            add(PageRow(HeaderItem(HEADER_ID_4_APP_INFO, getString(R.string.settings_section_app_info))))
            add(PageRow(HeaderItem(HEADER_ID_5_LOG_OUT, getString(R.string.settings_section_log_out))))
        }
    }

    private fun setupUi() {
        // Setup main BrowseFragment
        headersState = HEADERS_ENABLED
        // With this on, pressing back from a content page returns focus to the headers.
        isHeadersTransitionOnBackEnabled = true

        // Set colors used in the UI
        brandColor = ContextCompat.getColor(requireActivity(), R.color.mc_black)

        showTitle(false)
    }

    companion object {

        private const val HEADER_ID_1_PROFILE = 1L
        private const val HEADER_ID_2_HELP_AND_SUPPORT = 2L
        private const val HEADER_ID_3_PRIVACY_AND_TERMS = 3L
        private const val HEADER_ID_4_APP_INFO = 4L
        private const val HEADER_ID_5_LOG_OUT = 5L

        /**
         * Wraps a page fragment in the adapter type BrowseSupportFragment uses to host a row's
         * content.
         */
        fun <T : Fragment> mainFragmentAdapter(fragment: T): BrowseSupportFragment.MainFragmentAdapter<T> =
            BrowseSupportFragment.MainFragmentAdapter(fragment)

        fun newInstance() = ProfileFragment()
    }

    /** Creates the fragment shown for the selected menu row */
    class PageRowFragmentFactory(
        private val appVersionString: String,
        private val urlPrivacy: String,
        private val urlTerms: String,
        private val urlHelp: String
    ) : BrowseSupportFragment.FragmentFactory<Fragment>() {

        /**
         * Casts the selected item to Row and maps its header id to a page. For id 3, the terms URL
         * is passed first and the privacy URL second. An id outside 1 to 5 throws
         * IllegalArgumentException, and an object that is not a Row fails at the cast.
         */
        override fun createFragment(rowObj: Any): Fragment {
            val row = rowObj as Row
            val headerId = row.headerItem.id

            return when (headerId) {
                HEADER_ID_1_PROFILE -> ProfileTabFragment.newInstance()
                HEADER_ID_2_HELP_AND_SUPPORT -> HelpAndSupportFragment.newInstance(urlHelp)
                HEADER_ID_3_PRIVACY_AND_TERMS -> PrivacyAndTermsFragment.newInstance(
                    urlTerms,
                    urlPrivacy
                )
                HEADER_ID_4_APP_INFO -> AppInfoFragment.newInstance(appVersionString)
                HEADER_ID_5_LOG_OUT -> LogoutFragment.newInstance()

                else -> throw IllegalArgumentException(String.format("Invalid row %s", rowObj))
            }
        }
    }
}
