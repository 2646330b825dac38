/*
 * Models a user object from a sessions REST response; only id and slug are non-null, so every
 * other field may be missing or null.
 */
package com.evvaria.data.rest.response.sessions.social

import com.evvaria.data.rest.response.sessions.user.SessionsUserRoleDTO
import com.evvaria.data.rest.response.sessions.user.UserSessionProfileQuestionDTO

data class SessionsSocialUserDTO(
    val id: String,
    val slug: String,
    val display_name: String?,
    val role: SessionsUserRoleDTO?,
    val deleted_user: Boolean?,
    val profile_img_url: String?,
    val community: UserCommunityDTO?,
    val user_camp_profile_questions: List<UserSessionProfileQuestionDTO>?,
)
