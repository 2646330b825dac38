/*
 * Holds the session preference key names shared by the app-rating logic, so readers and writers
 * use the same strings.
 */
package com.mc.core.apprating

class AppRatingPrefKeys {
    companion object {
        /**
         * Stores epoch millis, not a formatted date.
         */
        const val KEY_RATING_NEXT_PROMPT_DATE = "rating_dismissed_follow_up"
        const val KEY_RATING_COMPLETED = "rating_completed"
        const val KEY_RATING_ENGAGED_DAY_1 = "rating_logged_in_day_1"
        const val KEY_RATING_ENGAGED_DAY_2 = "rating_logged_in_day_2"
        const val KEY_RATING_NUMBER_OF_LESSONS_WATCHED = "rating_number_of_lessons_watched"
    }
}
