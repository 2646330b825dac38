/*
 * Holds the profile menu's state and actions. A StateFlow carries the user's email and a
 * multiple-profiles flag. loadSettings fills the email from a cached value or a repository fetch,
 * and runs a profile benefit check on the io dispatcher. logout reports its progress as
 * LogoutEvent values on a LiveData. Page load time is traced around the email load, and tab
 * selections are sent to analytics.
 */
package com.taldemex.mc.tv.ui.main.profile

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.evvaria.contracts.DeviceInfo
import com.evvaria.contracts.coroutines.DispatcherProvider
import com.evvaria.data.repository.account.UserRepository
import com.evvaria.data.repository.profile.ProfileManager
import com.mc.analytics.McAnalytics
import com.mc.auth.MCAuthenticator
import com.mc.core.auth.UserManager
import com.mc.core.performance.PerformanceTracker
import com.mc.core.ui.SingleLiveEvent
import com.mc.utils.api.DataResult
import com.taldemex.mc.tv.MasterClassTvApp
import com.taldemex.mc.tv.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class ProfileMenuViewModel(
    private val application: MasterClassTvApp,
    private val deviceInfo: DeviceInfo,
    private val userManager: UserManager,
    private val authenticator: MCAuthenticator,
    private val performanceTracker: PerformanceTracker,
    private val profileManager: ProfileManager,
    private val userRepository: UserRepository,
    private val dispatchers: DispatcherProvider,
    private val analytics: McAnalytics
) : AndroidViewModel(application) {

    private val _logoutEvent = SingleLiveEvent<LogoutEvent>()
    /**
     * The profile nav label also serves as the trace name, so start and stop calls must pass this
     * same value.
     */
    private val pageName = application.getString(R.string.mc_core_nav_profile)
    private val _userUiStateFlow = MutableStateFlow(UserUiState())

    val logoutEvent: LiveData<LogoutEvent>
        get() = _logoutEvent

    val userUiStateFlow: StateFlow<UserUiState> = _userUiStateFlow.asStateFlow()

    /**
     * Starts the page trace. With a cached email from UserManager it sets the email at once and
     * stops the trace; otherwise fetchUserEmail does both. The multiple-profiles check runs in
     * either case. For example, with a cached email, userEmail is set before this returns, while
     * isMultipleProfilesAllowed stays null until the io work completes.
     */
    fun loadSettings() {
        performanceTracker.startTracingPageLoadTime(pageName)
        userManager.getUserEmail()?.let { userEmail ->
            _userUiStateFlow.value = getUiState().copy(userEmail = userEmail)
            performanceTracker.stopTracingPageLoadTime(pageName, false)
        } ?: fetchUserEmail()
        loadMultipleProfilesCTA()
    }

    fun logout() {
        // Posted before the io work starts, so observers get the in-progress state first;
        // postValue is used because the later events are posted from an io thread.
        _logoutEvent.postValue(LogoutEvent.IS_LOGGING_OUT)

        viewModelScope.launch(dispatchers.io) {
            // runCatching turns any exception from authenticator.logout into a logged error and
            // the ERROR event, rather than letting it reach the coroutine scope.
            runCatching {
                authenticator.logout()
            }.onSuccess {
                _logoutEvent.postValue(LogoutEvent.IS_LOGGED_OUT)
            }.onFailure {
                Timber.e(it, "Failed to logout")
                _logoutEvent.postValue(LogoutEvent.ERROR)
            }
        }
    }

    val appVersionString: String
        get() = deviceInfo.appVersionString

    /**
     * Sends one analytics event per call, with tab fixed to profile and the given sub tab.
     */
    fun onMenuTabSelected(subTab: String) {
        analytics.track(
            event = "Navigation Tab Clicked",
            properties = mapOf(
                "tab" to "profile",
                "sub_tab" to subTab
            )
        )
    }

    private fun fetchUserEmail() {
        viewModelScope.launch(dispatchers.io) {
            // A Success with a null user or null email still shows the unknown-account text and
            // stops the trace with false. An Error shows the same text but stops it with true. Any
            // other result leaves both the state and the trace as they are.
            userRepository.getUser().let { result ->
                when (result) {
                    is DataResult.Success -> {
                        _userUiStateFlow.update { it.copy(
                            userEmail = result.data?.email ?: application.getString(R.string.settings_account_unknown)
                        ) }
                        performanceTracker.stopTracingPageLoadTime(pageName, false)
                    }

                    is DataResult.Error -> {
                        _userUiStateFlow.update { it.copy(
                            userEmail = application.getString(R.string.settings_account_unknown)
                        ) }
                        performanceTracker.stopTracingPageLoadTime(pageName, true)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Each update copies the current state, so it changes only its own field; the two loads that
     * run at once on io update it atomically, so neither overwrites the other's field.
     */
    private fun getUiState(): UserUiState {
        return _userUiStateFlow.value
    }

    /**
     * Runs on io and changes only isMultipleProfilesAllowed through update, so it may finish
     * before or after the email load.
     */
    private fun loadMultipleProfilesCTA() {
        viewModelScope.launch(dispatchers.io) {
            val allowed = profileManager.hasMultipleProfileBenefit()
            _userUiStateFlow.update { it.copy(isMultipleProfilesAllowed = allowed) }
        }
    }

    enum class LogoutEvent {
        IS_LOGGING_OUT, IS_LOGGED_OUT, ERROR
    }

    /**
     * Both fields start null until their loads set them.
     */
    data class UserUiState(
        val userEmail: String? = null,
        val isMultipleProfilesAllowed: Boolean? = null
    )
}
