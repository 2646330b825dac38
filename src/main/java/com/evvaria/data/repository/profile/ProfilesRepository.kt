/*
 * Reads and updates user profiles through the profile API and mirrors the results into
 * ProfilesDataStore, which holds the cached list, the current profile, its id and uuid, the
 * mature-content flag, skills and the selection time. Most API calls return a DataResult whose
 * success payload is converted with toModel; errors pass through unchanged, and only successful
 * non-null models are written to the store. Switching profiles goes through setCurrentProfileId.
 * It can only swap the stored profile object when the target is already in the cached list, so
 * getProfiles or createProfile should fill that list first. Auth events are collected from
 * construction, and a sign-out triggers onProfileCleared.
 */
package com.evvaria.data.repository.profile

import com.evvaria.clientmodels.user.ProfileModel
import com.evvaria.contracts.auth.AuthMessenger
import com.evvaria.contracts.auth.AuthStatus
import com.evvaria.contracts.coroutines.DispatcherProvider
import com.evvaria.contracts.user.ProfileMessenger
import com.evvaria.data.converter.toModel
import com.evvaria.data.rest.ApiResolver
import com.evvaria.data.rest.request.profile.UpdateMatureSettingsRequest
import com.evvaria.data.rest.request.profile.UpdateUserProfileRequest
import com.evvaria.data.rest.request.usercourse.UserCourseRequestDTO
import com.evvaria.data.rest.request.watchlist.WatchListRequestDTO
import com.evvaria.data.rest.response.profile.ProfileSkillDTO
import com.evvaria.data.rest.response.watchlist.WatchListItemDTO
import com.mc.utils.api.DataResult
import com.mc.utils.api.error.ApiErrorType
import com.mc.utils.api.error.ApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implements ProfileMessenger, answering its id queries from the data store and calling its
 * onProfileChanged and onProfileCleared hooks when the current profile changes or auth is lost.
 */
