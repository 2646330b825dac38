/*
 * Holds one user's profile data for sessions and derives display initials from the name on each
 * read instead of storing them.
 */
package com.evvaria.clientmodels.sessions.social

import com.evvaria.clientmodels.sessions.SessionProfileQuestionModel
import com.evvaria.clientmodels.user.nameInitials

data class SessionsUserModel (
    val id: String,
    val slug: String,
    val name: String,
    val communityName: String?,
    val profileImageUrl: String?,
    val profileQuestions: List<SessionProfileQuestionModel>
){
    val initials: String
        get() = name.nameInitials()
}
