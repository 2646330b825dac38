/*
 * Holds the fixed event-name strings that callers use to record an analytics event. They are
 * compile-time constants in a companion object, so they are read as AnalyticsEvent.NAME without
 * creating an instance. The string value, not the constant's name, is what a caller passes on.
 * Because const values are copied into each call site at compile time, code that uses them sees a
 * changed value only after it is rebuilt.
 */
package com.mc.core.analytics

class AnalyticsEvent {
    companion object {
        /**
         * Playback names come in separate families that share words but are distinct strings: the
         * Media Playback set here and further down, and the Media Content set. A caller must pick
         * the exact constant rather than build a name from parts.
         */
        const val MEDIA_PLAYBACK_STARTED = "Media Playback Started"
        const val SIGN_IN_STARTED = "Sign In Started"
        const val SIGN_IN_COMPLETED = "Sign In Completed"
        const val SIGN_UP_CLICKED = "Sign Up Clicked"
        const val SIGN_UP_COMPLETED = "Sign Up Completed"
        const val FORGOT_PASSWORD_CLICKED = "Forgot Password Clicked"
        const val LESSON_PLAYED = "Lesson Played"
        const val RESUME_LESSON_CLICKED = "Resume Lesson Clicked"
        const val LESSON_COMPLETED = "Lesson Completed"
        const val POPULAR_LESSON_CLICKED = "Popular Lesson Clicked"
        const val AMAZON_PURCHASE_UPDATES_RECEIVED = "Amazon Purchase Updates Received"
        const val CHECKOUT_STARTED = "Checkout Started"
        const val ENROLLMENT_COMPLETED = "Enrollment Completed"
        const val MEDIA_CONTENT_STARTED = "Media Content Started"
        const val MEDIA_CONTENT_PLAYING = "Media Content Playing"
        const val MEDIA_CONTENT_COMPLETED = "Media Content Completed"
        const val VIDEO_CONTENT_WATCHED = "Video Content Watched"
        /**
         * These three values, like the Maturity ones and "Signed out", use sentence case rather
         * than Title Case. Each string is passed exactly as written, so "Video casting clicked"
         * and a Title Case spelling of it would be two different event names.
         */
        const val CAST_VIDEO_STARTED = "Video casting initiated"
        const val CAST_VIDEO_CLICKED = "Video casting clicked"
        const val CAST_VIDEO_FAILED = "Video casting failed"
        const val MEDIA_PLAYBACK_COMPLETED = "Media Playback Completed"
        const val MEDIA_PLAYBACK_INTERRUPTED = "Media Playback Interrupted"
        const val MEDIA_PLAYBACK_PAUSED = "Media Playback Paused"
        const val MEDIA_PLAYBACK_RESUMED = "Media Playback Resumed"
        const val MEDIA_PLAYBACK_SEEK_COMPLETED = "Media Playback Seek Completed"
        const val CLASS_PREVIEW_CLICKED = "Class Preview Clicked"
        const val CLASS_DETAILS_VIEWED = "Class Details Viewed"
        const val ONBOARDING_COMPLETED = "Onboarding Completed"
        /**
         * From here on, several constant names leave out a prefix that the value carries.
         * TRAILER_PLAYED sends "Class Details Trailer Played" and POPUP_DISPLAYED sends "Ratings
         * Popup Displayed". When tracing an event, search the values, not the names.
         */
        const val TRAILER_PLAYED = "Class Details Trailer Played"
        const val LESSON_TAPPED = "Class Details Lesson Tapped"
        const val POPUP_DISPLAYED = "Ratings Popup Displayed"
        const val LESSONS_VIEWED = "Class Details Lessons Viewed"
        const val PUSH_ENABLED = "Push Enabled"
        const val PUSH_DISABLED = "Push Disabled"
        const val APP_OPENED = "Application Opened"
        const val APP_BACKGROUNDED = "Application Backgrounded"
        const val APP_INSTALLED = "Application Installed"
        const val NAVIGATED_TO_PLAY_STORE_RATINGS = "Navigated to Play Store Ratings"
        /**
         * The name and value differ in wording: SEARCH_COMPLETED sends "String Searched", while
         * SEARCH_INITIATED and SEARCHED_FAILED send "Search Initiated" and "Search Failed".
         */
        const val SEARCH_COMPLETED = "String Searched"
        const val RECOMMENDED_CLASSES_TAPPED =
            "Class Details Recommended Class Tapped"
        const val SEARCHED_FAILED = "Search Failed"
        const val PURCHASE_OPTIONS_TAPPED = "Purchase Option Tapped"
        const val RATINGS_CLICKED = "Ratings Clicked"
        /**
         * Both UP_NEXT constants send "Related Lessons ..." strings. The value is the event name
         * that gets passed on, whatever the constant is called.
         */
        const val UP_NEXT_VIDEO_CLICKED = "Related Lessons Video Tapped"
        const val UP_NEXT_ALL_CLASSES_CLICKED = "Related Lessons All-Classes Tapped"
        const val CAPTIONS_VISIBILITY_CHANGED = "Captions Visibility Changed"
        const val VIDEO_QUALITY_CHANGED = "Video Quality Changed"
        const val VIDEO_SPEED_CHANGED = "Video Speed Changed"
        const val ORDER_COMPLETED = "Order Completed"
        const val ORDER_FAILED = "Order Failed"
        const val SEARCH_INITIATED = "Search Initiated"
        const val SEARCH_CATEGORY_CLICKED = "Category Clicked"
        const val LESSON_FASTFORWARDED = "Lesson Fastforwarded"
        const val LESSON_REWINDED = "Lesson Rewinded"
        const val MY_CLASSES_CLASS_DETAILS_TAPPED = "My Classes Class Details Tapped"
        const val LIBRARY_CLASS_DETAILS_TAPPED = "Library List Class Details Tapped"
        const val NEW_CLASS_EXPLORE_ALL_CLICKED = "New Class Explore All Clicked"
        const val POPULAR_CLASS_CLICKED = "Popular Class Clicked"
        const val NEW_CLASS_CLICKED = "New Class Clicked"
        const val DISCOVER_RECOMMENDED_CLASS_CLICKED = "Discover Recommended Class Clicked"
        const val CLASS_RESOURCE_DOWNLOADED = "Class Resource Downloaded"
        const val MATURITY_DISCLAIMER_ACCEPTED = "Maturity disclaimer accepted"
        const val MATURITY_DISCLAIMER_REJECTED = "Maturity disclaimer rejected"
        const val MATURITY_DISCLAIMER_VIEWED = "Maturity disclaimer viewed"
        const val MATURITY_TOGGLED = "Maturity toggled"
        const val SIGNED_OUT = "Signed out"
        const val PACKAGES_TAB_CLICKED = "Packages Tab Clicked"
        const val REPLAY_LESSON_TAPPED = "Replay Lesson Tapped"
        const val PREVIOUS_LESSON_TAPPED = "Previous Lesson Tapped"
        const val NEXT_LESSON_TAPPED = "Next Lesson Tapped"
        const val CLASS_RESOURCE_VIEWED = "Class Resource Viewed"
        const val SUGGEST_FEEDBACK_BUTTON_CLICKED = "Suggest Feedback Button Clicked"
        /**
         * The HOME_ constants mostly drop the word Home from their values. HOME_ROW_VIEWED sends
         * "Row Viewed" and HOME_TILE_CLICKED sends "Row Tile Clicked", while HOME_CLASS_CLICKED
         * keeps it as "Home Class Clicked".
         */
        const val HOME_ROW_VIEWED = "Row Viewed"
        const val HOME_TILE_CLICKED = "Row Tile Clicked"
        const val HOME_ROW_SCROLLED = "Row Scrolled"
        const val HOME_CLASS_CLICKED = "Home Class Clicked"
        const val SCREEN_OPEN = "Screen Open"
        const val SCREEN_CLOSE = "Screen Close"
        const val CANCEL_AUTOPLAY_TAPPED = "Cancel Autoplay Tapped"
        const val SEARCH_RESULT_TAPPED = "Search Result Tapped"
        const val SEARCH_RESULTS_ABANDONED = "Search Results Abandoned"
        const val SETTINGS_TAPPED = "Settings Tapped"
        /**
         * This value, "Ratings Prompt Displayed", differs from POPUP_DISPLAYED's "Ratings Popup
         * Displayed", so the two constants name two separate events.
         */
        const val RATINGS_PROMPT_DISPLAYED = "Ratings Prompt Displayed"
        const val RATINGS_PROMPT_DISMISSED = "Ratings Prompt Dismissed"
        const val PREVIEW_PLAYED = "Preview Played"
        const val PURCHASE_OPTION_CONFIRMED = "Purchase Option Confirmed"
        const val INSTRUCTOR_RECOGNITION_SWIPED = "Instructor Recognition Image Swiped"
        const val INSTRUCTOR_RECOGNITION_CLICKED = "Instructor Recognition Image Clicked"
        const val EXPLORE_FULL_CLASS_CLICK_FROM_PLAYER = "Explore Full Class Click From Player"
    }
}
