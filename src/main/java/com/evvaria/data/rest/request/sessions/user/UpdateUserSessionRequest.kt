/*
 * Request body combining profile answers, module toggles and an onboarding flag, each of them
 * nullable.
 */
package com.evvaria.data.rest.request.sessions.user

data class UpdateUserSessionRequest(
    val user_camp_profile_questions:List<CreateUserSessionProfileQuestionRequest>?,
    val user_modules:List<UpdateUserSessionModuleRequest>?,
    val onboarding_completed:Boolean?
)
