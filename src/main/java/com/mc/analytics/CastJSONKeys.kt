/*
 * Ten snake_case String constants in a companion object give the JSON field names. Each key is
 * written once and inlined wherever it is used.
 */
package com.mc.analytics

/*
* Keys of the JSON data sent to the cast receiver
* */
class CastJSONKeys {
    companion object {
        const val USER_ID = "user_id"
        const val SUBSCRIPTION_ID = "subscription_id"
        const val VIDEO_ID = "video_id"
        const val CONTENT_ID = "content_id"
        const val CONTENT_TITLE = "content_title"
        const val CONTENT_TYPE = "content_type"
        const val CHAPTER_ID = "chapter_id"
        const val VISIT_SESSION_ID = "visit_session_id"
        const val COURSE_ID = "course_id"
        const val USER_COURSE_ID = "user_course_id"
    }
}
