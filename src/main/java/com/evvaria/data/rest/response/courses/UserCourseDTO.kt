/*
 * Holds one user-course record as read from JSON and turns it into a UserCourseModel.
 */
package com.evvaria.data.rest.response.courses

import com.evvaria.clientmodels.courses.UserCourseModel
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class UserCourseDTO(
  val id: String,
  val course_id: String,
  val profile_id: String?,
  val profile_uuid: String?,
  val updated_at: Date?,
  val completed_at: Date?,
  val resume_chapter_id: String?,
  val enrolled: Boolean?,
  val progress_entries: List<ChapterProgressDTO>?
) {
  /**
   * A missing enrolled flag becomes true, a null entry list stays null, and entries whose toModel
   * returns null are dropped. The arguments are positional, so their order must match
   * UserCourseModel.
   */
  fun toModel() = UserCourseModel(
    id,
    course_id,
    profile_id,
    profile_uuid,
    updated_at,
    completed_at,
    resume_chapter_id,
    enrolled ?: true,
    progress_entries?.mapNotNull { it.toModel() }
  )
}
