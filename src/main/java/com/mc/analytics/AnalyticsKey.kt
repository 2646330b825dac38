/*
 * Collects the string keys under which properties are stored in analytics event property maps,
 * grouped by feature area such as purchases, billing, browsing, the player, tiles, subscriptions
 * and search. Every key is a const val on the companion object, so callers write AnalyticsKey.NAME
 * and the compiler inlines the string at each use; changing a value changes what every later build
 * records. Values follow no single naming style (snake_case, camelCase, dotted, a leading
 * underscore), and several constants share one string, so a key must be looked up here rather than
 * derived from its constant name.
 */
package com.mc.analytics

/**
 * Keys used to populate properties for [AnalyticsEvent]s.
 */
class AnalyticsKey {
    /**
     * Constants only: the outer class holds no instance state, so nothing has to be constructed to
     * use these keys.
     */
    companion object {
        // Amazon

        const val AMAZON_USER_DATA = "amazon_user_data"
        const val AMAZON_USER_ID = "amazon_user_id"
        const val AMAZON_MARKETPLACE = "amazon_marketplace"
        const val AMAZON_RECEIPTS = "amazon_receipts"
        /**
         * Distinct from BILLING_PURCHASE_TIME (purchase_time), so store purchase dates and billing
         * purchase times land in separate properties.
         */
        const val AMAZON_PURCHASE_DATE = "amazon_purchase_date"
        const val AMAZON_SKU = "amazon_sku"
        const val AMAZON_PURCHASE_DESCRIPTION = "amazon_purchase_description"
        const val AMAZON_PURCHASE_TITLE = "amazon_purchase_title"
        const val AMAZON_PURCHASE_STATUS = "amazon_purchase_status"
        const val AMAZON_CANCEL_DATE = "amazon_cancel_date"
        const val AMAZON_RECEIPT_ID = "amazon_receipt_id"
        const val AMAZON_REQUEST_STATUS = "amazon_request_status"
        const val AMAZON_DISPLAY_PRICE = "amazon_display_price"

        // App info

        const val APP_BACKGROUNDED = "app_backgrounded"
        /**
         * The value lacks the app_ prefix its neighbours carry, so the recorded property is just
         * from_background.
         */
        const val APP_LAUNCH_FROM_BACKGROUND = "from_background"
        const val APP_VERSION_NAME = "app_version"
        const val APP_VERSION_NUMBER = "app_version_number"

        // Billing

        const val BILLING_RESPONSE_CODE = "iab_response_code"
        const val BILLING_PURCHASE_TIME = "purchase_time"
        const val BILLING_HAS_PURCHASE_TOKEN = "has_purchase_token"
        /**
         * Separate from ORDER_ID further down: has_order_id and order_id are two different
         * properties.
         */
        const val BILLING_HAS_ORDER_ID = "has_order_id"

        // Browse

        const val LIBRARY_CATEGORY = "library_category"
        const val LIBRARY_FILTER_CLEAR = "filter_clear"
        /**
         * A camelCase value in an otherwise snake_case group; the string must be used exactly as
         * written.
         */
        const val LIBRARY_EMPTY_STATE = "emptyState"
        const val LIBRARY_SKILL = "library_skill"

        // Browse - Filter

        const val FILTER_MY_CONTENT = "filter_myContent"
        /**
         * Filter keys join a snake_case prefix to camelCase words, for example filter_myContent
         * and filter_skillSubset.
         */
        const val FILTER_SKILL_SUBSET = "filter_skillSubset"
        const val FILTER_DURATION = "filter_duration"
        const val FILTER_FORMAT = "filter_format"

        // Conversion

        const val ABOUT_ME = "about_me"
        const val AUTO_PLAY = "auto_play"
        const val MATURITY_SETTING = "maturity_setting"
        const val ONBOARDING_STEP = "onboarding_step"
        const val PROFILE_ID = "profile_id"
        const val PROFILE_IMAGE = "profile_image"
        const val CLASS_SLUG = "class_slug"
        const val SELECTED_CLASS = "selected_class"
        const val SKILLS = "skills_preferences"
        const val TAB = "tab"
        /**
         * Same string as LOGIN_TYPE, so if both are put into one property map, only the value
         * written last is kept.
         */
        const val POPUP_TYPE = "type"

        // Conversion - Signup

        const val CHANNEL = "channel"
        /**
         * Recorded under class, not course; COURSE_ID, PROPERTY_COURSE_ID and COURSE_NAME are
         * further, separate keys.
         */
        const val COURSE = "class"
        const val EXPERIENCE = "experience"
        const val EXPERIMENT_NAME = "experiment_name"
        const val VARIATION_NAME = "variation_name"
        const val CAMP_ID = "camp_id"
        const val MODAL_INITIATION = "modal_initiation"
        const val PACKAGE_ID = "package_id"
        const val PROMPT = "prompt"
        const val MODAL_TYPE = "modal_type"

        // Player

        const val CAPTIONS_LANGUAGE = "captions_language"
        const val CAPTIONS_VISIBLE = "captions_visible"
        /**
         * cc is its own key, separate from captions_visible above, so both can appear on one
         * event.
         */
        const val CLOSED_CAPTIONS = "cc"
        const val DISPLAY = "display"
        const val AUTO_SCROLL = "auto_scroll"
        const val FULL_SCREEN = "full_screen"
        /**
         * Shares endscreen_type with FALCON_END_SCREEN_TYPE, so either constant writes the same
         * property.
         */
        const val END_SCREEN_TYPE = "endscreen_type"
        /**
         * type again, identical to POPUP_TYPE.
         */
        const val LOGIN_TYPE = "type"
        const val TO_MODE = "to_mode"
        const val NEXT_LESSON_ID = "next_lesson_id"
        const val NEXT_LESSON_NUMBER = "next_lesson_number"
        const val NEXT_LESSON_INDEX = "next_lesson_index"
        const val PICTURE_IN_PICTURE = "picture_in_picture"
        const val PLAYER_NAME = "player_name"
        const val QUALITY = "quality"
        const val SET_TO = "set_to"
        const val SPEED = "speed"
        /**
         * SPEED (speed) and VIDEO_SPEED (video_speed) are different keys despite the similar
         * names.
         */
        const val VIDEO_SPEED = "video_speed"
        const val BITRATE = "bitrate"
        const val FRAMERATE = "framerate"
        const val TOTAL_LENGTH = "total_length"
        const val SOUND = "sound"
        const val PLAYER_SESSION_ID = "player_session_id"
        const val MEDIA_SESSION_ID = "media_session_id"
        /**
         * Same string as VIDEO_PLAYER, so both constants address one property.
         */
        const val PLAYER = "player"

        // Tile

        const val SEEK_FROM_POSITION = "seek_from_position"
        const val ROW_NAME = "row_name"
        const val TILE_CTA_COPY = "tile_cta_copy"
        const val TILE_BACKGROUND_IMAGE = "tile_background_image"
        const val TILE_SUBTITLE = "tile_subtitle"
        const val TILE_TITLE = "tile_title"
        const val TILE_LINK = "tile_link"
        const val TILE_PILL_TEXT = "tile_pill_text"
        const val TILE_PILL_COLOR = "tile_pill_color"
        const val TILE_CAPTION = "tile_caption"
        const val ROW_POSITION_INDEX = "row_position_index"
        /**
         * A separate key from row_position_index, so one event can carry both indexes without
         * overwriting either.
         */
        const val ABSOLUTE_ROW_POSITION_INDEX = "absolute_row_position_index"
        const val TILE_POSITION_INDEX = "tile_position_index"
        const val TILE_CATEGORY = "tile_category"
        const val TILE_SKILL = "tile_skill"

        // Upgrade

        const val FEATURE_PROPERTY_ONE = "feature_property_1"
        const val FEATURE_PROPERTY_ONE_TYPE = "feature_property_1_type"
        const val POSITION = "position"

        // Class

        const val FEATURE = "feature"
        const val PRODUCT = "product"
        const val PRODUCT_TYPE = "product_type"

        // for EduEvent properties

        const val CHAPTER_ID = "chapter.id"
        /**
         * The dot is literal text in the key, so chapter.id and FALCON_CHAPTER_ID's chapter_id are
         * two different properties.
         */
        const val CHAPTER_NUMBER = "chapter.number"
        /**
         * Unlike its neighbours, this value has no chapter. prefix; it is just progress.
         */
        const val CHAPTER_PROGRESS = "progress"
        const val CHAPTER_TITLE = "chapter.title"
        /**
         * course.id, distinct from COURSE_ID (course_id).
         */
        const val PROPERTY_COURSE_ID = "course.id"

        // Other

        const val ACTION = "action"
        const val CATEGORY = "category"
        const val COURSE_ID = "course_id"
        const val NAME = "name"
        const val NUMBER_OF_STARS = "number_of_stars"
        const val PROFILE_TYPE = "profile_type"
        const val TARGET_PROFILE_ID = "target_profile_id"
        const val LEVEL = "level"
        const val LOCATION = "location"
        const val METHOD = "method"
        /**
         * The leading underscore is part of the key.
         */
        const val OFFLINE_MODE = "_offline"
        const val PAGE_REFERRER = "page_referrer"
        const val PAGE_SOURCE = "page_source"
        const val SCREEN = "screen"
        const val SECTION_SCROLLED_TO = "section_scrolled_to"
        const val SETTINGS = "settings_group"
        const val SUB_TAB = "sub_tab"
        const val TAB_NAME = "tab_name"

        // Skills

        const val PLAYER_MODE = "playerMode"

        // User

        const val VISIT_SESSION_ID = "visit_session_id"
        const val USER_ID = "user.id"
        /**
         * USER_ID (user.id) and USER_ID_NEW (user_id) are two keys; an event that sends only one
         * leaves the other unset.
         */
        const val USER_ID_NEW = "user_id"

        // In app settings
        const val PLATFORM = "platform"
        /**
         * Duplicates PLAYER's value, player.
         */
        const val VIDEO_PLAYER = "player"
        const val SOURCE = "source"
        const val COURSE_NAME = "course_name"
        const val CLICK_POSITION = "click_position"

        // Subscription
        const val SUBSCRIPTION_ID = "subscription_id"
        const val GOOGLE_PRODUCT_ID = "google_product_id"
        const val CURRENCY = "currency"
        const val REVENUE = "revenue"
        const val SUBSCRIPTION_DURATION = "subscription_duration"
        const val SUBSCRIPTION_TYPE = "subscription_type"

        // Search

        const val SEARCH_QUERY = "search"
        const val RESULTS = "results"
        const val TOTAL = "total"
        const val SEARCH_CHAPTERS_RETURNED = "chapters_returned"
        const val SEARCH_COURSES_RETURNED = "courses_returned"

        // Apollo Integrations
        const val INTEGRATIONS_KEY_ALL = "All"

        // Gardenia End Screen Message Properties
        const val TILE_TYPE = "tile_type"
        /**
         * Same value as END_SCREEN_TYPE.
         */
        const val FALCON_END_SCREEN_TYPE = "endscreen_type"
        const val PROGRESS_SECTION = "progress_section"

        // Push notification settings page
        const val OS_SETTINGS_NOTIFICATIONS_ON = "os_settings_notifications_on"
        const val IN_APP_SETTINGS_NOTIFICATIONS_ON = "in_app_settings_notifications_on"

        // Throwable
        const val ERROR_CODE = "error_code"

        // Falcon shift sequence properties
        const val FALCON_FROM_COURSE_ID = "from_course_id"
        const val FALCON_FROM_CARD_ID = "from_card_id"
        const val FALCON_FROM_CATEGORY = "from_category"
        /**
         * chapter_id and card_id carry no from_ or to_ prefix, unlike the shift keys around them.
         */
        const val FALCON_CHAPTER_ID = "chapter_id"
        const val FALCON_CARD_ID = "card_id"
        const val FALCON_TO_COURSE_ID = "to_course_id"
        const val FALCON_TO_CARD_ID = "to_card_id"
        const val FALCON_TO_CATEGORY = "to_category"
        const val FALCON_SHIFT_DIRECTION = "shift_direction"

        /**
         * camelCase shareLink, unlike most keys here.
         */
        const val SHARE_LINK = "shareLink"
        const val NATIVE_LOCALE = "native_locale"

        // user locale for notification template
        const val USER_LOCALE = "user_locale"
        /**
         * The values are just from and to, with no locale prefix.
         */
        const val FROM_LOCALE = "from"
        const val TO_LOCALE = "to"

        // video playback page
        const val MINUTE_WATCHED = "minute_watched"
        const val CONTENT_ID = "content_id"
        const val PLAYBACK_LOCATION = "playback_location"

        const val DIRECTION = "direction"
        /**
         * Identical to DIRECTION; both write the direction property.
         */
        const val SCROLL_DIRECTION = "direction"
        const val UI_STATE = "ui_state"

        // courses
        const val COURSE_PREVIEW_ID = "course_preview_id"
        const val COURSE_PREVIEW_SLUG = "course_preview_slug"

        // course progress modal
        const val CURRENT_POSITION_INDEX = "current_position_index"

        //quest modal
        const val RESOURCE_ID = "resource_id"
        const val RESOURCE_TYPE = "resource_type"

        // test names
        const val TITLE = "title"

        //sign up modal resource/chapter id
        const val CONTENT_TITLE = "content_title"
        const val CONTENT_TYPE = "content_type"

        /**
         * order_id, separate from BILLING_HAS_ORDER_ID's has_order_id.
         */
        const val ORDER_ID = "order_id"
    }
}
