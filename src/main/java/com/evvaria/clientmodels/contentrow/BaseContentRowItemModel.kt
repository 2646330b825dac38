/*
 * Sealed root for content row items, each with a kind, an id and optional analytics; the nested
 * enum turns raw type keys into kinds.
 */
package com.evvaria.clientmodels.contentrow

sealed class BaseContentRowItemModel {
    abstract val entityType: ContentRowItemType
    abstract val entityId: String
    abstract val analytics: Map<String, String>?

    enum class ContentRowItemType(val typeKey: String) {
        COURSE("course"),
        SESSION("session"),
        COURSE_PROGRESS("course_progress"),
        SESSION_PROGRESS("session_progress"),
        CUSTOM("custom"),
        LESSON("lesson"),
        UNKNOWN("unknown");

        companion object {
            /**
             * Case-sensitive match, so null or unmatched keys such as "Course" give UNKNOWN.
             */
            fun fromString(type: String?): ContentRowItemType =
                values().firstOrNull { it.typeKey == type } ?: UNKNOWN
        }
    }
}
