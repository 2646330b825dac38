/*
 * Holds one library search result and derives display facts from its raw fields. It turns the
 * content type string into an enum, takes a course id from the parent index identifier, and tells
 * whether the release falls within the last two months.
 */
package com.evvaria.clientmodels.library

import java.util.Calendar
import java.util.Date

data class FilterResultModel(
    val id: String,
    val title: String,
    val subtitle: String,
    val bodyText: String,
    val thumbnailUrl: String?,
    val releaseDate: Date?,
    private val contentType: String?,
    val instructors: List<String>?,
    val contentLength: Int?,
    val contentId: String?,
    val indexIdentifier: String?,
    val parentContentIndexIdentifier: String?,
    val parentCategoryName: String?,
    val parentSkillName: String?,
    val categories: List<FilterResultSkillLevelModel>?,
    val primarySkills: List<FilterResultSkillLevelModel>?,
    val secondarySkills: List<FilterResultSkillLevelModel>?,
) {
    fun getContentType(): ContentType =
        try {
            // Both a null contentType and a string missing from the enum map fall through to
            // UNKNOWN.
            contentType?.let { ContentType.fromValue(it) }
                ?: ContentType.UNKNOWN
        } catch (e: IllegalArgumentException) {
            // Ignore undefined content type
            ContentType.UNKNOWN
        }

    fun getCourseId(): String? =
        parentContentIndexIdentifier?.let {
            // This is only a prefix check: for "Course|abc|x" the split gives ["Course","abc","x"]
            // and index 1 returns "abc"; with no pipe, getOrNull returns null.
            if (it.startsWith(ContentType.COURSE.value) == true) {
                it.split("|").getOrNull(1)
            } else null
        }

    fun isNew(): Boolean {
        // The cutoff is two calendar months before now, in the default time zone.
        val twoMonthsAgo = Calendar.getInstance().run {
            add(Calendar.MONTH, -2)
            time
        }
        // The release must be strictly after the cutoff; a missing releaseDate counts as not new.
        return releaseDate?.after(twoMonthsAgo) ?: false
    }

    enum class ContentType(val value: String) {
        UNKNOWN(""),
        COURSE("Course"),
        CHAPTER("Chapter"),
        SESSION("Camp"),
        PLAYLIST("Playlist"),
        SERIES("Series"),
        ARTICLE("Article");

        companion object {
            /**
             * The table is built once per class load, keyed by each constant's value string.
             */
            private val map = values().associateBy(ContentType::value)
            fun fromValue(type: String): ContentType? = map[type]
        }
    }
}
