/*
 * Holds one subchapter decoded from JSON by a Moshi-generated adapter, mapping snake_case keys to
 * properties, and converts it to the client-side SubchapterModel.
 */
package com.evvaria.data.rest.response.courses

import com.evvaria.clientmodels.courses.SubchapterModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubchapterDTO(
        val id: String,
        @Json(name = "start_time")
        val startTime: Long,
        @Json(name = "end_time")
        val endTime: Long,
        val title: String = "",
        @Json(name = "image_url")
        val coverImage: String?,
        @Json(name = "chapter_id")
        val chapterId: String,
        val duration: Int,
        val courseId: String?
) {
        /**
         * Arguments are passed by position, so their order must match SubchapterModel's
         * constructor parameters.
         */
        fun toModel(): SubchapterModel =
                SubchapterModel(id, startTime, endTime, title, coverImage, chapterId, duration, courseId)
}
