/*
 * Maps the nullable fields of a course document to a CourseDocumentModel, and drops entries whose
 * id is missing or blank.
 */
package com.evvaria.data.rest.response.courses

import com.evvaria.clientmodels.courses.CourseDocumentModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CourseDocumentDTO(val id: String?, val title: String?, val is_workbook: Boolean?) {
    fun toModel(courseId: String, index: Int): CourseDocumentModel? {
        id?: return null

        if(id.isBlank()) return null

        // For example, courseId "c1", index 2 and title "Guide" give the key "c1_2_Guide".
        return CourseDocumentModel(
            id,
            title ?: id,
            is_workbook ?: false,
            "${courseId}_${index}_$title"
        )
    }
}
