/*
 * Content row item for a course's progress: the shared display fields, a nullable progress value,
 * duration text, and a course type parsed from a raw key.
 */
package com.evvaria.clientmodels.contentrow

data class ContentRowCourseProgressModel(
    override val entityType: ContentRowItemType,
    override val entityId: String,
    override val title: String?,
    override val subtitle: String?,
    override val caption: String?,
    override val imageUrl: String?,
    override val imageContentDescription: String?,
    override val analytics: Map<String, String>?,
    val progress: Float?,
    val displayDuration: String?,
    val courseType: CourseType?
) : BaseContentRowItemWithDetails() {
    enum class CourseType(val typeKey: String) {
        COURSE("course"),
        SERIES("series"),
        UNKNOWN("unknown");

        companion object {
            /**
             * Null or unknown keys, such as "Series" with a capital letter, fall back to UNKNOWN
             * rather than failing.
             */
            fun fromString(type: String?): CourseType =
                values().firstOrNull { it.typeKey == type } ?: UNKNOWN
        }
    }
}
