/*
 * Loads profiles from the repository into a StateFlow of UiState. When a profile is chosen, it
 * tracks the click, stores the selection and emits a home-screen event on a channel.
 * onActivityCreate starts the load; until it finishes, and after any failure, the state holds an
 * empty list.
 */
package com.taldemex.mc.tv.ui.profilepicker

import androidx.lifecycle.viewModelScope
import com.evvaria.clientmodels.user.ProfileModel
import com.evvaria.contracts.coroutines.DispatcherProvider
import com.evvaria.data.repository.profile.ProfilesRepository
import com.mc.analytics.McAnalytics
import com.mc.utils.api.DataResult
import com.taldemex.mc.tv.MasterClassTvApp
import com.taldemex.mc.tv.ui.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class ProfilePickerViewModel(
    private val application: MasterClassTvApp,
    private val dispatcherProvider: DispatcherProvider,
    private val profilesRepository: ProfilesRepository,
    analytics: McAnalytics
) : BaseViewModel(
    dispatchers = dispatcherProvider,
    analytics = analytics,
    application = application
) {
    /**
     * Starts empty, so collectors see an empty list before any load completes.
     */
    private val _uiStateFlow = MutableStateFlow(UiState(profiles = emptyList()))
    val uiStateFlow = _uiStateFlow.asStateFlow()

    /**
     * A default Channel is rendezvous, so send suspends until the fragment's collector receives
     * the event.
     */
    private val _navigationEventFlow = Channel<ProfilePickerNavigationEvent>()
    val navigationEventFlow = _navigationEventFlow.receiveAsFlow()

    private val uiState
        get() = _uiStateFlow.value

    private var activityOrigin = ""

    fun onActivityCreate(activityOrigin: String) {
        this.activityOrigin = activityOrigin

        // Each call starts a new load, so two calls run two loads and the last to finish sets the
        // state.
        loadProfiles()
    }

    override fun onScreenOpen(screenName: String) {
    }

    fun onProfileSelected(profilePickerCard: ProfilePickerCardItem) {
        // The steps run in order on the default dispatcher: analytics, then setSelectedProfile,
        // then the event. Navigation is sent only after the selection call returns.
        viewModelScope.launch(dispatcherProvider.default) {
            analytics.track(
                "Profile Click", mapOf(
                    "page_source" to "Profile Picker",
                    "action" to "select",
                    "target_profile_id" to profilePickerCard.profileId
                )
            )

            profilesRepository.setSelectedProfile(profilePickerCard.profileId)

            _navigationEventFlow.send(ProfilePickerNavigationEvent.HomeScreen)
        }
    }

    private fun loadProfiles() {
        viewModelScope.launch(dispatcherProvider.io) {
            // A Success with null data and any non-Success result both produce an empty list, so
            // an error shows as an empty row.
            val profiles = when (val result = profilesRepository.getProfiles()) {
                is DataResult.Success -> result.data?.map { profileModel ->
                    profileModel.toProfilePickerCardItem()
                } ?: emptyList()
                else -> emptyList()
            }

            // copy replaces only profiles and keeps any other UiState fields.
            _uiStateFlow.value = uiState.copy(profiles = profiles)
        }
    }

    data class UiState(
        val profiles: List<ProfilePickerCardItem>
    )
}

/**
 * The default-image and first-letter flags come from the model's own methods, not from this
 * mapping.
 */
fun ProfileModel.toProfilePickerCardItem(): ProfilePickerCardItem = ProfilePickerCardItem(
    name = displayName,
    profileBackgroundColor = profileBackgroundColor,
    profileImageUrl = imageUrl,
    profileId = id,
    hasToShowDefaultProfileImage = hasToShowDefaultProfileImage(),
    hasToShowProfileFirstLetter = hasToShowProfileFirstLetter()
)
