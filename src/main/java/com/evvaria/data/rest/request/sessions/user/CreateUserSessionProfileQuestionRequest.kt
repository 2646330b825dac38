/*
 * Request body carrying one answer to a camp profile question; the answer may be null.
 */
package com.evvaria.data.rest.request.sessions.user

data class CreateUserSessionProfileQuestionRequest(
    val camp_profile_question_id: Long,
    val answer: String?
)
