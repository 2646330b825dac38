/*
 * Stores viewer settings (captions, video quality and speed, mature content flag, profile skills)
 * in preference stores, keyed by the current profile id, and also keeps an in-memory profile list
 * and current profile. The current profile id is read from the user session prefs. Most
 * per-profile values are saved under a base key with that id appended, in the profile session
 * prefs. When there is no id, caption settings fall back to the global session prefs of
 * MCPreferenceManager. The getters for caption visibility, video quality and video speed move a
 * legacy global value into the profile key on first read, then clear the global key. Once
 * constructed, the store watches auth events; a login or logout wipes the user and profile session
 * prefs and drops the in-memory profile state.
 */
package com.evvaria.data.repository.profile

import com.evvaria.clientmodels.i18n.LanguageConstants
import com.evvaria.clientmodels.user.ProfileModel
import com.evvaria.contracts.auth.AuthMessenger
import com.evvaria.contracts.auth.AuthStatus
import com.evvaria.contracts.coroutines.DispatcherProvider
import com.mc.utils.prefs.MCPreferenceManager
import com.mc.utils.prefs.clear
import com.mc.utils.prefs.clearAll
import com.mc.utils.prefs.getNullableBoolean
import com.mc.utils.prefs.put
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ProfilesDataStore(
    internal val profilePrefsManager: ProfilePreferencesManager,
    private val dispatcherProvider: DispatcherProvider,
    private val authMessenger: AuthMessenger,
    private val mcPreferenceManager: MCPreferenceManager,
    private val defaultVideoQuality: String,
) {

    /**
     * A null value means no profile list is loaded yet; it is reset to null on every login or
     * logout.
     */
    private var cachedProfiles: List<ProfileModel>? = null
    private var currentProfile: ProfileModel? = null
    private val defaultCaptionLanguage = LanguageConstants.ENGLISH_ISO_639_1
    /**
     * The launch in observeAuthChanges replaces this scope's IO dispatcher with the auth
     * dispatcher.
     */
    private val scope: CoroutineScope = CoroutineScope(dispatcherProvider.io)

    /**
     * Collection of auth events starts as soon as the store is built, so no separate start call is
     * needed.
     */
    init {
        observeAuthChanges()
    }

    /**
     * Appends to a copy of the list. When the cache is null, the safe calls give null, so the
     * cache stays null instead of becoming a one-item list.
     */
    fun addProfileToCache(profileModel: ProfileModel) {
        val updatedProfiles = cachedProfiles?.toMutableList()?.apply {
            add(profileModel)
        }
        cachedProfiles = updatedProfiles
    }

    /**
     * A blank id counts as no profile. For example, id "7" reads "captions_language_setting7", and
     * a missing value gives the English code.
     */
    fun getCaptionLanguageSetting(): String {
        val currentProfileId = getCurrentProfileId()?.takeIf { it.isNotBlank() }

        return if (currentProfileId == null) {
            mcPreferenceManager.sessionPrefs.getString(
                "captions_language_setting",
                defaultCaptionLanguage
            ) ?: defaultCaptionLanguage
        } else {
            profilePrefsManager.getProfileSessionPrefs().getString(
                "captions_language_setting$currentProfileId", null
            ) ?: defaultCaptionLanguage
        }
    }

    /**
     * The result starts from the global flag (false if absent). Any non-null id, even a blank one,
     * switches to the profile key.
     */
    fun getCaptionsVisibility(): Boolean {
        val currentProfileId = getCurrentProfileId()
        var profileCaptionVisibility = mcPreferenceManager.sessionPrefs
            .getBoolean("captions_enabled", false)

        if (currentProfileId != null) {
            val captionStateKey = "captions_enabled$currentProfileId"

            // Move the legacy global setting over to the current profile
            if (!profilePrefsManager.getProfileSessionPrefs().contains(captionStateKey)) {
                val preferencesEditor = mcPreferenceManager.sessionPrefs

                // The value is moved only when the global key exists, so a missing legacy value
                // never writes a false default into the profile key.
                if (preferencesEditor.contains("captions_enabled")) {
                    profilePrefsManager.getProfileSessionPrefs().put(
                        captionStateKey, profileCaptionVisibility
                    )
                    // Clearing the global key means the move happens at most once.
                    mcPreferenceManager.sessionPrefs.clear("captions_enabled")
                }
            }
            profileCaptionVisibility = profilePrefsManager.getProfileSessionPrefs()
                .getBoolean(captionStateKey, false)
        }
        return profileCaptionVisibility
    }

    fun getCachedProfiles(): List<ProfileModel>? = cachedProfiles

    fun setCachedProfiles(profiles: List<ProfileModel>?) {
        cachedProfiles = profiles
    }

    fun getCurrentProfile(): ProfileModel? = currentProfile

    fun setCurrentProfile(profile: ProfileModel?) {
        currentProfile = profile
    }

    /**
     * This value lives in the user session prefs, which are cleared on every auth change, so it is
     * null after login or logout until set again.
     */
    fun getCurrentProfileId(): String? {
        return profilePrefsManager.getUserSessionPrefs().getString(PREF_CURRENT_PROFILE_ID, null)
    }

    fun getCurrentProfileUUId(): String? {
        return profilePrefsManager.getUserSessionPrefs().getString(PREF_CURRENT_PROFILE_UUID, null)
    }

    /**
     * Returns 0 until setProfileSelectionTime has written an epoch-millis timestamp.
     */
    fun getProfileSelectionTime(): Long {
        return profilePrefsManager.getProfileSessionPrefs()
            .getLong(PREF_PROFILE_SELECTION_TIME, 0L)
    }

    /**
     * Kept in the app session prefs, which observeAuthChanges does not clear, so the count
     * survives login and logout.
     */
    fun getProfileSkillAnnouncementDisplayCount(): Int {
        val prefs = profilePrefsManager.getAppSessionPrefs()
        return prefs.getInt(PREF_PROFILE_SKILLS_ANNOUNCEMENT_DISPLAY_COUNT, 0)
    }

    /**
     * Returns null when there is no usable profile id or no set has been stored for it.
     */
    fun getProfileSkills(): Set<String>? {
        val currentId = getCurrentProfileId()
        if (currentId.isNullOrBlank()) return null
        val key = "$KEY_PROFILE_SKILLS$currentId"
        return profilePrefsManager.getProfileSessionPrefs().getStringSet(key, null)
    }

    /**
     * Lookup order is profile value, then legacy global value, then the injected default. For
     * example, with no profile value and a global "hd", "hd" is written to the profile key, the
     * global key is cleared, and "hd" is returned. Without a profile id, the default is returned
     * even if a global value exists.
     */
    fun getVideoQuality(): String {
        val currentUserId = getCurrentProfileId()
        val oldVideoQuality = mcPreferenceManager.sessionPrefs
            .getString("player_video_quality", null)
        var videoQuality = defaultVideoQuality
        if (currentUserId != null) {
            val profileVideoQuality = profilePrefsManager.getProfileSessionPrefs().getString(
                "player_video_quality$currentUserId", null
            )
            // Move the legacy global setting over to the current profile
            if (profileVideoQuality.isNullOrBlank() && !oldVideoQuality.isNullOrBlank()) {
                setVideoQuality(oldVideoQuality)
                mcPreferenceManager.sessionPrefs.clear("player_video_quality")
            }
            videoQuality = profileVideoQuality ?: oldVideoQuality ?: defaultVideoQuality
        }
        return videoQuality
    }

    /**
     * Works the same way as getVideoQuality, but the fallback is the literal "speed_1x". This is
     * also returned when there is no profile id.
     */
    fun getVideoSpeed(): String {
        val currentUserId = getCurrentProfileId()
        val oldVideoSpeed = mcPreferenceManager.sessionPrefs
            .getString("player_video_speed", null)
        var videoSpeed: String? = null
        if (currentUserId != null) {
            videoSpeed = profilePrefsManager.getProfileSessionPrefs().getString(
                "player_video_speed$currentUserId", null
            )
            // Move the legacy global setting over to the current profile
            if (videoSpeed.isNullOrBlank() && !oldVideoSpeed.isNullOrBlank()) {
                setVideoSpeed(oldVideoSpeed)
                mcPreferenceManager.sessionPrefs.clear("player_video_speed")
            }
            videoSpeed = videoSpeed ?: oldVideoSpeed ?: "speed_1x"
        }
        return videoSpeed ?: "speed_1x"
    }

    /**
     * Starts from 0 when the key is absent and adds one on each call.
     */
    fun incrementProfileSkillsAnnouncementDisplayCount() {
        val appPrefs = profilePrefsManager.getAppSessionPrefs()
        val count = appPrefs.getInt(PREF_PROFILE_SKILLS_ANNOUNCEMENT_DISPLAY_COUNT, 0)
        appPrefs.put(PREF_PROFILE_SKILLS_ANNOUNCEMENT_DISPLAY_COUNT, count + 1)
    }

    /**
     * Returns false for a null or blank id without reading any prefs.
     */
    fun isMatureContentEnabledNonSuspended(): Boolean? {
        val currentProfileId = getCurrentProfileId()
        return if (currentProfileId.isNullOrBlank()) {
            false
        } else {
            profilePrefsManager.getProfileSessionPrefs()
                .getNullableBoolean(
                    "$KEY_MATURE_CONTENT_ENABLED$currentProfileId",
                    false
                )
        }
    }

    /**
     * A null or blank id writes the global key, matching the read path in
     * getCaptionLanguageSetting.
     */
    fun setCaptionLanguageSetting(language: String?) {
        val currentProfileId = getCurrentProfileId()
        if (currentProfileId.isNullOrBlank()) {
            mcPreferenceManager.sessionPrefs.put("captions_language_setting", language)
        } else {
            profilePrefsManager.getProfileSessionPrefs().put(
                "captions_language_setting$currentProfileId",
                language
            )
        }
    }

    /**
     * The profile key is built from a second call to getCurrentProfileId.
     */
    fun setCaptionsVisibility(isVisible: Boolean) {
        val currentProfileId = getCurrentProfileId()
        if (currentProfileId.isNullOrBlank()) {
            mcPreferenceManager.sessionPrefs.put("captions_enabled", isVisible)
        } else {
            profilePrefsManager.getProfileSessionPrefs().put(
                "captions_enabled${getCurrentProfileId()}",
                isVisible
            )
        }
    }

    /**
     * The stored id becomes the suffix for every per-profile key read afterwards.
     */
    suspend fun setCurrentProfileId(profileId: String?) {
        profilePrefsManager.getUserSessionPrefs().put(PREF_CURRENT_PROFILE_ID, profileId)
    }

    suspend fun setCurrentProfileUUId(profileUUID: String?) {
        profilePrefsManager.getUserSessionPrefs().put(PREF_CURRENT_PROFILE_UUID, profileUUID)
    }

    /**
     * A null flag is stored as false; with no current profile id, nothing is written.
     */
    suspend fun setIsMatureContentEnabled(isMatureContentEnabled: Boolean?) {
        getCurrentProfileId()?.let {
            profilePrefsManager.getProfileSessionPrefs().put(
                "$KEY_MATURE_CONTENT_ENABLED$it",
                isMatureContentEnabled ?: false
            )
        }
    }

    /**
     * A null or empty set removes the key instead of storing an empty set, so getProfileSkills
     * then returns null.
     */
    suspend fun setProfileSkills(ids: Set<String>?) {
        val currentId = getCurrentProfileId()
        if (currentId.isNullOrBlank()) return
        val key = "$KEY_PROFILE_SKILLS$currentId"
        when {
            ids.isNullOrEmpty() -> {
                profilePrefsManager.getProfileSessionPrefs().clear(key)
            }

            else -> {
                profilePrefsManager.getProfileSessionPrefs().put(key, ids.toSet())
            }
        }
    }

    /**
     * Without a profile id the value is discarded. Clearing the global key stops a later
     * getVideoQuality from moving an older global value over this one.
     */
    fun setVideoQuality(videoQualityValue: String) {
        val currentUserId = getCurrentProfileId()
        if (currentUserId != null) {
            val prefsEditor = profilePrefsManager.getProfileSessionPrefs()
            prefsEditor.put("player_video_quality$currentUserId", videoQualityValue)
            mcPreferenceManager.sessionPrefs.clear("player_video_quality")
        }
    }

    fun setVideoSpeed(videoSpeedPrefKey: String) {
        val currentUserId = getCurrentProfileId()
        if (currentUserId != null) {
            profilePrefsManager.getProfileSessionPrefs().put(
                "player_video_speed$currentUserId", videoSpeedPrefKey
            )
            mcPreferenceManager.sessionPrefs.clear("player_video_speed")
        }
    }

    /**
     * A null event fails both status checks, so it is ignored.
     */
    private fun observeAuthChanges() {
        scope.launch(dispatcherProvider.auth) {
            authMessenger.authEventState.collect { authEvent ->
                // Any login or logout drops the stored profile state
                if (AuthStatus.AUTHENTICATED == authEvent?.status ||
                    AuthStatus.UNAUTHENTICATED == authEvent?.status
                ) {
                    // This removes the current profile id and UUID, so later caption reads fall
                    // back to the global keys, and profile-only setters and getters are skipped or
                    // return their defaults.
                    profilePrefsManager.getUserSessionPrefs().clearAll()
                    profilePrefsManager.getProfileSessionPrefs().clearAll()
                    currentProfile = null
                    cachedProfiles = null
                }
            }
        }
    }

    /**
     * Suspending wrapper with the same result as the non-suspending version.
     */
    suspend fun isMatureContentEnabled(): Boolean? = isMatureContentEnabledNonSuspended()

    /**
     * Stores the current time as milliseconds since the epoch.
     */
    fun setProfileSelectionTime() {
        profilePrefsManager.getProfileSessionPrefs().put(
            PREF_PROFILE_SELECTION_TIME, Calendar.getInstance().timeInMillis
        )
    }

    /**
     * Per-profile keys join the base key and the id with no separator; for example,
     * "profile_skills" and id "42" give "profile_skills42".
     */
    companion object {
        private const val KEY_MATURE_CONTENT_ENABLED = "mature_content_enabled"
        private const val KEY_PROFILE_SKILLS = "profile_skills"
        private const val PREF_CURRENT_PROFILE_ID = "current_profile_id"
        private const val PREF_CURRENT_PROFILE_UUID = "current_profile_uuid"
        private const val PREF_PROFILE_SELECTION_TIME = "profile_selection_time"
        private const val PREF_PROFILE_SKILLS_ANNOUNCEMENT_DISPLAY_COUNT =
            "profile_skills_announcement_display_count"
    }
}
