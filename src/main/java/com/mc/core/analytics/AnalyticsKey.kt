/*
 * Holds the property names attached to analytics events as compile-time string constants, read as
 * AnalyticsKey.NAME. Most values are lowercase snake_case, but some use dots (user.id, chapter.id,
 * course.id) and two are capitalized. The value must therefore be copied exactly rather than
 * derived from the constant's name. Several constants share one value, which means they name the
 * same property.
 */
package com.mc.core.analytics

class AnalyticsKey {
    companion object {
        const val TAB_NAME = "tab_name"
        /**
         * LOGIN_TYPE and POPUP_TYPE both hold "type". If both are put into one property map, the
         * later put replaces the earlier value, because a map keeps one entry per key.
         */
        const val LOGIN_TYPE = "type"
        const val ACTION = "action"
        const val APP_LAUNCH_FROM_BACKGROUND = "from_background"
        const val SEEK_FROM_POSITION = "seek_from_position"
        const val TOTAL_LENGTH = "total_length"
        const val CAPTIONS_VISIBLE = "captions_visible"
        const val PLAYER_NAME = "player_name"
        const val MEDIA_SESSION_ID = "media_session_id"
        const val PLAYER_SESSION_ID = "player_session_id"
        const val MINUTE_WATCHED = "minute_watched"
        /**
         * USER_ID_NEW and USER_ID differ only in the separator, "user_id" against "user.id", so
         * they are two separate property names, not aliases.
         */
        const val USER_ID_NEW = "user_id"
        const val USER_ID = "user.id"
        const val NUMBER_OF_STARS = "number_of_stars"
        const val APP_VERSION_NAME = "app_version"
        const val APP_VERSION_NUMBER = "app_version_number"
        const val POPUP_TYPE = "type"
        const val SELECTED_CLASS = "selected_class"
        const val TITLE = "title"
        const val RESULTS = "results"
        const val SEARCH_QUERY = "search"
        const val SEARCH_COURSES_RETURNED = "courses_returned"
        const val SEARCH_CHAPTERS_RETURNED = "chapters_returned"
        const val CATEGORY = "category"
        const val LOCATION = "location"
        /**
         * COURSE_ID ("course_id") and PROPERTY_COURSE_ID ("course.id") are likewise separate keys.
         * The chapter keys use the dotted form.
         */
        const val COURSE_ID = "course_id"
        const val COURSE_NAME = "course_name"
        const val CHAPTER_ID = "chapter.id"
        const val CHAPTER_TITLE = "chapter.title"
        const val CHAPTER_NUMBER = "chapter.number"
        /**
         * CHAPTER_PROGRESS sends the bare key "progress", and COURSE below sends "class", so a
         * constant's name does not predict its value.
         */
        const val CHAPTER_PROGRESS = "progress"
        const val PROPERTY_COURSE_ID = "course.id"
        const val COURSE = "class"
        const val COURSE_PREVIEW_ID = "course_preview_id"
        const val COURSE_PREVIEW_SLUG = "course_preview_slug"
        /**
         * VIDEO_PLAYER and PLAYER below both hold "player", so they address the same property.
         */
        const val VIDEO_PLAYER = "player"
        const val POSITION = "position"
        const val AUTO_PLAY = "auto_play"
        const val CLOSED_CAPTIONS = "cc"
        const val FULL_SCREEN = "full_screen"
        const val QUALITY = "quality"
        const val SPEED = "speed"
        const val ORDER_ID = "order_id"
        const val TOTAL = "total"
        const val REVENUE = "revenue"
        const val CURRENCY = "currency"
        const val METHOD = "method"
        const val PRODUCT_TYPE = "product_type"
        const val CONTENT_ID = "content_id"
        const val CONTENT_TITLE = "content_title"
        const val PACKAGE_ID = "package_id"
        const val CONTENT_TYPE = "content_type"
        const val GOOGLE_PRODUCT_ID = "google_product_id"
        const val AMAZON_USER_ID = "amazon_user_id"
        const val AMAZON_MARKETPLACE = "amazon_marketplace"
        const val AMAZON_USER_DATA = "amazon_user_data"
        const val AMAZON_SKU = "amazon_sku"
        const val AMAZON_RECEIPTS = "amazon_receipts"
        const val AMAZON_PURCHASE_STATUS = "amazon_purchase_status"
        const val AMAZON_PURCHASE_TITLE = "amazon_purchase_title"
        const val AMAZON_PURCHASE_DESCRIPTION = "amazon_purchase_description"
        const val AMAZON_PURCHASE_DATE = "amazon_purchase_date"
        const val AMAZON_RECEIPT_ID = "amazon_receipt_id"
        const val AMAZON_DISPLAY_PRICE = "amazon_display_price"
        const val AMAZON_CANCEL_DATE = "amazon_cancel_date"
        const val AMAZON_REQUEST_STATUS = "amazon_request_status"
        const val TILE_POSITION_INDEX = "tile_position_index"
        const val ROW_POSITION_INDEX = "row_position_index"
        const val ROW_NAME = "row_name"
        const val TILE_TYPE = "tile_type"
        const val PLATFORM = "platform"
        const val CLICK_POSITION = "click_position"
        const val SCREEN = "screen"
        const val PLAYBACK_LOCATION = "playback_location"
        const val DISPLAY = "display"
        const val VIDEO_QUALITY = "video_quality"
        const val VIDEO_SPEED = "video_speed"
        const val DIRECTION = "direction"
        const val NEXT_LESSON_NUMBER = "next_lesson_number"
        const val NEXT_LESSON_ID = "next_lesson_id"
        const val NEXT_LESSON_INDEX = "next_lesson_index"
        const val CURRENT_POSITION_INDEX = "current_position_index"
        const val PLAYER = "player"
        const val ERROR_CODE = "error_code"
        /**
         * This key shares its constant name with AnalyticsEvent.APP_BACKGROUNDED, which holds a
         * different string. The class qualifier at a call site decides which one is used.
         */
        const val APP_BACKGROUNDED = "app_backgrounded"
        const val BITRATE = "bitrate"
        const val FRAMERATE = "framerate"
        const val PICTURE_IN_PICTURE = "picture_in_picture"
        const val SUBSCRIPTION_DURATION = "subscription_duration"
        const val SUBSCRIPTION_TYPE = "subscription_type"
        const val SUBSCRIPTION_ID = "subscription_id"
        /**
         * INTEGRATIONS_APPTIMIZE and INTEGRATIONS_KEY_ALL are the only capitalized values in this
         * object, set apart from the lowercase property keys.
         */
        const val INTEGRATIONS_APPTIMIZE = "Apptimize"

        const val VISIT_SESSION_ID = "visit_session_id"
        const val SOUND = "sound"
        const val INTEGRATIONS_KEY_ALL = "All"
    }
}
