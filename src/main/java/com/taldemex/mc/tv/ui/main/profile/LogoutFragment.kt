/*
 * Offers a logout button that drives the shared menu view model and reacts to its logout events. A
 * click calls logout. The observed events disable the button while logging out, re-enable it with
 * a toast on error, and restart the app from the splash screen once logged out.
 */
package com.taldemex.mc.tv.ui.main.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.leanback.app.BrowseSupportFragment
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.databinding.FragmentProfileLogoutBinding
import com.taldemex.mc.tv.ui.main.profile.ProfileMenuViewModel.LogoutEvent
import com.taldemex.mc.tv.ui.splash.SplashActivity

class LogoutFragment : BaseProfileSettingsFragment() {

    private val mainFragmentAdapter: BrowseSupportFragment.MainFragmentAdapter<LogoutFragment> =
        ProfileFragment.mainFragmentAdapter(this)

    /**
     * Assigned in onCreateView; the click listener and the event handler both rely on it, so they
     * must only run after the view exists.
     */
    private lateinit var binding: FragmentProfileLogoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentProfileLogoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        mainFragmentAdapter.fragmentHost.notifyDataReady(mainFragmentAdapter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.accountLogoutBtn.setOnClickListener { profileMenuViewModel.logout() }
        // Tied to the view lifecycle, so events stop arriving once the view is destroyed and the
        // binding of a dead view is not touched.
        profileMenuViewModel.logoutEvent.observe(viewLifecycleOwner) {
            onLogoutStateChanged(it)
        }
    }

    private fun onLogoutStateChanged(event: LogoutEvent) {
        when (event) {
            LogoutEvent.ERROR -> {
                Toast.makeText(
                    requireContext(),
                    R.string.settings_log_out_error,
                    Toast.LENGTH_LONG,

                    ).show()
                // Re-enabled so the user can try again after a failure.
                binding.accountLogoutBtn.isEnabled = true
            }

            LogoutEvent.IS_LOGGING_OUT ->
                binding.accountLogoutBtn.isEnabled = false

            LogoutEvent.IS_LOGGED_OUT ->
                SplashActivity.restartApp(requireContext())

            else -> Unit
        }
    }

    override fun getFragmentName(): String = "log_out"

    override fun getMainFragmentAdapter(): BrowseSupportFragment.MainFragmentAdapter<LogoutFragment> =
        mainFragmentAdapter

    companion object {

        fun newInstance() = LogoutFragment()
    }
}
