/*
 * Shows the current profile's name, image, first letter and account email in a Leanback browse
 * tab, and lets the user switch profiles. onCreate injects dependencies and takes a
 * ProfileViewModel scoped to the activity. onCreateView inflates the binding and starts two
 * collectors: one on that view model's profile state and one on the base class's user state, each
 * writing into the views. The binding is assigned before the collectors start because both
 * handlers write into it. onResume tells the browse host that the tab's data is ready.
 */
package com.taldemex.mc.tv.ui.main.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.leanback.app.BrowseSupportFragment
import androidx.lifecycle.ViewModelProvider
import com.mc.core.utils.fromHtml
import com.mc.core.utils.launchOnLifecycle
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.databinding.FragmentProfileProfileBinding
import com.taldemex.mc.tv.ui.profilepicker.ProfilePickerActivity
import com.taldemex.mc.tv.util.ProfileImageHelper
import com.taldemex.mc.tv.util.appComponent

class ProfileTabFragment : BaseProfileSettingsFragment() {

    private lateinit var binding: FragmentProfileProfileBinding

    private lateinit var profileViewModel: ProfileViewModel

    companion object {
        fun newInstance(): ProfileTabFragment = ProfileTabFragment()
    }

    override fun getFragmentName(): String =
        "profile"

    /**
     * Built once per fragment instance, and the same adapter is returned to the browse host and
     * passed back to it in notifyDataReady.
     */
    private val mainFragmentAdapter: BrowseSupportFragment.MainFragmentAdapter<ProfileTabFragment> =
        ProfileFragment.mainFragmentAdapter(this)

    override public fun getMainFragmentAdapter(): BrowseSupportFragment.MainFragmentAdapter<ProfileTabFragment> {
        return mainFragmentAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)

        // The view model is scoped to the activity, so its profile state is shared with other
        // fragments of that activity and outlives this fragment's views.
        profileViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[ProfileViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // The view is not attached here; the returned root is attached by the caller.
        binding = FragmentProfileProfileBinding.inflate(inflater, container, false)

        launchOnLifecycle {
            profileViewModel.profileUiFlow.collect { onProfileInformationReceived(it) }
        }

        launchOnLifecycle {
            profileMenuViewModel.userUiStateFlow.collect { onUserInformationReceived(it) }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        mainFragmentAdapter.fragmentHost.notifyDataReady(mainFragmentAdapter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.accountProfileFooter.text = getString(R.string.settings_profile_footer).fromHtml()

        // The tab choice is recorded first, then the profile picker is opened with the current
        // activity's simple class name, and this activity is finished so it leaves the back stack.
        binding.switchProfileBtn.setOnClickListener {
            profileMenuViewModel.onMenuTabSelected("switch_profiles")
            ProfilePickerActivity.start(requireActivity(), requireActivity().javaClass.simpleName)
            requireActivity().finish()
        }
    }

    fun onProfileInformationReceived(uiState: CurrentProfileUiState) {
        // A null or empty name falls back to the unknown-name text; the view model's failure path
        // stores an empty name, so failures end up here.
        binding.accountProfileName.text =
            if (uiState.profileDisplayName.isNullOrEmpty())
                requireContext().getString(R.string.user_profile_name_unknown)
            else
                uiState.profileDisplayName

        binding.profileFirstLetter.text = uiState.profileFirstLetter

        // A null flag counts as false, so the letter stays hidden.
        binding.profileFirstLetter.isVisible = uiState.hasToShowProfileFirstLetter == true

        loadProfileImage(uiState)
    }

    fun onUserInformationReceived(uiState: ProfileMenuViewModel.UserUiState) {
        binding.accountProfileEmail.text = uiState.userEmail
        // A null flag counts as false, so the switch button is hidden unless multiple profiles are
        // explicitly allowed.
        binding.switchProfileBtn.isVisible = uiState.isMultipleProfilesAllowed == true
    }

    private fun loadProfileImage(uiState: CurrentProfileUiState) {
        ProfileImageHelper.loadProfileImageOnImageView(
            context = requireContext(),
            imageView = binding.userProfileImage,
            hasToShowDefaultProfileImage = uiState.hasToShowDefaultProfileImage,
            profileImageUrl = uiState.profileImageUrl,
            backgroundColor = uiState.backgroundColor
        )
    }
}
