/*
 * Holds the current profile's display state for the profile tab as a StateFlow that starts hidden
 * and is filled by one repository lookup. loadData reports page 0 to the base class and then
 * starts the lookup on the IO dispatcher. Whatever the outcome, the result is written back with
 * isVisible set to true. Each new state is a copy of the current one, so fields a branch does not
 * set keep their previous values.
 */
package com.taldemex.mc.tv.ui.main.profile

import androidx.lifecycle.viewModelScope
import com.evvaria.contracts.coroutines.DispatcherProvider
import com.evvaria.data.repository.profile.ProfilesRepository
import com.mc.analytics.McAnalytics
import com.mc.utils.api.DataResult
import com.taldemex.mc.tv.MasterClassTvApp
import com.taldemex.mc.tv.ui.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ProfileViewModel(
    private val application: MasterClassTvApp,
    private val dispatcherProvider: DispatcherProvider,
    private val profilesRepository: ProfilesRepository,
    analytics: McAnalytics
) : BaseViewModel(dispatcherProvider, analytics, application) {


    private val _profileUiFlow: MutableStateFlow<CurrentProfileUiState> =
        MutableStateFlow(CurrentProfileUiState(isVisible = false))

    val profileUiFlow: StateFlow<CurrentProfileUiState> = _profileUiFlow.asStateFlow()

    private val uiState get() = _profileUiFlow.value

    fun loadData() {
        onPageSelected(0)
        getProfile()
    }

    private fun getProfile() {
        viewModelScope.launch(dispatchers.io) {
            val result = profilesRepository.getCurrentProfile()
            // A successful result may still carry null data. In that case the URL, name, letter
            // and colour become null, the default image is shown and the first letter is hidden.
            val state = if (result is DataResult.Success) {
                result.data.run {
                    uiState.copy(
                        profileImageUrl = this?.imageUrl,
                        profileDisplayName = this?.formattedDisplayName,
                        profileFirstLetter = this?.displayNameFirstLetter,
                        backgroundColor = this?.profileBackgroundColor,
                        hasToShowDefaultProfileImage = this?.hasToShowDefaultProfileImage() ?: true,
                        hasToShowProfileFirstLetter = this?.hasToShowProfileFirstLetter() ?: false,
                        isVisible = true
                    )
                }
            } else {
                getProfileUiStateWhenProfileDataIsNoAvailable()
            }

            _profileUiFlow.value = state
        }
    }

    /**
     * The empty strings make the fragment show its unknown-name text. backgroundColor and
     * hasToShowProfileFirstLetter are not set, so they keep whatever the previous state held.
     */
    private fun getProfileUiStateWhenProfileDataIsNoAvailable() =
        uiState.copy(
            profileImageUrl = "",
            profileDisplayName = "",
            profileFirstLetter = "",
            hasToShowDefaultProfileImage = true,
            isVisible = true
        )
}
