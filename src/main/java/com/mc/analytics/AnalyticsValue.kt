/*
 * Fixed strings, plus two Int step numbers, live as members of one companion object, so callers
 * reach them as AnalyticsValue.NAME with no instance. Single `const val` entries are compile-time
 * constants inlined at each use site. The nested enums wrap a String in `value` wherever a
 * property has a closed set of choices. Nothing here holds state or needs calls in an order, and
 * the only member that reads another is one RowName entry. Many separate constants hold the same
 * string, so a recorded value alone does not always show which constant produced it.
 */
package com.mc.analytics

/**
 * Property values used when tracking analytics events.
 */
class AnalyticsValue {
    /**
     * The const val members are inlined into calling code, so a changed string reaches another
     * module only after that module is recompiled, since the old literal stays in its bytecode.
     */
    companion object {
        // shared
        const val EMPTY_VALUE = ""
        /**
         * These equal what Boolean.toString() returns, so a flag sent as either the constant or
         * the converted Boolean is recorded with the same text.
         */
        const val STRING_FALSE = "false"
        const val STRING_TRUE = "true"
        const val ANNUAL = "annual"
        const val MONTHLY = "monthly"

        // Session Info
        const val PRODUCT_MASTERCLASS = "MasterClass"

        // Auth
        const val LOGIN_VIA_EMAIL = "email"
        const val LOGIN_VIA_FACEBOOK = "facebook"
        const val LOGIN_VIA_GOOGLE = "google"

        // Platform
        const val ANDROID = "android"

        // Page Names
        const val PROFILE_ONBOARDING_PAGE = "Profile Onboarding"
        const val PROFILE_PICKER_PAGE = "Profile Picker"

        // Locations
        const val LOCATION_DISCOVER_FEED = "discover"
        /**
         * LOCATION_SEARCH, PAGE_SEARCH and TAB_SEARCH all hold "search". The "my_progress" and
         * "profile" strings repeat across the location, page, tab and profile groups too, so these
         * strings alone cannot tell such events apart.
         */
        const val LOCATION_SEARCH = "search"
        const val LOCATION_MY_PROGRESS = "my_progress"
        const val LOCATION_PROFILE = "profile"
        const val LOCATION_CDP = "cdp"
        const val LOCATION_CLASS_DETAILS = "class_details"
        const val LOCATION_NEXT_LESSON = "next_lesson"
        const val LOCATION_PLAYER = "player"
        const val LOCATION_END_SCREEN = "end_screen"
        const val LOCATION_CONSENT = "consent"
        const val LOCATION_MY_PROGRESS_RECIPE_BOOKMARKS = "recipe_bookmarks"
        /**
         * The recorded string shares no wording with the constant name, so search stored data for
         * classes_youve_mastered, not for the name.
         */
        const val LOCATION_MY_PROGRESS_COMPLETED_COURSES = "classes_youve_mastered"
        /**
         * LOCATION_FALCON, FALCON and RowName.FALCON all hold "falcon".
         */
        const val LOCATION_FALCON = "falcon"
        const val LOCATION_SETTINGS = "settings"
        const val LOCATION_BOOKMARKED_LESSONS_TOPICS = "bookmarked_lessons_topics"
        const val LOCATION_VIDEO_PLAYER_PAGE = "video_player_page"
        const val LOCATION_PURCHASE_OPTIONS = "purchase_options"
        const val LOCATION_LOGIN_OPTIONS = "login_options"

        // content
        const val AAP = "all_access"
        const val SUBSCRIPTION = "subscription"
        const val DISCOUNTED_FT = "discounted_ft"
        const val DISCOUNTED_AAP = "discounted_aap"
        const val FREE_TRIAL = "free_trial"
        const val MULTIPLE_INSTRUCTOR_CAROUSEL = "multiple_instructor_carousel"
        const val FALCON_AUTO_PLAY = "auto_play"
        const val FALCON_UP_NEXT = "up_next"
        const val RECIPE_CARD = "recipe_card"
        const val RECIPE_CARD_SINGLE = "single_recipe_card"
        const val RECIPE_CARD_MULTIPLE = "multi_recipe_card"
        const val BOOKMARK_RECIPE = "bookmark_recipe"
        const val REMOVE_BOOKMARK_RECIPE = "remove_bookmark_recipe"

        // TILE TYPES
        const val CLASS_DETAILS_PRICING_MODULE = "class_details_pricing_module"

        // Actions
        const val ACTION_TAP = "tap"
        /**
         * Action strings mix spaced phrases such as these with snake_case such as
         * play_store_rating. Match the exact text, because string equality is case- and
         * space-sensitive.
         */
        const val ACTION_KEEP_EDITING = "keep editing"
        const val ACTION_INITIATE_CANCEL = "initiate cancel"
        const val ACTION_CONFIRM_CANCEL = "confirm cancel"
        const val PLAY_STORE_RATING = "play_store_rating"

        // Concurrency dialog actions
        const val CONCURRENCY_DIALOG_ACTION_DISMISS = "dismiss"
        const val CONCURRENCY_DIALOG_ACTION_UPGRADE = "upgrade"

        // Opt-in state
        const val OPTED_IN = "opted_in"
        const val OPTED_OUT = "opted_out"

        // Playback Features
        const val OFF = "off"
        const val ON = "on"

        // Modal actions
        const val MODAL_ACTION_CONFIRM = "confirm"
        /**
         * MODAL_ACTION_CANCEL and FALCON_ACTION_CANCEL both hold "cancel".
         */
        const val MODAL_ACTION_CANCEL = "cancel"
        const val MODAL_INITIATION = "modal_initiation"

        // Scrolling
        const val SCROLL_DIRECTION_UP = "up"
        const val SCROLL_DIRECTION_DOWN = "down"
        const val SCROLL_DIRECTION_LEFT = "left"
        const val SCROLL_DIRECTION_RIGHT = "right"

        // Recipe Card
        const val BOOKMARK_RESOURCE_TYPE_SUBCHAPTER = "subchapter"
        const val BOOKMARK_RESOURCE_TYPE_CHAPTER = "course_chapter"
        const val RECIPE_RESOURCE_TYPE_RECIPE = "recipe"

        // Onboarding
        const val ONBOARDING = "onboarding"
        const val ONBOARDING_FEATURE_AUDIO = "audio"
        /**
         * Capitalised, unlike PAGE_LIBRARY, so a case-sensitive comparison treats "Library" and
         * "library" as different values.
         */
        const val ONBOARDING_FEATURE_LIBRARY = "Library"
        const val PAGE_SEARCH = "search"
        const val PAGE_MY_PROGRESS = "my_progress"
        const val PAGE_HOME = "homepage"
        const val PAGE_CLASS = "class_page"
        const val PAGE_PROFILE = "profile"
        const val PAGE_LIBRARY = "library"

        // TOPICS_LIST
        const val TOPICS_LIST = "topics_list"

        // Guest pass source
        const val GUEST_PASS_CLASS_SOURCE = "class"
        const val GUEST_PASS_LESSON_SOURCE = "lesson"
        const val GUEST_PASS_GEM_SOURCE = "gem"
        const val GUEST_PASS_RECIPE_SOURCE = "recipe"
        const val GUEST_PASS_ADVOCATE_SOURCE = "advocate"

        // Falcon
        const val FALCON = "falcon"
        /**
         * FALCON_ACTION_CLASS holds the same "class" as GUEST_PASS_CLASS_SOURCE.
         */
        const val FALCON_ACTION_CLASS = "class"
        const val FALCON_ACTION_NEXT_VIDEO = "next_video"
        const val FALCON_ACTION_FULL_LESSON = "full_lesson"
        const val FALCON_ACTION_CONTINUE_WATCHING = "continue_watching"
        const val FALCON_ACTION_EXPLORE_CLASSES = "explore_classes"
        const val FALCON_ACTION_CANCEL_TIMER = "cancel_timer"
        const val FALCON_ACTION_CANCEL = "cancel"
        const val FALCON_ACTION_TIMER_EXPIRED = "timer_expired"
        const val FALCON_ACTION_CLASS_INFO = "class_info"
        const val FALCON_ACTION_CLOSED_CAPTIONS_OFF = "cc off"
        const val FALCON_ACTION_CLOSED_CAPTIONS_ON = "cc on"
        const val FALCON_ACTION_MUTE = "mute"
        const val FALCON_ACTION_UNMUTE = "unmute"

        //offline
        const val OFFLINE_PAGE = "downloads"
        const val OFFLINE_ROW_NAME = "downloaded lessons"
        const val OFFLINE_SETTINGS_VIDEO_QUALITY = "video_quality_for_downloads"
        const val OFFLINE_SETTINGS_CELLULAR_DATA = "cellular_data_for_downloads"
        /**
         * Holds offline_downloads, text that is not built from the constant name's wording.
         */
        const val OFFLINE_SETTINGS_AUTO_DELETE = "offline_downloads"
        const val OFFLINE_SETTINGS_DELETE = "delete"
        const val OFFLINE_SETTINGS_DELETE_ALL = "delete_all_downloads"
        /**
         * OFFLINE_SETTINGS_DELETE and OFFLINE_CLICK_OPTIONS_DELETE both hold "delete", so only the
         * surrounding event separates the settings action from the click option.
         */
        const val OFFLINE_CLICK_OPTIONS_DELETE = "delete"
        const val OFFLINE_CLICK_OPTIONS_PLAY = "play"
        /**
         * Same "dismiss" string as CONCURRENCY_DIALOG_ACTION_DISMISS.
         */
        const val OFFLINE_CLICK_OPTIONS_DISMISS = "dismiss"

        // Player
        const val PLAYER_EXOPLAYER = "exoplayer"
        /**
         * PLAYER_CHROMECAST records "chromecast", while PLAYBACK_CHROMECAST further down records
         * "Google Cast". The two are separate strings.
         */
        const val PLAYER_CHROMECAST = "chromecast"

        // Related to Sidebar
        const val SIDEBAR_LOCATION = "sidebar_location"
        const val SIDEBAR_TYPE = "sidebar_type"
        const val SIDEBAR_EXPAND_STATUS = "sidebar_expand_status"
        const val VIDEO_PLAYER_SIDEBAR_VIEWED = "Video Player Sidebar Viewed"
        const val VIDEO_PLAYER_SIDEBAR_CLICKED = "Video Player Sidebar Clicked"
        const val FEEDBACK = "feedback"

        // Sidebar location
        enum class SidebarLocation(val value: String) {
            /**
             * Send `value`, not `name` or toString(). For an enum those give the constant name,
             * such as RIGHT rather than right. The same holds for every enum below.
             */
            RIGHT("right"),
            BOTTOM("bottom")
        }

        // Sidebar expand status
        enum class ExpandStatus(val value: String) {
            EXPANDED("expanded"),
            COLLAPSED("collapsed")
        }

        // Audio player
        const val AUDIO_ACTION_CONTINUE = "continue"
        const val AUDIO_ACTION_NEXT = "next"

        // Profile
        const val PROFILE = "profile"
        /**
         * PROFILE_LEVEL_PRIMARY and PROFILE_TYPE_DEFAULT both hold "primary".
         */
        const val PROFILE_LEVEL_PRIMARY = "primary"
        const val PROFILE_LEVEL_SECONDARY = "secondary"
        const val PROFILE_PAGE_PRIVACY_TERMS = "privacy_terms"
        const val PROFILE_PAGE_APP_INFO = "app_info"
        const val PROFILE_PAGE_HELP_AND_SUPPORT = "help_support"
        const val PROFILE_PAGE_LOG_OUT = "log_out"
        /**
         * These labels are title-cased with spaces, while the profile page values just above are
         * snake_case.
         */
        const val PROFILE_APP_SETTINGS = "App Settings"
        const val PROFILE_MANAGE_PROFILES = "Manage Profiles"
        const val PROFILE_MANAGE_MEMBERSHIP = "Manage Membership"
        const val PROFILE_ADD_PAGE_NAME = "Profile Add"
        const val PROFILE_EDIT_SCREEN = "Profile Edit"
        const val PROFILE_GUEST_PASSES = "Guest Passes"
        const val PROFILE_EDIT = "Edit"
        const val PROFILE_EXIT = "Exit Settings"
        const val PROFILE_FEEDBACK = "Feedback & Help"
        const val PROFILE_SWITCH_PROFILE = "switch_profiles"
        const val PROFILE_PICKER_SELECT = "select"
        const val PROFILE_TYPE_DEFAULT = "primary"
        const val PROFILE_TYPE_ADDITIONAL = "additional"
        const val PROFILE_IMAGE_NOT_ADDED = "not added"
        const val PROFILE_IMAGE_ADDED = "added"
        const val PROFILE_SESSION_CONTINUE = "continue_to_sessions"
        const val PROFILE_SESSION_BACK_TO_HOME = "back_to_home"

        // Tabs
        const val TAB_HOME = "home"
        const val TAB_SEARCH = "search"
        const val TAB_MY_PROGRESS = "my_progress"

        // Product
        enum class Product(val value: String) {
            /**
             * MASTERCLASS carries the same text as PRODUCT_MASTERCLASS, but the two are separate
             * literals, so editing one leaves the other unchanged.
             */
            MASTERCLASS("MasterClass"),
            SESSIONS("MasterCamp"),
        }

        // Modal Action
        enum class ModalType(val value: String) {
            /**
             * RECIPE_CARD_BOOKMARK shares its spaced string with TileType.RECIPE_CARD_BOOKMARK.
             * RECIPE_CARD matches the RECIPE_CARD constant only because it repeats the same
             * literal.
             */
            RECIPE_CARD("recipe_card"),
            RECIPE_CARD_BOOKMARKED("recipe_card_bookmarked"),
            UNKNOWN("unknown"),
            RECIPE_CARD_BOOKMARK("recipe card bookmark"),
            NOTIFICATION_OPT_VARIANT_1("app_notification_opt_in_v1"),
            SESSIONS_SWITCH("sessions_switch"),
            PROFILE_CREATE_CANCEL("profile_create_cancellation")
        }

        // Attachment method
        enum class AttachmentMethod(val value: String) {
            LIBRARY("library"),
            CAMERA("camera"),
        }

        // Interruption Method
        enum class InterruptionMethod(val value: String) {
            /**
             * Values are lower-case phrases except PIP_PLAYER, which is title-cased.
             */
            STARTED_CASTING("started casting"),
            NETWORK_LOSS("network loss"),
            APP_BACKGROUNDED("application backgrounded"),
            PIP_PLAYER("Picture in Picture")
        }

        // Orientation
        const val ORIENTATION_UNKNOWN = "unknown"
        const val ORIENTATION_LANDSCAPE = "landscape"
        const val ORIENTATION_PORTRAIT = "portrait"

        // Quality
        const val QUALITY_HIGH = "high"
        const val QUALITY_STANDARD = "standard"
        const val QUALITY_LOW = "low"

        // Row UI State names
        const val ROW_UI_STATE_VISIBLE = "visible"
        const val ROW_UI_STATE_HIDDEN = "hidden"
        const val ROW_UI_STATE_REMOVED = "removed"

        // Row name
        enum class RowName(val value: String) {
            /**
             * FEATURED_CLASSES and LATEST_COURSES both carry "new courses", so a row recorded with
             * that string may come from either entry. A lookup by value that takes the first match
             * in declaration order returns FEATURED_CLASSES.
             */
            FEATURED_CLASSES("new courses"),
            RESUME("continue watching"),
            PERSONALIZATION("best of category"),
            POPULAR_CLASSES("popular classes"),
            CLASS_PREVIEWS("class previews"),
            LATEST_CLASSES("latest classes"),
            UNKNOWN("unknown"),
            FALCON("falcon"),
            PREVIEW_COURSES("previewable courses"),
            LATEST_COURSES("new courses"),
            POPULAR_COURSES("popular courses"),
            CLASS_LESSONS("class lessons"),
            /**
             * Reads the top-level constant instead of repeating a literal, so this entry always
             * matches AnalyticsValue.MULTIPLE_INSTRUCTOR_CAROUSEL.
             */
            MULTIPLE_INSTRUCTOR_CAROUSEL(AnalyticsValue.MULTIPLE_INSTRUCTOR_CAROUSEL),
            CLASS_IN_PROGRESS("classes in progress"),
            UNSTARTED("unstarted classes"),
            WATCH_AGAIN("watch it again"),
            COMPLETED("completed classes"),
            RECIPE_BOOKMARKS("recipe bookmarks"),
            BOOKMARKS("bookmarks"),
            VIDEO_BOOKMARKS("video_bookmarks")
        }

        // Tile Type
        enum class TileType(val value: String) {
            PACKAGES_INSTRUCTOR("packages_instructor"),
            PACKAGE("package"),
            PACKAGE_FULL_CLASS("packages_full_class"),
            VIDEO("video"),
            COURSE("course"),
            NOTIFICATION("notification"),
            OFFICE_HOUR("office_hour"),
            PROMOTION("promotion"),
            CLASS_LESSON("class_lesson"),
            TRAILER("trailer"),
            FEATURE("feature"),
            PODCAST("podcast"),
            UNKNOWN("unknown"),
            RECIPE_CARD_BOOKMARK("recipe card bookmark"),
            /**
             * Holds the same "video bookmark" as TileClickPosition.VIDEO_BOOKMARK, while
             * RowName.VIDEO_BOOKMARKS uses the underscore form video_bookmarks.
             */
            VIDEO_BOOKMARK("video bookmark")
        }

        // Tile click position
        enum class TileClickPosition(val value: String) {
            IMAGE("image"),
            TILE("tile"),
            /**
             * MUTE_BUTTON records only "mute", the same string as FALCON_ACTION_MUTE.
             */
            MUTE_BUTTON("mute"),
            INSTRUCTOR_NAME("instructor name"),
            BOOKMARK("bookmark"),
            VIDEO_BOOKMARK("video bookmark")
        }

        // Playback method
        const val PLAYBACK_LOCAL = "local"
        const val PLAYBACK_CHROMECAST = "Google Cast"

        // LESSON START
        const val LESSON_START = "start"
        const val LESSON_RESUME = "resume"

        // Player type
        const val PLAYER_VIDEO = "video"
        /**
         * PLAYER_VIDEO and PLAYER_AUDIO hold the same strings as PLAYER_MODE_VIDEO and
         * PLAYER_MODE_AUDIO below.
         */
        const val PLAYER_AUDIO = "audio"

        // Falcon onboarding steps
        const val FALCON_CATEGORY_ONBOARDING_STEP = 1

        /**
         * With the step above, these are the only Int constants in this object. Every other const
         * here is a String.
         */
        const val FALCON_LESSON_ONBOARDING_STEP = 2

        // Captions language
        enum class CaptionsLanguageCode(val value: String) {
            /**
             * Holds the two-letter ISO 639-1 code, not a display name.
             */
            ENGLISH("en"),
        }

        // Hide Mature Content
        enum class HideMatureContent(val value: String) {
            /**
             * Values name the resulting state of the setting, so HIDE records "enabled" and UNHIDE
             * records "disabled".
             */
            HIDE("enabled"),
            UNHIDE("disabled"),
            NOT_CHANGED("not changed")
        }

        // Action menu
        enum class ActionMenu(val value: String) {
            /**
             * Menu labels are title-cased with spaces, unlike the lower-case values in most other
             * enums.
             */
            CLASS_PAGE("Class Page"),
            REMOVAL("Removal"),
            CANCEL("Cancel"),
            GO_TO_RECIPE_LESSON("Go to Recipe Lesson"),
            REMOVE_FROM_MY_PROGRESS("Remove from My Progress")
        }

        // Player type
        const val PLAYER_MODE_AUDIO = "audio"
        const val PLAYER_MODE_VIDEO = "video"

        // PlaybackScreen
        enum class PlaybackScreen(val value: String) {
            /**
             * The only entry. Its value is written in PascalCase, unlike the other values here.
             */
            PLAYBACK_ACTIVITY("PlaybackActivity")
        }
    }
}
