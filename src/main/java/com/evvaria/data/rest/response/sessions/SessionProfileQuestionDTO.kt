/*
 * Profile question tied to a camp, ordered by position, with an optional question type.
 */
package com.evvaria.data.rest.response.sessions

import com.squareup.moshi.Json

data class SessionProfileQuestionDTO(
    val id: Long,
    val camp_id: Long,
    val question: String,
    val question_type: Type?,
    val position: Int,
) {
    /**
     * Moshi reads the JSON string "text" as Text, the only declared type.
     */
    enum class Type {
        @Json(name = "text") Text
    }
}
