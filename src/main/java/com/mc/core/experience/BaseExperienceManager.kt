/*
 * Caches the account's experience type and per-platform flags from the experience API in shared
 * preferences, and answers feature queries from that cache. sync stores the fetched values and
 * then publishes the cached experience through ExperienceMessenger. validateExperience compares
 * the stored name from before and after a sync. An auth-event collector started at construction
 * removes the cached keys on logout. Concrete subclasses supply the interface methods not
 * implemented here.
 */
package com.mc.core.experience

import android.annotation.SuppressLint
import android.content.SharedPreferences

import com.evvaria.clientmodels.experience.ExperienceInfoModel
import com.evvaria.contracts.auth.AuthEvent
import com.evvaria.contracts.auth.AuthMessenger
import com.evvaria.contracts.auth.AuthStatus
import com.evvaria.contracts.coroutines.DispatcherProvider
import com.evvaria.data.converter.toModel
import com.evvaria.data.rest.ApiResolver
import com.mc.utils.api.DataResult
import com.mc.utils.prefs.put

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Preference keys for the cached values; clearExperienceInfo removes exactly these five.
 */
private const val KEY_EXPERIENCE_NAME = "name"
private const val KEY_ANDROID_PHONE_SUPPORTED = "android_phone_supported"
private const val KEY_ANDROID_TV_SUPPORTED = "android_tv_supported"
private const val KEY_FIRE_TV_SUPPORTED = "fire_tv_supported"
private const val KEY_MY_PROGRESS_ENABLED = "my_progress_enabled"

abstract class BaseExperienceManager(
    private val dispatcherProvider: DispatcherProvider,
    prefsManager: ExperiencePreferenceManager,
    val apiResolver: ApiResolver,
    val authMessenger: AuthMessenger,
    private val experienceMessenger: ExperienceMessenger
) : MCExperienceManager {
    /**
     * Scope on the IO dispatcher that hosts the auth-event collector for as long as this manager
     * lives.
     */
    val scope: CoroutineScope = CoroutineScope(dispatcherProvider.io)
    val prefs: SharedPreferences = prefsManager.experiencePrefs

    /**
     * Read again on every access, so it reflects the latest sync or clear; a missing key falls
     * back to the CONSUMER value.
     */
    private val experienceName: String
        get() = prefs.getString(KEY_EXPERIENCE_NAME, null) ?: ExperienceInfoModel.Companion.Experience.CONSUMER.value

    /**
     * Collection starts during construction, so a logout is handled even if sync has never run.
     */
    init {
        observeAuthEventChanges()
    }

    override suspend fun sync() {
        val result = apiResolver.experienceApi.getExperience()
        if (result is DataResult.Success) {
            // A null body returns here, skipping the emission below; an Error result falls
            // through, keeps the earlier cached values and still emits them.
            val experienceInfo = result.data?.toModel() ?: return
            with(prefs) {
                put(KEY_EXPERIENCE_NAME, experienceInfo.experience)
                put(KEY_ANDROID_PHONE_SUPPORTED, experienceInfo.androidPhoneSupported)
                put(KEY_ANDROID_TV_SUPPORTED, experienceInfo.androidTVSupported)
                put(KEY_FIRE_TV_SUPPORTED, experienceInfo.fireTVSupported)
                put(KEY_MY_PROGRESS_ENABLED, experienceInfo.myProgressEnabled)
            }
        } else if (result is DataResult.Error) {
            Timber.e(result.exception, "Unable to sync data")
        }
        // Runs in a separate coroutine, so sync returns without waiting for the emission.
        GlobalScope.launch {
            experienceMessenger.emitExperience(getExperience())
        }
    }

    /**
     * Checks if the current experience matches the local one:
     * if a difference is detected, an authenticated event is sent
     */
    override suspend fun validateExperience() {
        // Read before sync overwrites it: a stored "consumer" replaced by "enterprise" differs and
        // triggers the event; a failed sync leaves the name unchanged, so nothing is sent.
        val localExperience = experienceName
        sync()
        if (localExperience != experienceName) {
            authMessenger.sendAuthEvent(AuthEvent(AuthStatus.AUTHENTICATED))
        }
    }

    @SuppressLint("ApplySharedPref")
    override fun clearExperienceInfo() {
        // commit writes synchronously, so the keys are already gone when this returns.
        prefs.edit()
            .remove(KEY_EXPERIENCE_NAME)
            .remove(KEY_ANDROID_PHONE_SUPPORTED)
            .remove(KEY_ANDROID_TV_SUPPORTED)
            .remove(KEY_FIRE_TV_SUPPORTED)
            .remove(KEY_MY_PROGRESS_ENABLED)
            .commit()
    }

    /**
     * The stored name is uppercased to match enum constant names, so "enterprise" resolves to
     * ENTERPRISE; an unknown name is logged and treated as CONSUMER.
     */
    override fun getExperience(): ExperienceInfoModel.Companion.Experience = try {
        ExperienceInfoModel.Companion.Experience.valueOf(experienceName.uppercase())
    } catch (e: IllegalArgumentException) {
        Timber.e(e)
        ExperienceInfoModel.Companion.Experience.CONSUMER
    }

    private fun observeAuthEventChanges() {
        scope.launch(dispatcherProvider.io) {
            // Null events and statuses other than UNAUTHENTICATED leave the cache untouched.
            authMessenger.authEventState.collect {
                // Clear the stored experience info once the user logs out
                if (AuthStatus.UNAUTHENTICATED == it?.status) clearExperienceInfo()
            }
        }
    }

    override fun isConsumer(): Boolean = getExperience().let {
        it == ExperienceInfoModel.Companion.Experience.CONSUMER
    }

    override fun isEnterprise(): Boolean = getExperience().let {
        it == ExperienceInfoModel.Companion.Experience.ENTERPRISE
    }

    /**
     * These return true no matter what sync stored; subclasses can override them.
     */
    override fun isSessionsEnabled(): Boolean = true

    override fun isLibraryEnabled(): Boolean = true

    override fun isMyListEnabled(): Boolean = true

    override fun isBookmarksEnabled(): Boolean = true

    override fun isOfflineModeEnabled(): Boolean = true

    override fun isWelcomeEnabled(): Boolean = true

    /**
     * Stays true when no sync has stored the flag or after a clear.
     */
    override fun isMyProgressEnabled(): Boolean = prefs.getBoolean(KEY_MY_PROGRESS_ENABLED, true)

    @Throws(IllegalAccessException::class)
    override fun isPlatformSupported(): Boolean {
        throw IllegalAccessException("This method hasn't been implemented in the app module")
    }
}
