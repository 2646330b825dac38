/*
 * Builds a TV settings screen as a leanback browse fragment with four header rows (Account, About,
 * Privacy and Terms), each of which opens a page fragment. When a header is selected, the
 * registered factory maps the header id to that page. The host fragment and the account page both
 * get the same SettingsViewModel, because both are scoped to the activity. The account page
 * observes that view model's logout events to enable or disable its logout button. onCreate must
 * inject and read the email before onActivityCreated builds the rows and registers the factory,
 * which captures those values.
 */
package com.taldemex.mc.tv.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.leanback.app.BrowseSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.PageRow
import androidx.leanback.widget.Row
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.databinding.FragmentAccountBinding
import com.taldemex.mc.tv.ui.BaseFragmentActivity
import com.taldemex.mc.tv.ui.settings.SettingsViewModel.LogoutEvent
import com.taldemex.mc.tv.ui.settings.web.WebUrlFragment
import com.taldemex.mc.tv.util.appComponent
import javax.inject.Inject

/**
 * Argument keys shared across this file: the email key is written by both newInstance methods, and
 * the version key is written and read by AboutAndHelpFragment.
 */
const val ARG_USER_EMAIL = "userEmail"
const val ARG_APP_VERSION = "appVersionString"

class SettingsFragment : BrowseSupportFragment() {

    companion object {

        /**
         * These ids are the only link between the rows added in createRows and the pages chosen in
         * PageRowFragmentFactory, so a change to one must be matched in the other.
         */
        private const val HEADER_ID_1 = 1L
        private const val HEADER_ID_2 = 2L
        private const val HEADER_ID_3 = 3L
        private const val HEADER_ID_4 = 4L

        /**
         * Only the email is put in the arguments; the app version and the URLs are read from the
         * view model later, in onActivityCreated.
         */
        fun newInstance(content: SettingsViewModel.SettingsScreenContent.ScreenContent) = SettingsFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_USER_EMAIL, content.userEmail)
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: SettingsViewModel
    private lateinit var rowsAdapter: ArrayObjectAdapter
    private lateinit var userEmail: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must run before viewModelFactory is read on the next lines, or the lateinit
        // access throws.
        appComponent.inject(this)
        val activity = requireActivity() as ViewModelStoreOwner
        // Passing the activity as the store owner scopes the view model to the activity, so
        // AccountFragment receives this same instance.
        viewModel = ViewModelProvider(activity, viewModelFactory)
            .get(SettingsViewModel::class.java)
        // If the fragment was created without newInstance, the arguments are missing and the view
        // model's placeholder is shown instead.
        userEmail = arguments?.getString(ARG_USER_EMAIL) ?: viewModel.getEmailPlaceholder()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupUi()
        loadData()

