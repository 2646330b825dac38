/*
 * Keeps the signed-in user's profile fields and subscription id in SharedPreferences and keeps
 * them in step with authentication events. On construction it starts collecting the auth event
 * flow. An authenticated status starts a background fetch through the user-and-subscription use
 * case, and the result is written to prefs. An unauthenticated status wipes the stored keys. The
 * string getters read straight from prefs, so they return null until a fetch has stored a value.
 */
package com.mc.core.auth

import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.evvaria.clientmodels.subscriptions.SubscriptionDetailsModel
import com.evvaria.clientmodels.user.UserModel
import com.evvaria.clientmodels.user.initials
import com.evvaria.contracts.auth.AuthDataManager
import com.evvaria.contracts.auth.AuthMessenger
import com.evvaria.contracts.auth.AuthStatus
import com.evvaria.contracts.coroutines.DispatcherProvider
import com.mc.core.domain.user.UserAndSubscriptionProductsUseCase
import com.mc.utils.prefs.getNullableBoolean
import com.mc.utils.prefs.put
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class UserManager(
    private val prefs: SharedPreferences,
    private val authMessenger: AuthMessenger,
    private val authDataManager: AuthDataManager,
    private val dispatcherProvider: DispatcherProvider,
    private val userAndSubsUseCase: UserAndSubscriptionProductsUseCase
) {
    /**
     * Each launch below passes its own dispatcher, which replaces this io default.
     */
    private val scope = CoroutineScope(dispatcherProvider.io)

    init {
        // Collection runs for as long as the scope lives. An event that is null, or has any other
        // status, matches neither branch and is ignored.
        scope.launch(dispatcherProvider.auth) {
            authMessenger.authEventState.collect {
                when {
                    AuthStatus.AUTHENTICATED == it?.status -> {
                        setupLoggedInUser()
                    }
                    AuthStatus.UNAUTHENTICATED == it?.status -> {
                        clearLoggedInData()
                    }
                }
            }
        }
    }

    @SuppressLint("ApplySharedPref")
    fun clearLoggedInData() {
        prefs.edit()
            .remove(USER_ID)
            .remove(USER_EMAIL)
            .remove(USER_FIRST_NAME)
            .remove(USER_LAST_NAME)
            .remove(USER_FULL_NAME)
            .remove(USER_PROFILE_IMAGE_URL)
            .remove(SUBSCRIPTION_ID)
            .remove(LOCALE)
            .remove(KEY_MATURE_CONTENT_HIDDEN)
            .remove(USER_REQUIRES_CONSENT)
            .commit()
    }

    /**
     * Each field is passed on even when the model is null; what a null value does to the stored
     * key depends on put.
     */
    fun setUserAndSubscription(user: UserModel?, subscription: SubscriptionDetailsModel?) {
        prefs.put(USER_ID, user?.id)
        prefs.put(USER_EMAIL, user?.email)
        prefs.put(USER_FIRST_NAME, user?.firstName)
        prefs.put(USER_LAST_NAME, user?.lastName)
        prefs.put(LOCALE, user?.locale)
        prefs.put(SUBSCRIPTION_ID, subscription?.id)
    }

    internal fun setupLoggedInUser() {
        scope.launch(dispatcherProvider.io) {
            // Two guards apply: a null token returns at the elvis operator, and an empty one
            // returns on the next line, so no fetch runs without a usable session.
            val session = authDataManager.getAccessToken() ?: return@launch
            if (session.isNullOrEmpty()) return@launch

            // If data() yields null, only an error is logged and the previously stored values stay
            // as they were.
            val userAndSubs = userAndSubsUseCase().data()
            if (userAndSubs != null) {
                setUserAndSubscription(userAndSubs.user, userAndSubs.subscription)
            } else {
                Timber.e("UserManager failed to get user details")
            }
        }
    }

    fun getUserId() = prefs.getString(USER_ID, null)

    fun getUserEmail() = prefs.getString(USER_EMAIL, null)

    fun getUserFirstName() = prefs.getString(USER_FIRST_NAME, null)

    fun getUserLastName() = prefs.getString(USER_LAST_NAME, null)

    fun getUserProfileImageUrl() = prefs.getString(USER_PROFILE_IMAGE_URL, null)

    fun getUserRequiresConsent(): Boolean? {
        // The false default is handed to getNullableBoolean, which decides whether an unset key
        // yields false or null.
        return prefs.getNullableBoolean(USER_REQUIRES_CONSENT, false)
    }

    fun setUserRequiresConsent(value: Boolean) {
        prefs.put(USER_REQUIRES_CONSENT, value)
    }

    /**
     * Initials are built from the stored first and last names, which may be null before the fetch
     * completes.
     */
    fun getUserInitials() = Pair(getUserFirstName(), getUserLastName()).initials()

    fun getSubscriptionId() = prefs.getString(SUBSCRIPTION_ID, null)

    companion object {
        const val FILE_USER_PREFS = "com.taldemex.mc.auth_prefs"

        private const val USER_ID = "user_id"
        private const val USER_EMAIL = "user_email"
        private const val USER_FIRST_NAME = "first_name"
        private const val USER_LAST_NAME = "last_name"
        private const val USER_FULL_NAME = "full_name"
        private const val USER_PROFILE_IMAGE_URL = "user_profile_image_url"
        private const val USER_REQUIRES_CONSENT = "user_requires_consent"
        private const val SUBSCRIPTION_ID = "subscription_id"
        private const val KEY_MATURE_CONTENT_HIDDEN = "mature_content_hidden"
        private const val LOCALE = "user_locale"
    }
}
