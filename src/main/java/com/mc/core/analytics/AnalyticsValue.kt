/*
 * Holds the fixed strings sent as property values next to the keys in AnalyticsKey. Single values
 * are plain constants, and closed sets are enums. Each enum carries its string in value, which
 * often differs from the entry name, so callers must pass value rather than the enum itself.
 */
package com.mc.core.analytics

class AnalyticsValue {
    companion object {

        /**
         * PROFILE and LOCATION_PROFILE both hold "profile". They produce identical strings, so
         * nothing in the sent value shows which constant was used.
         */
        const val PROFILE = "profile"
        const val FREE_TRIAL = "free_trial"
        const val AAP = "all_access"
        const val SINGLE_CLASS = "single_class"
        const val SUBSCRIPTION = "subscription"
        const val MONTHLY = "monthly"
        const val ANNUAL = "annual"
        const val PLAY_STORE_RATING = "play_store_rating"
        const val FEEDBACK = "feedback"
        /**
         * Flags are passed as the text "true" or "false" rather than as Boolean values, so any
         * comparison against them is a string comparison.
         */
        const val STRING_TRUE = "true"
        const val STRING_FALSE = "false"
        const val ORIENTATION_PORTRAIT = "portrait"
        const val ORIENTATION_LANDSCAPE = "landscape"
        const val ORIENTATION_UNKNOWN = "unknown"
        const val PLAYBACK_LOCAL = "local"
        /**
         * The two cast-related constants, this one and PLAYER_CHROMECAST below, hold different
         * strings in different casing, so they are not interchangeable.
         */
        const val PLAYBACK_CHROMECAST = "Google Cast"
        const val EMPTY_VALUE = ""
        const val LOCATION_DISCOVER_FEED = "discover"
        const val LOCATION_SETTINGS = "settings"
        const val LOCATION_LIBRARY = "library"
        const val LOCATION_CDP = "cdp"
        const val LOCATION_CLASS_DETAILS = "class_details"
        const val LOCATION_SEARCH = "search"
        const val LOCATION_PLAYER = "player"
        const val LOCATION_PURCHASE_OPTIONS = "purchase_options"
        const val LOCATION_PROFILE = "profile"
        const val LOCATION_NEXT_LESSON = "next_lesson"
        const val LOGIN_VIA_EMAIL = "email"
        const val LOGIN_VIA_GOOGLE = "google"
        const val LOGIN_VIA_FACEBOOK = "facebook"
        const val QUALITY_HIGH = "high"
        const val QUALITY_LOW = "low"
        const val LESSON_START = "start"
        const val LESSON_RESUME = "resume"
        const val LOCATION_LOGIN_OPTIONS = "login_options"
        const val ANDROID = "android"
        const val ONBOARDING = "onboarding"
        const val OFF = "off"
        const val CLASS_DETAILS_PRICING_MODULE = "class_details_pricing_module"
        const val PLAYER_CHROMECAST = "chromecast"
        const val PLAYER_EXOPLAYER = "exoplayer"
        const val PLAYER_VIDEO = "video"
        const val DISCOUNTED_AAP = "discounted_aap"
        const val DISCOUNTED_FT = "discounted_ft"

        /**
         * Types of content
         */
        enum class ContentType(val value: String) {
            /**
             * Sending the entry itself would give its name, since an enum's default toString
             * returns the name: COURSE_CHAPTER would appear as "COURSE_CHAPTER" instead of "Course
             * Chapter".
             */
            COURSE_CHAPTER("Course Chapter"),
            COURSE_TRAILER("Course Trailer"),
            COURSE_PREVIEW("Course Preview"),
            PACKAGE_CHAPTER("Package Chapter")
        }

        /**
         * Code describing languages for captions
         */
        enum class CaptionsLanguageCode(val value: String) {
            ENGLISH("en")
        }

        /**
         * Describes the name of a row in the application
         */
        enum class RowName(val value: String) {
            /**
             * Entry names and values differ in wording here. FEATURED_CLASSES carries "new
             * courses", RESUME carries "continue watching", and PERSONALIZATION carries "best of
             * category". Only value reaches the event.
             */
            FEATURED_CLASSES("new courses"),
            RESUME("continue watching"),
            PACKAGES("packages"),
            PERSONALIZATION("best of category")
        }

        /**
         * Type of tile
         */
        enum class TileType(val value: String) {
            PACKAGES_INSTRUCTOR("packages instructor"),
            PACKAGE("package"),
            PACKAGE_FULL_CLASS("packages full class"),
            /**
             * TileType.VIDEO has the same value, "video", as the constant PLAYER_VIDEO above.
             */
            VIDEO("video"),
            COURSE("course")
        }

        /**
         * The section of the tile that was clicked
         */
        enum class TileClickPosition(val value: String) {
            TEXT("text"),
            IMAGE("image"),
            INSTRUCTOR_NAME("instructor name")
        }

        /**
         * Direction a row was scrolled in
         */
        enum class ScrollDirection(val value: String) {
            LEFT("left"),
            RIGHT("right")
        }

        /**
         * Why playback was interrupted
         */
        enum class InterruptionMethod(val value: String) {
            /**
             * InterruptionMethod.APP_BACKGROUNDED sends "application backgrounded". That string
             * differs from both AnalyticsKey.APP_BACKGROUNDED and AnalyticsEvent.APP_BACKGROUNDED,
             * which share its name.
             */
            STARTED_CASTING("started casting"),
            NETWORK_LOSS("network loss"),
            APP_BACKGROUNDED("application backgrounded")
        }

        /**
         * Whether mature content is hidden or shown
         */
        enum class HideMatureContent(val value: String) {
            HIDE("hide"),
            UNHIDE("unhide")
        }
    }
}
