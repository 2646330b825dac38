/*
 * Declares Retrofit calls for content rows: a deep fetch of one row by ID, and a shallow list of
 * rows for a page slug.
 */
package com.evvaria.data.rest.endpoint

import com.evvaria.data.rest.response.contentrow.ContentRowDTO
import com.mc.utils.api.DataResult
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ContentRowApi {

    @GET("/jsonapi/v2/content-rows/{contentRowId}?deep=true")
    suspend fun getContentRowDetails(@Path("contentRowId") contentRowId: String): DataResult<ContentRowDTO>


    /**
     * Retrofit appends page_slug after the fixed deep=false query already in the path.
     */
    @GET("/jsonapi/v2/content-rows?deep=false")
    suspend fun getContentRows(@Query("page_slug") pageSlug: String): DataResult<List<ContentRowDTO>>

}
