/*
 * Keeps the signed-in user's account model cached in memory, fetching it from the user API on
 * first need and reusing it afterward. A coroutine started at construction collects auth events.
 * Authenticated and unauthenticated events clear the cache, and an authenticated event then starts
 * a background reload. Profile queries fill the cache before reading it. The picker decision
 * combines the multi-profile benefit with the time since the last profile switch and whether the
 * current profile id is valid.
 */
package com.evvaria.data.repository.account

import com.evvaria.clientmodels.user.UserModel
import com.evvaria.contracts.auth.AuthEvent
import com.evvaria.contracts.auth.AuthMessenger
import com.evvaria.contracts.auth.AuthStatus
import com.evvaria.contracts.coroutines.DispatcherProvider
import com.evvaria.data.converter.toModel
import com.evvaria.data.repository.profile.ProfileManager
import com.evvaria.data.repository.profile.ProfilesRepository
import com.evvaria.data.rest.ApiResolver
import com.evvaria.data.rest.response.account.ResetPasswordDTO
import com.evvaria.data.rest.response.account.UserDTO
import com.mc.utils.api.DataResult
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UserRepository(
    private val apiResolver: ApiResolver,
    private val dispatcherProvider: DispatcherProvider,
    authMessenger: AuthMessenger,
    private val profilesRepository: ProfilesRepository,
) : ProfileManager {

    private var user: UserModel? = null
    private val scope = CoroutineScope(dispatcherProvider.io)

    init {
        // The collector runs for the scope's lifetime; for each event the cache is cleared before
        // the reload, so the reload misses the cache and fetches fresh data.
        scope.launch(dispatcherProvider.auth) {
            authMessenger.authEventState.collect { event ->
                invalidateCachesIfRequired(event)
                loadProfileIdToAccountData(event)
            }
        }
    }

    /**
     * Hours are truncated. A selection made 3.5 hours ago counts as 3, so this returns true for
     * hours=3 and false for hours=4.
     */
    private fun hasElapsedTimeSinceLastProfileSwitch(hours: Int): Boolean {
        val elapsedTimeInHours = TimeUnit.MILLISECONDS.toHours(
            Calendar.getInstance().time.time - profilesRepository.getProfileSelectionTime()
        ).toInt()
        return elapsedTimeInHours >= hours
    }

    internal fun invalidateCachesIfRequired(authEvent: AuthEvent?) {
        // A null event matches neither status, so the cache is kept.
        if (authEvent?.status == AuthStatus.UNAUTHENTICATED || authEvent?.status == AuthStatus.AUTHENTICATED) {
            clearUserData()
        }
    }

    internal fun loadProfileIdToAccountData(authEvent: AuthEvent?) {
        if (authEvent?.status == AuthStatus.AUTHENTICATED) {
            scope.launch(dispatcherProvider.io) {
                getUser()
            }
        }
    }

    override suspend fun getDefaultProfileId(): String? {
        // If the fetch fails, user stays null and null is returned.
        if (user == null) {
            getUser()
        }
        return user?.profileId
    }

    override suspend fun getMaxNumberOfProfiles(): Int {
        if (user == null) {
            getUser()
        }
        // Falls back to 0 when the user could not be loaded.
        return user?.maxNumberOfProfiles ?: 0
    }

    suspend fun getUser(): DataResult<UserModel?> {
        // Only a successful result with non-null data is cached. Errors and null data are returned
        // but not stored, so the next call hits the server again.
        return user?.let { DataResult.Success(it) } ?: getUserFromServer()
            .also { result ->
                if (result is DataResult.Success) {
                    result.data?.let { user = it }
                }
            }
    }

    suspend fun getUserFromServer(): DataResult<UserModel?> {
        val result = apiResolver.userApi.getCurrentUser()
        return when (result) {
            is DataResult.Success -> DataResult.Success((result.data as UserDTO?)?.toModel())
            is DataResult.Error -> result
        }
    }

    override suspend fun hasMultipleProfileBenefit(): Boolean {
        if (user == null) {
            getUser()
        }
        return user?.hasMultipleProfileBenefit() ?: false
    }

    override suspend fun hasToShowProfilePicker(hours: Int): Boolean {
        // Short-circuits: without the benefit, neither the switch time nor the profile id is
        // checked.
        return hasMultipleProfileBenefit()
                && (hasElapsedTimeSinceLastProfileSwitch(hours) || !profilesRepository.hasValidCurrentProfileId())
    }

    suspend fun resetPassword(email: String): DataResult<Boolean?> {
        val result = apiResolver.userApi.resetPassword(email)
        return when (result) {
            is DataResult.Success -> DataResult.Success(data = (result.data as ResetPasswordDTO?)?.success)
            is DataResult.Error -> result
        }
    }

    override suspend fun setDefaultProfileIdIfNotSet() {
        if (user == null) {
            getUser()
        }

        // Does nothing when the user could not be loaded.
        user?.let { user ->
            profilesRepository.getCurrentProfileId().apply {
                // An existing non-blank selection is kept, so only an unset or blank profile id is
                // replaced with the account default.
                if (isNullOrBlank()) {
                    profilesRepository.setCurrentProfileId(user.profileId)
                }
            }
        }
    }

    private fun clearUserData() {
        user = null
    }

}