class ProfilesRepository(
    private val dispatcherProvider: DispatcherProvider,
    private val authMessenger: AuthMessenger,
    private val apiResolver: ApiResolver,
    private val profilesDataStore: ProfilesDataStore
) : ProfileMessenger() {

    /**
     * This scope is used only for the auth observer started in init, with the io dispatcher as its
     * default context.
     */
    private val scope = CoroutineScope(dispatcherProvider.io)

    init {
        observeAuthChanges()
    }

    /**
     * Processes courses in list order, creating the user course and then its watch-list item. It
     * stops at the first error and returns it; calls that already succeeded stay in place. For an
     * empty list it makes no calls and returns null, and null means every course was saved.
     */
    private suspend fun saveSelectedCourses(selectedCourses: List<String>): DataResult.Error? {
        selectedCourses.forEach {
            val courseRequest = UserCourseRequestDTO(course_id = it)
            val watchListRequestDto = WatchListRequestDTO(
                listable_id = it,
                listable_type = WatchListItemDTO.WatchListItemType.COURSE.value
            )
            val courseResult = apiResolver.userCoursesProgressionApi.createUserCourse(courseRequest)
            if (courseResult is DataResult.Error) return courseResult
            val watchListResult = apiResolver.watchListApi.addWatchListItem(requestDto = watchListRequestDto)
            if (watchListResult is DataResult.Error) return watchListResult
        }
        return null
    }

    suspend fun createProfile(
        displayName: String,
        profilePhotoUrl: String? = null,
        selectedCourses: List<String>
    ): DataResult<ProfileModel> {
        // New profiles are always created with mature content disabled and no tagline, location or
        // skills.
        return apiResolver.profileApi
            .createProfile(
                UpdateUserProfileRequest(
                    display_name = displayName,
                    tagline = null,
                    location = null,
                    profile_photo_url = profilePhotoUrl,
                    mature_content_enabled = false,
                    skills = null
                )
            )
            .let { response ->
                when (response) {
                    is DataResult.Success -> DataResult.Success(response.data?.toModel())
                    is DataResult.Error -> response
                }
            }
            .also { result ->
                if (result is DataResult.Success) {
                    // The profile is cached before the id switch so that setCurrentProfileId can
                    // find it in the cached list.
                    result.data?.let { profile ->
                        profilesDataStore.addProfileToCache(profile)
                        // Courses are saved under the new profile, then any previous profile is restored.
                        val previousProfileId: String? = getCurrentProfileId()
                        setCurrentProfileId(profile.id)
                        val coursesError = saveSelectedCourses(selectedCourses)
                        // When no profile was current before, the new profile stays current.
                        previousProfileId?.let { setCurrentProfileId(it) }
                        // This return leaves createProfile itself, because also is inline. The
                        // profile is then already created and cached, but the caller receives the
                        // course error instead of the success.
                        if (coursesError != null) return coursesError
                    }
                }
            }
    }

    suspend fun getCurrentProfile(): DataResult<ProfileModel> {
        val profileId = getCurrentProfileId()

        // Cache hit: when the stored id matches the stored profile, no network call is made.
        if (profileId != null && profileId == profilesDataStore.getCurrentProfile()?.id) {
            return DataResult.Success(profilesDataStore.getCurrentProfile())
        }

        // With no stored id, the request is sent with an empty id and its result is handled like
        // any other.
        return apiResolver.profileApi
            .getProfileById(
                id = profileId ?: "",
            )
            .let { response ->
                when (response) {
                    is DataResult.Success -> DataResult.Success(response.data?.toModel())
                    is DataResult.Error -> response
                }
            }
            .also { profileResult ->
                if (profileResult is DataResult.Success) {
                    profileResult.data?.let { profile ->
                        profilesDataStore.setCurrentProfile(profile)
                        profilesDataStore.setIsMatureContentEnabled(profile.isMatureContentEnabled)
                        // Null skills are dropped and duplicates collapse in the set; a profile
                        // with no skills list stores null.
                        profilesDataStore.setProfileSkills(profile.skills?.filterNotNull()?.toSet())
                    }
                }
            }
    }

    suspend fun getProfiles(): DataResult<List<ProfileModel>> {
        return apiResolver.profileApi
            .getProfiles()
            .let { response ->
                when (response) {
                    is DataResult.Success -> DataResult.Success(
                        response.data?.mapNotNull { dto ->
                            try {
                                // A DTO whose conversion throws NoSuchElementException is skipped,
                                // so 3 DTOs with one failing yield 2 models.
                                dto.toModel()
                            } catch (e: NoSuchElementException) {
                                null
                            }
                        }
                    )
                    is DataResult.Error -> response
                }
            }
            .let { result ->
                if (result is DataResult.Success) {
                    // An empty list after filtering is reported as an error, and the cached list
                    // keeps its previous contents.
                    if (result.data.isNullOrEmpty()) {
                        return@let DataResult.Error(
                            ApiException("Profiles response is null or empty", ApiErrorType.API_ERROR)
                        )
                    }
                    profilesDataStore.setCachedProfiles(result.data)
                }
                result
            }
    }


    override suspend fun hasValidCurrentProfileId(): Boolean {
        // Refreshes the cached list first; its result is ignored, so on failure the check runs
        // against whatever list was cached before.
        getProfiles()
        val currentId = getCurrentProfileId() ?: return false
        return profilesDataStore.getCachedProfiles()?.any { it.id == currentId } == true
    }

    suspend fun setCurrentProfileId(profileId: String) {
        // The id is stored even when no matching profile can be found.
        profilesDataStore.setCurrentProfileId(profileId)

        // The profile object is replaced only when the new id is found in the cached list;
        // otherwise the previously stored profile remains.
        if (profilesDataStore.getCurrentProfile()?.id != profileId) {
            profilesDataStore.getCachedProfiles()
                ?.firstOrNull { it.id == profileId }
                ?.let { profilesDataStore.setCurrentProfile(it) }
        }

        // The uuid and the change notification come from whatever profile is stored now, which may
        // still be the old one if the lookup above found nothing.
        profilesDataStore.getCurrentProfile()?.let { profile ->
            profilesDataStore.setCurrentProfileUUId(profile.uuid)
            onProfileChanged(profile.uuid)
        }
    }

    suspend fun setSelectedProfile(profileId: String) {
        setCurrentProfileId(profileId = profileId)
        // The selection time is recorded after the switch; getProfileSelectionTime reads it back.
        setProfileSelectionTime()
    }

    suspend fun updateCurrentUserProfile(
        displayName: String,
        tagline: String? = null,
        location: String? = null,
        profileImage: String? = null,
        isMatureContentEnabled: Boolean? = null,
        skills: List<String>? = null
    ): DataResult<ProfileModel> {
        // Optional arguments left as null are sent as null fields; skill names are wrapped one by
        // one in ProfileSkillDTO.
        val request = UpdateUserProfileRequest(
            display_name = displayName,
            tagline = tagline,
            location = location,
            profile_photo_url = profileImage,
            mature_content_enabled = isMatureContentEnabled,
            skills = skills?.map { ProfileSkillDTO(it) }
        )
        return apiResolver
            .profileApi
            .setProfile(
                id = getCurrentProfileId().takeIf { !it.isNullOrBlank() } ?: return DataResult.Error(
                    ApiException("CurrentProfile doesn't exist.")
                ),
                request = request
            )
            .let { response ->
                when (response) {
                    is DataResult.Success -> DataResult.Success(response.data?.toModel())
                    is DataResult.Error -> response
                }
            }
            .also { result ->
                if (result is DataResult.Success) {
                    result.data?.let { profile ->
                        profilesDataStore.setCurrentProfile(profile)
                        // Keeps the separately stored mature flag and skills in step with the
                        // returned profile.
                        profilesDataStore.setIsMatureContentEnabled(profile.isMatureContentEnabled)
                        profilesDataStore.setProfileSkills(profile.skills?.filterNotNull()?.toSet())
                    }
                }
            }
    }

    suspend fun updateProfileMaturitySettings(isMatureContentEnabled: Boolean): DataResult<ProfileModel> {
        val request = UpdateMatureSettingsRequest(mature_content_enabled = isMatureContentEnabled)
        return apiResolver
            .profileApi
            .setProfileMatureSettings(
                id = getCurrentProfileId().takeIf { !it.isNullOrBlank() } ?: return DataResult.Error(
                    ApiException("CurrentProfile doesn't exist.")
                ),
                request
            )
            .let { response ->
                when (response) {
                    is DataResult.Success -> DataResult.Success(response.data?.toModel())
                    is DataResult.Error -> response
                }
            }
            .also { result ->
                if (result is DataResult.Success) {
                    result.data?.let { profile ->
                        profilesDataStore.setCurrentProfile(profile)
                        // Only the profile and mature flag are refreshed here; stored skills are
                        // left as they were.
                        profilesDataStore.setIsMatureContentEnabled(profile.isMatureContentEnabled)
                    }
                }
            }
    }

    private fun observeAuthChanges() {
        // The collection runs for the lifetime of the scope on the auth dispatcher.
        scope.launch(dispatcherProvider.auth) {
            authMessenger.authEventState.collect { event ->
                if (AuthStatus.UNAUTHENTICATED == event?.status) {
                    // Only UNAUTHENTICATED triggers clearing; null events and other statuses are
                    // ignored.
                    onProfileCleared()
                }
            }
        }
    }

    private fun setProfileSelectionTime() {
        profilesDataStore.setProfileSelectionTime()
    }

    override fun getCurrentProfileId(): String? {
        return profilesDataStore.getCurrentProfileId()
    }

    override fun getCurrentProfileUuid(): String? {
        return profilesDataStore.getCurrentProfileUUId()
    }

    /**
     * Returns the time stored by setSelectedProfile through the data store.
     */
    fun getProfileSelectionTime(): Long {
        return profilesDataStore.getProfileSelectionTime()
    }
}
