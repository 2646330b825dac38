/*
 * Declares the Retrofit call that lists experiments from the sessionless route, with no
 * parameters.
 */
package com.evvaria.data.rest.endpoint

import com.evvaria.data.rest.response.experiments.ExperimentDTO
import com.mc.utils.api.DataResult
import retrofit2.http.GET

interface ExperimentsApi {

    @GET("/jsonapi/v1/experiments/sessionless")
    suspend fun getExperiments(): DataResult<List<ExperimentDTO>>

}
