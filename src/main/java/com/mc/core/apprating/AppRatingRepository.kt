/*
 * Keeps engagement signals in the session preferences: login days, lessons watched, a completed
 * flag and a next-prompt time. initialize records a login day at once and again after each auth
 * event, wiping engagement keys on sign-out. isEligibleToRate combines all signals, and the
 * dismiss and complete callbacks push the next prompt out or stop it.
 */
package com.mc.core.apprating

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.evvaria.contracts.DeviceInfo
import com.evvaria.contracts.auth.AuthDataManager
import com.evvaria.contracts.auth.AuthEvent
import com.evvaria.contracts.auth.AuthMessenger
import com.evvaria.contracts.auth.AuthStatus
import com.evvaria.contracts.coroutines.DispatcherProvider
import com.mc.core.R
import com.mc.utils.prefs.MCPreferenceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Tracks user engagement in the session preferences and decides whether the user
 * may be prompted to rate the app.
 */
class AppRatingRepository(
    private val dispatchers: DispatcherProvider,
    private val prefManager: MCPreferenceManager,
    private val deviceInfo: DeviceInfo,
    private val authMessenger: AuthMessenger,
    private val authDataManager: AuthDataManager,
) {

    private val scope = CoroutineScope(dispatchers.io)

    companion object {
        private const val MIN_LESSONS_FOR_RATING = 2
        private const val RATINGS_PROMPT_INTERVAL_IN_DAYS = 28 // Rating will be requested again after this long
        // Day-level precision: two logins on the same calendar day give identical strings, which
        // hasLoggedInOnDifferentDays treats as one day.
        private const val RATING_DATE_FORMAT = "dd-MM-yyyy"
    }

    fun initialize() {
        // Runs on the auth dispatcher rather than the scope's io one; each call to initialize
        // launches another collector.
        scope.launch(dispatchers.auth) {
            trackUserEngagementForReviews()
            authMessenger.authEventState.collect {
                // Clearing comes first, so a sign-out wipes the keys and the following track call
                // returns early unless isLoggedIn still reports true.
                resetUserEngagementIfRequired(it)
                trackUserEngagementForReviews()
            }
        }
    }

    /**
     * The first tracked login fills DAY_1 and each later one overwrites DAY_2, so DAY_2 holds the
     * latest tracked date.
     */
    internal suspend fun trackUserEngagementForReviews() {
        if (!authDataManager.isLoggedIn()) return
        checkIfMinimumLessonsWatchedOrReset()
        val loginDate = SimpleDateFormat(RATING_DATE_FORMAT, Locale.US).format(Date())
        if (!prefManager.sessionPrefs.contains(AppRatingPrefKeys.KEY_RATING_ENGAGED_DAY_1)) {
            prefManager.sessionPrefs.edit().putString(AppRatingPrefKeys.KEY_RATING_ENGAGED_DAY_1, loginDate).apply()
        } else {
            prefManager.sessionPrefs.edit().putString(AppRatingPrefKeys.KEY_RATING_ENGAGED_DAY_2, loginDate).apply()
        }
    }

    private fun checkIfMinimumLessonsWatchedOrReset() {
        val minLessonsWatched =
            prefManager.sessionPrefs.getInt(AppRatingPrefKeys.KEY_RATING_NUMBER_OF_LESSONS_WATCHED, 0)
        // A count of 1 drops back to 0 on each tracking pass; only counts of 2 or more survive.
        if (minLessonsWatched < MIN_LESSONS_FOR_RATING) {
            prefManager.sessionPrefs.edit().putInt(AppRatingPrefKeys.KEY_RATING_NUMBER_OF_LESSONS_WATCHED, 0).apply()
        }
    }

    private fun clearEngagementData() {
        val editor = prefManager.sessionPrefs.edit()
        editor.remove(AppRatingPrefKeys.KEY_RATING_ENGAGED_DAY_1)
        editor.remove(AppRatingPrefKeys.KEY_RATING_ENGAGED_DAY_2)
        editor.remove(AppRatingPrefKeys.KEY_RATING_NUMBER_OF_LESSONS_WATCHED)
        editor.apply()
    }

    internal fun resetUserEngagementIfRequired(event: AuthEvent?) {
        // Null events and other statuses leave the data untouched; the completed flag and
        // next-prompt time are never removed here.
        if (AuthStatus.UNAUTHENTICATED == event?.status) {
            prefManager.sessionPrefs.edit()
                .remove(AppRatingPrefKeys.KEY_RATING_ENGAGED_DAY_1)
                .remove(AppRatingPrefKeys.KEY_RATING_ENGAGED_DAY_2)
                .remove(AppRatingPrefKeys.KEY_RATING_NUMBER_OF_LESSONS_WATCHED)
                .apply()
        }
    }

    private fun hasLoggedInOnDifferentDays(): Boolean {
        val prefs = prefManager.sessionPrefs
        // Needs both keys and different strings; two logins on one day give equal values and
        // return false.
        return (prefs.contains(AppRatingPrefKeys.KEY_RATING_ENGAGED_DAY_1) &&
                prefs.contains(AppRatingPrefKeys.KEY_RATING_ENGAGED_DAY_2)) &&
                prefs.getString(AppRatingPrefKeys.KEY_RATING_ENGAGED_DAY_1, "") !=
                prefs.getString(AppRatingPrefKeys.KEY_RATING_ENGAGED_DAY_2, "")
    }

    private fun hasWatchedMinLessons(): Boolean =
        prefManager.sessionPrefs.getInt(
            AppRatingPrefKeys.KEY_RATING_NUMBER_OF_LESSONS_WATCHED,
            0,
        ) >= MIN_LESSONS_FOR_RATING

    private fun hasCompletedRating(): Boolean =
        prefManager.sessionPrefs.getBoolean(AppRatingPrefKeys.KEY_RATING_COMPLETED, false)

    /**
     * Builds a mailto intent to the support address from resources, with the device info's string
     * form as the body.
     */
    fun getSuggestImprovementEmailIntent(context: Context): Intent {
        return Intent(Intent.ACTION_SENDTO)
            .setData(Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(context.getString(R.string.email_support)))
            .putExtra(
                Intent.EXTRA_SUBJECT,
                context.getString(R.string.review_feedback_email_subject),
            )
            .putExtra(Intent.EXTRA_TEXT, deviceInfo.toString())
    }

    /**
     * A stored time of 0 is the default, meaning no dismissal was recorded; otherwise that time
     * must already be past.
     */
    fun isEligibleToRate(): Boolean = hasLoggedInOnDifferentDays() && hasWatchedMinLessons() &&
            !hasCompletedRating() && Date(
        prefManager.sessionPrefs.getLong(AppRatingPrefKeys.KEY_RATING_NEXT_PROMPT_DATE, 0),
    ).let {
        it == Date(0) || it.before(Date())
    }

    fun onRatingDismissed() {
        // Calendar rolls over month ends, e.g. 28 days from the 10th of a 30-day month lands on
        // the 8th of the next.
        val interval = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_MONTH, RATINGS_PROMPT_INTERVAL_IN_DAYS)
        }.timeInMillis
        prefManager.sessionPrefs.edit()
            .putLong(
                AppRatingPrefKeys.KEY_RATING_NEXT_PROMPT_DATE,
                interval,
            )
            .apply()
        // The user must again log in on two different days and reach the lesson minimum, as well
        // as wait out the date.
        clearEngagementData()
    }

    /**
     * Once true, isEligibleToRate returns false; nothing in this class clears it.
     */
    fun onRatingCompleted() {
        prefManager.sessionPrefs.edit().putBoolean(AppRatingPrefKeys.KEY_RATING_COMPLETED, true)
            .apply()
    }
}
