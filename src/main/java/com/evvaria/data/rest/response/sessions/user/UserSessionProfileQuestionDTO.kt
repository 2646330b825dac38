/*
 * Holds a user's answer, possibly null, to one camp profile question.
 */
package com.evvaria.data.rest.response.sessions.user

data class UserSessionProfileQuestionDTO(
    val id: Long,
    val camp_profile_question_id: Long,
    val answer: String?
) {
}
