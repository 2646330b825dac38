package com.evvaria.data.rest.response.courses.bookmark

import com.evvaria.clientmodels.bookmark.RecipeModel
import com.evvaria.clientmodels.courses.ChapterModel
import com.evvaria.clientmodels.courses.ChapterType
import com.evvaria.clientmodels.courses.SubchapterModel
import com.evvaria.contracts.error.ErrorTracker
import com.evvaria.data.rest.response.IdDTO
import com.evvaria.data.rest.response.courses.SubchapterListDTO
import com.mc.utils.api.error.ApiException
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Common holder for
 * video chapter, subchapter, recipe
 * models
 *
 * problem with below Data class is, all fields are
 * optional !
 */
@JsonClass(generateAdapter = true)
data class BookmarkeeDTO(

    /** for chapters only **/
    val `abstract`: String? = null,

    /** for chapters and subchapters only **/
    val brightcove_video_id: String? = null,

    /** for chapters only **/
    @Json(name = "course") val courseIdDto: IdDTO? = null,

    /** for chapters, subchapters **/
    val duration: String? = null,

    /** for chapters only **/
    val duration_secs: Int? = null,

    /** Chapter, subchapter or recipe id being bookmarked **/
    val id: String? = null,

    /** This is Video ID or Recipe ID being bookmarked **/
    val uuid: String? = null,

    /** for chapters, cooking mode, food importer (can be subchapter type too) **/
    val type: String? = null,

    /** for chapters only **/
    val number: Int? = null,

    /** for chapters only **/
    val offline_enabled: Boolean? = null,

    /** for chapters only **/
    val subchapters: List<SubchapterListDTO> = emptyList(),

    /** for chapters, subchapters, recipes **/
    val title: String? = null,

    /** only for chapters **/
    val video_thumb_url: String? = null,

    /** used in subchapters **/
    val image_url: String? = null,

    /** for subchapters only **/
    val chapter_id: String? = null,

    /** for subchapters only **/
    val start_time: Long? = null,

    /** for recipes only (If any) **/
    var serves: String? = null,

    /** for recipes only **/
    var primary_chapter_id: String? = null,

    /** for recipes only **/
    var ingredients: String? = null,

    /** for recipes only **/
    var instructions: String? = null,

    /** for recipes only **/
    var cover_image: String? = null,

) {

    /**
     * Maps a chapter bookmark, or returns null when required fields are missing.
     */
    fun toChapterModel(errorTracker: ErrorTracker): ChapterModel? {
        val courseId = courseIdDto?.id

        // The argument is the `type` property, since the local isn't in scope inside its own
        // initializer; from here on the local shadows it.
        val type = ChapterType.fromString(type)

        // should not be null !
        val chapterId = id
        val chapterUUID = uuid

        // A blank or null id, course id or uuid, or a type that maps to UNKNOWN, drops this
        // bookmark. isNullOrBlank also smart-casts all three to non-null String in the else
        // branch.
        return if (chapterId.isNullOrBlank() || courseId.isNullOrBlank()
            || chapterUUID.isNullOrBlank() || type ==  ChapterType.UNKNOWN
        ) {
            val s = "chapterId: $chapterId, courseId: $courseId, uuid: $chapterUUID " +
                    "from Bookmarks apis"

            // The bad entry is logged, not thrown, so one malformed bookmark yields null and does
            // not fail the whole response.
            errorTracker.log(ApiException(s))

            null
        } else {
            // Optional fields fall back to neutral values: number 0, title "", duration "",
            // offline off; duration_secs widens Int to Long, e.g. 90 becomes 90L.
            ChapterModel(
                id = chapterId,
                number = number ?: 0,
                uuid = chapterUUID,
                title = title ?: "",
                chapterType = type,
                abstract = `abstract`,
                courseId = courseId,
                subchapters = emptyList(),
                instructors = emptyList(),
                durationString = duration ?: "",
                durationInSeconds = duration_secs?.toLong() ?: 0L,
                brightcoveVideoId = null,
                isOfflineEnabled = offline_enabled ?: false,
                videoThumbnailUrl = video_thumb_url
            )
        }
    }

    /**
     * Only id and title are required; every other recipe text field becomes "" when absent.
     */
    fun toRecipeModel(errorTracker: ErrorTracker): RecipeModel? =

        if (id.isNullOrBlank() || title.isNullOrBlank()) {

            errorTracker.log(ApiException("recipeId: $id, or title: $title is unavailable from Bookmarks apis"))
            null
        } else {

            RecipeModel(
                id = id,
                title = title,
                serves = serves
                    ?: "",
                ingredients = ingredients
                    ?: "",
                instructions = instructions
                    ?: "",
                primaryChapterId = primary_chapter_id
                    ?: "",
                coverImage = cover_image
                    ?: "",
            )

        }

    /**
     * Only id and chapter_id are required; courseId may stay null, and a missing start_time means
     * timestamp 0.
     */
    fun toSubChapterModel(errorTracker: ErrorTracker): SubchapterModel? =

        if (id.isNullOrBlank() || chapter_id.isNullOrBlank()) {

            errorTracker.log(ApiException("subchapterId: $id, chapterId: $chapter_id from Bookmarks apis"))
            null
        } else {

            SubchapterModel(
                id = id,
                title = title ?: "",
                startTime = start_time ?: 0L,
                endTime = 0L, //TODO shall get from api, once shared !
                coverImage = image_url,
                courseId = courseIdDto?.id,
                chapterId = chapter_id,
                duration = duration?.toIntOrNull() ?: 0,
            )

        }

}