        // The strings are captured once, at this point. Because the factory is registered for the
        // PageRow class, every row in the adapter goes through it.
        mainFragmentRegistry.registerFragment(
            PageRow::class.java,
            PageRowFragmentFactory(
                userEmail = userEmail,
                appVersionString = viewModel.getAppVersionString(),
                urlPrivacyPolicy = viewModel.getUrlPrivacyPolicy(),
                urlTerms = viewModel.getUrlTerms()
            ))
    }

    private fun setupUi() {
        // Headers are shown, and Back from a page returns focus to the header list.
        headersState = HEADERS_ENABLED
        isHeadersTransitionOnBackEnabled = true
        brandColor = ContextCompat.getColor(requireActivity(), R.color.tv_fastlane_background)

        // Hide the title
        showTitle(false)
    }

    private fun loadData() {
        rowsAdapter = ArrayObjectAdapter(ListRowPresenter())
        // The adapter is attached first, and createRows then fills it, so the rows appear in the
        // order they are added.
        adapter = rowsAdapter

        createRows()
    }

    private fun createRows() {
        rowsAdapter.add(PageRow(
            HeaderItem(HEADER_ID_1, getString(R.string.settings_section_account))))
        rowsAdapter.add(PageRow(
            HeaderItem(HEADER_ID_2, getString(R.string.settings_section_about))))
        rowsAdapter.add(PageRow(
            HeaderItem(HEADER_ID_3, getString(R.string.settings_section_privacy))))
        rowsAdapter.add(PageRow(
            HeaderItem(HEADER_ID_4, getString(R.string.settings_section_terms))))
    }

    private class PageRowFragmentFactory(private val userEmail: String,
                                         private val appVersionString: String,
                                         private val urlPrivacyPolicy: String,
                                         private val urlTerms: String): FragmentFactory<Fragment>() {

        /**
         * Only the header id chooses the page, not the row's position. For example, id 3 gives a
         * WebUrlFragment with the privacy URL, and id 4 gives the same fragment type with the
         * terms URL. An id outside 1 to 4 throws.
         */
        override fun createFragment(rowObj: Any): Fragment = when ((rowObj as Row).headerItem.id) {
            HEADER_ID_1 -> AccountFragment.newInstance(userEmail)
            HEADER_ID_2 -> AboutAndHelpFragment.newInstance(appVersionString)
            HEADER_ID_3 -> WebUrlFragment.newInstance(urlPrivacyPolicy)
            HEADER_ID_4 -> WebUrlFragment.newInstance(urlTerms)
            else -> throw IllegalArgumentException(String.format("Invalid row %s", rowObj))
        }
    }

    /** Account fragment. */
    class AccountFragment : Fragment(), MainFragmentAdapterProvider {

        /**
         * This adapter lets the browse host treat a plain Fragment as a page. The host is told the
         * page is ready through it in onResume.
         */
        private val mainFragmentAdapter = MainFragmentAdapter(this)

        private lateinit var binding: FragmentAccountBinding

        @Inject
        lateinit var viewModelFactory: ViewModelProvider.Factory

        private lateinit var viewModel: SettingsViewModel

        companion object {
            fun newInstance(userEmail: String) = AccountFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_USER_EMAIL, userEmail)
                }
            }
        }

        override fun getMainFragmentAdapter() = mainFragmentAdapter

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            // Injection happens before the factory is used to fetch the activity-scoped view
            // model, which is shared with the host fragment.
            appComponent.inject(this)
            val activity = requireActivity() as ViewModelStoreOwner
            viewModel = ViewModelProvider(activity, viewModelFactory)
                .get(SettingsViewModel::class.java)
        }

        override fun onCreateView(inflater: LayoutInflater,
                                  container: ViewGroup?,
                                  savedInstanceState: Bundle?): View {
            binding = FragmentAccountBinding.inflate(layoutInflater, container, false)
            return binding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            // Load user data
            binding.accountEmailTv.text = arguments?.getString(ARG_USER_EMAIL)
            binding.accountLogoutBtn.setOnClickListener {
                showLogoutConfirmationDialog()
            }

            // Observe Logout events
            viewModel.logoutEvent.observe(viewLifecycleOwner, Observer(::onLogoutStateChanged))
        }

        /**
         * The button is disabled while logging out so that logout cannot be triggered twice. On
         * ERROR it is enabled again so the user can retry. IS_LOGGED_OUT leaves the button as it
         * is.
         */
        private fun onLogoutStateChanged(logoutState: LogoutEvent) {
            when (logoutState) {

                LogoutEvent.ERROR -> {
                    Toast.makeText(requireContext(), R.string.settings_account_log_out_error,
                        Toast.LENGTH_LONG)
                        .show()
                    binding.accountLogoutBtn.isEnabled = true
                }

                LogoutEvent.IS_LOGGING_OUT -> binding.accountLogoutBtn.isEnabled = false

                LogoutEvent.IS_LOGGED_OUT -> {/* Nothing */}
            }
        }

        override fun onResume() {
            super.onResume()
            // The host is told this page's content is ready each time the fragment resumes, so it
            // can finish showing the page.
            mainFragmentAdapter.fragmentHost.notifyDataReady(mainFragmentAdapter)
        }

        /**
         * The cast requires the hosting activity to be a BaseFragmentActivity, or it throws.
         * Confirming closes the dialog and starts logout; the result comes back only through
         * logoutEvent.
         */
        private fun showLogoutConfirmationDialog() {
            (requireActivity() as BaseFragmentActivity).showBasicDialog(
                body = getString(R.string.settings_account_log_out_message),
                primaryBtn = Pair(
                    getString(R.string.settings_account_log_out_ok)) { dialog ->
                    dialog.dismiss()
                    viewModel.logout()
                },
                secondaryBtn = Pair(
                    getString(R.string.settings_account_log_out_cancel)) { dialog ->
                    dialog.dismiss()
                }
            )
        }
    }

    /** About & Help fragment. */
    class AboutAndHelpFragment : Fragment(), MainFragmentAdapterProvider {

        companion object {
            fun newInstance(appVersionString: String) = AboutAndHelpFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_APP_VERSION, appVersionString)
                }
            }
        }

        private val mainFragmentAdapter = MainFragmentAdapter(this)

        override fun getMainFragmentAdapter() = mainFragmentAdapter

        override fun onCreateView(inflater: LayoutInflater,
                                  container: ViewGroup?,
                                  savedInstanceState: Bundle?): View {
            // The version text is set from the arguments when the view is built. If the argument
            // is absent, the text is set to null.
            val view = inflater.inflate(R.layout.fragment_about_and_help, container, false)

            val appVersionTv = view.findViewById<TextView>(R.id.appVersionValueTv)
            appVersionTv.text = arguments?.getString(ARG_APP_VERSION)

            return view
        }

        override fun onResume() {
            super.onResume()
            // As in AccountFragment, the host is told the page is ready on each resume.
            mainFragmentAdapter.fragmentHost.notifyDataReady(mainFragmentAdapter)
        }
    }
}
