/*
 * Declares the Retrofit call that fetches the current user's experience info from a fixed path.
 */
package com.evvaria.data.rest.endpoint

import com.evvaria.data.rest.response.experience.ExperienceInfoDTO
import com.mc.utils.api.DataResult
import retrofit2.http.GET

interface ExperienceApi {

    @GET("/jsonapi/v1/user/experience")
    suspend fun getExperience(): DataResult<ExperienceInfoDTO>

}
