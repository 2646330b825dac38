/*
 * Carries a course gem's nullable JSON strings and maps them to a CourseGemModel.
 */
package com.evvaria.data.rest.response.courses

import com.evvaria.clientmodels.courses.CourseGemModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CourseGemDTO(
    val title: String?,
    val image_url: String?,
    val image_url_alt_text: String?
) {
    fun toModel(): CourseGemModel? {
        // A null, empty or whitespace-only title or image_url gives null, while the alt text may
        // stay null.
        if (title.isNullOrBlank() || image_url.isNullOrBlank()) {
            return null
        }
        return CourseGemModel(title, image_url, image_url_alt_text)
    }
}
