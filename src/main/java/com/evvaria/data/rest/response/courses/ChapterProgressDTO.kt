/*
 * Holds one chapter's progress as read from JSON, with @Json names mapping user_course_id,
 * duration_secs, progress and cursor to Kotlin names, and converts it to a ChapterProgressModel.
 */
package com.evvaria.data.rest.response.courses

import com.evvaria.clientmodels.courses.ChapterProgressModel

import java.util.Date

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ChapterProgressDTO(
	public val id: String,
	public val chapter_id: String?,
	public val completed: Boolean?,
	public val updated_at: Date?,
	@Json(name = "user_course_id") public val userCourseId: String,
	@Json(name = "duration_secs") public val durationSecs: Long?,
	@Json(name = "progress") public val progressSecs: Long?,
	@Json(name = "cursor") public val cursorSecs: Long?
) {
	public fun toModel() : ChapterProgressModel? {
		// Drops records without a usable chapter or a positive duration: a durationSecs of null or
		// 0 yields null. With durationSecs 120 and completed null, the model gets false and zero
		// progress and cursor.
		return if (!chapter_id.isNullOrBlank() && (durationSecs ?: 0L) > 0L) {
			ChapterProgressModel(
				id,
				userCourseId,
				chapter_id,
				updated_at,
				completed ?: false,
				durationSecs ?: 0L,
				progressSecs ?: 0L,
				cursorSecs ?: 0L
			)
		} else {
			null
		}
	}
}
