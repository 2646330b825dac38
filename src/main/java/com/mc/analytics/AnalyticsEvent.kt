/*
 * Defines the event names the app reports to analytics, as compile-time String constants in a
 * companion object, grouped under comment headings by screen or feature. Callers use them as
 * AnalyticsEvent.NAME. Because they are const vals, each value is inlined into its callers at
 * compile time, so dependent code must be rebuilt after a value is edited. A receiver sees the
 * string, not the constant name, so where values repeat, several names record one event. One
 * member is an Int rather than an event-name string.
 */
package com.mc.analytics

/**
 * Has no instance state; every member lives in the companion, so an AnalyticsEvent instance
 * exposes nothing.
 */
class AnalyticsEvent {
    /**
     * Members are reached without an instance, like static fields. const limits each member to a
     * primitive or a String known at compile time.
     */
    companion object {

        // Core Events

        const val APP_INSTALLED = "Application Installed"
        /**
         * Casing differs between values, for example "Application Opened" against "Maturity
         * toggled". Event names compared as strings are case-sensitive, so changing a value's
         * casing produces a different event name.
         */
        const val APP_OPENED = "Application Opened"
        const val MATURITY_TOGGLED = "Maturity toggled"
        /**
         * The viewed, accepted and rejected values share the prefix "Maturity disclaimer", which
         * separates the disclaimer flow from the plain "Maturity toggled" event.
         */
        const val MATURITY_DISCLAIMER_VIEWED = "Maturity disclaimer viewed"
        const val MATURITY_DISCLAIMER_ACCEPTED = "Maturity disclaimer accepted"
        const val MATURITY_DISCLAIMER_REJECTED = "Maturity disclaimer rejected"
        const val APP_BACKGROUNDED = "Application Backgrounded"

        const val SPLASH_VIDEO_VIEWED = "Splash Video Viewed"
        const val SPLASH_VIDEO_FAILED = "Splash Video Failed"
        const val AMAZON_PURCHASE_UPDATES_RECEIVED = "Amazon Purchase Updates Received"

        // Home Screen
        const val CLASS_PREVIEW_CLICKED = "Class Preview Clicked"
        /**
         * The value puts the verb first, "Tap Explore Classes", unlike the constant name; any
         * lookup by text must use the value.
         */
        const val EXPLORE_CLASSES_TAPPED = "Tap Explore Classes"
        const val POPULAR_LESSON_CLICKED = "Popular Lesson Clicked"

        // My Classes Screen
        const val RESUME_LESSON_CLICKED = "Resume Lesson Clicked"
        const val MY_CLASSES_CLASS_DETAILS_TAPPED = "My Classes Class Details Tapped"

        // My Classes : My Progress Screen
        const val SHOW_MORE_PRESSED = "My Progress Show More Press"
        const val TILE_ELLIPSIS_PRESSED = "Progress Tile Ellipsis Press"

        // Library (Search)
        const val SEARCHED_FAILED = "Search Failed"

        // Library Screen
        const val LIBRARY_FILTER_APPLIED = "Filter Applied"
        /**
         * The LIBRARY_ values carry no "Library" prefix, so the recorded names are just "Filter
         * Applied", "Category Selected" and "Skill Selected".
         */
        const val LIBRARY_CATEGORY_SELECTED = "Category Selected"
        const val LIBRARY_SKILL_SELECTED = "Skill Selected"

        // Settings Screen
        const val RATINGS_CLICKED = "Ratings Clicked"
        const val NAVIGATED_TO_PLAY_STORE_RATINGS = "Navigated to Play Store Ratings"
        const val REMOVE_MY_LIST = "My List Removed"

        // Push Notification
        const val PUSH_ENABLED = "Push Enabled"
        const val PUSH_DISABLED = "Push Disabled"
        const val PUSH_NOTIFICATION_OS_SETTINGS_CHECK = "Push Notification os settings check"
        /**
         * The recorded text of the two GUEST_PASS_ values differs from their names: one begins
         * with "Advocate", and the other, "Share Externally Clicked", has no guest-pass wording at
         * all.
         */
        const val GUEST_PASS_GUEST_PASS_PAGE_VIEWED = "Advocate Guest Pass Page Viewed"
        const val GUEST_PASS_SHARE_EXTERNALLY_CLICKED = "Share Externally Clicked"

        // Experiments
        const val EXPERIMENT_VIEWED = "Experiment Viewed"
        const val EXPERIMENT_BUCKETED = "Experiment Bucketed"

        // Class Details Events
        const val CLASS_DETAILS_VIEWED = "Class Details Viewed"
        const val CLASS_DETAILS_PAGE_SCROLLED = "Class Details Page Scrolled"
        const val CLASS_RESOURCE_DOWNLOADED = "Class Resource Downloaded"
        const val CLASS_RESOURCE_VIEWED = "Class Resource Viewed"
        /**
         * Several Class Details values add a "Class Details" prefix that the constant name lacks,
         * as with LESSON_TAPPED, LESSONS_VIEWED and TRAILER_PLAYED.
         */
        const val LESSON_TAPPED = "Class Details Lesson Tapped"
        const val LESSONS_VIEWED = "Class Details Lessons Viewed"
        const val PURCHASE_OPTION_CONFIRMED = "Purchase Option Confirmed"
        const val PURCHASE_OPTION_TAPPED = "Purchase Option Tapped"
        const val RECOMMENDED_CLASSES_TAPPED = "Class Details Recommended Class Tapped"
        const val TRAILER_PLAYED = "Class Details Trailer Played"

        // Onboarding Events
        const val ONBOARDING_COMPLETED = "Onboarding Completed"

        // Authentication Events
        const val SIGN_IN_STARTED = "Sign In Started"
        const val SIGN_IN_COMPLETED = "Sign In Completed"
        const val SIGN_UP_COMPLETED = "Sign Up Completed"
        const val SIGN_UP_CLICKED = "Sign Up Clicked"
        const val FORGOT_PASSWORD_CLICKED = "Forgot Password Clicked"
        const val SIGNED_OUT = "Signed out"

        // Home Events
        const val SEARCH_BAR_CLICKED = "Search Bar Clicked"

        // Library Events
        const val LIBRARY_VIEWED = "Library Viewed"

        // Purchase Process
        const val CHECKOUT_STARTED = "Checkout Started"
        const val ENROLLMENT_COMPLETED = "Enrollment Completed"
        const val ORDER_COMPLETED = "Order Completed"
        const val ORDER_FAILED = "Order Failed"

        // Settings Events
        const val SETTINGS_TAPPED = "Settings Tapped"
        const val APP_SETTINGS_CLICKED = "App Settings Clicked"
        /**
         * The recorded name is "Preferred Language Changed", longer than the constant suggests.
         */
        const val LANGUAGE_CHANGED = "Preferred Language Changed"
        const val PROFILE_EDIT = "Profile Edit"
        const val PROFILE_EDIT_START = "Profile edit start"
        const val PROFILE_EDIT_CANCELLED = "Profile edit cancelled"
        const val PROFILE_DETAILS_UPDATED = "Profile details updated"
        /**
         * The login and button values spell out "Login With Your Organization", while the two
         * logout values keep the "SSO" wording.
         */
        const val SSO_LOGIN_SUCCESS = "Login With Your Organization Success"
        const val SSO_LOGIN_FAILED = "Login With Your Organization Failed"
        const val SSO_LOGIN_CANCELLED = "Login With Your Organization Cancelled"
        const val SSO_BUTTON_TAPPED = "Login With Your Organization Tapped"
        const val SSO_LOGOUT_SUCCESS = "SSO Logout Success"
        const val SSO_LOGOUT_FAILED = "SSO Logout Failed"
        const val SUGGEST_FEEDBACK_BUTTON_CLICKED = "Suggest Feedback Button Clicked"

        // Library Events
        const val SEARCH_CATEGORY_CLICKED = "Category Clicked"
        /**
         * The value is "String Searched", not a form of "Search Completed"; this pair sits under a
         * second Library Events heading.
         */
        const val SEARCH_COMPLETED = "String Searched"

        // Player Events
        const val ACTION_EDIT_SKILLS = "Edit Skills"
        const val RATINGS_PROMPT_DISPLAYED = "Ratings Prompt Displayed"
        const val RATINGS_PROMPT_DISMISSED = "Ratings Prompt Dismissed"

        // Cast Events
        const val CAST_VIDEO_CLICKED = "Video casting clicked"
        const val CAST_VIDEO_STARTED = "Video casting initiated"
        const val CAST_VIDEO_FAILED = "Video casting failed"

        // Popup Response Events
        const val POPUP_DISPLAYED = "Ratings Popup Displayed"

        // My List Events
        const val ADD_MY_LIST = "My List Added"

        // Billing Events
        const val MODAL_VIEWED = "Modal Viewed"
        /**
         * MODAL_VIEWED and EVENT_MODAL_VIEWED both hold "Modal Viewed", and MODAL_CLICKED and
         * EVENT_MODAL_CLICKED both hold "Modal Clicked", so either constant in a pair records the
         * same event.
         */
        const val MODAL_CLICKED = "Modal Clicked"

        // Generic Events
        const val EVENT_MODAL_VIEWED = "Modal Viewed"
        const val EVENT_MODAL_CLICKED = "Modal Clicked"
        const val EVENT_BOOKMARK = "Bookmark"
        const val EVENT_REMOVE_BOOKMARK = "Remove Bookmark"

        // Profiles Alpha
        const val PROFILE_CREATION_START = "Profile Creation Start"
        const val PROFILE_CREATION_CANCELLED = "Profile Creation Cancelled"
        const val PROFILE_CREATION_SUBMITTED = "Profile Creation Submitted"

        // Home screen events
        const val TAB_BAR_TAB_SELECTED = "Tab Bar Tab Selected"
        const val ROW_TILE_VIEWED = "Row Tile Viewed"
        const val ROW_VIEWED = "Row Viewed"
        const val ROW_TILE_CLICKED = "Row Tile Clicked"
        /**
         * ROW_0 is the only Int member, holding 0 among String event names, so it cannot be passed
         * where a String event name is expected without conversion.
         */
        const val ROW_0 = 0
        const val NAVIGATION_CLICKED = "Navigation Clicked"
        const val ROW_SCROLLED = "Row Scrolled"
        const val NAVIGATION_TAB_CLICKED = "Navigation Tab Clicked"
        const val NEW_CLASS_CLICKED = "New Class Clicked"
        const val POPULAR_CLASS_CLICKED = "Popular Class Clicked"
        const val HOME_CLASS_CLICKED = "Home Class Clicked"
        const val DISCOVER_RECOMMENDED_CLASS_CLICKED = "Discover Recommended Class Clicked"
        const val FEATURE_ONBOARDING_CLICKED = "Feature Onboarding Clicked"
        const val FEATURE_ONBOARDING_VIEWED  = "Feature Onboarding Viewed"

        // Category Rows
        const val NEW_CLASS_EXPLORE_ALL_CLICKED = "New Class Explore All Clicked"

        // Search events
        const val SEARCH_INITIATED = "Search Initiated"
        const val SEARCH_RESULTS_ABANDONED = "Search Results Abandoned"
        const val SEARCH_RESULT_TAPPED = "Search Result Tapped"

        // Video Player events
        const val MEDIA_PLAYBACK_STARTED = "Media Playback Started"
        /**
         * The Media Playback values follow one "Media Playback <state>" pattern, which keeps them
         * distinct from the Media Content values below.
         */
        const val MEDIA_PLAYBACK_RESUMED = "Media Playback Resumed"
        const val MEDIA_PLAYBACK_PAUSED = "Media Playback Paused"
        const val MEDIA_PLAYBACK_INTERRUPTED = "Media Playback Interrupted"
        const val MEDIA_PLAYBACK_SEEK_COMPLETED = "Media Playback Seek Completed"
        const val MEDIA_PLAYBACK_COMPLETED = "Media Playback Completed"

        const val MEDIA_CONTENT_STARTED = "Media Content Started"
        const val MEDIA_CONTENT_PLAYING = "Media Content Playing"
        const val MEDIA_CONTENT_COMPLETED = "Media Content Completed"

        // Trailer Player Events
        const val LESSON_PLAYED = "Lesson Played"
        const val REPLAY_LESSON_TAPPED = "Replay Lesson Tapped"
        const val NEXT_LESSON_TAPPED = "Next Lesson Tapped"
        const val PREVIOUS_LESSON_TAPPED = "Previous Lesson Tapped"
        const val LESSON_COMPLETED = "Lesson Completed"
        const val PREVIEW_PLAYED = "Preview Played"
        const val LESSON_FASTFORWARDED = "Lesson Fastforwarded"
        const val LESSON_REWINDED = "Lesson Rewinded"
        /**
         * END_SCREEN_VIEW and END_SCREEN_CLICK share their strings with FALCON_END_SCREEN_VIEWED
         * and FALCON_END_SCREEN_CLICK, so events under both headings report under a single name
         * each.
         */
        const val END_SCREEN_VIEW = "End Screen View"
        const val END_SCREEN_CLICK = "End Screen Click"

        // Autoplay Events
        const val CANCEL_AUTOPLAY_TAPPED = "Cancel Autoplay Tapped"
        const val EXPLORE_FULL_CLASS_CLICK_FROM_PLAYER = "Explore Full Class Click From Player"
        const val VIDEO_CONTENT_WATCHED = "Video Content Watched"

        // Up Next Events
        const val UP_NEXT_VIDEO_CLICKED = "Related Lessons Video Tapped"
        /**
         * The Up Next values say "Related Lessons" instead of "Up Next".
         */
        const val UP_NEXT_ALL_CLASSES_CLICKED = "Related Lessons All-Classes Tapped"

        // Instructor Recognition Events
        const val INSTRUCTOR_RECOGNITION_CLICKED = "Instructor Recognition Image Clicked"
        const val INSTRUCTOR_RECOGNITION_SWIPED = "Instructor Recognition Image Swiped"

        // Class Complete Screen Events
        const val FALCON_CARD_CLICKED = "Card Clicked"
        /**
         * The FALCON_ values drop that prefix in their text, for example "Card Shift" and "Card
         * Category Exhausted".
         */
        const val FALCON_CARD_SHIFT = "Card Shift"
        const val FALCON_END_OF_CATEGORY = "Card Category Exhausted"
        const val FALCON_END_OF_CATEGORY_CLICK = "Card Category Exhausted Clicked"
        const val FALCON_END_SCREEN_VIEWED = "End Screen View"
        const val FALCON_END_SCREEN_CLICK = "End Screen Click"

        // Playback Preferences Events
        const val PLAYBACK_CAPTIONS_TOGGLED = "Playback Captions Toggled"
        const val PLAYBACK_SPEED_CHANGED = "Playback Speed Changed"
        const val PLAYBACK_QUALITY_CHANGED = "Playback Quality Changed"
        const val PLAYER_MODE_TOGGLED = "Player Mode Toggled"

        /**
         * Sends only "Profile Click" and sits under no heading of its own.
         */
        const val MULTIPLE_PROFILES_PROFILE_CLICK = "Profile Click"

        // Onboarding Events
        const val PAGE_SCROLLED = "Page Scrolled"

        // View Events
        const val SCREEN_OPEN = "Screen Open"
        const val SCREEN_CLOSE = "Screen Close"

        // Analytic Keys
        const val SCREENS = "Screens"
    }
}
