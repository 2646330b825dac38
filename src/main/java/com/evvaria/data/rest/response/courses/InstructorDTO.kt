/*
 * Carries an instructor from JSON, where only id is required, and maps it to an InstructorModel.
 */
package com.evvaria.data.rest.response.courses

import com.evvaria.clientmodels.courses.InstructorModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstructorDTO(
    val id: String,
    val name: String?,
    val bio: String? = null,
    val headshot_url: String? = null,
    val headshot_url_alt_text : String? = null
) {
    fun toModel(): InstructorModel = InstructorModel(
        id = id,
        name = name.orEmpty(),
        bio = bio,
        headshotUrl = headshot_url,
        headshotContentDescription = headshot_url_alt_text
    )
}
