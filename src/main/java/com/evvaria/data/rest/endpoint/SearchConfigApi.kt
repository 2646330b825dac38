/*
 * Declares the Retrofit call that fetches search configuration, sending the required platform and
 * mode as query parameters.
 */
package com.evvaria.data.rest.endpoint

import com.evvaria.data.rest.response.search.SearchConfigDTO
import com.mc.utils.api.DataResult
import retrofit2.http.GET
import retrofit2.http.Query

interface SearchConfigApi {

    @GET("/jsonapi/v2/search-config")
    suspend fun getSearchConfig(@Query("platform") platform: String, @Query("mode") mode: String): DataResult<SearchConfigDTO>

}
